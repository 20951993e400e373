/*
 * Bottom-sheet dialog where the user picks how many bets to place on a loot item and then
 * confirms. newInstance stores the LootDetailResp in the arguments, and initArgs reads it back.
 * initData and onResume ask the presenter for the diamond balance, which comes back through
 * getDiamondsSucess. The count changes through the plus and minus buttons or through a
 * LootFreQuencyEvent posted by MyLootFrequencyDialogFragment, and each change recomputes the cost
 * as the per-bet cost times the count. Confirming calls the presenter's start; its success posts
 * LootPartSucessEvent and closes the dialog.
 */
package com.torbeno.module.me.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootDetailResp;
import com.torbeno.libcommon.event.LootFreQuencyEvent;
import com.torbeno.libcommon.event.LootNoBalanceEvent;
import com.torbeno.libcommon.event.LootPartSucessEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.dialog.LootCommonDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.LootBetsContacts;
import com.torbeno.module.me.presenter.LootBetsPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLootBetsDialogFragment extends BaseMvpDialogFragment<LootBetsPresenter> implements LootBetsContacts.View, DialogInterface {

    @BindView(R2.id.tv_number)
    TextView tv_number;
    @BindView(R2.id.tv_has_consume)
    TextView tv_has_consume;
    @BindView(R2.id.tv_consume)
    TextView tv_consume;
    private DialogInterface dialogInterface;
    /**
     * Bet count; the plus and minus buttons keep it between 1 and 1000 inclusive.
     */
    private Integer number = 1;
    private LootDetailResp mLootDetailResp = null;
    /**
     * Total cost, set only in the click and event handlers; initData shows the per-bet cost
     * directly, which is the total for the starting count of 1.
     */
    private Integer consume_num = 0;
    private LootCommonDialog lootCommonDialog;

    /**
     * The detail object must be non-null and have a treasure, because initArgs logs its create
     * time and every cost calculation reads through it.
     */
    public static MyLootBetsDialogFragment newInstance(LootDetailResp mLootDetailResp) {
        MyLootBetsDialogFragment fragment = new MyLootBetsDialogFragment();
        Bundle b = new Bundle();
        b.putSerializable("mLootDetailResp", mLootDetailResp);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_loot_bets;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mLootDetailResp = (LootDetailResp) bundle.getSerializable("mLootDetailResp");
        LogUtils.d("info", "dev_mLootDetailResp=============" + mLootDetailResp.getTreasure().getCreate_time());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the subscriber methods below only
        // touch views while those views exist.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData() {
        tv_number.setText(number + "");
        tv_consume.setText("消耗" + mLootDetailResp.getTreasure().getGoods().getConsume_num() + "钻石");
        MvpPre.getDiamonds();
    }

    @Override
    protected void initView() {

        // Built once up front so that lootNoBalanceEvent only has to show it; the right button
        // dismisses it and opens LootPurchaseDialogFragment as a child.
        lootCommonDialog = new LootCommonDialog(getContext());
        lootCommonDialog.setContent("钻石余额不足请前往充值兑换");
        lootCommonDialog.setmOnClickListener(new LootCommonDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                lootCommonDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                lootCommonDialog.dismiss();
                new LootPurchaseDialogFragment().show(getChildFragmentManager());
            }
        });

    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims the content behind the bottom-aligned dialog to 40 percent; FLAG_DIM_BEHIND is what
        // makes the amount take effect.
        layoutParams.dimAmount = 0.4f;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected LootBetsPresenter bindPresenter() {
        return new LootBetsPresenter(this, getActivity());
    }

    @Override
    public void showLoadings(String msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is fetched again on every resume, in addition to the call from initData.
        MvpPre.getDiamonds();
    }


    @Override
    public void disLoadings() {
        super.disLoadings();
    }

    @OnClick({R2.id.ry_subtract, R2.id.ly_number, R2.id.ry_close, R2.id.ry_add, R2.id.ry_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ry_close) {
            cancel();
        } else if (id == R.id.ry_subtract) {
            // Minus stops at 1. For example, with a per-bet cost of 5 and a count of 3, one press
            // gives a count of 2 and a cost of 10.
            if (number != 1) {
                number = number - 1;
                consume_num = Integer.valueOf(mLootDetailResp.getTreasure().getGoods().getConsume_num()) * number;
                tv_consume.setText("消耗" + consume_num + "钻石");
                tv_number.setText(number + "");
            }
        } else if (id == R.id.ly_number) {
            MyLootFrequencyDialogFragment.newInstance().show(getChildFragmentManager(), "");
        } else if (id == R.id.ry_add) {
            // Plus stops at 1000, so the largest total is 1000 times the per-bet cost.
            if (number != 1000) {
                number = number + 1;
                consume_num = Integer.valueOf(mLootDetailResp.getTreasure().getGoods().getConsume_num()) * number;
                tv_number.setText(number + "");
                tv_consume.setText("消耗" + consume_num + "钻石");
            }
        } else if (id == R.id.ry_sure) {
            // Sends the treasure id and the current count; success arrives through startSucess.
            MvpPre.start(mLootDetailResp.getTreasure().getId(), number);
        }
    }

    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freQuencyEvent(LootFreQuencyEvent mEvent) {
        LogUtils.d("info", "dev_freQuencyEvent==============" + mEvent.getData());
        // Takes the posted count as is; picking the row at position 0 in the frequency list
        // arrives here as 1.
        number = mEvent.getData();
        tv_number.setText(number + "");
        consume_num = Integer.valueOf(mLootDetailResp.getTreasure().getGoods().getConsume_num()) * number;
        tv_consume.setText("消耗" + consume_num + "钻石");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lootNoBalanceEvent(LootNoBalanceEvent mEvent) {
        LogUtils.d("info", "sssh==================");
        // Guards against an event arriving while lootCommonDialog is still unset.
        if (lootCommonDialog != null) {
            lootCommonDialog.show();
        }
    }

    @Override
    public void startSucess(List<Integer> lists) {
        //发送下注成功事件
        LootPartSucessEvent mLootPartSucessEvent = new LootPartSucessEvent();
        EventBus.getDefault().post(mLootPartSucessEvent);
        // The list from the presenter is not read; the method only posts the event and closes the
        // dialog.
        cancel();
    }

    @Override
    public void noBalance() {
        // Only logs; the low-balance prompt is shown from lootNoBalanceEvent instead.
        LogUtils.d("info", "dev_bnh===================");
    }

    @Override
    public void getDiamondsSucess(LootBalanceResp data) {
        // The balance line is written only when SpUtils.isInputCorrect returns false for the
        // diamonds value; otherwise the view keeps the text it already had.
        if (!SpUtils.isInputCorrect(data.getDiamonds())) {
            tv_has_consume.setText("您有" + data.getDiamonds() + "钻石，下注数量越多，中奖概率越高哦！");
        }
    }
}
