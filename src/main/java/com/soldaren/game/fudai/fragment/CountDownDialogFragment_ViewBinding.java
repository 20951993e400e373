/*
 * Binds CountDownDialogFragment's countDown field to the ImageView with id count_down_iv when
 * constructed, and clears it on unbind.
 */
package com.soldaren.game.fudai.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldaren.game.fudai.R;

public class CountDownDialogFragment_ViewBinding implements Unbinder {
  private CountDownDialogFragment target;

  public CountDownDialogFragment_ViewBinding(CountDownDialogFragment target, View source) {
    this.target = target;

    // The quoted description names the field in butterknife's error if the view is missing or of
    // another type.
    target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down_iv, "field 'countDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountDownDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDown = null;
  }
}
