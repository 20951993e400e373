/*
 * Wires the rel_known view of a GashCloseDialog to its onClick through a debouncing listener, and
 * detaches it on unbind. The one-argument constructor searches the dialog window's decor view for
 * the view.
 */
package com.torbeno.libcommon.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class GashCloseDialog_ViewBinding implements Unbinder {
  private GashCloseDialog target;

  private View view7f0b0193;

  public GashCloseDialog_ViewBinding(GashCloseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GashCloseDialog_ViewBinding(final GashCloseDialog target, View source) {
    this.target = target;

    View view;
    // Throws if rel_known is absent from source.
    view = Utils.findRequiredView(source, R.id.rel_known, "method 'onClick'");
    view7f0b0193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works only once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b0193.setOnClickListener(null);
    view7f0b0193 = null;
  }
}
