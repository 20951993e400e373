/*
 * Connects a dialog fragment to its inflated layout using the Butter Knife `Unbinder` pattern. The
 * constructor looks up every view by id in a fixed order and stores each one in a fragment field.
 * It also attaches debouncing click listeners that forward each tap to one of two fragment
 * handlers. Views that carry listeners are also kept in this object's own fields or list, so
 * `unbind()` can detach the listeners later. `unbind()` then nulls the fragment's fields and this
 * binding's references, and it may be called only once.
 */
package com.torbeno.room.fragment;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomToolDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until `unbind()`. `unbind()` sets it to null and treats a
   * null value as proof that the binding was already cleared.
   */
  private RoomToolDialogFragment target;

  /**
   * Each of these `...View` fields holds the same object as the matching `LinearLayout` field on
   * the fragment. It is kept here as a plain `View` so `unbind()` can remove its click listener
   * after the fragment's own field has been nulled.
   */
  private View llScreenView;

  private View llWheatView;

  private View llMusicView;

  private View llPasswdView;

  private View llHeartView;

  private View llCleanAllView;

  private View llNoticeView;

  private View llInfoView;

  private View llEffectView;

  private View llSoundView;

  private View llImageView;

  private View llSoundConsoleView;

  private View llMicPlaceView;

  private View llFeedbackView;

  private View llReportView;

  private View llExitView;

  private View llGamePlaceView;

  private View llZyView;

  /**
   * Holds the game entries from both loops in the constructor, eight views in total (five plus
   * three). They have no fragment field, so this list is the only way `unbind()` can reach them to
   * detach their listeners.
   */
  private final List<View> gameViews = new ArrayList<>();

  /**
   * `source` is the root of the inflated layout. Every lookup below is required, so a layout that
   * lacks any of these ids makes construction fail rather than leave a field null. Because the
   * lookups run top to bottom, the first missing id is the one reported.
   */
  public RoomToolDialogFragment_ViewBinding(RoomToolDialogFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. After each block it has already been copied
    // into a field or the list, so overwriting it loses nothing.
    View view;
    // `findRequiredViewAsType` does the lookup and the cast in one call. The quoted description is
    // the text Butter Knife puts into the exception when the id is absent or the view has a
    // different type.
    target.tvToolTxt = Utils.findRequiredViewAsType(source, R.id.tv_tool_txt, "field 'tvToolTxt'", TextView.class);
    target.ivRoomCleancontentTool = Utils.findRequiredViewAsType(source, R.id.iv_room_cleancontent_tool, "field 'ivRoomCleancontentTool'", ImageView.class);
    target.ivRoomRowWheatTool = Utils.findRequiredViewAsType(source, R.id.iv_room_row_wheat_tool, "field 'ivRoomRowWheatTool'", ImageView.class);
    target.ivRoomMusicTool = Utils.findRequiredViewAsType(source, R.id.iv_room_music_tool, "field 'ivRoomMusicTool'", ImageView.class);
    target.ivRoomSetpasswordTool = Utils.findRequiredViewAsType(source, R.id.iv_room_setpassword_tool, "field 'ivRoomSetpasswordTool'", ImageView.class);
    target.ivRoomHeartvalueTool = Utils.findRequiredViewAsType(source, R.id.iv_room_heartvalue_tool, "field 'ivRoomHeartvalueTool'", ImageView.class);
    target.ivRoomCleanAllValueTool = Utils.findRequiredViewAsType(source, R.id.iv_room_clean_all_value_tool, "field 'ivRoomCleanAllValueTool'", ImageView.class);
    target.ivRoomNoticeTool = Utils.findRequiredViewAsType(source, R.id.iv_room_notice_tool, "field 'ivRoomNoticeTool'", ImageView.class);
    target.ivRoomInfoTool = Utils.findRequiredViewAsType(source, R.id.iv_room_info_tool, "field 'ivRoomInfoTool'", ImageView.class);
    target.ivRoomEffectTool = Utils.findRequiredViewAsType(source, R.id.iv_room_effect_tool, "field 'ivRoomEffectTool'", ImageView.class);
    target.ivRoomSoundTool = Utils.findRequiredViewAsType(source, R.id.iv_room_sound_tool, "field 'ivRoomSoundTool'", ImageView.class);
    target.ivRoomImageTool = Utils.findRequiredViewAsType(source, R.id.iv_room_image_tool, "field 'ivRoomImageTool'", ImageView.class);
    target.ivRoomSoundConsoleTool = Utils.findRequiredViewAsType(source, R.id.iv_room_sound_console_tool, "field 'ivRoomSoundConsoleTool'", ImageView.class);
    target.tvToolOperation = Utils.findRequiredViewAsType(source, R.id.tv_tool_operation, "field 'tvToolOperation'", TextView.class);
    target.ivRoomFeedbackTool = Utils.findRequiredViewAsType(source, R.id.iv_room_feedback_tool, "field 'ivRoomFeedbackTool'", ImageView.class);
    target.ivRoomReportTool = Utils.findRequiredViewAsType(source, R.id.iv_room_report_tool, "field 'ivRoomReportTool'", ImageView.class);
    target.ivRoomExitTool = Utils.findRequiredViewAsType(source, R.id.iv_room_exit_tool, "field 'ivRoomExitTool'", ImageView.class);
    target.tvRoomCleancontentTool = Utils.findRequiredViewAsType(source, R.id.tv_room_cleancontent_tool, "field 'tvRoomCleancontentTool'", TextView.class);
    target.tvRoomRowWheatTool = Utils.findRequiredViewAsType(source, R.id.tv_room_row_wheat_tool, "field 'tvRoomRowWheatTool'", TextView.class);
    target.tvRoomMusicTool = Utils.findRequiredViewAsType(source, R.id.tv_room_music_tool, "field 'tvRoomMusicTool'", TextView.class);
    target.tvRoomSetpasswordTool = Utils.findRequiredViewAsType(source, R.id.tv_room_setpassword_tool, "field 'tvRoomSetpasswordTool'", TextView.class);
    target.tvRoomHeartvalueTool = Utils.findRequiredViewAsType(source, R.id.tv_room_heartvalue_tool, "field 'tvRoomHeartvalueTool'", TextView.class);
    target.tvRoomCleanAllValueTool = Utils.findRequiredViewAsType(source, R.id.tv_room_clean_all_value_tool, "field 'tvRoomCleanAllValueTool'", TextView.class);
    target.tvRoomNoticeTool = Utils.findRequiredViewAsType(source, R.id.tv_room_notice_tool, "field 'tvRoomNoticeTool'", TextView.class);
    target.tvRoomInfoTool = Utils.findRequiredViewAsType(source, R.id.tv_room_info_tool, "field 'tvRoomInfoTool'", TextView.class);
    target.tvRoomEffectTool = Utils.findRequiredViewAsType(source, R.id.tv_room_effect_tool, "field 'tvRoomEffectTool'", TextView.class);
    target.tvRoomSoundTool = Utils.findRequiredViewAsType(source, R.id.tv_room_sound_tool, "field 'tvRoomSoundTool'", TextView.class);
    target.tvRoomImageTool = Utils.findRequiredViewAsType(source, R.id.tv_room_image_tool, "field 'tvRoomImageTool'", TextView.class);
    target.tvRoomSoundConsoleTool = Utils.findRequiredViewAsType(source, R.id.tv_room_sound_console_tool, "field 'tvRoomSoundConsoleTool'", TextView.class);
    // Clickable views are found and cast in two separate steps. The uncast view is needed both for
    // the listener and for `llScreenView`, and the description names both the field and the method
    // it serves.
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenView = view;
    // The listener captures the constructor parameter `target`, which shadows the field. It
    // therefore keeps a reference to the fragment even after `unbind()` nulls the field, until the
    // listener itself is removed. Butter Knife's debouncing base class drops a click that arrives
    // while a previous click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the fragment's single `onViewClicked` can tell the
        // buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wheat, "field 'llWheat' and method 'onViewClicked'");
    target.llWheat = Utils.castView(view, R.id.ll_wheat, "field 'llWheat'", LinearLayout.class);
    llWheatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_music, "field 'llMusic' and method 'onViewClicked'");
    target.llMusic = Utils.castView(view, R.id.ll_music, "field 'llMusic'", LinearLayout.class);
    llMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_passwd, "field 'llPasswd' and method 'onViewClicked'");
    target.llPasswd = Utils.castView(view, R.id.ll_passwd, "field 'llPasswd'", LinearLayout.class);
    llPasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heart, "field 'llHeart' and method 'onViewClicked'");
    target.llHeart = Utils.castView(view, R.id.ll_heart, "field 'llHeart'", LinearLayout.class);
    llHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, store and listen sequence as the blocks above. Each block must both save
    // its view and attach its listener, or `unbind()` would hit a null field.
    view = Utils.findRequiredView(source, R.id.ll_clean_all, "field 'llCleanAll' and method 'onViewClicked'");
    target.llCleanAll = Utils.castView(view, R.id.ll_clean_all, "field 'llCleanAll'", LinearLayout.class);
    llCleanAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_effect, "field 'llEffect' and method 'onViewClicked'");
    target.llEffect = Utils.castView(view, R.id.ll_effect, "field 'llEffect'", LinearLayout.class);
    llEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sound, "field 'llSound' and method 'onViewClicked'");
    target.llSound = Utils.castView(view, R.id.ll_sound, "field 'llSound'", LinearLayout.class);
    llSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage' and method 'onViewClicked'");
    target.llImage = Utils.castView(view, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    llImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sound_console, "field 'llSoundConsole' and method 'onViewClicked'");
    target.llSoundConsole = Utils.castView(view, R.id.ll_sound_console, "field 'llSoundConsole'", LinearLayout.class);
    llSoundConsoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mic_place, "field 'llMicPlace' and method 'onViewClicked'");
    target.llMicPlace = Utils.castView(view, R.id.ll_mic_place, "field 'llMicPlace'", LinearLayout.class);
    llMicPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id as written here ends with an underscore while the field does not, so the
    // layout must declare exactly `ll_feedback_` for this lookup to succeed.
    view = Utils.findRequiredView(source, R.id.ll_feedback_, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback_, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    llReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'onViewClicked'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    llExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment field keeps the underscore name `ll_game_place`, so renaming it there without
    // changing this line breaks the build.
    view = Utils.findRequiredView(source, R.id.ll_game_place, "field 'll_game_place' and method 'onViewClicked'");
    target.ll_game_place = Utils.castView(view, R.id.ll_game_place, "field 'll_game_place'", LinearLayout.class);
    llGamePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_zy only gets a click listener and has no field on the fragment. For that reason unbind()
    // clears only its listener and has no fragment field to null.
    // the room's games (red envelopes, egg, mole, gash) open from the same click handler
    for (int game : new int[]{R.id.ll_game_red, R.id.ll_game_egg, R.id.ll_game_mole, R.id.ll_game_gash, R.id.ll_game_dice}) {
      // These ids are bound only for clicks, so the description mentions the method and no field.
      // The views are never cast, so any `View` subclass in the layout is accepted.
      view = Utils.findRequiredView(source, game, "method 'onViewClicked'");
      // Without this add, `unbind()` would have no reference with which to clear this view's
      // listener.
      gameViews.add(view);
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.ll_zy, "method 'onViewClicked'");
    llZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // the ball game, the cat game and cat fishing
    for (int game : new int[]{R.id.ll_game_ball, R.id.ll_game_cat, R.id.ll_game_fish}) {
      view = Utils.findRequiredView(source, game, "method 'onCatGameClicked'");
      gameViews.add(view);
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCatGameClicked(p0);
        }
      });
    }
  }

  /**
   * Clears state in a fixed order. First it marks the binding as cleared, then it nulls the
   * fragment's view fields, then it detaches every listener and drops this binding's own view
   * references.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is set to null on the next lines, while the
    // fragment is still needed to null its view fields.
    RoomToolDialogFragment target = this.target;
    // A second call fails here before touching anything, because the first call already set the
    // field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding the old view tree. Fragment code that
    // reads any of them after this point sees null, so it must not run between `unbind()` and a
    // new binding.
    target.tvToolTxt = null;
    target.ivRoomCleancontentTool = null;
    target.ivRoomRowWheatTool = null;
    target.ivRoomMusicTool = null;
    target.ivRoomSetpasswordTool = null;
    target.ivRoomHeartvalueTool = null;
    target.ivRoomCleanAllValueTool = null;
    target.ivRoomNoticeTool = null;
    target.ivRoomInfoTool = null;
    target.ivRoomEffectTool = null;
    target.ivRoomSoundTool = null;
    target.ivRoomImageTool = null;
    target.ivRoomSoundConsoleTool = null;
    target.tvToolOperation = null;
    target.ivRoomFeedbackTool = null;
    target.ivRoomReportTool = null;
    target.ivRoomExitTool = null;
    target.tvRoomCleancontentTool = null;
    target.tvRoomRowWheatTool = null;
    target.tvRoomMusicTool = null;
    target.tvRoomSetpasswordTool = null;
    target.tvRoomHeartvalueTool = null;
    target.tvRoomCleanAllValueTool = null;
    target.tvRoomNoticeTool = null;
    target.tvRoomInfoTool = null;
    target.tvRoomEffectTool = null;
    target.tvRoomSoundTool = null;
    target.tvRoomImageTool = null;
    target.tvRoomSoundConsoleTool = null;
    // Only the fragment references are dropped here. The views themselves still carry listeners
    // that capture the fragment, which the steps below remove.
    target.llScreen = null;
    target.llWheat = null;
    target.llMusic = null;
    target.llPasswd = null;
    target.llHeart = null;
    target.llCleanAll = null;
    target.llNotice = null;
    target.llInfo = null;
    target.llEffect = null;
    target.llSound = null;
    target.llImage = null;
    target.llSoundConsole = null;
    target.llMicPlace = null;
    target.llFeedback = null;
    target.llReport = null;
    target.llExit = null;
    target.ll_game_place = null;

    // Setting each listener to null drops the anonymous class that holds the fragment. The
    // binding's own reference is then cleared too. Every field used here was set in the
    // constructor, so none is null on the first call.
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    llWheatView.setOnClickListener(null);
    llWheatView = null;
    llMusicView.setOnClickListener(null);
    llMusicView = null;
    llPasswdView.setOnClickListener(null);
    llPasswdView = null;
    llHeartView.setOnClickListener(null);
    llHeartView = null;
    llCleanAllView.setOnClickListener(null);
    llCleanAllView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llEffectView.setOnClickListener(null);
    llEffectView = null;
    llSoundView.setOnClickListener(null);
    llSoundView = null;
    llImageView.setOnClickListener(null);
    llImageView = null;
    llSoundConsoleView.setOnClickListener(null);
    llSoundConsoleView = null;
    llMicPlaceView.setOnClickListener(null);
    llMicPlaceView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llReportView.setOnClickListener(null);
    llReportView = null;
    llExitView.setOnClickListener(null);
    llExitView = null;
    llGamePlaceView.setOnClickListener(null);
    llGamePlaceView = null;
    // `llZyView` is cleared like the others even though no fragment field matches it.
    llZyView.setOnClickListener(null);
    llZyView = null;
    // Covers the eight game views from both constructor loops, whichever handler they forwarded
    // to.
    for (View game : gameViews) {
      game.setOnClickListener(null);
    }
    // Empties the list so it no longer holds the views. Nothing refills it after construction, so
    // a binding cannot be reused once unbound.
    gameViews.clear();
  }
}
