/*
 * Shows a centered dialog describing a received item: its image, a name line with a quantity or
 * duration, and an optional description. The caller fills in the item details through the setters
 * before the dialog is shown, because initView reads them once when the view is built. Closing the
 * dialog, by the confirm button or any other way, posts LootReceiveEvent on the default EventBus
 * from onDismiss. The presenter callbacks required by LootPurchaseContacts.View do nothing here.
 */
package com.torbeno.module.me.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootExChargeResp;
import com.torbeno.libcommon.event.LootReceiveEvent;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.NormalImageView;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.base.BaseDialogFragment;
import com.torbeno.module.me.contacts.LootPurchaseContacts;
import com.torbeno.module.me.presenter.LootPurchasePresenter;

import org.greenrobot.eventbus.EventBus;

public class LootReciveSucessDialogFragment extends BaseDialogFragment<LootPurchasePresenter> implements LootPurchaseContacts.View, DialogInterface {



    @BindView(R2.id.iv_gift)
    NormalImageView iv_gift;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_desc)
    TextView tv_desc;

    /**
     * The setters only store values. They take effect only if called before initView runs, because
     * nothing applies them to the views later.
     */
    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDay(String productDay) {
        this.productDay = productDay;
    }
    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setCat_id(Integer cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * productDay holds the number placed after the "X" in the name line; cat_id decides whether it
     * reads as a count or as days.
     */
    private String productImg;
    private String productName;
    private String productDay;
    private String productDesc;
    private Integer cat_id;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);

      ImageUtils.loadLootProductImageView(productImg,iv_gift);
       // cat_id picks the unit suffix: 1 gives a count and 2 gives days, while any other value
       // leaves tv_name with its layout text. Example: name "Card", day "7" and cat_id 2 give
       // "CardX7天".
       if(cat_id==1){
           tv_name.setText(productName+"X"+productDay+"个");
       }else if(cat_id==2){
           tv_name.setText(productName+"X"+productDay+"天");
       }

        // The description is applied only when isInputCorrect returns false for it; otherwise
        // tv_desc keeps its layout text.
        if(!SpUtils.isInputCorrect(productDesc)){
           tv_desc.setText(productDesc);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receive_sucess;
    }

    @Override
    protected LootPurchasePresenter bindPresenter() {
        return new LootPurchasePresenter(this, getActivity());
    }



    @OnClick(R2.id.ry_sure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ry_sure) {
            // Closing runs onDismiss, which posts LootReceiveEvent.
            cancel();
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted after super so the fragment is dismissed first; it fires on every dismissal path,
        // not just the confirm button.
        EventBus.getDefault().post(new LootReceiveEvent());
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void showLoadings(String tip) {

    }


    private void goRecharge(){

    }

    /**
     * 钻石兑换彩钻成功
     */
    @Override
    public void exchangeDiamondsSucess(LootExChargeResp data) {
    }

    /**
     * 获取钻石我的钻石数量
     */
    @Override
    public void getDiamondsSucess(LootBalanceResp data) {

    }


}
