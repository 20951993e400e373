/*
 * Shows the shop's goods in two swipeable tabs and buys an item when it is tapped. initView builds
 * one grid RecyclerView per tab up front, and each grid fetches its goods as it is built. These
 * grids go to a PagerAdapter that adds and removes the same views, and the sliding tab bar is tied
 * to the pager with the tab titles. A tap on a goods cell sends its id to the buy request and
 * shows a message when the request completes. initData has nothing to load.
 */
package com.torbeno.room.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.ShopGoodsBean;
import java.util.ArrayList;
import java.util.List;

/**
 * The room shop: avatar frames and rides in two tabs (GET /api/mall/goods); a tap buys the item
 * with coins (POST /api/mall/buy).
 */
public class ShopActivity extends BaseMvpActivity<IPresenter> {


    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.stl_shop)
    SlidingTabLayout stlShop;
    @BindView(R2.id.vp_shop)
    ViewPager vpShop;
    @BindView(R2.id.iv_back)
    ImageView ivBack;

    /**
     * Tab titles. Their count sets how many pages are built, and their order fixes which goods
     * type each page asks for.
     */
    private static final String[] TABS = {"头像框", "座驾"};

    @Override
    protected int getLayoutId() {
        return R.layout.room_activity_shop;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("商城");
        // The right-hand title text is cleared on this screen.
        tvRight.setText("");
        final List<RecyclerView> pages = new ArrayList<>();
        for (int i = 0; i < TABS.length; i++) {
            // Goods types start at 1: the first tab requests type 1 and the second type 2.
            pages.add(page(i + 1));
        }
        vpShop.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager's key for each page is the prebuilt view itself, which is why
                // isViewFromObject compares by identity.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        stlShop.setViewPager(vpShop, TABS);
    }

    @Override
    protected void initData() {
    }

    /**
     * Builds one tab page: a three-column grid whose adapter starts empty and is filled when the
     * goods request for this type returns.
     */
    private RecyclerView page(int type) {
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        final BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<ShopGoodsBean, BaseViewHolder>(R.layout.room_item_gift) {
            @Override
            protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
                helper.setText(R.id.tv_gift_name, item.getName());
                // Price and duration fill the template; for example, price 30 and days 7 give
                // "30金币/7天".
                helper.setText(R.id.tv_gift_price, String.format("%s金币/%s天", item.getPrice(), item.getDays()));
                ImageUtils.loadImageView(item.getPicture(), (ImageView) helper.getView(R.id.iv_gift));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // A null item, for a position outside the data, sends no request.
                ShopGoodsBean goods = adapter.getItem(position);
                if (goods != null) {
                    ApiClient.getInstance().buyGoods(goods.getId(), new BaseObserver<String>() {
                        @Override
                        public void onNext(String s) {
                        }

                        @Override
                        public void onComplete() {
                            // Only a message is shown after a purchase; the grid is not reloaded.
                            ToastUtils.show("购买成功");
                        }
                    });
                }
            }
        });
        rv.setAdapter(adapter);
        ApiClient.getInstance().shopGoods(type, new BaseObserver<List<ShopGoodsBean>>() {
            @Override
            public void onNext(List<ShopGoodsBean> list) {
                adapter.setNewData(list);
            }
        });
        return rv;
    }

    @OnClick({R2.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
