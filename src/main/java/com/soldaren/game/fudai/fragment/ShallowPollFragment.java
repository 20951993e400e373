/*
 * A second grid of prize entries that follows PoolFragment closely: the same flow of arguments,
 * presenter type and four-column layout, and the same two-way row binding with a spinning light on
 * special rows. It differs in its row layout, adds no item spacing and logs nothing. Its initData
 * makes no request, so rows appear only if something else causes poolList to run on this fragment.
 * Rotation cleanup is shared by calling PoolFragment.cancelRotation, so the convention of tagging
 * the animator under R.id.light must stay the same in both classes.
 */
package com.soldaren.game.fudai.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldaren.game.fudai.R;
import com.soldaren.game.fudai.R2;
import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.soldaren.game.fudai.contacts.PollContacts;
import com.soldaren.game.fudai.presenter.PoolPresenter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.ImageLoader;

import java.util.List;

public class ShallowPollFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private int type = 0;


    public static ShallowPollFragment newInstance(int type) {
        ShallowPollFragment fragment = new ShallowPollFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // A missing "type" key leaves 0.
        type = bundle.getInt("type");
    }

    @Override
    protected PoolPresenter bindPresenter() {
        return new PoolPresenter(this, getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Four items per row; no spacing decoration is added here.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pool;
    }

    @Override
    public void poolList(List<WinJackpotModel> pr) {

        // Each delivered list replaces the adapter outright; rows use item_game_pool rather than
        // the row layout of PoolFragment.
        mRecyclerView.setAdapter(new BaseQuickAdapter<WinJackpotModel, BaseViewHolder>(R.layout.item_game_pool, pr) {
            @Override
            protected void convert(BaseViewHolder helper, final WinJackpotModel item) {

                View sp = helper.getView(R.id.sp);
                View ivBg = helper.getView(R.id.iv_bg);
                // Only the exact string "1" is special; null falls to the plain branch because
                // equals is called on the literal.
                if ("1".equals(item.getSpecial())) {
                    sp.setVisibility(View.VISIBLE);
                    ivBg.setVisibility(View.GONE);

                    ImageView img = helper.getView(R.id.img);

                    ImageLoader.loadImage(mContext, img, item.getPicture());

                    helper.setText(R.id.tv_name, item.getName());


                    // Every bind of a special row restarts an endlessly repeating rotation of
                    // 1888 ms per turn.
                    View light = helper.getView(R.id.light);
                    // Stops any animator from an earlier bind of this reused holder before a new
                    // one is started and tagged.
                    PoolFragment.cancelRotation(light);
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(light, "rotation", 0f, 360f);
                    animator1.setDuration(1888);
                    animator1.setInterpolator(new LinearInterpolator());
                    animator1.setRepeatCount(-1);
                    light.setTag(R.id.light, animator1);
                    animator1.start();

                } else {
                    // Stops any animator left on this reused holder before it is shown as a plain
                    // row.
                    PoolFragment.cancelRotation(helper.getView(R.id.light));
                    sp.setVisibility(View.GONE);
                    ivBg.setVisibility(View.VISIBLE);

                    ImageView img = helper.getView(R.id.image);

                    ImageLoader.loadImage(mContext, img, item.getPicture());

                    helper.setText(R.id.tv_name, item.getName());

                    // A null price is shown as the text "null".
                    helper.setText(R.id.tv_price, String.format("%s", item.getPrice()));

                }
            }

            @Override
            public void onViewRecycled(BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // Stops the rotation when the row is recycled, so no animator keeps running on an
                // off-screen holder.
                PoolFragment.cancelRotation(holder.getView(R.id.light));
            }
        });
    }

    @Override
    public void finishRefresh() {
        
    }

    @Override
    public void gameLog(GameLog gl, int page) {

    }
}
