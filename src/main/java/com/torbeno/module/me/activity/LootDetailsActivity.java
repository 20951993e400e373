/*
 * Shows one treasure-draw item, identified by detailsId, and the numbers the current user holds
 * for it. initData asks the presenter (MvpPre) for the detail and for a page of numbers, and the
 * results come back through detailsSucess and numberListSucess. The page field drives paging of
 * the number list: page 1 replaces the adapter data and later pages append to it. mLootDetailResp
 * keeps the last detail so the submit-button click can choose between claiming a prize with
 * MvpPre.draw and opening the bets dialog. EventBus events make the screen reload its data or show
 * a dialog, so the activity registers in onCreate and unregisters in onDestroy.
 */
package com.torbeno.module.me.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.LootDetailResp;
import com.torbeno.libcommon.bean.LootDrawResp;
import com.torbeno.libcommon.bean.LootListResp;
import com.torbeno.libcommon.event.BetsSucessEvent;
import com.torbeno.libcommon.event.LootPartSucessEvent;
import com.torbeno.libcommon.event.LootReceiveEvent;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.LootShareDialog;
import com.torbeno.libcommon.widget.ProgressBarView;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.LootsMyNumberAdapter;
import com.torbeno.module.me.contacts.LootsDetailsConacts;
import com.torbeno.module.me.fragment.LootAlreadyPartDialogFragment;
import com.torbeno.module.me.fragment.LootReciveSucessDialogFragment;
import com.torbeno.module.me.fragment.MyLootBetsDialogFragment;
import com.torbeno.module.me.presenter.LootsDetailsPresenter;
import com.torbeno.module.me.widget.NormalImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View. The presenter calls back into detailsSucess, numberListSucess,
 * drawSucess and onComplete.
 */
public class LootDetailsActivity extends BaseMvpActivity<LootsDetailsPresenter> implements LootsDetailsConacts.View{

    /**
     * Public so the generated ARouter injector can assign it. It is the key for every presenter
     * request, and it stays null if the intent has no "detailsId" extra.
     */
    public String detailsId;

