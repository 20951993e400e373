/*
 * Binds CountDownDialogFragment's countDown field to the count_down_iv ImageView when constructed,
 * and nulls it again in unbind.
 */
package com.solravex.game.fudai.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;

public class CountDownDialogFragment_ViewBinding implements Unbinder {
  private CountDownDialogFragment target;

  public CountDownDialogFragment_ViewBinding(CountDownDialogFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if count_down_iv is missing from source or is not an ImageView.
    target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down_iv, "field 'countDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountDownDialogFragment target = this.target;
    // unbind works only once, because the first call sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDown = null;
  }
}
