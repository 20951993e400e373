/*
 * Connects the game-rule dialog fragment to its layout. The constructor looks up the required
 * content TextView and stores it in the fragment's field. It also attaches a debouncing click
 * listener that calls the fragment's onViewClicked when the close view is tapped. unbind may run
 * once, after construction; it clears the field and detaches the listener.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class RedEnvelopesGameRuleDialogFragment_ViewBinding implements Unbinder {
  private RedEnvelopesGameRuleDialogFragment target;

  /**
   * Holds the close view so that unbind can remove its click listener.
   */
  private View view2131427608;

  public RedEnvelopesGameRuleDialogFragment_ViewBinding(final RedEnvelopesGameRuleDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131427608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopesGameRuleDialogFragment target = this.target;
    // The first unbind call nulled target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    view2131427608.setOnClickListener(null);
    view2131427608 = null;
  }
}
