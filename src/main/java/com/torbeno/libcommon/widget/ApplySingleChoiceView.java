/*
 * Shows one form field as a title, a description that folds the option list open or shut, and a
 * four-column grid of tags of which at most one can be picked. The adapter tracks the pick as a
 * row index, with -1 meaning none. getData reports it as the field's tag id paired with a list
 * holding that one tag id. setData must run before getData, required or setContent, because it
 * stores the bean and creates the adapter.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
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

public class ApplySingleChoiceView extends LinearLayout implements IForm {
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

	public ApplySingleChoiceView(Context context) {
		this(context, null);
	}


	public ApplySingleChoiceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_apply_single_choice, this);
		ButterKnife.bind(this);
	}

	@OnClick(R2.id.tv_expand)
	public void onViewClicked() {
		// Hides a visible list or shows a hidden one, swapping the arrow icon to match.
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
		return new Map.Entry<Integer, Object>() {
			@Override
			public Integer getKey() {
				return dataBean.getTag_id();
			}

			@Override
			public Object getValue() {
				// Null when nothing is picked, otherwise a one-element list.
				return adapter.getSelectTag();
			}

			@Override
			public Object setValue(Object value) {
				return null;
			}
		};
	}

	@Override
	public void setData(FormDataBean dataBean) {
		this.dataBean = dataBean;
		tvTitle.setText(dataBean.getTag_name());
		tvExpand.setText(dataBean.getDescription());
		adapter = new MyAdapter(dataBean.getTags());
		recycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
		recycleView.setAdapter(adapter);
	}

	@Override
	public boolean required() {
		// True means an answer is missing: requirement is 1 and nothing is picked, since the null
		// from getSelectTag counts as empty.
		return dataBean.getRequirement() == 1 && ObjectUtils.isEmpty(getData().getValue());
	}

	public void setContent(Object content) {
		if (!ObjectUtils.isEmpty(content)) {
			if (content instanceof List) {
				adapter.setSelect((List<Double>) content);
			}
		}
	}

	private static class MyAdapter extends BaseQuickAdapter<FormDataBean, BaseViewHolder> {
		/**
		 * Row position of the picked tag; stays -1 until a tap or setSelect picks one.
		 */
		private int index = -1;

		public MyAdapter(List<FormDataBean> data) {
			super(R.layout.common_rv_item_apply_choice, data);
		}

		@Override
		protected void convert(final BaseViewHolder helper, FormDataBean item) {
			helper.setText(R.id.tv_name, item.getTag_name());
			// Styling follows the row position, so only the row at index looks picked.
			if (index == helper.getAdapterPosition()) {
				helper.setBackgroundRes(R.id.tv_name, R.mipmap.common_bg_apply_choice_select);
				helper.setTextColor(R.id.tv_name, BaseApplication.getInstance().getResources().getColor(R.color.white));
			} else {
				helper.setBackgroundRes(R.id.tv_name, R.mipmap.common_bg_apply_choice_normal);
				helper.setTextColor(R.id.tv_name, BaseApplication.getInstance().getResources().getColor(R.color.color_FFA0A0A0));
			}
			helper.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap moves the pick to this row; tapping the picked row again keeps it, so
					// a pick cannot be undone by tapping.
					index = helper.getAdapterPosition();
					notifyDataSetChanged();
				}
			});

		}

		public List<Integer> getSelectTag() {
			if (index == -1) {
				return null;
			}
			List<Integer> selectTag = new ArrayList<>();
			selectTag.add(getItem(index).getTag_id());
			return selectTag;
		}

		public void setSelect(List<Double> select) {
			// A null or empty list leaves the current pick alone.
			if (ObjectUtils.isEmpty(select)) {
				return;
			}
			// Only the first value is used; any others are ignored.
			Double dataBean = select.get(0);
			for (int i = 0; i < mData.size(); i++) {
				FormDataBean formDataBean = mData.get(i);
				// Matched by value: for example, [7.0] against tags 3 and 7 sets index to 1. With
				// no match, index keeps its old value.
				if (dataBean == formDataBean.getTag_id()) {
					index = i;
					notifyDataSetChanged();
					break;
				}
			}
		}
	}
}
