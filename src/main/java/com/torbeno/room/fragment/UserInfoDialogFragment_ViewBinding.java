/*
 * Wires the views of the user-info dialog layout into UserInfoDialogFragment. The constructor
 * looks up each required id under the given root, casts it and stores it in the fragment's field.
 * On fourteen clickable views it installs a debounced listener that forwards to the fragment:
 * thirteen go to onViewClicked(View), and the push-order button goes to pushOrderClick(). Each
 * clickable view is also kept in a private field of this binder so unbind() can detach its
 * listener later. The expected order is one construction after the layout is inflated, then one
 * unbind(); a second unbind() throws because target is already null.
 */
package com.torbeno.room.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;

/**
 * Holds the fragment and the fourteen clickable views only between construction and unbind();
 * after unbind() all fifteen of its own references are null.
 */
public class UserInfoDialogFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null from the constructor until unbind() clears it, and
     * unbind() checks it before touching anything else.
     */
    private UserInfoDialogFragment target;

    /**
     * source is the root of the inflated dialog layout. Every lookup below is required, so Utils
     * throws IllegalStateException, naming the field or method from the quoted description, if an
     * id is absent from that tree or the view there is of a class the field cannot hold.
     */
    public UserInfoDialogFragment_ViewBinding(UserInfoDialogFragment target, View source) {
        this.target = target;

        // Clickable views are fetched as a plain View first and cast separately, because the
        // untyped reference is the one that gets the listener and the one unbind() later needs.
        View ivWar = Utils.findRequiredView(source, R.id.iv_dialog_user_war, "field 'ivDialogUserWar' and method 'onViewClicked'");
        target.ivDialogUserWar = Utils.castView(ivWar, R.id.iv_dialog_user_war, "field 'ivDialogUserWar'", ImageView.class);
        // Kept here as well as in the fragment because unbind() nulls the fragment field before it
        // clears this view's listener.
        warView = ivWar;
        // DebouncingOnClickListener drops a click that comes before its re-enable, which is posted
        // to the main thread after the previous click, has run; a fast double tap therefore
        // reaches the fragment once.
        ivWar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on, so the one onViewClicked handler learns which of
                // the thirteen views routed to it fired.
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click binding use findRequiredViewAsType, which does the lookup and the
        // cast in one call, so this binder keeps no extra reference to them.
        target.tvDialogUserName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_name, "field 'tvDialogUserName'", TextView.class);
        target.ivDialogUserLabel = Utils.findRequiredViewAsType(source, R.id.iv_dialog_user_label, "field 'ivDialogUserLabel'", ImageView.class);
        target.ivDialogUserLabe2 = Utils.findRequiredViewAsType(source, R.id.iv_dialog_user_labe2, "field 'ivDialogUserLabe2'", ImageView.class);
        target.tvDialogUserId = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_id, "field 'tvDialogUserId'", TextView.class);
        target.cl11 = Utils.findRequiredViewAsType(source, R.id.cl_11, "field 'cl11'", ConstraintLayout.class);
        target.ivDialogUserGradeLabel = Utils.findRequiredViewAsType(source, R.id.iv_dialog_user_grade_label, "field 'ivDialogUserGradeLabel'", ImageView.class);
        target.ivUserAlterIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_alter_icon, "field 'ivUserAlterIcon'", ImageView.class);
        target.tvDialogUserAlter = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_alter, "field 'tvDialogUserAlter'", TextView.class);
        target.ivUserAlterFollow = Utils.findRequiredViewAsType(source, R.id.iv_user_alter_follow, "field 'ivUserAlterFollow'", ImageView.class);
        target.tvDialogUserFollow = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_follow, "field 'tvDialogUserFollow'", TextView.class);
        target.ivUserAlterChat = Utils.findRequiredViewAsType(source, R.id.iv_user_alter_chat, "field 'ivUserAlterChat'", ImageView.class);
        target.tvDialogUserChat = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_chat, "field 'tvDialogUserChat'", TextView.class);
        target.ivUserAlterGifts = Utils.findRequiredViewAsType(source, R.id.iv_user_alter_gifts, "field 'ivUserAlterGifts'", ImageView.class);
        target.tvDialogUserGifts = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_gifts, "field 'tvDialogUserGifts'", TextView.class);
        target.clDialogUserBg = Utils.findRequiredViewAsType(source, R.id.cl_dialog_user_bg, "field 'clDialogUserBg'", ConstraintLayout.class);
        // Bound as RoundedImageView from the makeramen library; a view of any class that is not
        // assignable to it at this id makes castView throw.
        View rivPic = Utils.findRequiredView(source, R.id.riv_dialog_user_pic, "field 'rivDialogUserPic' and method 'onViewClicked'");
        target.rivDialogUserPic = Utils.castView(rivPic, R.id.riv_dialog_user_pic, "field 'rivDialogUserPic'", RoundedImageView.class);
        picView = rivPic;
        rivPic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivUserBanWheatIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_ban_wheat_icon, "field 'ivUserBanWheatIcon'", ImageView.class);
        target.tvDialogUserBanWheat = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_ban_wheat, "field 'tvDialogUserBanWheat'", TextView.class);
        target.ivUserBanChatIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_ban_chat_icon, "field 'ivUserBanChatIcon'", ImageView.class);
        target.tvDialogUserBanChat = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_ban_chat, "field 'tvDialogUserBanChat'", TextView.class);
        target.ivUserKickIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_kick_icon, "field 'ivUserKickIcon'", ImageView.class);
        target.tvDialogUserKick = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_kick, "field 'tvDialogUserKick'", TextView.class);
        target.ivUserTimeIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_time_icon, "field 'ivUserTimeIcon'", ImageView.class);
        target.tvDialogUserTime = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_time, "field 'tvDialogUserTime'", TextView.class);
        target.llOperationUser = Utils.findRequiredViewAsType(source, R.id.ll_operation_user, "field 'llOperationUser'", LinearLayout.class);
        target.ivDialogClearLoveValuesIcon = Utils.findRequiredViewAsType(source, R.id.iv_dialog_clear_love_values_icon, "field 'ivDialogClearLoveValuesIcon'", ImageView.class);
        target.tvDialogClearLoveValues = Utils.findRequiredViewAsType(source, R.id.tv_dialog_clear_love_values, "field 'tvDialogClearLoveValues'", TextView.class);
        // llDialogClearLoveValues only gets a field and no listener; the clearing clicks are taken
        // on the separate ll_love_clear id at the end of the constructor.
        target.llDialogClearLoveValues = Utils.findRequiredViewAsType(source, R.id.ll_dialog_clear_love_values, "field 'llDialogClearLoveValues'", LinearLayout.class);
        target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);

        // From here the LinearLayout rows get the listeners, so onViewClicked receives the row
        // view; the icon and text views bound above have no listener of their own.
        View llAlter = Utils.findRequiredView(source, R.id.ll_alter, "field 'llAlter' and method 'onViewClicked'");
        target.llAlter = Utils.castView(llAlter, R.id.ll_alter, "field 'llAlter'", LinearLayout.class);
        alterView = llAlter;
        llAlter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View llFollow = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
        target.llFollow = Utils.castView(llFollow, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
        followView = llFollow;
        llFollow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View llChat = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
        target.llChat = Utils.castView(llChat, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
        chatView = llChat;
        llChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View llGifts = Utils.findRequiredView(source, R.id.ll_gifts, "field 'llGifts' and method 'onViewClicked'");
        target.llGifts = Utils.castView(llGifts, R.id.ll_gifts, "field 'llGifts'", LinearLayout.class);
        giftsView = llGifts;
        llGifts.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View llBanWheat = Utils.findRequiredView(source, R.id.ll_ban_wheat, "field 'llBanWheat' and method 'onViewClicked'");
        target.llBanWheat = Utils.castView(llBanWheat, R.id.ll_ban_wheat, "field 'llBanWheat'", LinearLayout.class);
        banWheatView = llBanWheat;
        llBanWheat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View llBanChat = Utils.findRequiredView(source, R.id.ll_ban_chat, "field 'llBanChat' and method 'onViewClicked'");
        target.llBanChat = Utils.castView(llBanChat, R.id.ll_ban_chat, "field 'llBanChat'", LinearLayout.class);
        banChatView = llBanChat;
        llBanChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View llKick = Utils.findRequiredView(source, R.id.ll_kick, "field 'llKick' and method 'onViewClicked'");
        target.llKick = Utils.castView(llKick, R.id.ll_kick, "field 'llKick'", LinearLayout.class);
        kickView = llKick;
        llKick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View llTime = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(llTime, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        timeView = llTime;
        llTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // These two views are bound only as fields between the time row and the wheat row; neither
        // gets a listener.
        target.tvDialogUserWheatAp = Utils.findRequiredViewAsType(source, R.id.tv_dialog_user_wheat_ap, "field 'tvDialogUserWheatAp'", TextView.class);
        target.ivUserWheatAp = Utils.findRequiredViewAsType(source, R.id.iv_user_wheat_ap, "field 'ivUserWheatAp'", ImageView.class);

        View llWheat = Utils.findRequiredView(source, R.id.ll_wheat, "field 'llWheat' and method 'onViewClicked'");
        target.llWheat = Utils.castView(llWheat, R.id.ll_wheat, "field 'llWheat'", LinearLayout.class);
        wheatView = llWheat;
        llWheat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Unlike every other listener here, this one calls pushOrderClick(), which takes no
        // argument, so the clicked view is not passed on.
        View btnPushOrder = Utils.findRequiredView(source, R.id.btn_push_order, "field 'btnPushOrder' and method 'pushOrderClick'");
        target.btnPushOrder = Utils.castView(btnPushOrder, R.id.btn_push_order, "field 'btnPushOrder'", Button.class);
        pushOrderView = btnPushOrder;
        btnPushOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.pushOrderClick();
            }
        });

        // The field name ry_pay is used exactly as declared, and the description strings repeat it
        // so a lookup failure names that field.
        View payView = Utils.findRequiredView(source, R.id.ry_pay, "field 'ry_pay' and method 'onViewClicked'");
        target.ry_pay = Utils.castView(payView, R.id.ry_pay, "field 'ry_pay'", RelativeLayout.class);
        ryPayView = payView;
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // 初始化清零按钮
        View loveClearView = Utils.findRequiredView(source, R.id.ll_love_clear, "method 'onViewClicked'");
        // ll_love_clear has no fragment field, so this private reference is the only handle
        // unbind() has for removing its listener.
        llLoveClearView = loveClearView;
        loveClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the fragment's fields stay
        // reachable for the nulling below.
        UserInfoDialogFragment target = this.target;
        // A repeated unbind() throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound fragment field is nulled so the fragment stops holding these views;
        // ll_love_clear has no field, so it is absent from this block.
        target.ivDialogUserWar = null;
        target.tvDialogUserName = null;
        target.ivDialogUserLabel = null;
        target.ivDialogUserLabe2 = null;
        target.tvDialogUserId = null;
        target.cl11 = null;
        target.ivDialogUserGradeLabel = null;
        target.ivUserAlterIcon = null;
        target.tvDialogUserAlter = null;
        target.ivUserAlterFollow = null;
        target.tvDialogUserFollow = null;
        target.ivUserAlterChat = null;
        target.tvDialogUserChat = null;
        target.ivUserAlterGifts = null;
        target.tvDialogUserGifts = null;
        target.clDialogUserBg = null;
        target.rivDialogUserPic = null;
        target.ivUserBanWheatIcon = null;
        target.tvDialogUserBanWheat = null;
        target.ivUserBanChatIcon = null;
        target.tvDialogUserBanChat = null;
        target.ivUserKickIcon = null;
        target.tvDialogUserKick = null;
        target.ivUserTimeIcon = null;
        target.tvDialogUserTime = null;
        target.llOperationUser = null;
        target.ivDialogClearLoveValuesIcon = null;
        target.tvDialogClearLoveValues = null;
        target.llDialogClearLoveValues = null;
        target.clParent = null;
        target.llAlter = null;
        target.llFollow = null;
        target.llChat = null;
        target.llGifts = null;
        target.llBanWheat = null;
        target.llBanChat = null;
        target.llKick = null;
        target.llTime = null;
        target.tvDialogUserWheatAp = null;
        target.ivUserWheatAp = null;
        target.llWheat = null;
        target.btnPushOrder = null;
        target.ry_pay = null;

        // Each listener is an anonymous class that captures the fragment. Clearing it stops a view
        // that is still held elsewhere from keeping the fragment reachable, and stops later clicks
        // from reaching a fragment whose fields are now null.
        warView.setOnClickListener(null);
        warView = null;
        picView.setOnClickListener(null);
        picView = null;
        alterView.setOnClickListener(null);
        alterView = null;
        followView.setOnClickListener(null);
        followView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        giftsView.setOnClickListener(null);
        giftsView = null;
        banWheatView.setOnClickListener(null);
        banWheatView = null;
        banChatView.setOnClickListener(null);
        banChatView = null;
        kickView.setOnClickListener(null);
        kickView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        wheatView.setOnClickListener(null);
        wheatView = null;
        pushOrderView.setOnClickListener(null);
        pushOrderView = null;
        ryPayView.setOnClickListener(null);
        ryPayView = null;
        llLoveClearView.setOnClickListener(null);
        llLoveClearView = null;
    }

    /**
     * Set once in the constructor and non-null until unbind() clears them; they are declared after
     * the methods but are ordinary instance fields.
     */
    private View warView;
    private View picView;
    private View alterView;
    private View followView;
    private View chatView;
    private View giftsView;
    private View banWheatView;
    private View banChatView;
    private View kickView;
    private View timeView;
    private View wheatView;
    private View pushOrderView;
    private View ryPayView;
    private View llLoveClearView;

}
