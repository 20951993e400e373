/*
 * Binds a WelcomeView's grade view, text and linear layout by id, using ids from three different R
 * classes, and nulls those fields on unbind.
 */
package com.mirovik.xqipao.utils.view.room.approach;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.utils.view.GradeView;
import com.mirovik.fvoice.R;

public class WelcomeView_ViewBinding implements Unbinder {
  private WelcomeView target;

  public WelcomeView_ViewBinding(WelcomeView target) {
    this(target, target);
  }

  public WelcomeView_ViewBinding(WelcomeView target, View source) {
    this.target = target;

    target.mGradeView = Utils.findRequiredViewAsType(source, R.id.grade_view, "field 'mGradeView'", GradeView.class);
    // The id comes from a library's R class, so the inflated layout must use that resource name
    // for the text view.
    target.mText = Utils.findRequiredViewAsType(source, com.lihang.R.id.text, "field 'mText'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeView target = this.target;
    // Unbinding twice fails here, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGradeView = null;
    target.mText = null;
    target.mLl = null;
  }
}
