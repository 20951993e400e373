/*
 * Binds RoomActivity's room screen views to its fields and sends taps on eight of them to the
 * activity, as a Butterknife Unbinder. The constructor resolves twenty-four views from the source
 * view, mixing plain typed lookups with clickable ones. Each of the eight clickable views is also
 * kept in a private field of this binder and gets a debounced listener that calls
 * target.onViewClicked with the tapped view. unbind nulls all twenty-four activity fields and then
 * uses the private copies to detach the listeners. It therefore depends on a finished constructor
 * and may be called only once.
 */
package com.torbeno.room.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.libcommon.danmu.DanmuBase.DanmakuChannel;
import com.torbeno.libcommon.widget.MarqueeTextView;
import com.torbeno.libcommon.widget.ScrollViewPager;
import com.torbeno.room.R;
import com.torbeno.room.widget.DiceDropView;
import com.torbeno.room.widget.MusicRotationView;
import com.torbeno.room.widget.MusicView;

public class RoomActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the binder is already unbound.
     */
    private RoomActivity target;

    /**
     * Each of these eight fields holds one clickable view, so its listener can still be removed
     * after the matching activity field is nulled; they are assigned only in the constructor.
     */
    private View view7f0b020b;
    private View view7f0b02d2;
    private View view7f0b02cb;
    private View view7f0b04e3;
    private View view7f0b02cd;
    private View view7f0b03ac;
    private View view7f0b0446;
    private View view7f0b024a;

    public RoomActivity_ViewBinding(RoomActivity target) {
        // Delegates with the decor view as root, so lookups search the whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public RoomActivity_ViewBinding(final RoomActivity target, View source) {
        this.target = target;

        // Scratch slot for each clickable lookup; the cast value given to the activity and this
        // raw reference are the same view object.
        View view;
        target.vpRoomPager = Utils.findRequiredViewAsType(source, R.id.vp_room_pager, "field 'vpRoomPager'", ScrollViewPager.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        // Clickable views use findRequiredView and then castView: the untyped view is needed for
        // the listener and the private field, and the cast copy goes to the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", RelativeLayout.class);
        view7f0b020b = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is
        // still pending, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same handler, and the tapped view v, its only
                // argument, is what tells the sources apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_room_share, "field 'mIvRoomShare' and method 'onViewClicked'");
        target.mIvRoomShare = Utils.castView(view, R.id.iv_room_share, "field 'mIvRoomShare'", ImageView.class);
        view7f0b02d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_room_love, "field 'mIvRoomLove' and method 'onViewClicked'");
        target.mIvRoomLove = Utils.castView(view, R.id.iv_room_love, "field 'mIvRoomLove'", SVGAImageView.class);
        view7f0b02cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_room_love, "field 'ry_room_love' and method 'onViewClicked'");
        target.ry_room_love = Utils.castView(view, R.id.ry_room_love, "field 'ry_room_love'", RelativeLayout.class);
        view7f0b04e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_room_notice, "field 'mIvRoomNotice' and method 'onViewClicked'");
        target.mIvRoomNotice = Utils.castView(view, R.id.iv_room_notice, "field 'mIvRoomNotice'", ImageView.class);
        view7f0b02cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", MarqueeTextView.class);
        target.mTvRoomLabel = Utils.findRequiredViewAsType(source, R.id.tv_room_label, "field 'mTvRoomLabel'", TextView.class);
        target.mTvRoomIdAfterLabel = Utils.findRequiredViewAsType(source, R.id.tv_room_id_after_label, "field 'mTvRoomIdAfterLabel'", TextView.class);
        target.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", TextView.class);
        target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
        // Field and id names differ here; findRequiredViewAsType checks that the view is a
        // MusicRotationView and fails the bind if the layout holds another type.
        target.musicRotationView = Utils.findRequiredViewAsType(source, R.id.rl_music_min_view, "field 'musicRotationView'", MusicRotationView.class);
        target.musicView = Utils.findRequiredViewAsType(source, R.id.music_view, "field 'musicView'", MusicView.class);
        target.ivBefHorn = Utils.findRequiredViewAsType(source, R.id.iv_bef_horn, "field 'ivBefHorn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_room_onLine, "field 'ly_room_onLine' and method 'onViewClicked'");
        target.ly_room_onLine = Utils.castView(view, R.id.ly_room_onLine, "field 'ly_room_onLine'", LinearLayout.class);
        view7f0b03ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tv_room_num'", TextView.class);
        // The three DanmakuChannel views are bound one by one, so a layout missing any of them
        // makes the constructor throw.
        target.danA = Utils.findRequiredViewAsType(source, R.id.danA, "field 'danA'", DanmakuChannel.class);
        target.danB = Utils.findRequiredViewAsType(source, R.id.danB, "field 'danB'", DanmakuChannel.class);
        target.danC = Utils.findRequiredViewAsType(source, R.id.danC, "field 'danC'", DanmakuChannel.class);
        view = Utils.findRequiredView(source, R.id.riv, "field 'riv' and method 'onViewClicked'");
        target.riv = Utils.castView(view, R.id.riv, "field 'riv'", RoundedImageView.class);
        view7f0b0446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_guanbi, "field 'ivGuanbi' and method 'onViewClicked'");
        target.ivGuanbi = Utils.castView(view, R.id.iv_guanbi, "field 'ivGuanbi'", ImageView.class);
        view7f0b024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // If any lookup above throws, earlier fields stay set on the activity but no binder is
        // returned, so unbind cannot be called for that attempt.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", DiceDropView.class);
    }

    @Override
    public void unbind() {
        RoomActivity target = this.target;
        // Guards against a second unbind; the target reference is dropped before the fields are
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the activity's references to the view hierarchy; activity
        // code that reads them after unbind gets null.
        target.vpRoomPager = null;
        target.mIvBg = null;
        target.mIvBack = null;
        target.mIvRoomShare = null;
        target.mIvRoomLove = null;
        target.ry_room_love = null;
        target.tv_follow = null;
        target.mIvRoomNotice = null;
        target.mTvRoomName = null;
        target.mTvRoomLabel = null;
        target.mTvRoomIdAfterLabel = null;
        target.mTvRoomId = null;
        target.mTvHot = null;
        target.musicRotationView = null;
        target.musicView = null;
        target.ivBefHorn = null;
        target.ly_room_onLine = null;
        target.tv_room_num = null;
        target.danA = null;
        target.danB = null;
        target.danC = null;
        target.riv = null;
        target.ivGuanbi = null;
        target.ll = null;

        // Listeners are removed through the binder's own copies, since the activity fields were
        // just nulled; each copy is then nulled too.
        view7f0b020b.setOnClickListener(null);
        view7f0b020b = null;
        view7f0b02d2.setOnClickListener(null);
        view7f0b02d2 = null;
        view7f0b02cb.setOnClickListener(null);
        view7f0b02cb = null;
        view7f0b04e3.setOnClickListener(null);
        view7f0b04e3 = null;
        view7f0b02cd.setOnClickListener(null);
        view7f0b02cd = null;
        view7f0b03ac.setOnClickListener(null);
        view7f0b03ac = null;
        view7f0b0446.setOnClickListener(null);
        view7f0b0446 = null;
        view7f0b024a.setOnClickListener(null);
        view7f0b024a = null;
    }
}