    @BindView(R2.id.ry_summit)
    RelativeLayout ry_summit;
    @BindView(R2.id.ry_more)
    RelativeLayout ry_more;
    @BindView(R2.id.ry_more_close)
    RelativeLayout ry_more_close;
    @BindView(R2.id.tv_summit)
    TextView tv_summit;
    @BindView(R2.id.progressBarView)
    ProgressBarView progressBarView;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.iv_product_img)
    NormalImageView iv_product_img;
    @BindView(R2.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R2.id.tv_product_number)
    TextView tv_product_number;
    @BindView(R2.id.riv_user_head1)
    RoundedImageView riv_user_head1;
    @BindView(R2.id.riv_user_head2)
    RoundedImageView riv_user_head2;
    @BindView(R2.id.riv_user_head3)
    RoundedImageView riv_user_head3;
    @BindView(R2.id.riv_user_head4)
    RoundedImageView riv_user_head4;
    @BindView(R2.id.tv_user_number)
    TextView tv_user_number;
    @BindView(R2.id.tv_zuan_number)
    TextView tv_zuan_number;
    @BindView(R2.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R2.id.tv_my_number)
    TextView tv_my_number;
    @BindView(R2.id.ry_user_head)
    RelativeLayout ry_user_head;
    @BindView(R2.id.ly_progress)
    LinearLayout ly_progress;
    @BindView(R2.id.ry_win_number)
    RelativeLayout ry_win_number;
    @BindView(R2.id.tv_win_number)
    TextView tv_win_number;
    @BindView(R2.id.tv_zuan)
    TextView tv_zuan;
    @BindView(R2.id.ry_jz)
    RelativeLayout ry_jz;
    @BindView(R2.id.tv_jz)
    TextView tv_jz;
    @BindView(R2.id.tv_jb)
    TextView tv_jb;
    @BindView(R2.id.tv_progress)
    TextView tv_progress;
    @BindView(R2.id.ry_my_number)
    RelativeLayout ry_my_number;
    @BindView(R2.id.ry_rule)
    RelativeLayout ry_rule;

    //适配器
    private LootsMyNumberAdapter lootsMyNumberAdapter;


    /**
     * A 1-based page index. ry_more increments it, while ry_more_close and betsSucess reset it to
     * 1. numberListSucess reads it to choose between replacing and appending, so it must be set
     * before numberList is called.
     */
    private int page = 1;
    /**
     * Collects every number list returned, across pages. It decides whether ry_my_number stays
     * visible when a later page comes back empty, and it is cleared in initData.
     */
    private List<Integer> mDataList = new ArrayList<>();

    /**
     * Stays null until the first detailsSucess. While it is null, a submit click does nothing.
     */
    private LootDetailResp mLootDetailResp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the three @Subscribe methods receive events. It is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected LootsDetailsPresenter bindPresenter() {
        return new LootsDetailsPresenter(this, this);
    }

    @Override
    protected void initData() {
        LogUtils.d("info", "dev_detailsId================" + detailsId);
        // Drops numbers from any earlier load before the list is fetched again.
        if (mDataList != null && mDataList.size() > 0) mDataList.clear();
        // Sends two independent requests whose results may arrive in either order. Neither
        // callback reads the other's result.
        MvpPre.details(detailsId);
        MvpPre.numberList(page, detailsId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        super.initView();
        changStatusIconCollor(true);
        // Sets both bar levels once. detailsSucess later moves only the seekbar position.
        progressBarView.setCurrentLevel("100", 100);
        progressBarView.setNextLevel("100", 100);
        // Lays the numbers out four per row.
        mRecycleView.setLayoutManager(new GridLayoutManager(this,4));
        lootsMyNumberAdapter = new LootsMyNumberAdapter();
        mRecycleView.setAdapter(lootsMyNumberAdapter);
        // Stops the grid from scrolling on its own, so it scrolls with its parent.
        mRecycleView.setNestedScrollingEnabled(false);
    }

    @OnClick({R2.id.ry_back,R2.id.ry_loot_share,R2.id.ry_summit,R2.id.ry_more,R2.id.ry_more_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        // R ids in a library module are not compile-time constants, which is why this uses if/else
        // instead of a switch.
        if (id == R.id.ry_back) {
            finish();
        } else if (id == R.id.ry_loot_share) {
            //分享
            new LootShareDialog(this, SpUtils.getUserInfo().getUser_code()).show();
        } else if (id == R.id.ry_summit) {
            // Clicks made before the first detail has loaded are ignored.
            if (mLootDetailResp != null) {
                LootListResp treasure = mLootDetailResp.getTreasure();
                // A winning_user_id other than "0" means there is a winner, and only the user
                // whose trimmed id matches it can act. For other users the click does nothing.
                if(!treasure.getWinning_user_id().equals("0")) {
                    if(SpUtils.getUserId().trim().equals(treasure.getWinning_user_id().trim())) {
                        if(treasure.getIs_draw().equals("1")){
                            // is_draw "1" sends a claim for this treasure id, and the answer
                            // arrives in drawSucess. Any is_draw value other than "1", "2" or "3"
                            // does nothing.
                            MvpPre.draw(treasure.getId());
                        }else if(treasure.getIs_draw().equals("2")){
                            ToastUtils.showShort("已领取");
                        }else if(treasure.getIs_draw().equals("3")){
                            ToastUtils.showShort("已放弃");
                        }

                    }
                    
                }else {
                    // Whether or not the user has already taken part, the bets dialog opens with
                    // the current detail.
                    if(treasure.isIs_take()){
                        if (mLootDetailResp != null) {
                            MyLootBetsDialogFragment.newInstance(mLootDetailResp).show(getSupportFragmentManager(), "");
                        }
                    }else{
                        if (mLootDetailResp != null) {
                            MyLootBetsDialogFragment.newInstance(mLootDetailResp).show(getSupportFragmentManager(), "");
                        }
                    }
                }
            }
        } else if(id == R.id.ry_more) {
            //显示更多
            page = page + 1;
            // Because page is now above 1, numberListSucess appends this result to the grid.
            MvpPre.numberList(page, detailsId);
        } else if(id == R.id.ry_more_close) {
            //隐藏更多
            page = 1;
            // Page 1 makes numberListSucess replace the grid, collapsing it back to the first
            // page.
            MvpPre.numberList(page, detailsId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_loot_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true when s is missing: null, empty, or the literal text "null". For example, ""
     * gives true and "5" gives false.
     */
    public static boolean isInputCorrect(String s) {
        return (s == null || s.equals("") || s.equals("null"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lootPartSucess(LootPartSucessEvent event) {
       // Shows a dialog whenever a participation event is posted.
       new LootAlreadyPartDialogFragment().show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void betsSucess(BetsSucessEvent event) {
        // After a bet, both the detail and the first page of numbers are reloaded. Because page is
        // reset first, the new list replaces the old one rather than appending to it.
        MvpPre.details(detailsId);
        page = 1;
        MvpPre.numberList(page, detailsId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lootReceiveSucess(LootReceiveEvent event) {
       // Reloads only the detail, so the submit button reflects the new is_draw state.
       MvpPre.details(detailsId);
    }

    @Override
    public void detailsSucess(LootDetailResp lootDetailResp) {
        // The detail is stored before rendering so the click handler always sees the latest one.
        // The chained getters below expect treasure and goods to be non-null.
        mLootDetailResp = lootDetailResp;
        LootListResp treasure = lootDetailResp.getTreasure();
        //商品图
        ImageUtils.loadLootDetailsProductImageView( treasure.getGoods().getImg(),iv_product_img);
        //标题
        if(!SpUtils.isInputCorrect(treasure.getGoods().getGoods_name())) {
            tv_title.setText(treasure.getGoods().getGoods_name());
        }else{
            tv_title.setText("商品详情");
        }
        //商品名称
        if(!SpUtils.isInputCorrect(treasure.getGoods().getGoods_name())) {
            // cat_id 1 appends a count unit and cat_id 2 a day unit. Any other cat_id leaves
            // tv_product_name unchanged.
            if(treasure.getGoods().getCat_id()==1) {
                tv_product_name.setText(treasure.getGoods().getGoods_name() + treasure.getGoods().getNumber() + "个");
            }else if(treasure.getGoods().getCat_id()==2) {
                tv_product_name.setText(treasure.getGoods().getGoods_name() + treasure.getGoods().getNumber() + "天");
            }
        }
        //商品天数
        if(!SpUtils.isInputCorrect(treasure.getGoods().getNumber())){
            if(treasure.getGoods().getCat_id()==1) {
                tv_product_number.setText(treasure.getGoods().getNumber() + "个");
            }else if(treasure.getGoods().getCat_id()==2) {
                tv_product_number.setText(treasure.getGoods().getNumber() + "天");
            }
        }

        // Once a winner exists, the progress bar and the progress text are hidden.
        if(!treasure.getWinning_user_id().equals("0")) {
            ly_progress.setVisibility(View.GONE);
            tv_progress.setVisibility(View.GONE);
        }else{
            ly_progress.setVisibility(View.VISIBLE);
            tv_progress.setVisibility(View.VISIBLE);
        }

        // 钻石数

        if(!SpUtils.isInputCorrect(treasure.getGoods().getConsume_num())){
            tv_zuan.setText(treasure.getGoods().getConsume_num()+"钻石");
        }
        //价值
        if(!SpUtils.isInputCorrect(treasure.getGoods().getPrice())){
            ry_jz.setVisibility(View.VISIBLE);
            tv_jz.setText("价值："+treasure.getGoods().getPrice()+"金币");
        }else{
            ry_jz.setVisibility(View.GONE);
        }

        //折扣价格
        if(!SpUtils.isInputCorrect(treasure.getGoods().getPrice())){
            // The strikethrough covers the whole price string, from 0 to its length.
            String specialPrice = treasure.getGoods().getPrice() + "金币";
            SpannableString ss1 = new SpannableString(specialPrice);
            ss1.setSpan(new StrikethroughSpan(),0,specialPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//中划线、删除线

            ss1.setSpan(new StrikethroughSpan(), 0, specialPrice.length(), 32);
            tv_jb.setText(ss1);
        }
        //进度

        if(!SpUtils.isInputCorrect(treasure.getGoods().getMax_attended_num()) && !treasure.getGoods().getMax_attended_num().equals("0")) {
            String progress = SpUtils.partGrogress(treasure.getAttended_num(), treasure.getGoods().getMax_attended_num());
            tv_progress.setText("参与进度： " + progress);

            // The percent sign is stripped before the seekbar value is computed. For example,
            // "45%" becomes "45" and is then passed to partGrogress2.
            String seekbarProgress = progress.replace("%", "").trim();
            //用百分之几表示

            progressBarView.setSeekbar(SpUtils.partGrogress2(seekbarProgress));
        }

        //我的已参与
        if(!SpUtils.isInputCorrect(lootDetailResp.getMy_nub_count())){
            tv_my_number.setText("您已参与："+lootDetailResp.getMy_nub_count()+"次");
        }

        //用户
        List<String> head_picture = lootDetailResp.getHead_picture();
        // Up to four avatars are shown, one view per entry. With more than four entries none of
        // the branches match, so the container becomes visible but no avatar view changes.
        if(head_picture!=null && head_picture.size()>0) {
            ry_user_head.setVisibility(View.VISIBLE);
            if (head_picture.size() == 1) {
                riv_user_head1.setVisibility(View.VISIBLE);
                ImageLoader.loadDetailsHead(this, riv_user_head1, lootDetailResp.getHead_picture().get(0));
            } else if (head_picture.size() == 2) {
                riv_user_head1.setVisibility(View.VISIBLE);
                riv_user_head2.setVisibility(View.VISIBLE);
                ImageLoader.loadDetailsHead(this, riv_user_head1, lootDetailResp.getHead_picture().get(0));
                ImageLoader.loadDetailsHead(this, riv_user_head2, lootDetailResp.getHead_picture().get(1));
            } else if (head_picture.size() == 3) {
                riv_user_head1.setVisibility(View.VISIBLE);
                riv_user_head2.setVisibility(View.VISIBLE);
                riv_user_head3.setVisibility(View.VISIBLE);
                ImageLoader.loadDetailsHead(this, riv_user_head1, lootDetailResp.getHead_picture().get(0));
                ImageLoader.loadDetailsHead(this, riv_user_head2, lootDetailResp.getHead_picture().get(1));
                ImageLoader.loadDetailsHead(this, riv_user_head3, lootDetailResp.getHead_picture().get(2));
            } else if (head_picture.size() == 4) {
                riv_user_head1.setVisibility(View.VISIBLE);
                riv_user_head2.setVisibility(View.VISIBLE);
                riv_user_head3.setVisibility(View.VISIBLE);
                riv_user_head4.setVisibility(View.VISIBLE);
                ImageLoader.loadDetailsHead(this, riv_user_head1, lootDetailResp.getHead_picture().get(0));
                ImageLoader.loadDetailsHead(this, riv_user_head2, lootDetailResp.getHead_picture().get(1));
                ImageLoader.loadDetailsHead(this, riv_user_head3, lootDetailResp.getHead_picture().get(2));
                ImageLoader.loadDetailsHead(this, riv_user_head4, lootDetailResp.getHead_picture().get(3));
            }
        }else{
            ry_user_head.setVisibility(View.GONE);
        }

        //参与
        if(!SpUtils.isInputCorrect(treasure.getAttended_num())){
            tv_user_number.setText(treasure.getAttended_num()+"人次已参与");
        }

        // 还要多少参与
        if(!SpUtils.isInputCorrect(treasure.getGoods().getMax_attended_num()) && !SpUtils.isInputCorrect(treasure.getAttended_num())) {
        // Both values are parsed as integers, so non-numeric text throws NumberFormatException.
        // For example, a maximum of "100" and "73" attended gives 27 still needed. A difference of
        // exactly 0 shows the drawn text, and a negative difference is shown as it is.
        int max  = Integer.valueOf(treasure.getGoods().getMax_attended_num()) - Integer.valueOf(treasure.getAttended_num());
        if(max==0){
            tv_zuan_number.setText("已开奖");
        }else {
            tv_zuan_number.setText("还需" + max + "注即可开奖");
        }
        }
        //中奖期数

        if(!SpUtils.isInputCorrect(treasure.getWinning_num())){
            // A winning_num of "0" hides the row. If winning_num is missing, the row keeps its
            // current visibility.
            if(!treasure.getWinning_num().equals("0")){
                ry_win_number.setVisibility(View.VISIBLE);
                tv_win_number.setText(treasure.getWinning_num());
            }else{
                ry_win_number.setVisibility(View.GONE);
            }
        }

        //0为未开奖，大于0开奖
        if(!treasure.getWinning_user_id().equals("0")){
            /**
             * 1为未领取，2已领取，3已放弃
             */

            //已开奖 领奖
            if(SpUtils.getUserId().trim().equals(treasure.getWinning_user_id().trim())) {
                // For the winner, is_draw "1" enables claiming, while "2" and "3" disable the
                // button with different backgrounds. Any other value leaves the button unchanged.
                if(treasure.getIs_draw().equals("1")){
                    ry_summit.setBackground(getResources().getDrawable(R.drawable.shape_loot_summit));
                    tv_summit.setText("立即领取");
                    ry_summit.setEnabled(true);
                }else if(treasure.getIs_draw().equals("2")){
                    ry_summit.setBackground(getResources().getDrawable(R.drawable.shape_loot_summit2));
                    ry_summit.setEnabled(false);
                    tv_summit.setText("已领取");
                }else if(treasure.getIs_draw().equals("3")){
                    ry_summit.setBackground(getResources().getDrawable(R.drawable.shape_loot_summit));
                    ry_summit.setEnabled(false);
                    tv_summit.setText("已放弃");
                }

            }else{
                // A user who did not win always gets a disabled button. Only the text depends on
                // whether they took part.
                ry_summit.setBackground(getResources().getDrawable(R.drawable.shape_loot_summit2));
                ry_summit.setEnabled(false);
                if(lootDetailResp.getTreasure().isIs_take()){
                    tv_summit.setText("很遗憾未中奖");
                }else{
                    tv_summit.setText("本期已开奖");
                }

            }

        }else {
            // Before the draw, the button is enabled either way, and only its label changes with
            // participation.
            if(treasure.isIs_take()){
//                是否参与   true 为参与，false未参与
                ry_summit.setBackground(getResources().getDrawable(R.drawable.shape_loot_summit));
                ry_summit.setEnabled(true);
                tv_summit.setText("继续参与兑换抽奖号");

            }else{
                ry_summit.setBackground(getResources().getDrawable(R.drawable.shape_loot_summit));
                ry_summit.setEnabled(true);
                tv_summit.setText("参与兑换抽奖号");
            }

        }
    }

    @Override
    public void numberListSucess(List<Integer> intList) {
        // Keeps the running total across pages. ry_my_number checks it below when the current page
        // is empty.
        mDataList.addAll(intList);

        //显示更多
            if (intList != null && intList.size() == 20) {
                ry_more.setVisibility(View.VISIBLE);
            } else {
                ry_more.setVisibility(View.GONE);
            }

        //隐藏更多
        if(page==1) {
            // The collapse control appears only once the grid has gone past the first page.
            ry_more_close.setVisibility(View.GONE);
        }else{
            ry_more_close.setVisibility(View.VISIBLE);
        }

        //是否有中奖号码（我的号码）

            if (intList != null && intList.size() > 0) {
                ry_my_number.setVisibility(View.VISIBLE);
            } else {
                // An empty later page still keeps the section visible if earlier pages returned
                // numbers.
                if(mDataList.size()>0){
                    ry_my_number.setVisibility(View.VISIBLE);
                }else{
                    ry_my_number.setVisibility(View.GONE);
                }
            }

        // This branch must match the page value set before the request: page 1 replaces the grid
        // and later pages append.
        if(page==1) {
            lootsMyNumberAdapter.setNewData(intList);
        }else {
            lootsMyNumberAdapter.addData(intList);
        }
}

    @Override
    public void drawSucess(LootDrawResp lootDrawResp) {
        // A null result shows nothing. Otherwise the dialog gets the image, name, number,
        // description and cat_id before it is shown.
        if (lootDrawResp != null) {
            LootReciveSucessDialogFragment lootReciveSucessDialogFragment = new LootReciveSucessDialogFragment();
            lootReciveSucessDialogFragment.setProductImg(lootDrawResp.getImg());
            lootReciveSucessDialogFragment.setProductName(lootDrawResp.getGoods_name());
            lootReciveSucessDialogFragment.setProductDay(lootDrawResp.getNumber());
            lootReciveSucessDialogFragment.setProductDesc(lootDrawResp.getDesc());
            lootReciveSucessDialogFragment.setCat_id(lootDrawResp.getCat_id());
            lootReciveSucessDialogFragment.show(getSupportFragmentManager());

        }
    }

    @Override
    public void onComplete() {

    }

}
