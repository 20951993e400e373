/*
 * Shows the lists the presenter loads in initData (gifts, quick-pick counts, balance) and sends
 * either a gift or coins to the user whose id came in the arguments. The choice lives in two
 * fields, selectedGift and selectedNum. The list adapters read them to draw the check mark, and
 * the give buttons read them to call the presenter. The presenter answers through the View
 * methods: setData and setGiftNumBeanData fill the lists, setBalanceMoney fills the balance line,
 * pop closes the dialog and giveCoinSucess clears the coin field.
 */
package com.mirovik.xqipao.ui.chart.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.chart.contacts.ChatGiftContacts;
import com.mirovik.xqipao.ui.chart.presenter.ChatGiftPresenter;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.module_news.bean.GiftNumBean;

import java.util.List;

/**
 * Gifts and coins for the chat peer (argument userId, the peer's user id): the gift wall, a quick
 * count, the balance; "赠送" gives the chosen gift, "赠送金币" the typed number of coins. A short
 * balance is told by the request's refusal.
 */
public class ChatGiftDialogFragment extends BaseMvpDialogFragment<ChatGiftPresenter> implements ChatGiftContacts.View {

    private String userId;
    private TextView tvBalance;
    private EditText etCoin;
    private GiftModel selectedGift;
    /**
     * Defaults to "1", so a gift can be given without tapping the count list. It is compared as a
     * string against each GiftNumBean's num.
     */
    private String selectedNum = "1";
    private BaseQuickAdapter<GiftModel, BaseViewHolder> giftAdapter;
    private BaseQuickAdapter<GiftNumBean, BaseViewHolder> numAdapter;

    /**
     * userId goes through the arguments Bundle so it survives the fragment being recreated;
     * initArgs reads it back.
     */
    public static ChatGiftDialogFragment newInstance(String userId) {
        ChatGiftDialogFragment fragment = new ChatGiftDialogFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    public void show(FragmentManager manager) {
        show(manager, "ChatGiftDialogFragment");
    }

    @Override
    public void initArgs(Bundle bundle) {
        userId = bundle.getString("userId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_gift;
    }

    @Override
    protected ChatGiftPresenter bindPresenter() {
        return new ChatGiftPresenter(this, getActivity());
    }

    @Override
    protected void initView() {
        View root = getView();
        tvBalance = root.findViewById(R.id.tv_balance);
        etCoin = root.findViewById(R.id.et_coin);
        RecyclerView rvGift = root.findViewById(R.id.rv_gift);
        rvGift.setLayoutManager(new LinearLayoutManager(getActivity()));
        giftAdapter = new BaseQuickAdapter<GiftModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, GiftModel item) {
                // The check mark uses object identity, so only the exact GiftModel instance that
                // was tapped shows it.
                helper.setText(R.id.tv_name, item.getGift_name()).setText(R.id.tv_desc, item.getGift_price() + "金币")
                        .setText(R.id.tv_action, item == selectedGift ? "✓" : "");
            }
        };
        giftAdapter.setOnItemClickListener((a, v, position) -> {
            selectedGift = giftAdapter.getItem(position);
            // Redrawing every row clears the old mark and sets the new one in one pass.
            giftAdapter.notifyDataSetChanged();
        });
        rvGift.setAdapter(giftAdapter);
        RecyclerView rvNum = root.findViewById(R.id.rv_num);
        rvNum.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        numAdapter = new BaseQuickAdapter<GiftNumBean, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, GiftNumBean item) {
                // Count rows show the num and its label. The mark follows selectedNum by string
                // equality, so on first draw the row whose num is "1" is marked.
                helper.setText(R.id.tv_name, item.getNum()).setText(R.id.tv_desc, item.getLabel())
                        .setText(R.id.tv_action, item.getNum().equals(selectedNum) ? "✓" : "");
            }
        };
        numAdapter.setOnItemClickListener((a, v, position) -> {
            selectedNum = numAdapter.getItem(position).getNum();
            numAdapter.notifyDataSetChanged();
        });
        rvNum.setAdapter(numAdapter);
        root.findViewById(R.id.tv_give).setOnClickListener(v -> {
            // Only the gift must be chosen here, since the count always has a value.
            if (selectedGift == null) {
                ToastUtils.show("请选择礼物");
                return;
            }
            MvpPre.giveGift(selectedGift, userId, selectedNum);
        });
        root.findViewById(R.id.tv_give_coin).setOnClickListener(v -> {
            String num = etCoin.getText().toString().trim();
            // Accepts 1 to 9 digits with no leading zero, that is 1 through 999999999. So "50"
            // passes, while "0", "050", "-5", "1.5" and "1000000000" are all rejected.
            if (!num.matches("[1-9]\\d{0,8}")) {
                ToastUtils.show("请输入金币数量");
                return;
            }
            // The count goes to the presenter as the checked string; no balance check is made on
            // this side.
            MvpPre.giveCoin(userId, num);
        });
    }

    @Override
    protected void initData() {
        // Three independent requests whose answers may come in any order, each filling only its
        // own view.
        MvpPre.giftWall();
        MvpPre.getGiftNumBeanData();
        MvpPre.getBalance();
    }

    @Override
    public void setData(List<GiftModel> data) {
        giftAdapter.setNewData(data);
    }

    @Override
    public void setGiftNumBeanData(List<GiftNumBean> data) {
        numAdapter.setNewData(data);
    }

    @Override
    public void setBalanceMoney(String balance) {
        tvBalance.setText("余额: " + balance);
    }

    @Override
    public void pop() {
        // dismissAllowingStateLoss lets the presenter close the dialog even after the host has
        // saved its state, where plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void giveCoinSucess(String data) {
        // Only the coin input is cleared; the balance text is not reloaded here.
        etCoin.setText("");
    }
}
