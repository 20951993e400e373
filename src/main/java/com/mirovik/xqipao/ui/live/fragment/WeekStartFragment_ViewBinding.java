/*
 * Looks up views of the fragment's layout by resource id and stores each in the matching field of
 * the fragment, then clears those fields again on unbind. The constructor needs the layout's root
 * view as source. Unbind may run only once per binding, and afterwards the fragment's view fields
 * are null.
 */
package com.mirovik.xqipao.ui.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeekStartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it stays set until unbind, and null marks the binding
   * as cleared.
   */
  private WeekStartFragment target;

  /**
   * Each findRequiredViewAsType call finds the view by id under source and casts it to the given
   * class. A missing id or a view of another type makes the call throw, and the quoted field text
   * appears only in that error.
   */
  public WeekStartFragment_ViewBinding(WeekStartFragment target, View source) {
    this.target = target;

    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedimageview, "field 'roundedImageView'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRankingNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_num, "field 'tvRankingNum'", TextView.class);
    target.tvDisparity = Utils.findRequiredViewAsType(source, R.id.tv_disparity, "field 'tvDisparity'", TextView.class);
    // This id comes from com.torbeno.rtc.R, not the app's own R, so the layout must use that module's
    // recyclerView id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each of the three top-rank slots binds a head image, a nickname and a number view. The ids
    // for slots two and three still use the riv_no1_head prefix, so a rename in the layout must
    // change these references too.
    target.rivHeadNo1 = Utils.findRequiredViewAsType(source, R.id.riv_no1_head_no1, "field 'rivHeadNo1'", RoundedImageView.class);
    target.tvNickNameNo1 = Utils.findRequiredViewAsType(source, R.id.tv_nickname_no1, "field 'tvNickNameNo1'", TextView.class);
    target.tvNumNo1 = Utils.findRequiredViewAsType(source, R.id.tv_num_no1, "field 'tvNumNo1'", TextView.class);
    target.rivHeadNo2 = Utils.findRequiredViewAsType(source, R.id.riv_no1_head_no2, "field 'rivHeadNo2'", RoundedImageView.class);
    target.tvNickNameNo2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname_no2, "field 'tvNickNameNo2'", TextView.class);
    target.tvNumNo2 = Utils.findRequiredViewAsType(source, R.id.tv_num_no2, "field 'tvNumNo2'", TextView.class);
    target.rivHeadNo3 = Utils.findRequiredViewAsType(source, R.id.riv_no1_head_no3, "field 'rivHeadNo3'", RoundedImageView.class);
    target.tvNickNameNo3 = Utils.findRequiredViewAsType(source, R.id.tv_nickname_no3, "field 'tvNickNameNo3'", TextView.class);
    target.tvNumNo3 = Utils.findRequiredViewAsType(source, R.id.tv_num_no3, "field 'tvNumNo3'", TextView.class);
    // The id here is srl while the field is smartRefreshLayout, so the field name does not tell
    // you which id to look for.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
    target.ivGift1 = Utils.findRequiredViewAsType(source, R.id.iv_gift1, "field 'ivGift1'", RoundedImageView.class);
    target.tvGiftName1 = Utils.findRequiredViewAsType(source, R.id.tv_gift_name1, "field 'tvGiftName1'", TextView.class);
    target.ivGift2 = Utils.findRequiredViewAsType(source, R.id.iv_gift2, "field 'ivGift2'", RoundedImageView.class);
    target.tvGiftName2 = Utils.findRequiredViewAsType(source, R.id.tv_gift_name2, "field 'tvGiftName2'", TextView.class);
    target.rlImgNo1 = Utils.findRequiredViewAsType(source, R.id.rl_img_no1, "field 'rlImgNo1'", RelativeLayout.class);
    target.rlImgNo2 = Utils.findRequiredViewAsType(source, R.id.rl_img_no2, "field 'rlImgNo2'", RelativeLayout.class);
    target.rlImgNo3 = Utils.findRequiredViewAsType(source, R.id.rl_img_no3, "field 'rlImgNo3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be cleared before the nulling below. A second
    // unbind then finds null and throws.
    WeekStartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here. A field added there must also be nulled
    // here, or the fragment keeps a reference to a view of a destroyed layout.
    target.roundedImageView = null;
    target.tvUserName = null;
    target.tvRankingNum = null;
    target.tvDisparity = null;
    target.recyclerView = null;
    target.rivHeadNo1 = null;
    target.tvNickNameNo1 = null;
    target.tvNumNo1 = null;
    target.rivHeadNo2 = null;
    target.tvNickNameNo2 = null;
    target.tvNumNo2 = null;
    target.rivHeadNo3 = null;
    target.tvNickNameNo3 = null;
    target.tvNumNo3 = null;
    target.smartRefreshLayout = null;
    target.rlButtom = null;
    target.ivGift1 = null;
    target.tvGiftName1 = null;
    target.ivGift2 = null;
    target.tvGiftName2 = null;
    target.rlImgNo1 = null;
    target.rlImgNo2 = null;
    target.rlImgNo3 = null;
  }
}
