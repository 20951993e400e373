/*
 * Shows a ranking list whose type is chosen by the title radio group. Each change of choice
 * records the type and asks GameRankPresenter for that list. luckyRankList shows a reply only if
 * its type still matches the current choice, and type 1 is requested first.
 */
package com.solravex.game.fudai.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.base.BaseDialogFragment;
import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.solravex.game.fudai.contacts.GameRankContacts;
import com.solravex.game.fudai.presenter.GameRankPresenter;

import java.util.List;

import butterknife.BindView;

/**
 * The lucky rank (Game/rank): the radio buttons of the title pick the rank type (their position
 * + 1) and the list shows that rank.
 */
public class GameRankDialogFragment extends BaseDialogFragment<GameRankPresenter> implements GameRankContacts.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    RadioGroup rgTitle;

    private BaseQuickAdapter<LuckyPackLuckyRankItemBean, BaseViewHolder> adapter;
    /**
     * The type of the list requested last; it starts at 1 to match the request made in initData.
     */
    private int currentType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_game_rank;
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        adapter = new BaseQuickAdapter<LuckyPackLuckyRankItemBean, BaseViewHolder>(R.layout.item_game_rank, null) {
            @Override
            protected void convert(BaseViewHolder helper, LuckyPackLuckyRankItemBean item) {
                // The rank is the row position plus one, so the first row reads "1 nick total",
                // with single spaces.
                helper.setText(R.id.tv_rank, (helper.getAdapterPosition() + 1) + " " + item.getNickname() + " " + item.getTotal());
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The type comes from the checked button's position among the group's children,
                // not from its id: the third child, at index 2, gives type 3.
                int index = group.indexOfChild(group.findViewById(checkedId));
                // Stored before the request, so a reply for an earlier choice can be recognised
                // and dropped.
                currentType = index + 1;
                MvpPre.getLuckyList(index + 1);
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.getLuckyList(1);
    }

    @Override
    protected GameRankPresenter bindPresenter() {
        return new GameRankPresenter(this, getActivity());
    }

    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void luckyRankList(int type, List<LuckyPackLuckyRankItemBean> list) {
        // Replies can arrive out of order after quick switches. For example, if type 1 is answered
        // after the user has picked type 2, the type-1 list is ignored.
        if (type != currentType) {
            return;
        }
        adapter.setNewData(list);
    }

    @Override
    public void GashRankSucess(List<GashRankResp> list) {
    }

    @Override
    public void luckyNewRankList(int type, List<NewLuckyPackLuckyRankItemBean> list) {
    }
}
