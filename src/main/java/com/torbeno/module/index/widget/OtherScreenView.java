/*
 * Shows a list of single-choice rows built from a NavResp, plus two buttons: one resets the rows
 * and one reports the choices. initData stores the response and fills the container with one
 * SingleChoiceView per item. The watch button reads each row back through getParams and hands the
 * key/value pairs to the OnSelectOther listener. The reset button rebuilds the rows from the
 * stored response and passes the item keys to removeAll.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherScreenView extends FrameLayout {

    @BindView(R2.id.container)
    LinearLayout linearLayout;
    @BindView(R2.id.tv_rest)
    TextView tvRest;
    @BindView(R2.id.tv_watch)
    TextView tvWatch;
    private OnSelectOther mOnSelectOther;

    private NavResp mNavResp;

    public OtherScreenView(Context context) {
        this(context, null);
    }

    public OtherScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.index_screen_other_view, this);
        ButterKnife.bind(this);
    }

    public void initData(NavResp data) {
        mNavResp = data;
        // Clearing first means a second call to initData replaces the rows rather than appending
        // to them.
        linearLayout.removeAllViews();

        // A null or empty item list leaves the container empty.
        if (!ObjectUtils.isEmpty(data.getItem())) {
            for (NavResp.ItemBean itemBean : data.getItem()) {
                SingleChoiceView singleChoiceView = new SingleChoiceView(getContext());
                singleChoiceView.setData(itemBean);
                linearLayout.addView(singleChoiceView);
            }
        }
    }

    /**
     * Both stored fields are dereferenced here without a check, so initData and addOnSelectOther
     * must have been called before either button is clicked.
     */
    @OnClick({R2.id.tv_rest, R2.id.tv_watch})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_rest) {//重置

            // Rebuilding from mNavResp discards the current row views and creates fresh ones from
            // the same items.
            initData(mNavResp);
            if (!ObjectUtils.isEmpty(mNavResp.getItem())) {
                List<String> keys = new ArrayList<>();
                for (NavResp.ItemBean itemBean : mNavResp.getItem()) {
                    // Items with a null key are skipped, so removeAll gets only non-null keys in
                    // item order; for example, keys "a", null, "b" give [a, b].
                    if (itemBean.getKey() != null)
                        keys.add(itemBean.getKey());
                }
                mOnSelectOther.removeAll(keys);
            }


        } else if (id == R.id.tv_watch) {//查看结果
            HashMap<String, String> hashMap = new HashMap<>();
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                // The cast relies on initData adding nothing but SingleChoiceView rows to the
                // container.
                SingleChoiceView singleChoiceView = (SingleChoiceView) linearLayout.getChildAt(i);
                NavResp.ItemBean itemBean = singleChoiceView.getParams();
                // A pair is kept only when both key and value are non-empty; if two rows share a
                // key, the later row's value overwrites the earlier one.
                if (!TextUtils.isEmpty(itemBean.getKey()) && !TextUtils.isEmpty(itemBean.getValue()))
                    hashMap.put(itemBean.getKey(), itemBean.getValue());
            }
            LogUtils.e(hashMap);
            mOnSelectOther.onSelectOther(hashMap);
        }
    }

    public void addOnSelectOther(OnSelectOther o) {
        mOnSelectOther = o;
    }

    public interface OnSelectOther {
        void onSelectOther(HashMap<String, String> hashMap);

        void removeAll(List<String> keys);
    }
}
