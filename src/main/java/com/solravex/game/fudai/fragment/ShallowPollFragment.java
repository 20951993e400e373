/*
 * Shows a four-column grid of winning-pool entries that the presenter delivers through poolList.
 * Special entries are drawn differently and get a spinning light. The fragment starts no request
 * itself: initData is empty, so rows appear only when the presenter calls poolList. The pool,
 * refresh and log callbacks of the shared view contract do nothing here.
 */
package com.solravex.game.fudai.fragment;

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
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.R2;
import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.GashPoolResp;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.solravex.game.fudai.contacts.PollContacts;
import com.solravex.game.fudai.presenter.PoolPresenter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.ImageLoader;

import java.util.List;

public class ShallowPollFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    private int type = 0;

    /**
     * Stores type under the "type" key, which initArgs reads back when the fragment is set up.
     */
    public static ShallowPollFragment newInstance(int type) {
        Bundle args = new Bundle();
        ShallowPollFragment fragment = new ShallowPollFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // getInt returns 0 when the key is absent, which matches the field's default.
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
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_fragment_pool;
    }


    @Override
    public void poolList(List<WinJackpotModel> resp) {
        // Each call replaces the adapter with a new one over the given list.
        mRecyclerView.setAdapter(new BaseQuickAdapter<WinJackpotModel, BaseViewHolder>(R.layout.item_game_pool, resp) {

            @Override
            protected void convert(BaseViewHolder helper, final WinJackpotModel item) {
                View mSp = helper.getView(R.id.sp);
                View bg = helper.getView(R.id.iv_bg);
                View light = helper.getView(R.id.light);
                // Rows are recycled, so a rotation started for an earlier item may still be
                // running on this light view. It is cancelled and its tag cleared before the row
                // is drawn again; otherwise a plain row could keep spinning and animators would
                // pile up.
                Object oldAnimator = light.getTag(R.id.light);
                if (oldAnimator instanceof ObjectAnimator) {
                    ((ObjectAnimator) oldAnimator).cancel();
                    light.setTag(R.id.light, null);
                }
                // Only the exact string "1" marks a special entry; null or any other value takes
                // the plain branch, and calling equals on the literal means a null value needs no
                // check.
                if ("1".equals(item.getSpecial())) {
                    mSp.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    // Special entries load their picture into the img view rather than image, and
                    // they show no price.
                    ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.img), item.getPicture());
                    helper.setText(R.id.tv_name, item.getName());
                    // Turns the light one full circle every 1888 ms at constant speed and repeats
                    // without end. The animator is kept in the view's tag so the next bind of this
                    // row can cancel it.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(light, "rotation", 0.0f, 360.0f);
                    animator.setDuration(1888);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setRepeatCount(-1);
                    animator.start();
                    light.setTag(R.id.light, animator);
                } else {
                    mSp.setVisibility(View.GONE);
                    bg.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.image), item.getPicture());
                    helper.setText(R.id.tv_name, item.getName());
                    helper.setText(R.id.tv_price, String.format("%s", item.getPrice() + ""));
                }
            }
        });
    }

    @Override
    public void GashPoolSucess(List<GashPoolResp> resp) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void gameLog(GameLog gameLog, int type) {

    }
}
