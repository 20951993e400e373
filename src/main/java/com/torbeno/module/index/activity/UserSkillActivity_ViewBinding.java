/*
 * Wires UserSkillActivity's view fields to its layout, and routes clicks on six views to the
 * activity's handler methods. The constructor looks up each view by id, stores it in the activity,
 * and for clickable views attaches a debouncing listener that calls back into the activity. The
 * binding keeps the activity and the six clickable views, so unbind can later null the activity's
 * fields and detach every listener. The one-argument constructor searches the window's decor view,
 * so the activity's content view must already be set when it runs.
 */
package com.torbeno.module.index.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbeno.libcommon.widget.AgeView;
import com.torbeno.libcommon.widget.GradeView;
import com.torbeno.libcommon.widget.NobilityView;
import com.torbeno.libcommon.widget.PlayVoiceView;
import com.torbeno.libcommon.widget.ScoreView;
import com.torbeno.module.index.R;

public class UserSkillActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private UserSkillActivity target;

  /**
   * This and the other five view fields exist only so unbind can remove the listeners it attached;
   * the activity itself may hold no field for some of them.
   */
  private View tvAllView;

  private View btnFollowUserView;

  private View ivBackView;

  private View ivMoreView;

  private View ivChatView;

  private View ivPlaceOrderView;

  @UiThread
  public UserSkillActivity_ViewBinding(UserSkillActivity target) {
    // Uses the whole window as the search root. Any id missing from the inflated layout makes the
    // required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSkillActivity_ViewBinding(final UserSkillActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", NestedScrollView.class);
    target.rivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'rivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvUnFollow = Utils.findRequiredViewAsType(source, R.id.tv_un_follow, "field 'tvUnFollow'", TextView.class);
    target.recycleViewLabe = Utils.findRequiredViewAsType(source, R.id.recycleViewLabe, "field 'recycleViewLabe'", RecyclerView.class);
    target.skillName = Utils.findRequiredViewAsType(source, R.id.skill_name, "field 'skillName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivTechnology = Utils.findRequiredViewAsType(source, R.id.iv_technology, "field 'ivTechnology'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // Lookup and cast are split because this view is both a field and a click target. The
    // description string names both, so a missing id produces an error message that mentions the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'OnClickAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted re-enable
    // runs, so a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view keeps the activity
        // reachable until unbind clears the listener.
        target.OnClickAll(p0);
      }
    });
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.scoreView, "field 'scoreView'", ScoreView.class);
    target.gradeView = Utils.findRequiredViewAsType(source, R.id.gradeView, "field 'gradeView'", GradeView.class);
    target.ageView = Utils.findRequiredViewAsType(source, R.id.ageView, "field 'ageView'", AgeView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFast = Utils.findRequiredViewAsType(source, R.id.tv_fast, "field 'tvFast'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.nobilityView = Utils.findRequiredViewAsType(source, R.id.nobilityView, "field 'nobilityView'", NobilityView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    // The field is bound as a RoundedImageView, whatever its name suggests, so the layout's view
    // with this id must be that type or the cast throws.
    target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RoundedImageView.class);
    target.playVoiceView = Utils.findRequiredViewAsType(source, R.id.playVoiceView, "field 'playVoiceView'", PlayVoiceView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'more'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'toChat'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_place_order, "field 'ivPlaceOrder' and method 'placeOrder'");
    target.ivPlaceOrder = Utils.castView(view, R.id.iv_place_order, "field 'ivPlaceOrder'", ImageView.class);
    ivPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placeOrder(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Only a click handler is bound here, with no activity field; the view is kept in
    // btnFollowUserView solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_follow_user, "method 'followUser'");
    btnFollowUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followUser(p0);
      }
    });
    // Like the follow button, the back button gets a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSkillActivity target = this.target;
    // A second unbind fails loudly instead of silently working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer holds the activity even if a
    // later step throws.
    this.target = null;

    // Nulling every bound field lets the views be garbage-collected with the window while the
    // activity object may still live on.
    target.rootView = null;
    target.rivAvatar = null;
    target.tvName = null;
    target.tvFollow = null;
    target.tvUnFollow = null;
    target.recycleViewLabe = null;
    target.skillName = null;
    target.tvPrice = null;
    target.ivTechnology = null;
    target.tvOrder = null;
    target.tvAll = null;
    target.riv = null;
    target.scoreView = null;
    target.gradeView = null;
    target.ageView = null;
    target.tvNickName = null;
    target.tvTime = null;
    target.tvFast = null;
    target.tvContent = null;
    target.nobilityView = null;
    target.llEvaluate = null;
    target.rvSkill = null;
    target.playVoiceView = null;
    target.ivMore = null;
    target.ivChat = null;
    target.ivPlaceOrder = null;
    target.smartRefreshLayout = null;

    // Removing each listener breaks the view-to-activity reference that the anonymous listeners
    // hold through the captured target.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    ivPlaceOrderView.setOnClickListener(null);
    ivPlaceOrderView = null;
    btnFollowUserView.setOnClickListener(null);
    btnFollowUserView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
