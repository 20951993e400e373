/*
 * Shows one form field as a title, a description that folds the option list open or shut, and a
 * four-column grid of tags from which several can be picked. setData must run first, because it
 * stores the field bean and creates the adapter that getData, required and setContent all read.
 * The adapter keeps the selection as flags keyed by tag id. getData reports it as the field's tag
 * id paired with the chosen ids, and setContent presets it from earlier values.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.bean.SkillDetail.FormDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplyMultiChoiceView extends LinearLayout implements IForm {


    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_expand)
    TextView tvExpand;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.iv_open_list)
    ImageView ivOpenList;
    private MyAdapter adapter;

    private FormDataBean dataBean;

    public ApplyMultiChoiceView(Context context) {
        this(context, null);
    }

    public ApplyMultiChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_apply_single_choice, this);
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.tv_expand)
    public void onViewClicked() {
        // Tapping the description hides a visible list or shows a hidden one, and swaps the arrow
        // icon to match.
        if (recycleView.getVisibility() == VISIBLE) {
            recycleView.setVisibility(GONE);
            ivOpenList.setImageResource(R.mipmap.me_close_skill_list);
        } else {
            recycleView.setVisibility(VISIBLE);
            ivOpenList.setImageResource(R.mipmap.common_ic_arrow_down_gray);
        }

    }

    @Override
    public Map.Entry<Integer, Object> getData() {
        // The entry is not a snapshot: its key and value are read from the bean and the adapter
        // each time they are asked for.
        return new Map.Entry<Integer, Object>() {
            @Override
            public Integer getKey() {
                return dataBean.getTag_id();
            }

            @Override
            public Object getValue() {
                return adapter.getSelectTag();
            }

            @Override
            public Object setValue(Object value) {
                // Writes are ignored, so the selection changes only through taps or setContent.
                return null;
            }
        };
    }

    @Override
    public void setData(FormDataBean dataBean) {
        this.dataBean = dataBean;
        tvTitle.setText(dataBean.getTag_name());
        tvExpand.setText(dataBean.getDescription());
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new MyAdapter(dataBean.getTags());
        recycleView.setAdapter(adapter);
    }

    @Override
    public boolean required() {
        // True means an answer is missing: the field is mandatory (requirement 1) and the chosen
        // list is empty, as when a required field has no tags tapped.
        return dataBean.getRequirement() == 1 && ObjectUtils.isEmpty(getData().getValue());
    }

    public void setContent(Object content) {
        // Empty content, or anything other than a List, leaves the selection unchanged; the list's
        // elements are read as Double.
        if (!ObjectUtils.isEmpty(content))
            if (content instanceof List) {
                adapter.setSelect((List<Double>) content);
            }
    }

    private static class MyAdapter extends BaseQuickAdapter<FormDataBean, BaseViewHolder> {

        /**
         * Chosen flags keyed by tag id; an id that is absent counts as not chosen.
         */
        private SparseArray<Boolean> items;

        public MyAdapter(List<FormDataBean> data) {
            super(R.layout.common_rv_item_apply_choice, data);
            items = new SparseArray();
        }

        @Override
        protected void convert(BaseViewHolder helper, FormDataBean item) {
            helper.setText(R.id.tv_name, item.getTag_name());
            // Styling comes from the flag for this row's tag id, so it follows the tag rather than
            // the row position.
            if (items.get(item.getTag_id(), false)) {
                helper.setBackgroundRes(R.id.tv_name, R.mipmap.common_bg_apply_choice_select);
                helper.setTextColor(R.id.tv_name, BaseApplication.getInstance().getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundRes(R.id.tv_name, R.mipmap.common_bg_apply_choice_normal);
                helper.setTextColor(R.id.tv_name, BaseApplication.getInstance().getResources().getColor(R.color.color_FFA0A0A0));
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips only this tag's flag, then redraws every row so the new
                    // styling shows.
                    if (items.get(item.getTag_id(), false)) {
                        items.put(item.getTag_id(), false);
                    } else {
                        items.put(item.getTag_id(), true);
                    }
                    notifyDataSetChanged();
                }
            });

        }

        public List<Integer> getSelectTag() {
            List<Integer> selectTag = new ArrayList<>();
            // Ids come out in list order, not tap order. With tags 5, 7 and 9 and taps on 9 then
            // 5, the result is [5, 9]; with nothing chosen it is an empty list.
            for (FormDataBean bean : mData) {
                if (items.get(bean.getTag_id(), false)) {
                    selectTag.add(bean.getTag_id());
                }
            }
            return selectTag;
        }

        public void setSelect(List<Double> dataBeans) {
            // This only sets flags and never clears them, so earlier choices stay; ids with no
            // matching tag are skipped.
            for (Double bean : dataBeans) {
                for (FormDataBean dataBean1 : mData) {
                    // The Double is compared by value with the tag id, so 7.0 matches tag 7.
                    if (bean == dataBean1.getTag_id()) {
                        items.put(dataBean1.getTag_id(), true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
}
