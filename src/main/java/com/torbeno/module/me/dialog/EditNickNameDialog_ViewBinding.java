/*
 * Binds EditNickNameDialog's text input, title and two side buttons from the dialog's view tree.
 * Clicks on either side button go to one onClick method, which must branch on the view it
 * receives. The constructor fills four dialog fields. unbind nulls all of them and removes both
 * listeners, and only the first unbind call succeeds.
 */
package com.torbeno.module.me.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class EditNickNameDialog_ViewBinding implements Unbinder {
  private EditNickNameDialog target;

  private View tvLeftView;
  private View tvRightView;

  public EditNickNameDialog_ViewBinding(EditNickNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNickNameDialog_ViewBinding(final EditNickNameDialog target, View source) {
    this.target = target;

    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    View view;
    // One lookup serves both the tvLeft field and its click listener, so the view must be a
    // TextView or castView fails.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title lookup stands on its own, so placing it after the listeners does not change the
    // result.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EditNickNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvTitle = null;

    // The copy kept here is needed, because target.tvLeft was just nulled.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
