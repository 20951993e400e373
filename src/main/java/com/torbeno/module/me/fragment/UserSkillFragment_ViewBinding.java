/*
 * Binds the fragment's recycler view from the inflated layout and clears it on unbind, which works
 * once because it nulls the stored target.
 */
package com.torbeno.module.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class UserSkillFragment_ViewBinding implements Unbinder {
  private UserSkillFragment target;

  public UserSkillFragment_ViewBinding(UserSkillFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserSkillFragment target = this.target;
    // Calling unbind twice fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
