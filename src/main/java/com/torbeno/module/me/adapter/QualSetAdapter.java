/*
 * Lists a user's skill qualifications in two display modes. Mode 1 shows an on/off switch per
 * skill, and the price row is visible only when is_open is 1. Any other mode shows multi-select
 * checkboxes, and their state is stored on each item so it survives recycling. getIds and remove
 * exchange the selected lisence_ids as a bracketed list, switchIsOpen toggles a row's open flag,
 * and deleteIsSelect reports whether anything is selected.
 */
package com.torbeno.module.me.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.UserQualificationListModel;
import com.torbeno.libcommon.bean.UserQualificationListModel.Item;
import com.torbeno.module.me.R;

import java.util.ArrayList;
import java.util.List;

public class QualSetAdapter extends BaseQuickAdapter<UserQualificationListModel.Item, BaseViewHolder> {

    /**
     * Changed only through changeLayout, which rebinds every row so the mode applies to all of
     * them.
     */
    private int showType = 1; //    1 显示switch 其他显示checkBox

    public QualSetAdapter() {
        super(R.layout.me_rv_item_qual_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserQualificationListModel.Item item) {

        // Clicks on the price text and the switch are not handled here. They go to the adapter's
        // OnItemChildClickListener along with the row position.
        helper.addOnClickListener(R.id.tv_price_tips);
        helper.addOnClickListener(R.id.cb_switch);

        helper.setText(R.id.tv_skill_name, item.getLisence_name());
        if (showType == 1) {
            helper.setGone(R.id.cb_select, false);
            helper.setGone(R.id.cb_switch, true);
        } else {
            helper.setGone(R.id.cb_select, true);
            helper.setGone(R.id.cb_switch, false);
        }
        // For example, price "50" and unit "h" show as "50/h".
        helper.setText(R.id.tv_price_tips, String.format("%s/%s", item.getPrice(), item.getUnit()));
        helper.setChecked(R.id.cb_switch, item.getIs_open() == 1);
        helper.setGone(R.id.rl_set_price, item.getIs_open() == 1);
        //多选框选中状态的保存
        CheckBox cb_select = helper.getView(R.id.cb_select);
        // The old listener is removed before the checkbox is restored. On a recycled row it still
        // points at the previous item, and setChecked would otherwise write this row's state into
        // that item.
        cb_select.setOnCheckedChangeListener(null);
        cb_select.setChecked(item.isSelect());
        cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
            }
        });
    }

    public void changeLayout(int showType) {
        this.showType = showType;
        notifyDataSetChanged();
    }

    // 获取选中的技能列表
    public String getIds() {

        // The result is List.toString in data order, for example "[3, 7]", or "[]" when nothing is
        // selected.
        List<Integer> list = new ArrayList<>();

        for (Item mDatum : mData) {
            if (mDatum.isSelect()) {
                list.add(mDatum.getLisence_id());
            }
        }
        return list.toString();
    }

    //删除选中的项
    public void remove(String ids) {
        // Expects the bracketed id list that getIds produces, parsed as JSON. A null or empty
        // string leaves the data unchanged. Removal happens on a copy, which is then installed
        // with setNewData, so the loop over mData is not disturbed while items are removed.
        if (TextUtils.isEmpty(ids)) return;
        List<Item> list = new ArrayList<>(mData);
        JSONArray jsonArray = JSON.parseArray(ids);
        for (int i = 0; i < mData.size(); i++) {
            Item item = mData.get(i);
            for (Object o : jsonArray) {
                if (o.equals(item.getLisence_id())) {
                    list.remove(item);
                }
            }
        }
        setNewData(list);
    }

    /**
     * Flips is_open between 1 and 2, and any other value becomes 1. It then refreshes every row so
     * the switch and the price row follow.
     */
    public void switchIsOpen(int pos) {
        Item item = mData.get(pos);
        if (item.getIs_open() == 1) {
            item.setIs_open(2);
        } else {
            item.setIs_open(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true as soon as any item is selected, and false for an empty list or no selection.
     */
    public boolean deleteIsSelect(){
        boolean isDelete = false;

        ArrayList<Item> list = new ArrayList<>(mData);
        for (int i = 0; i < list.size(); i++){
            Item item = list.get(i);
            if(item.isSelect()){
                isDelete = true;
                return isDelete;
            }
        }
        return false;
    }
}
