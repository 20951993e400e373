/*
 * Bottom-sheet picker that lists bet counts from 1 to 1000. initData fills the list, and initView
 * hands it to a LootFrequencyAdapter inside a vertical RecyclerView. Tapping a row posts a
 * LootFreQuencyEvent carrying that count and then closes the dialog, so a subscriber such as
 * MyLootBetsDialogFragment updates its count. The close button only dismisses the dialog.
 */
package com.torbeno.module.me.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.adapter.LootFrequencyAdapter;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.event.LootFreQuencyEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.LootFrequencyContacts;
import com.torbeno.module.me.presenter.LootFrequencyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyLootFrequencyDialogFragment extends BaseMvpDialogFragment<LootFrequencyPresenter> implements LootFrequencyContacts.View, DialogInterface {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Given to the adapter by setNewData; initData clears and refills this same object rather than
     * creating a new one.
     */
    private List<Integer> list = new ArrayList<>();

    private LootFrequencyAdapter lootFrequencyAdapter;

    public static MyLootFrequencyDialogFragment newInstance() {
        return new MyLootFrequencyDialogFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_loot_frequency;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d("info", "dev_gggg3==============");
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected void initData() {
        //清空数据
        if (list != null && list.size() > 0) {
            list.clear();
        }
        // i from 0 to 999 gives the values 1 to 1000, which matches the limit of the plus button
        // in MyLootBetsDialogFragment.
        for (int i = 0; i < 1000; i++) {
            list.add(i + 1);
        }
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Uses the same 40 percent dim and bottom placement as the bets dialog.
        layoutParams.dimAmount = 0.4f;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        lootFrequencyAdapter = new LootFrequencyAdapter();
        recyclerView.setAdapter(lootFrequencyAdapter);

        lootFrequencyAdapter.setNewData(list);
        lootFrequencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the value from the adapter; with the list as filled, position 9 gives 10.
                Integer data = lootFrequencyAdapter.getItem(position);
                LootFreQuencyEvent mEvent = new LootFreQuencyEvent();
                mEvent.setData(data);
                // Posted from the main thread, so a MAIN-mode subscriber such as
                // MyLootBetsDialogFragment handles it before cancel runs.
                EventBus.getDefault().post(mEvent);
                cancel();
            }
        });
    }

    @Override
    protected LootFrequencyPresenter bindPresenter() {
        return new LootFrequencyPresenter(this, getActivity());
    }

    @Override
    public void showLoadings(String msg) {
    }

    @Override
    public void disLoadings() {
        super.disLoadings();
    }

    @OnClick(R2.id.ry_close)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only ry_close is bound to this method, so the check always matches clicks coming from
        // the binding.
        if (id == R.id.ry_close) {
            cancel();
        }
    }

    @Override
    public void cancel() {
        // DialogInterface's cancel is routed to dismiss, so both close this dialog the same way.
        dismiss();
        LogUtils.d("info", "dev_gggg1==============");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d("info", "dev_gggg2==============");
    }

}
