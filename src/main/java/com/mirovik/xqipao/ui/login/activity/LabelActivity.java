/*
 * Shows the labels from LabelPresenter in a three-column grid. Each tap toggles a label in the
 * chosen list and redraws that cell with or without a check mark. Submit needs at least one label.
 * It sends the chosen ids, and only on addLabelSuccess does the screen move on and close.
 */
package com.mirovik.xqipao.ui.login.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.LabelModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.login.contacter.LabelContacts;
import com.mirovik.xqipao.ui.login.presenter.LabelPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick interest labels (/api/index/label), save them (/api/user/addLabel, ids joined by commas), then
 * complete the profile with the number of labels picked.
 */
public class LabelActivity extends BaseActivity<LabelPresenter> implements LabelContacts.View {

    /**
     * Chosen labels in tap order; contains and remove match them through LabelModel's equals.
     */
    private final List<LabelModel> chosen = new ArrayList<>();
    private BaseQuickAdapter<LabelModel, BaseViewHolder> adapter;

    public LabelActivity() {
        super(R.layout.activity_label);
    }

    @Override
    protected LabelPresenter bindPresenter() {
        return new LabelPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<LabelModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, LabelModel item) {
                helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_action, chosen.contains(item) ? "✓" : "");
            }
        };
        adapter.setOnItemClickListener((a, v, p) -> {
            LabelModel label = adapter.getItem(p);
            // remove returns false when the label was not chosen, so one call both unchecks a
            // label and detects the add case.
            if (!chosen.remove(label)) {
                chosen.add(label);
            }
            // Only the tapped cell is rebound to update its check mark.
            adapter.notifyItemChanged(p);
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (chosen.isEmpty()) {
                ToastUtils.showShort("请至少选择一个标签");
                return;
            }
            List<String> ids = new ArrayList<>();
            for (LabelModel label : chosen) {
                ids.add(label.getId());
            }
            // Ids keep the tap order, e.g. picking 5 then 2 sends "5,2".
            MvpPre.addLabel(TextUtils.join(",", ids));
        });
    }

    @Override
    protected void initData() {
        MvpPre.indexLabel("", 1);
    }

    @Override
    public void indexLabelSuccess(String label, List<LabelModel> dataSource) {
        adapter.setNewData(dataSource);
    }

    @Override
    public void addLabelSuccess() {
        // The label count goes to the profile route as the int extra labelCount. This screen then
        // finishes so back does not return to it.
        ARouter.getInstance().build("/me/PerfectInformationActivity").withInt("labelCount", chosen.size()).navigation();
        finish();
    }
}
