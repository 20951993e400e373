/*
 * Shows one filter group from a NavResp.ItemBean: its name as a label and its children as choices
 * in a three-column grid served by ScreenChildAdapter. setData must run before getParams, which
 * writes the adapter's current selection back into the same item and returns it.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.libcommon.widget.CommItemDecoration;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.ScreenChildAdapter;

public class SingleChoiceView extends RelativeLayout {
    @BindView(R2.id.tv_txt)
    TextView tvTxt;
    @BindView(R2.id.rv_screen_child)
    RecyclerView rvScreenChild;
    private ScreenChildAdapter screenChildAdapter;
    private NavResp.ItemBean itemBean;

    public SingleChoiceView(Context context) {
        // Passing null attrs routes through the two-argument constructor, so inflating and binding
        // happen in one place.
        this(context, null);
    }

    public SingleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.index_rv_item_screen, this);
        ButterKnife.bind(this);
    }

    public void setData(NavResp.ItemBean itemBean) {
        this.itemBean = itemBean;
        tvTxt.setText(itemBean.getName());
        rvScreenChild.setLayoutManager(new GridLayoutManager(getContext(),3));
        screenChildAdapter = new ScreenChildAdapter();
        // The 10dp spacing is converted to pixels for the current screen density.
        rvScreenChild.addItemDecoration(CommItemDecoration.createHorizontal(getContext(),
                0, ConvertUtils.dp2px(10)));
        rvScreenChild.setAdapter(screenChildAdapter);
        screenChildAdapter.setNewData(itemBean.getChildren());

    }

    /**
     * Before setData, both itemBean and screenChildAdapter are null and this call throws. After
     * it, the result is the very instance given to setData, now carrying the selected value.
     */
    public NavResp.ItemBean getParams() {

        itemBean.setValue(screenChildAdapter.getSelectValue());

        return itemBean;

    }
}
