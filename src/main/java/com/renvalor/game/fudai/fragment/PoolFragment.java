/*
 * Shows the prize pool for one game type as a four-column grid. newInstance stores the type,
 * initArgs reads it, and initData asks the presenter for that pool. Each poolList reply installs a
 * new adapter. A special item shows its picture and name under a spinning light; any other item
 * shows its picture, name and price. The light's animator is kept in the view's tag, so
 * cancelRotation can stop it when the row is rebound or recycled.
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
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.widget.NewSpaceItemDecoration;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.GameLog;
import com.renvalor.game.fudai.bean.WinJackpotModel;
import com.renvalor.game.fudai.contacts.PollContacts;
import com.renvalor.game.fudai.presenter.PoolPresenter;

import java.util.List;

public class PoolFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Pool type from the arguments, or 0 if none was given.
     */
    private int type = 0;

    public static PoolFragment newInstance(int type) {
        PoolFragment fragment = new PoolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
        LogUtils.d("info", "game_type===============" + type);
    }

    @Override
    protected PoolPresenter bindPresenter() {
        return new PoolPresenter(this, getActivity());
    }


    @Override
    protected void initData() {
        // The type is sent as a string; for example, 2 becomes "2".
        MvpPre.getPool("" + type);
    }

    @Override
    protected void initView() {
        mRecyclerView.addItemDecoration(new NewSpaceItemDecoration(0, 11));
        // The grid has four columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pool;
    }

    @Override
    public void poolList(List<WinJackpotModel> data) {
        // A new adapter per reply replaces the whole previous list.
        mRecyclerView.setAdapter(new BaseQuickAdapter<WinJackpotModel, BaseViewHolder>(R.layout.item_game_pool, data) {
            @Override
            protected void convert(BaseViewHolder helper, WinJackpotModel item) {
                View sp = helper.getView(R.id.sp);
                View view = helper.getView(R.id.iv_bg);
                // "1".equals also tolerates a null special flag; any other value takes the plain
                // branch.
                if ("1".equals(item.getSpecial())) {
                    sp.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.img), item.getPicture());
                    helper.setText(R.id.tv_name, item.getName());

                    ObjectAnimator objectAnimator;
                    // Turns the light one full circle every 1888 ms at a steady speed. A repeat
                    // count of -1 repeats without end. It replaces the row's previous animator.
                    cancelRotation(helper.getView(R.id.light));
                    objectAnimator = ObjectAnimator.ofFloat(helper.getView(R.id.light), "rotation", 0f, 360.0f);
                    objectAnimator.setDuration(1888);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    objectAnimator.setRepeatCount(-1);
                    helper.getView(R.id.light).setTag(R.id.light, objectAnimator);
                    objectAnimator.start();
                } else {
                    sp.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    // A recycled holder may come from a special row whose light is still spinning,
                    // so its animator is stopped here.
                    cancelRotation(helper.getView(R.id.light));
                    ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.image), item.getPicture());
                    helper.setText(R.id.tv_name, item.getName());
                    // "%s" prints the price's string form, and a null price shows as "null".
                    helper.setText(R.id.tv_price, String.format("%s", item.getPrice()));
                }
            }

            @Override
            public void onViewRecycled(BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // Stops the animator of a row that leaves the screen, so off-screen lights do not
                // keep spinning.
                cancelRotation(holder.getView(R.id.light));
            }
        });

    }

    /**
     * Cancels and clears the animator stored under the R.id.light tag. Does nothing when the view
     * is null or its tag holds no animator.
     */
    static void cancelRotation(View light) {
        if (light != null && light.getTag(R.id.light) instanceof ObjectAnimator) {
            ((ObjectAnimator) light.getTag(R.id.light)).cancel();
            light.setTag(R.id.light, null);
        }
    }

    @Override
    public void gameLog(GameLog log, int type) {

    }

    @Override
    public void finishRefresh() {
    }
}
