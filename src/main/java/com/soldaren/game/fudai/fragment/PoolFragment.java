/*
 * Shows a four-column grid of prize entries for one game type and keeps a spinning light effect on
 * entries flagged as special. The type travels from newInstance through the fragment arguments
 * into initArgs, and initData hands it to the presenter, which reports back through poolList.
 * poolList installs a fresh adapter each time. Its bind step picks one of two row layouts per
 * item. The rotation animator of a special row is stored as a tag on its light view, so rebinding,
 * switching to a plain row or recycling can find and cancel it through cancelRotation.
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
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.widget.NewSpaceItemDecoration;

import java.util.List;

public class PoolFragment extends BaseMvpFragment<PoolPresenter> implements PollContacts.View {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Game type sent to the presenter; it stays 0 until initArgs copies it from the arguments.
     */
    private int type = 0;


    /**
     * Stores type under the key "type", the same key initArgs reads back, so the value survives
     * the system recreating the fragment.
     */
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
        // Bundle.getInt yields 0 when the key is absent, which matches the field's default.
        type = bundle.getInt("type");
        LogUtils.d("info", "game_type===============" + type);
    }

    @Override
    protected PoolPresenter bindPresenter() {
        return new PoolPresenter(this, getActivity());
    }

    @Override
    protected void initData() {

        // The presenter takes the type as text, so 3 is sent as "3".
        MvpPre.getPool(type + "");

    }

    @Override
    protected void initView() {


        mRecyclerView.addItemDecoration(new NewSpaceItemDecoration(0, 11));
        // Four items per row; with a list of 10 the rows hold 4, 4 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pool;
    }

    @Override
    public void poolList(List<WinJackpotModel> pr) {

        // Each delivered list replaces the whole adapter rather than updating the old adapter's
        // data.
        mRecyclerView.setAdapter(new BaseQuickAdapter<WinJackpotModel, BaseViewHolder>(R.layout.mole_item_game_pool, pr) {
            @Override
            protected void convert(BaseViewHolder helper, final WinJackpotModel item) {

                View sp = helper.getView(R.id.sp);
                View ivBg = helper.getView(R.id.iv_bg);
                // Only the exact string "1" marks a special row. Null or any other value, such as
                // "0", takes the plain branch, because equals is called on the literal.
                if ("1".equals(item.getSpecial())) {
                    sp.setVisibility(View.VISIBLE);
                    ivBg.setVisibility(View.GONE);

                    ImageView img = helper.getView(R.id.img);

                    ImageLoader.loadImage(mContext, img, item.getPicture());

                    helper.setText(R.id.tv_name, item.getName());


                    // An endless animator starts on every bind of a special row, replacing the
                    // previous one. It makes one full 360° turn every 1888 ms at constant speed.
                    cancelRotation(helper.getView(R.id.light));
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(helper.getView(R.id.light), "rotation", 0f, 360f);
                    animator1.setDuration(1888);
                    animator1.setInterpolator(new LinearInterpolator());
                    animator1.setRepeatCount(-1);
                    helper.getView(R.id.light).setTag(R.id.light, animator1);
                    animator1.start();

                } else {
                    sp.setVisibility(View.GONE);
                    ivBg.setVisibility(View.VISIBLE);
                    // Holders are reused, so a holder that last showed a special row may still own
                    // a running animator; it is stopped before the plain layout is shown.
                    cancelRotation(helper.getView(R.id.light));

                    ImageView img = helper.getView(R.id.image);

                    ImageLoader.loadImage(mContext, img, item.getPicture());

                    helper.setText(R.id.tv_name, item.getName());

                    // String.format with "%s" turns a null price into the text "null".
                    helper.setText(R.id.tv_price, String.format("%s", item.getPrice()));

                }
            }

            @Override
            public void onViewRecycled(BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // Stops the endless rotation once the row is recycled; without this the animator
                // would keep running on a holder that is off screen.
                cancelRotation(holder.getView(R.id.light));
            }
        });
    }

    /**
     * Cancels and forgets the animator stored under the R.id.light tag. A null view, or a tag that
     * is not an animator, does nothing, and clearing the tag makes a second call a no-op.
     * ShallowPollFragment calls it too, so it is static and package-private.
     */
    static void cancelRotation(View light) {
        if (light != null && light.getTag(R.id.light) instanceof ObjectAnimator) {
            ((ObjectAnimator) light.getTag(R.id.light)).cancel();
            light.setTag(R.id.light, null);
        }
    }

    /**
     * No refresh state is kept here, so there is nothing to finish.
     */
    @Override
    public void finishRefresh() {
        
    }

    /**
     * This screen shows no game log; the callback is ignored.
     */
    @Override
    public void gameLog(GameLog gl, int page) {

    }
}
