/*
 * Loads the week-star ranking with the signed-in user's token and fills four parts of the screen
 * from one response: two gift slots, a three-place podium, the list of the remaining places, and
 * the user's own row. initData is also the pull-to-refresh callback. Its observer hands the model
 * to show() and ends the refresh on completion or error. Missing gift or star lists count as
 * empty, and load() skips empty image URLs. With partial data, the affected images keep whatever
 * they showed before. Requests are tracked in a CompositeDisposable that is cleared with the view.
 */
package com.mirovik.xqipao.ui.live.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.WeekStarModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbeno.libcommon.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The week-star ranking (/api/ranking/star): this week's two star gifts, the first three on the
 * podium, the other places in a list, and the signed-in user's own place at the bottom.
 */
public class WeekStartFragment extends BaseFragment {

    @BindView(R.id.roundedimageview)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_ranking_num)
    TextView tvRankingNum;
    @BindView(R.id.tv_disparity)
    TextView tvDisparity;
    @BindView(com.torbeno.rtc.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.riv_no1_head_no1)
    RoundedImageView rivHeadNo1;
    @BindView(R.id.tv_nickname_no1)
    TextView tvNickNameNo1;
    @BindView(R.id.tv_num_no1)
    TextView tvNumNo1;
    @BindView(R.id.riv_no1_head_no2)
    RoundedImageView rivHeadNo2;
    @BindView(R.id.tv_nickname_no2)
    TextView tvNickNameNo2;
    @BindView(R.id.tv_num_no2)
    TextView tvNumNo2;
    @BindView(R.id.riv_no1_head_no3)
    RoundedImageView rivHeadNo3;
    @BindView(R.id.tv_nickname_no3)
    TextView tvNickNameNo3;
    @BindView(R.id.tv_num_no3)
    TextView tvNumNo3;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;
    @BindView(R.id.iv_gift1)
    RoundedImageView ivGift1;
    @BindView(R.id.tv_gift_name1)
    TextView tvGiftName1;
    @BindView(R.id.iv_gift2)
    RoundedImageView ivGift2;
    @BindView(R.id.tv_gift_name2)
    TextView tvGiftName2;
    @BindView(R.id.rl_img_no1)
    RelativeLayout rlImgNo1;
    @BindView(R.id.rl_img_no2)
    RelativeLayout rlImgNo2;
    @BindView(R.id.rl_img_no3)
    RelativeLayout rlImgNo3;

    /**
     * Holds the running request so onDestroyView can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<WeekStarModel.Star, BaseViewHolder> adapter;

    public static WeekStartFragment newInstance() {
        return new WeekStartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xq_fragment_week_star;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows below the podium reuse the generic line item: nickname, place, and the star's
        // number.
        adapter = new BaseQuickAdapter<WeekStarModel.Star, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, WeekStarModel.Star item) {
                // The place is shown as 第N名, e.g. ranking 4 gives 第4名.
                helper.setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_desc, "第" + item.getRanking() + "名")
                        .setText(R.id.tv_action, String.valueOf(item.getNumber()));
                load(item.getHead_picture(), helper.getView(R.id.riv));
            }
        };
        recyclerView.setAdapter(adapter);
        // Load-more is off, so each refresh replaces the whole ranking.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(layout -> initData());
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().getWeekStarList(MyApplication.getInstance().getToken(), new BaseObserver<WeekStarModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(WeekStarModel model) {
                show(model);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error ends the refresh too, so the spinner stops.
                onComplete();
            }

            @Override
            public void onComplete() {
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    private void show(WeekStarModel model) {
        // A response that arrives before initView has built the adapter is dropped.
        if (null == adapter) {
            return;
        }
        List<WeekStarModel.Gift> gifts = null == model.getGift() ? new ArrayList<>() : model.getGift();
        // A gift slot is filled only if the response has that many gifts; with one gift, the
        // second slot keeps its earlier content.
        if (gifts.size() > 0) {
            tvGiftName1.setText(gifts.get(0).getGift_name());
            load(gifts.get(0).getPicture(), ivGift1);
        }
        if (gifts.size() > 1) {
            tvGiftName2.setText(gifts.get(1).getGift_name());
            load(gifts.get(1).getPicture(), ivGift2);
        }
        List<WeekStarModel.Star> list = null == model.getList() ? new ArrayList<>() : model.getList();
        RelativeLayout[] podium = {rlImgNo1, rlImgNo2, rlImgNo3};
        RoundedImageView[] heads = {rivHeadNo1, rivHeadNo2, rivHeadNo3};
        TextView[] names = {tvNickNameNo1, tvNickNameNo2, tvNickNameNo3};
        TextView[] numbers = {tvNumNo1, tvNumNo2, tvNumNo3};
        // Podium places 1 to 3 map to list indexes 0 to 2. A place with no star gets 虚位以待, an
        // empty number and an unselected frame.
        for (int i = 0; i < 3; i++) {
            boolean ranked = i < list.size();
            names[i].setText(ranked ? list.get(i).getNickname() : "虚位以待");
            numbers[i].setText(ranked ? String.valueOf(list.get(i).getNumber()) : "");
            if (ranked) {
                load(list.get(i).getHead_picture(), heads[i]);
            }
            // Only filled places are selected, so a refresh with fewer stars deselects the rest.
            podium[i].setSelected(ranked);
        }
        // The list below starts at place 4. With 10 stars, indexes 3 to 9 (places 4 to 10) go to
        // the adapter; with 3 or fewer, it gets an empty list. The sublist is copied into a new
        // ArrayList, so the adapter gets its own list rather than a view over the model's.
        adapter.setNewData(list.size() > 3 ? new ArrayList<>(list.subList(3, list.size())) : new ArrayList<>());
        WeekStarModel.Star me = model.getMe();
        if (null != me) {
            // Name and avatar come from the signed-in user held by MyApplication, not from the
            // ranking entry; only the place and the gap come from me.
            tvUserName.setText(MyApplication.getInstance().getUser_2().getNickname());
            load(MyApplication.getInstance().getUser_2().getHead_picture(), roundedImageView);
            // A ranking of 0 or less shows 未上榜 instead of a number.
            tvRankingNum.setText(me.getRanking() > 0 ? String.valueOf(me.getRanking()) : "未上榜");
            // First place shows 本周周星; any other ranking, unranked included, shows the gap to the
            // place above, e.g. disparity 120 gives 距上一名还差120.
            tvDisparity.setText(me.getRanking() == 1 ? "本周周星" : "距上一名还差" + me.getDisparity());
        }
    }

    private void load(String url, ImageView view) {
        // Null or empty URLs are skipped, and the view keeps its current picture.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).into(view);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any request still running so its callbacks do not reach views that are being
        // torn down.
        disposables.clear();
        super.onDestroyView();
    }
}
