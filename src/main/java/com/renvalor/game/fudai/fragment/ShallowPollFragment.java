/*
 * Shows a grid of prize entries, four per row, in a fragment whose presenter delivers the list
 * through poolList. Each call builds a new adapter over the given list. A row whose special value
 * is "1" shows the special layer with its picture, its name and a continuously rotating light, and
 * any other row shows the plain background with picture, name and price. The type argument set by
 * newInstance is read back in initArgs.
 */
package com.renvalor.game.fudai.fragment;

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
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.utils.ImageLoader;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.GameLog;
import com.renvalor.game.fudai.bean.WinJackpotModel;
import com.renvalor.game.fudai.contacts.PollContacts;
import com.renvalor.game.fudai.presenter.PoolPresenter;

import java.util.List;

public class ShallowPollFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Defaults to 0, which is also what bundle.getInt returns when the "type" key is absent.
     */
    private int type = 0;


    public static ShallowPollFragment newInstance(int index) {
        ShallowPollFragment fragment = new ShallowPollFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initArgs reads.
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected PoolPresenter bindPresenter() {
        return new PoolPresenter(this, getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pool;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    public void poolList(List<WinJackpotModel> data) {
        // A fresh adapter replaces any earlier one on each call, so the grid shows only the latest
        // list.
        mRecyclerView.setAdapter(new BaseQuickAdapter<WinJackpotModel, BaseViewHolder>(R.layout.item_game_pool, data) {
            @Override
            protected void convert(BaseViewHolder helper, WinJackpotModel item) {
                View sp = helper.getView(R.id.sp);
                View bg = helper.getView(R.id.iv_bg);
                View light = helper.getView(R.id.light);
                // Called on every bind before the branch, so the light view goes through the same
                // step whether a reused row turns out special or plain.
                PoolFragment.cancelRotation(light);
                // Comparing from the literal side means a null special value counts as plain
                // instead of throwing.
                if ("1".equals(item.getSpecial())) {
                    //特殊
                    sp.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.img), item.getPicture());
                    helper.setText(R.id.tv_name, item.getName());
                    // One full turn every 1888 ms at constant speed, repeating forever. Any
                    // animator left on a reused row is cancelled before a new one starts.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(light, "rotation", 0f, 360f);
                    // The animator is stored on the light view under the R.id.light tag key, so
                    // the view itself holds a handle to its running animation.
                    light.setTag(R.id.light, animator);
                    animator.setDuration(1888);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.start();
                } else {
                    sp.setVisibility(View.GONE);
                    bg.setVisibility(View.VISIBLE);
                    // Plain rows load into R.id.image while special rows use R.id.img, and only
                    // plain rows set a price.
                    ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.image), item.getPicture());
                    helper.setText(R.id.tv_name, item.getName());
                    // %s prints "null" for a null price rather than throwing.
                    helper.setText(R.id.tv_price, String.format("%s", item.getPrice()));
                }
            }
        });
    }






    @Override
    public void gameLog(GameLog gameLog, int Page) {

    }

    @Override
    public void finishRefresh() {

    }

}
