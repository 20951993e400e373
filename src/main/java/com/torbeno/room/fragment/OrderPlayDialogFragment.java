/*
 * Bottom-anchored dialog whose two buttons ask the presenter to finish or cancel a room order for
 * a stored room id and demand id. newInstance() packs both ids into the arguments, and initArgs()
 * reads them back into fields that the click handlers pass on. initDialogStyle() sizes the window
 * to the full width and a height proportional to the screen height, dims what lies behind it and
 * makes it cancelable. dismissDialog(), part of the view contract, closes it.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.contacts.OrderPlayDialogContacts;
import com.torbeno.room.presenter.OrderPlayDialogPresenter;

public class OrderPlayDialogFragment extends BaseMvpDialogFragment<OrderPlayDialogPresenter> implements OrderPlayDialogContacts.View {
    @BindView(R2.id.tv_complete_order)
    TextView tvCompleteOrder;
    @BindView(R2.id.tv_cancel_order)
    TextView tvCancelOrder;
    private String roomId;
    private int demandId;

    /**
     * Storing the ids as arguments lets them be read back through initArgs() instead of depending
     * on setter calls.
     */
    public static OrderPlayDialogFragment newInstance(String roomId, int demandId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("demandId", demandId);
        OrderPlayDialogFragment mOrderPlayDialogFragment = new OrderPlayDialogFragment();
        mOrderPlayDialogFragment.setArguments(bundle);
        return mOrderPlayDialogFragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected OrderPlayDialogPresenter bindPresenter() {
        return new OrderPlayDialogPresenter(this, getActivity());
    }

    @Override
    public void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // The keys must match those written in newInstance(); a missing demandId reads as 0 and a
        // missing roomId as null.
        roomId = arguments.getString("roomId");
        demandId = arguments.getInt("demandId");
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
        int height = ScreenUtils.getScreenHeight();
        // -1 is MATCH_PARENT for the width. The height scales with the screen: a 1334-pixel screen
        // gives 1334 / 667.0 * 112 = 224 pixels, and the cast truncates any fraction.
        window.setLayout(-1, (int) (height / 667.0 * 112));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 0.4 darkens what lies behind the window to 40%. It takes effect only together with
        // FLAG_DIM_BEHIND, which is added below.
        attributes.dimAmount = 0.4f;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_order_paly_dialog_fragment;
    }

    @OnClick(R2.id.tv_complete_order)
    public void onComplete() {
        // The dialog stays open after this request, and the same applies to cancel; closing is
        // left to dismissDialog().
        MvpPre.finishRoomOrder(roomId, demandId);
    }

    @OnClick(R2.id.tv_cancel_order)
    public void onCancel() {
        MvpPre.cancelRoomOrder(roomId, demandId);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }
}
