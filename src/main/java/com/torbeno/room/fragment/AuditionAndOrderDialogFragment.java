/*
 * Bottom-anchored dialog that puts two AuditionAndOrderFragment pages in a ScrollViewPager, one
 * built with AUDITION and one with ORDER, both given the room id and role passed to newInstance.
 * Tapping a tab label recolors both labels, toggles the indicator images and moves the pager. The
 * pages report their list sizes back through setAuditionCount and setOrderCount. The dialog
 * listens on the default EventBus while its view exists and dismisses itself on
 * CloseOrderRowDialogEvent. No presenter is bound.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.widget.ScrollViewPager;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.bean.CloseOrderRowDialogEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditionAndOrderDialogFragment extends BaseMvpDialogFragment {

    @BindView(R2.id.view_pager)
    ScrollViewPager viewPager;
    @BindView(R2.id.tv_audition)
    TextView tvAudition;
    @BindView(R2.id.iv_audition)
    ImageView ivAudition;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.iv_order)
    ImageView ivOrder;

    private String[] title = {"试音", "点单"};
    private String roomId;
    /**
     * Page types handed to the child pages: AUDITION (1) shows the entries whose pit number is not
     * "8", and ORDER (2) shows the pit-8 entries.
     */
    private static final int AUDITION = 1;
    private static final int ORDER = 2;
    /**
     * Passed unchanged to both pages. There, values above 2 get only a cancel button, and 2 and
     * below get host controls.
     */
    private int role = 0;

    /**
     * The arguments go into a Bundle so they survive fragment recreation; initArgs reads them
     * back.
     */
    public static AuditionAndOrderDialogFragment newInstance(String roomId, int role) {
        Bundle bundle = new Bundle();
        AuditionAndOrderDialogFragment fragment = new AuditionAndOrderDialogFragment();
        bundle.putString("roomId", roomId);
        bundle.putInt("role", role);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        roomId = getArguments().getString("roomId");
        role = getArguments().getInt("role");
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        // Anchored to the bottom edge with the background dimmed to 40%; setCancelable(true) lets
        // back press close it.
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.4f);
        setCancelable(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_audition_order_dialog_fragment;
    }

    @Override
    protected void initView() {
        List<Fragment> list = new ArrayList<>();
        // Page order matters: index 0 is the audition page and index 1 the order page, matching
        // setCurrentItem in onAudition and onOrder.
        AuditionAndOrderFragment auditionAndOrderFragment1 = AuditionAndOrderFragment.newInstance(AUDITION, roomId, role);
        AuditionAndOrderFragment auditionAndOrderFragment2 = AuditionAndOrderFragment.newInstance(ORDER, roomId, role);
        list.add(auditionAndOrderFragment1);
        list.add(auditionAndOrderFragment2);

        // The child fragment manager nests the pages, so their getParentFragment() returns this
        // dialog; that is how their counts reach the tab labels.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(list, getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "AuditionAndOrderDialogFragment");
    }


    /**
     * Called by the audition page after each list refresh; for example, count "3" shows as 试音(3).
     */
    public void setAuditionCount(String count) {
        tvAudition.setText(String.format("试音(%s)", count));
    }

    public void setOrderCount(String count) {
        tvOrder.setText(String.format("点单(%s)", count));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered as the view is created and unregistered in onDestroyView, so closeEvent fires
        // only while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * A child page posts this when a bulk action finds nothing to act on; MAIN mode makes dismiss
     * run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseOrderRowDialogEvent event) {
        dismiss();
    }


    @OnClick(R2.id.tv_audition)
    public void onAudition(View view) {
        // changeLayout uses 1 and 2, while pager indices are 0-based, so type 1 maps to page 0.
        changeLayout(1);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R2.id.tv_order)
    public void onOrder(View view) {
        changeLayout(2);
        viewPager.setCurrentItem(1);
    }

    /**
     * Type 1 highlights the audition label and 2 the order label; any other value dims both labels
     * and hides both indicators.
     */
    private void changeLayout(int type) {
        tvAudition.setTextColor(getResources().getColor(type == 1 ? R.color.color_FF6765FF : R.color.color_B3FFFFFF));
        ivAudition.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        tvOrder.setTextColor(getResources().getColor(type == 2 ? R.color.color_FF6765FF : R.color.color_B3FFFFFF));
        ivOrder.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
