/*
 * Builds a points-mall exchange dialog for one goods item. Builder.create inflates the layout,
 * binds the Builder's annotated views and click handler, and fills the views through refresh from
 * the bean passed to setData. It then installs the view and sets the window to 80% of the screen
 * width. Picking a price in the grid updates the texts and the adapter's selection, and an
 * exchange tap hands the selected price's id to the exchange listener. Neither tap dismisses the
 * dialog.
 */
package com.torbeno.libcommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.adapter.IntegralPriceAdapter;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.PriceModel;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.widget.NewSpaceItemDecoration;

import java.util.List;

public class IntegralMallExchangeDialog extends Dialog {
    public IntegralMallExchangeDialog(Context context) {
        this(context, R.style.defaultDialogStyle);
    }

    public IntegralMallExchangeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private OnExchangeListener onExchangeListener;
        private OnExitListener onExitListener;
        /**
         * These views are filled by ButterKnife.bind in create and are null before that, so
         * refresh cannot run any earlier.
         */
        @BindView(R.id.iv_gift)
        ImageView ivGift;
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.rv_gifts)
        RecyclerView rvGifts;
        @BindView(R.id.tv_title_gift_desc)
        TextView tvGiftDesc;

        /**
         * Created only when the bean has at least one price; onClick reads the selection from it.
         */
        private IntegralPriceAdapter integralPriceAdapter;

        private IntegralGoodsBean integralGoodsBean;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called before create with a non-null bean, since create passes it straight to
         * refresh.
         */
        public Builder setData(IntegralGoodsBean integralGoodsBean) {
            this.integralGoodsBean = integralGoodsBean;
            return this;
        }

        public Builder setOnExchangeListener(OnExchangeListener onExchangeListener) {
            this.onExchangeListener = onExchangeListener;
            return this;
        }

        public Builder setOnExitListener(OnExitListener onExitListener) {
            this.onExitListener = onExitListener;
            return this;
        }

        public IntegralMallExchangeDialog create() {
            // instantiating
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            IntegralMallExchangeDialog dialog = new IntegralMallExchangeDialog(context);
            View layout = inflater.inflate(R.layout.integral_dialog_mall_exchange_gift, null);
            // Binding must come before refresh, which writes into the bound views.
            ButterKnife.bind(this, layout);

            refresh(integralGoodsBean);

            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window win = dialog.getWindow();
            Display display = win.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = win.getAttributes();
            // 80% of the display width, truncated: a 720 px wide display gives 576 px.
            params.width = (int) (display.getWidth() * 0.8);
            win.setAttributes(params);
            return dialog;
        }

        /**
         * Reads the first price before checking the list, so the bean must carry at least one
         * price; that first entry sets the name text and the day count. The grid then shows all
         * prices, three per row, with index 0 preselected. tvIntegral keeps its layout text until
         * a price is tapped.
         */
        public void refresh(IntegralGoodsBean integralGoodsBean) {
            ImageLoader.loadIntegralImage(context, ivGift, integralGoodsBean.getPicture());
            tvGiftName.setText(integralGoodsBean.getPrices().get(0).getPrice());
            // Example: title A, category B and a first price with day 30 give the description
            // 商品描述： AB30天.
            tvGiftDesc.setText("商品描述： " + integralGoodsBean.getTitle() + integralGoodsBean.getCategory_name() + integralGoodsBean.getPrices().get(0).getDay() + "天");
            List<PriceModel> list = integralGoodsBean.getPrices();
            if (list != null && list.size() > 0) {
                rvGifts.addItemDecoration(new NewSpaceItemDecoration(0, 5));
                rvGifts.setLayoutManager(new GridLayoutManager(context, 3));
                integralPriceAdapter = new IntegralPriceAdapter();
                rvGifts.setAdapter(integralPriceAdapter);
                integralPriceAdapter.setNewData(list);
                integralPriceAdapter.setIndex(0);
                integralPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        integralPriceAdapter.setIndex(position);
                        PriceModel item = integralPriceAdapter.getSelect();
                        tvGiftName.setText(item.getPrice());
                        tvIntegral.setText(item.getPrice());
                        tvGiftDesc.setText("商品描述： " + integralGoodsBean.getTitle() + integralGoodsBean.getCategory_name() + item.getDay() + "天");
                    }
                });
            }

        }

        @OnClick({R.id.ry_exchange, R.id.ry_cancle})
        public void onClick(View view) {
            int id = view.getId();
            // The exchange branch reads integralPriceAdapter, which exists only when refresh found
            // prices; the cancel branch passes the tapped view id. A tap with no listener set does
            // nothing.
            if (id == R.id.ry_exchange) {
                // 兑换
                PriceModel item = integralPriceAdapter.getSelect();
                if (onExchangeListener != null) {
                    onExchangeListener.onExchange(item.getId());
                }
            } else if (id == R.id.ry_cancle) {
                // 取消
                if (onExitListener != null) {
                    onExitListener.onExit(id);
                }
            }
        }
    }

    public interface OnExitListener {
        void onExit(int id);
    }

    public interface OnExchangeListener {
        void onExchange(String price_id);
    }
}
