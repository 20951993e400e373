/*
 * Picks a friend to receive a shop item and asks the presenter to buy it for them. The item's ids,
 * title and day count come from the intent and are used only in the confirm dialog and the
 * purchase call. page tracks the last page requested. Refresh resets it to 1, load-more increments
 * it before asking, and setData steps it back when a later page comes back empty, so the next
 * load-more asks for the same page again. A successful purchase shows a toast and closes the page.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.FriendModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.SelectFriendContacts;
import com.mirovik.xqipao.ui.me.fragment.SelectFriendPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Send a shop item to a friend (extras productId, priceId, title, day): pick one of my friends
 * (/api/user/friendList, paged), confirm, and the item is bought for them (/api/mall/buy friend_id,
 * product_id, price_id).
 */
public class SelectFriendActivity extends BaseActivity<SelectFriendPresenter> implements SelectFriendContacts.View {

    private SmartRefreshLayout srl;
    private BaseQuickAdapter<FriendModel, BaseViewHolder> adapter;
    private String productId;
    private String priceId;
    private String title;
    private String day;
    /**
     * The page last requested; it starts at 1 so that initData loads the first page.
     */
    private int page = 1;

    public SelectFriendActivity() {
        super(R.layout.activity_select_friend);
    }

    @Override
    protected SelectFriendPresenter bindPresenter() {
        return new SelectFriendPresenter(this, this);
    }

    @Override
    protected void initView() {
        productId = getIntent().getStringExtra("productId");
        priceId = getIntent().getStringExtra("priceId");
        title = getIntent().getStringExtra("title");
        day = getIntent().getStringExtra("day");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("选择好友");
        srl = findViewById(R.id.srl);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<FriendModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, FriendModel item) {
                helper.setText(R.id.tv_name, item.getNickname())
                        .setText(R.id.tv_desc, "ID:" + item.getUser_code());
                ImageLoader.loadHead(mContext, helper.getView(R.id.riv), item.getHead_picture());
            }
        };
        // Tapping a row only opens the confirm dialog; nothing is bought until the dialog is
        // accepted.
        adapter.setOnItemClickListener((a, v, p) -> confirm(adapter.getItem(p)));
        rv.setAdapter(adapter);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                MvpPre.friendList(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment means that from page 1 this requests page 2 and keeps 2 as the
                // current page.
                MvpPre.friendList(++page);
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.friendList(page);
    }

    private void confirm(FriendModel friend) {
        // With day "7" the message ends 「title」7天吗？, and a null day leaves only 「title」吗？. The
        // negative button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定赠送" + friend.getNickname() + "「" + title + "」" + (null == day ? "" : day + "天") + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("赠送", (d, w) -> MvpPre.buyShop(friend.getUser_id(), productId, priceId))
                .show();
    }

    @Override
    public void setData(int page, List<FriendModel> data) {
        // The page number passed back from the presenter decides between replace and append; page
        // 1 replaces the list, even with null data.
        if (page == 1) {
            adapter.setNewData(data);
        } else if (null != data && !data.isEmpty()) {
            adapter.addData(data);
        } else {
            // An empty or null later page undoes the increment from onLoadMore. For example, if
            // page 3 comes back empty, page returns to 2, so the next load-more asks for 3 again.
            this.page--;
        }
    }

    @Override
    public void finishLoading() {
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void buyShopSuccess() {
        ToastUtils.showShort("赠送成功");
        finish();
    }
}
