/*
 * Shows one charm ranking page. initArgs reads the type and room id, and initView attaches the
 * list adapter. initData fills the bottom bar with the signed-in user and not-ranked defaults,
 * then requests the ranking through ApiClient. When the response arrives while the view still
 * exists, show splits the list: places one to three go to the fixed podium views, the rest go to
 * the adapter, and the user's own entry, if any, replaces the bar's defaults.
 */
package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.RankingAdapter;
import com.torbeno.module.index.api.ApiClient;
import com.torbeno.module.index.bean.RankingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One ranking page (type 1 day, 2 week, 3 month; /api/ranking/charm, of the room roomId when given): the top-3
 * podium, the list and the "my rank" bar, which shows the signed-in user as not ranked until a ranking names them.
 */
public class RankingListFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.view_top1)
    View mViewTop1;
    @BindView(R2.id.riv_1)
    RoundedImageView mRiv1;
    @BindView(R2.id.tv_name1)
    TextView mTvName1;
    @BindView(R2.id.tv_charm1)
    TextView mTvCharm1;
    @BindView(R2.id.iv_vip1)
    ImageView mIvVip1;
    @BindView(R2.id.iv_level1)
    ImageView mIvLevel1;
    @BindView(R2.id.ll_vip1)
    LinearLayout mLlVip1;
    @BindView(R2.id.view_top2)
    View mViewTop2;
    @BindView(R2.id.riv_2)
    RoundedImageView mRiv2;
    @BindView(R2.id.tv_name2)
    TextView mTvName2;
    @BindView(R2.id.tv_charm2)
    TextView mTvCharm2;
    @BindView(R2.id.iv_vip2)
    ImageView mIvVip2;
    @BindView(R2.id.iv_level2)
    ImageView mIvLevel2;
    @BindView(R2.id.ll_vip2)
    LinearLayout mLlVip2;
    @BindView(R2.id.view_top3)
    View mViewTop3;
    @BindView(R2.id.riv_3)
    RoundedImageView mRiv3;
    @BindView(R2.id.tv_name3)
    TextView mTvName3;
    @BindView(R2.id.tv_charm3)
    TextView mTvCharm3;
    @BindView(R2.id.iv_vip3)
    ImageView mIvVip3;
    @BindView(R2.id.iv_level3)
    ImageView mIvLevel3;
    @BindView(R2.id.ll_vip3)
    LinearLayout mLlVip3;
    @BindView(R2.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R2.id.riv)
    RoundedImageView mRiv;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_rank_state)
    TextView mTvRankState;
    @BindView(R2.id.tv_rank_no)
    TextView mTvRankNo;
    @BindView(R2.id.tv_charm)
    TextView mTvCharm;
    @BindView(R2.id.sl_my)
    ShadowLayout mSlMy;
    @BindView(R2.id.iv_icon_charm)
    ImageView mIvIconCharm;

    private int type;
    private String roomId;
    /**
     * Created with the fragment and handed to the RecyclerView in initView. show replaces its
     * whole data on each response.
     */
    private final RankingAdapter adapter = new RankingAdapter();

    public static RankingListFragment newInstance(int type, String roomId) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
        roomId = bundle.getString("roomId");
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment_ranking_list;
    }

    @Override
    protected void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The user is read once here and captured by the callback below, so the id matched against
        // the ranking belongs to the same user whose name and picture the bar shows.
        UserBean user = BaseApplication.getInstance().getUser_2();
        if (user != null) {
            mTvName.setText(user.getNickname());
            ImageUtils.loadHeadCC(user.getHead_picture(), mRiv);
        }
        // These defaults stay on screen until a response lists the user's id.
        mTvRankState.setText("未上榜");
        mTvRankNo.setText("-");
        mTvCharm.setText("0");
        ApiClient.getInstance().getRankingList(roomId, type, new BaseObserver<List<RankingModel>>() {
            @Override
            public void onNext(List<RankingModel> list) {
                // A response can arrive after the fragment's view is gone, when the bound views
                // must not be touched, so it is dropped in that case.
                if (getView() != null) {
                    show(list, user == null ? "" : user.getUser_id());
                }
            }
        });
    }

    /** The first three on the podium, the rest in the list, and the user's own place in the bar. */
    private void show(List<RankingModel> list, String me) {
        TextView[] names = {mTvName1, mTvName2, mTvName3};
        TextView[] charms = {mTvCharm1, mTvCharm2, mTvCharm3};
        RoundedImageView[] heads = {mRiv1, mRiv2, mRiv3};
        // All three podium slots are always filled. With fewer than three entries, each missing
        // place gets empty name and charm text and an empty picture path, so nothing from an
        // earlier response lingers.
        for (int i = 0; i < 3; i++) {
            RankingModel item = i < list.size() ? list.get(i) : null;
            names[i].setText(item == null ? "" : item.getNickname());
            charms[i].setText(item == null ? "" : item.getValue());
            ImageUtils.loadHeadCC(item == null ? "" : item.getHead_picture(), heads[i]);
        }
        // Entries from the fourth onward go to the list. With 5 entries, subList(3, 5) gives
        // places 4 and 5; with 2 entries, min gives subList(2, 2), an empty list. Copying keeps
        // the adapter from holding a view backed by the response list.
        adapter.setNewData(new ArrayList<>(list.subList(Math.min(3, list.size()), list.size())));
        // Every entry is checked without stopping at a match, so if the user's id appeared twice,
        // the later place would be the one shown.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUser_id().equals(me)) {
                mTvRankNo.setText(String.valueOf(i + 1));
                // The gap is the value of the place above minus the user's value, both parsed as
                // whole numbers: for example, 120 above and 100 for the user gives 20. First place
                // has no entry above it, so it gets the first-place text instead.
                mTvRankState.setText(i == 0 ? "榜首" : "距上一名还差" + (Long.parseLong(list.get(i - 1).getValue()) - Long.parseLong(list.get(i).getValue())));
                mTvCharm.setText(list.get(i).getValue());
            }
        }
    }
}
