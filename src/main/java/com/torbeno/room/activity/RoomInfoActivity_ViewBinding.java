/*
 * Connects RoomInfoActivity's view fields to the widgets in its layout and sends clicks on six of
 * those widgets to the activity's onViewClicked(View). The two-argument constructor looks up every
 * id under the given root view and assigns each widget to the matching activity field. It also
 * keeps each clickable widget in one of the view7f… fields. unbind then nulls every activity field
 * and removes those six listeners. Binding works only once the layout is in the hierarchy, and
 * unbind may run only once per instance.
 */
package com.torbeno.room.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;

/**
 * Implementing Unbinder lets the activity release every reference made here with one unbind call.
 */
public class RoomInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields get filled. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private RoomInfoActivity target;

    /**
     * Each of these six fields keeps one widget that was given a click listener, so unbind can
     * remove exactly those listeners. The other bound widgets never get a listener.
     */
    private View view7f0b020b;
    private View view7f0b0680;
    private View view7f0b02c9;
    private View view7f0b02ca;
    private View view7f0b068a;
    private View view7f0b0078;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the required lookups fail.
     */
    public RoomInfoActivity_ViewBinding(RoomInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root is a separate argument so the same lookups can run against any hierarchy. Every
     * lookup is required: a missing id or a widget of another type stops construction with an
     * exception that quotes the field description string.
     */
    public RoomInfoActivity_ViewBinding(final RoomInfoActivity target, View source) {
        this.target = target;

        target.ivRoomInfoHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_room_info_head_bg, "field 'ivRoomInfoHeadBg'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // This variable is reused for each clickable widget. The widget is first found untyped so
        // the same instance can be cast into the field and also given a listener.
        View view;
        // Back arrow: it is cast into ivBack, remembered in view7f0b020b and wired to the shared
        // click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0b020b = view;
        // The debouncing listener ignores a click that arrives before it re-enables itself on the
        // main thread, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onViewClicked can tell the six click sources apart by
                // id.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rivRoomInfoHeadPic = Utils.findRequiredViewAsType(source, R.id.riv_room_info_head_pic, "field 'rivRoomInfoHeadPic'", RoundedImageView.class);
        // The room name text also acts as a button and feeds the same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_room_info_name, "field 'tvRoomInfoName' and method 'onViewClicked'");
        target.tvRoomInfoName = Utils.castView(view, R.id.tv_room_info_name, "field 'tvRoomInfoName'", TextView.class);
        view7f0b0680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRoomInfoId = Utils.findRequiredViewAsType(source, R.id.tv_room_info_id, "field 'tvRoomInfoId'", TextView.class);
        target.tvRoomInfoPop = Utils.findRequiredViewAsType(source, R.id.tv_room_info_pop, "field 'tvRoomInfoPop'", TextView.class);
        target.tvRoomInfoAdminTxt = Utils.findRequiredViewAsType(source, R.id.tv_room_info_admin_txt, "field 'tvRoomInfoAdminTxt'", TextView.class);
        // The admin edit icon follows the same pattern, with its view kept in view7f0b02c9.
        view = Utils.findRequiredView(source, R.id.iv_room_info_update_admin, "field 'ivRoomInfoUpdateAdmin' and method 'onViewClicked'");
        target.ivRoomInfoUpdateAdmin = Utils.castView(view, R.id.iv_room_info_update_admin, "field 'ivRoomInfoUpdateAdmin'", ImageView.class);
        view7f0b02c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvAdmin = Utils.findRequiredViewAsType(source, R.id.rv_admin, "field 'rvAdmin'", RecyclerView.class);
        target.tvRoomInfoBlacklistTxt = Utils.findRequiredViewAsType(source, R.id.tv_room_info_blacklist_txt, "field 'tvRoomInfoBlacklistTxt'", TextView.class);
        // The blacklist edit icon follows the same pattern, with its view kept in view7f0b02ca.
        view = Utils.findRequiredView(source, R.id.iv_room_info_update_blacklist, "field 'ivRoomInfoUpdateBlacklist' and method 'onViewClicked'");
        target.ivRoomInfoUpdateBlacklist = Utils.castView(view, R.id.iv_room_info_update_blacklist, "field 'ivRoomInfoUpdateBlacklist'", ImageView.class);
        view7f0b02ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvBlacklist = Utils.findRequiredViewAsType(source, R.id.rv_blacklist, "field 'rvBlacklist'", RecyclerView.class);
        target.tvRoomInfoCoverTxt = Utils.findRequiredViewAsType(source, R.id.tv_room_info_cover_txt, "field 'tvRoomInfoCoverTxt'", TextView.class);
        target.ivRoomInfoCoverHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_room_info_cover_head_pic, "field 'ivRoomInfoCoverHeadPic'", RoundedImageView.class);
        // The cover update text is the fifth click source, kept in view7f0b068a.
        view = Utils.findRequiredView(source, R.id.tv_room_info_update_cover, "field 'tvRoomInfoUpdateCover' and method 'onViewClicked'");
        target.tvRoomInfoUpdateCover = Utils.castView(view, R.id.tv_room_info_update_cover, "field 'tvRoomInfoUpdateCover'", TextView.class);
        view7f0b068a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRoomInfoSettingTxt = Utils.findRequiredViewAsType(source, R.id.tv_room_info_setting_txt, "field 'tvRoomInfoSettingTxt'", TextView.class);
        // The privacy radio buttons and their group are only field bindings. No checked-change
        // handling is attached in this class.
        target.rbRoomInfoPrivacySettingRb1 = Utils.findRequiredViewAsType(source, R.id.rb_room_info_privacy_setting_rb1, "field 'rbRoomInfoPrivacySettingRb1'", RadioButton.class);
        target.rbRoomInfoPrivacySettingRb2 = Utils.findRequiredViewAsType(source, R.id.rb_room_info_privacy_setting_rb2, "field 'rbRoomInfoPrivacySettingRb2'", RadioButton.class);
        target.rgRoomInfoPrivacySettingRg = Utils.findRequiredViewAsType(source, R.id.rg_room_info_privacy_setting_rg, "field 'rgRoomInfoPrivacySettingRg'", RadioGroup.class);
        target.tvRoomInfoPasswordTxt = Utils.findRequiredViewAsType(source, R.id.tv_room_info_password_txt, "field 'tvRoomInfoPasswordTxt'", TextView.class);
        target.etRoomInfoSetPw = Utils.findRequiredViewAsType(source, R.id.et_room_info_set_pw, "field 'etRoomInfoSetPw'", EditText.class);
        target.tvRoomInfoSoundTxt = Utils.findRequiredViewAsType(source, R.id.tv_room_info_sound_txt, "field 'tvRoomInfoSoundTxt'", TextView.class);
        target.roomPlayVoidTxt = Utils.findRequiredViewAsType(source, R.id.room_play_void_txt, "field 'roomPlayVoidTxt'", TextView.class);
        target.etRoomInfoEdPlayVoidCon = Utils.findRequiredViewAsType(source, R.id.et_room_info_ed_play_void_con, "field 'etRoomInfoEdPlayVoidCon'", EditText.class);
        target.tvRoomPlayFontNum = Utils.findRequiredViewAsType(source, R.id.tv_room_play_font_num, "field 'tvRoomPlayFontNum'", TextView.class);
        target.tvRoomInfoPlayVoidEdMax = Utils.findRequiredViewAsType(source, R.id.tv_room_info_play_void_ed_max, "field 'tvRoomInfoPlayVoidEdMax'", TextView.class);
        target.tvRoomInfoWelcomeTxt = Utils.findRequiredViewAsType(source, R.id.tv_room_info_welcome_txt, "field 'tvRoomInfoWelcomeTxt'", TextView.class);
        target.etRoomInfoEdWelcomeCon = Utils.findRequiredViewAsType(source, R.id.et_room_info_ed_welcome_con, "field 'etRoomInfoEdWelcomeCon'", EditText.class);
        target.tvRoomWelcomeFontNum = Utils.findRequiredViewAsType(source, R.id.tv_room_welcome_font_num, "field 'tvRoomWelcomeFontNum'", TextView.class);
        target.tvRoomInfoPlayWelcomeEdMax = Utils.findRequiredViewAsType(source, R.id.tv_room_info_play_welcome_ed_max, "field 'tvRoomInfoPlayWelcomeEdMax'", TextView.class);
        // The submit button is the last click source, and it routes to the same handler as the
        // other five.
        view = Utils.findRequiredView(source, R.id.bt_room_info_set_submit, "field 'btRoomInfoSetSubmit' and method 'onViewClicked'");
        target.btRoomInfoSetSubmit = Utils.castView(view, R.id.bt_room_info_set_submit, "field 'btRoomInfoSetSubmit'", Button.class);
        view7f0b0078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup is independent, so the position of these last two bindings after the submit
        // button has no effect.
        target.mRvSoundEffect = Utils.findRequiredViewAsType(source, R.id.rv_sound_effect, "field 'mRvSoundEffect'", RecyclerView.class);
        target.mClPassword = Utils.findRequiredViewAsType(source, R.id.cl_password, "field 'mClPassword'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field. The lines below can still reach
        // the activity, while this.target already marks the bindings as released.
        RoomInfoActivity target = this.target;
        // A second unbind finds target null and fails here, before it would reach the listener
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's hold on the widgets. Activity code that touches
        // them after unbind will see null.
        target.ivRoomInfoHeadBg = null;
        target.ivBg = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rivRoomInfoHeadPic = null;
        target.tvRoomInfoName = null;
        target.tvRoomInfoId = null;
        target.tvRoomInfoPop = null;
        target.tvRoomInfoAdminTxt = null;
        target.ivRoomInfoUpdateAdmin = null;
        target.rvAdmin = null;
        target.tvRoomInfoBlacklistTxt = null;
        target.ivRoomInfoUpdateBlacklist = null;
        target.rvBlacklist = null;
        target.tvRoomInfoCoverTxt = null;
        target.ivRoomInfoCoverHeadPic = null;
        target.tvRoomInfoUpdateCover = null;
        target.tvRoomInfoSettingTxt = null;
        target.rbRoomInfoPrivacySettingRb1 = null;
        target.rbRoomInfoPrivacySettingRb2 = null;
        target.rgRoomInfoPrivacySettingRg = null;
        target.tvRoomInfoPasswordTxt = null;
        target.etRoomInfoSetPw = null;
        target.tvRoomInfoSoundTxt = null;
        target.roomPlayVoidTxt = null;
        target.etRoomInfoEdPlayVoidCon = null;
        target.tvRoomPlayFontNum = null;
        target.tvRoomInfoPlayVoidEdMax = null;
        target.tvRoomInfoWelcomeTxt = null;
        target.etRoomInfoEdWelcomeCon = null;
        target.tvRoomWelcomeFontNum = null;
        target.tvRoomInfoPlayWelcomeEdMax = null;
        target.btRoomInfoSetSubmit = null;
        target.mRvSoundEffect = null;
        target.mClPassword = null;

        // Removing each listener cuts the path from the widget back to the activity through the
        // anonymous listener, which captured target. The view field is then cleared too.
        view7f0b020b.setOnClickListener(null);
        view7f0b020b = null;
        view7f0b0680.setOnClickListener(null);
        view7f0b0680 = null;
        view7f0b02c9.setOnClickListener(null);
        view7f0b02c9 = null;
        view7f0b02ca.setOnClickListener(null);
        view7f0b02ca = null;
        view7f0b068a.setOnClickListener(null);
        view7f0b068a = null;
        view7f0b0078.setOnClickListener(null);
        view7f0b0078 = null;
    }
}
