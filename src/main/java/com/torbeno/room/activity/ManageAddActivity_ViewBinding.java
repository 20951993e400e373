/*
 * Binds the views of ManageAddActivity's layout to its fields and wires its back button, as a
 * Butterknife Unbinder. The constructor finds six views under the source view and stores each in
 * the activity. It gives the back view a debounced click listener that forwards to the activity's
 * onViewClicked. unbind undoes both steps, so it can run only after construction has finished, and
 * only once.
 */
package com.torbeno.room.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManageAddActivity_ViewBinding implements Unbinder {
    private ManageAddActivity target;

    private View view7f0b020b;

    public ManageAddActivity_ViewBinding(ManageAddActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ManageAddActivity_ViewBinding(final ManageAddActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can still remove the listener after the activity's ivBack field has been
        // nulled.
        view7f0b020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etQuery = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'etQuery'", EditText.class);
        target.ivSearchSubmit = Utils.findRequiredViewAsType(source, R.id.iv_search_submit, "field 'ivSearchSubmit'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RecyclerView.class);
        target.srlSearchUserRefresh = Utils.findRequiredViewAsType(source, R.id.srl_search_user_refresh, "field 'srlSearchUserRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ManageAddActivity target = this.target;
        // A second unbind call fails here, because the first call has already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etQuery = null;
        target.ivSearchSubmit = null;
        target.rlSearch = null;
        target.srlSearchUserRefresh = null;

        view7f0b020b.setOnClickListener(null);
        view7f0b020b = null;
    }
}
