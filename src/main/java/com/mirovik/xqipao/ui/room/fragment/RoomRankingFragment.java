/*
 * Ranking sheet with two selections: charm or wealth, and a period type of 1, 2 or 3. Tab clicks
 * set charm or type, then showTabs redraws underlines and colours and load() requests the matching
 * list; pull-to-refresh reloads the same selection. Each response replaces the rows and fills the
 * signed-in user's line at the bottom.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.view.GradeView;
import com.hyphenate.easeui.utils.view.JueView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.CharmModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The room's rankings: charm (/api/ranking/charm) or wealth (/api/ranking/rich), by day, week or
 * in total (type 1, 2, 3), with the signed-in user's own line at the bottom.
 */
public class RoomRankingFragment extends RoomBaseDialogFragment {

    TextView tvCharm;
    View viewCharm;
    RelativeLayout rlCharm;
    TextView tvWealth;
    View viewWealth;
    RelativeLayout rlWealth;
    TextView tvDay;
    View viewDay;
    RelativeLayout rlDay;
    TextView tvWeek;
    View viewWeek;
    RelativeLayout rlWeek;
    TextView tvTotal;
    View viewTotal;
    RelativeLayout rlTotal;
    RecyclerView recyclerView;
    RoundedImageView riv;
    ImageView ivImg;
    RelativeLayout rlIv;
    TextView tvUserName;
    GradeView gradeView;
    JueView jueView;
    TextView tvDistance;
    TextView tvNum;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Text colours for the chosen tab and for the other tabs, used by showTabs.
     */
    int select;
    int unSelect;

    /**
     * The sheet starts on the charm list for the day, type 1.
     */
    private boolean charm = true;
    private int type = 1;
    private RoomLineAdapter<CharmModel.RankItem> adapter;

    public static RoomRankingFragment newInstance(String roomId) {
        RoomRankingFragment fragment = new RoomRankingFragment();
        fragment.setArguments(roomArgs(roomId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_ranking;
    }

    @Override
    protected void initView(View view) {
        adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<CharmModel.RankItem>() {
            @Override
            public String picture(CharmModel.RankItem item) {
                return item.getHead_picture();
            }

            @Override
            public String title(CharmModel.RankItem item) {
                // Rank, two spaces, then nickname, e.g. rank 3 and nickname "Mo" give "3  Mo".
                return item.getRank() + "  " + item.getNickname();
            }

            @Override
            public String value(CharmModel.RankItem item) {
                return item.getValue();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads with the current charm and type, not with the defaults.
                load();
            }
        });
        showTabs();
        load();
    }

    private void showTabs() {
        // Exactly one of the two list tabs and one of the three period tabs gets its underline and
        // the chosen colour.
        viewCharm.setVisibility(charm ? View.VISIBLE : View.INVISIBLE);
        viewWealth.setVisibility(charm ? View.INVISIBLE : View.VISIBLE);
        viewDay.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        viewWeek.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        viewTotal.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
        tvCharm.setTextColor(charm ? select : unSelect);
        tvWealth.setTextColor(charm ? unSelect : select);
        tvDay.setTextColor(type == 1 ? select : unSelect);
        tvWeek.setTextColor(type == 2 ? select : unSelect);
        tvTotal.setTextColor(type == 3 ? select : unSelect);
    }

    private void load() {
        // One observer serves both requests, so charm and wealth responses fill the sheet the same
        // way.
        Call<CharmModel> observer = new Call<CharmModel>() {
            @Override
            public void onNext(CharmModel model) {
                // A null list in the response clears the rows.
                adapter.setNewData(model.getList());
                CharmModel.RankItem me = model.getMe();
                if (me != null) {
                    tvUserName.setText(me.getNickname());
                    tvNum.setText(me.getValue());
                    // A positive rank shows as 第N名, e.g. 7 gives "第7名"; zero or below shows 未上榜
                    // (not ranked).
                    tvDistance.setText(me.getRank() > 0 ? "第" + me.getRank() + "名" : "未上榜");
                    ImageLoader.loadHead(getContext(), riv, me.getHead_picture());
                }
                // Ends the pull-to-refresh indicator once the data is shown.
                smartRefreshLayout.finishRefresh();
            }
        };
        // DataSource calls the third argument user_id; both endpoints' field is room_id.
        if (charm) {
            api().getCharmList(token(), type, roomId, observer);
        } else {
            api().getWealthList(token(), type, roomId, observer);
        }
    }

    public void onClick(View view) {
        // Any other id leaves both selections unchanged, yet the tabs are redrawn and the list
        // reloaded; tapping the current tab also reloads.
        int id = view.getId();
        if (id == R.id.rl_charm) {
            charm = true;
        } else if (id == R.id.rl_wealth) {
            charm = false;
        } else if (id == R.id.rl_day) {
            type = 1;
        } else if (id == R.id.rl_week) {
            type = 2;
        } else if (id == R.id.rl_total) {
            type = 3;
        }
        showTabs();
        load();
    }
}
