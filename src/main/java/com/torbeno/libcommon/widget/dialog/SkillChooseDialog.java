/*
 * Bottom sheet that lists skills from the given list in a RecyclerView. A tap on a row posts that
 * row's UserSkillItem on the default EventBus and then closes the sheet. The cancel view closes it
 * without posting anything.
 */
package com.torbeno.libcommon.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.UserSkillItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Bottom sheet listing an anchor's skills. Tapping one posts that UserSkillItem on the default
 * EventBus (the order screens subscribe to it) and closes the sheet.
 */
public class SkillChooseDialog extends BaseBottomSheetDialog {
    private RecyclerView recyclerView;

    public SkillChooseDialog(Context context, List<UserSkillItem> skillItems) {
        super(context);
        SkillAdapter adapter = new SkillAdapter();
        // recyclerView must already have been set by initView when super(context) returns, since
        // it is used here straight away.
        recyclerView.setAdapter(adapter);
        adapter.setNewData(skillItems);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The item is looked up by position at click time. It is posted before the sheet
                // is dismissed.
                EventBus.getDefault().post(adapter.getItem(position));
                dismiss();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.common_dialog_skill_choose;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View cancel = findViewById(R.id.tv_cancel);
        // Cancel only dismisses and posts no event.
        cancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
    }

    private static class SkillAdapter extends BaseQuickAdapter<UserSkillItem, BaseViewHolder> {
        SkillAdapter() {
            super(R.layout.common_item_skill_choose);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserSkillItem item) {
            helper.setText(R.id.tv_name, item.getLisence_name());
            // Price and unit are joined with a slash: price 20 and unit hour give "20/hour". A
            // null part prints as "null".
            helper.setText(R.id.tv_price, String.format("%s/%s", item.getPrice(), item.getUnit()));
        }
    }
}
