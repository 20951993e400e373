/*
 * Fills the view fields of an EmotionRoomView by resource id from a layout and later clears them,
 * following ButterKnife's Unbinder pattern. The constructor must run before the view reads those
 * fields, and unbind may be called only once.
 */
package com.mirovik.xqipao.utils.view.room.template;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.room.ContributionView;
import com.mirovik.xqipao.utils.view.room.DefaultWheatView;

public class EmotionRoomView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also marks whether the bindings are still
   * live.
   */
  private EmotionRoomView target;

  /**
   * Uses the view itself as the root to search, so the ids must sit inside EmotionRoomView's own
   * hierarchy.
   */
  public EmotionRoomView_ViewBinding(EmotionRoomView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong class, and the quoted field
   * name goes into that error message, so a layout mismatch fails here rather than later as a null
   * field.
   */
  public EmotionRoomView_ViewBinding(EmotionRoomView target, View source) {
    this.target = target;

    target.dwhvHost = Utils.findRequiredViewAsType(source, R.id.dwhv_host, "field 'dwhvHost'", DefaultWheatView.class);
    target.dfWheat1 = Utils.findRequiredViewAsType(source, R.id.df_wheat1, "field 'dfWheat1'", DefaultWheatView.class);
    target.dfWheat2 = Utils.findRequiredViewAsType(source, R.id.df_wheat2, "field 'dfWheat2'", DefaultWheatView.class);
    target.dfWheat3 = Utils.findRequiredViewAsType(source, R.id.df_wheat3, "field 'dfWheat3'", DefaultWheatView.class);
    target.dfWheat4 = Utils.findRequiredViewAsType(source, R.id.df_wheat4, "field 'dfWheat4'", DefaultWheatView.class);
    target.dfWheat5 = Utils.findRequiredViewAsType(source, R.id.df_wheat5, "field 'dfWheat5'", DefaultWheatView.class);
    target.dfWheat6 = Utils.findRequiredViewAsType(source, R.id.df_wheat6, "field 'dfWheat6'", DefaultWheatView.class);
    target.dfWheat7 = Utils.findRequiredViewAsType(source, R.id.df_wheat7, "field 'dfWheat7'", DefaultWheatView.class);
    target.dfWheat8 = Utils.findRequiredViewAsType(source, R.id.df_wheat8, "field 'dfWheat8'", DefaultWheatView.class);
    target.contributionView = Utils.findRequiredViewAsType(source, R.id.contribution_view, "field 'contributionView'", ContributionView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'mTvHostName'", TextView.class);
  }

  @Override
  public void unbind() {
    EmotionRoomView target = this.target;
    // A second unbind fails fast instead of silently nulling fields on a view that may have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Dropping these references lets the views be collected once the room view no longer holds
    // them; any use of the fields after unbind sees null.
    target.dwhvHost = null;
    target.dfWheat1 = null;
    target.dfWheat2 = null;
    target.dfWheat3 = null;
    target.dfWheat4 = null;
    target.dfWheat5 = null;
    target.dfWheat6 = null;
    target.dfWheat7 = null;
    target.dfWheat8 = null;
    target.contributionView = null;
    target.mTvHostName = null;
  }
}
