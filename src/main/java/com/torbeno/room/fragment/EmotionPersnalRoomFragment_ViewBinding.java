/*
 * Connects nine seat views in the fragment's layout to the fragment. The host seat and seats 1–4
 * are stored in fragment fields and get click listeners. Seats 5–8 get only listeners. Every click
 * goes through a debouncing listener to onWheatClicked, with the clicked view cast to
 * RoomDefaultWheatView. The constructor runs once against the inflated view. unbind undoes the
 * work once, clearing fields and listeners, and throws if called again.
 */
package com.torbeno.room.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.torbeno.room.widget.RoomDefaultWheatView;

public class EmotionPersnalRoomFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as cleared, which is what unbind checks
   * before doing anything.
   */
  private EmotionPersnalRoomFragment target;

  /**
   * These references let unbind detach every listener, including seats 5–8, which the fragment has
   * no field for.
   */
  private View dhvHostViewRef;
  private View dhv1ViewRef;
  private View dhv2ViewRef;
  private View dhv3ViewRef;
  private View dhv4ViewRef;
  private View dhv5ViewRef;
  private View dhv6ViewRef;
  private View dhv7ViewRef;
  private View dhv8ViewRef;

  public EmotionPersnalRoomFragment_ViewBinding(final EmotionPersnalRoomFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is used only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.dhv_host, "field 'mDhvHost' and method 'onWheatClicked'");
    // castView throws if the found view is not a RoomDefaultWheatView, so a layout change to
    // another view type fails at bind time rather than on click.
    target.mDhvHost = Utils.castView(view, R.id.dhv_host, "field 'mDhvHost'", RoomDefaultWheatView.class);
    dhvHostViewRef = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam only casts the clicked view; the method names and indices only feed its error
        // message if the cast fails.
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv1, "field 'mDhv1' and method 'onWheatClicked'");
    target.mDhv1 = Utils.castView(view, R.id.dhv1, "field 'mDhv1'", RoomDefaultWheatView.class);
    dhv1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv2, "field 'mDhv2' and method 'onWheatClicked'");
    target.mDhv2 = Utils.castView(view, R.id.dhv2, "field 'mDhv2'", RoomDefaultWheatView.class);
    dhv2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv3, "field 'mDhv3' and method 'onWheatClicked'");
    target.mDhv3 = Utils.castView(view, R.id.dhv3, "field 'mDhv3'", RoomDefaultWheatView.class);
    dhv3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv4, "field 'mDhv4' and method 'onWheatClicked'");
    target.mDhv4 = Utils.castView(view, R.id.dhv4, "field 'mDhv4'", RoomDefaultWheatView.class);
    dhv4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    // No fragment field is set for this seat, so the fragment reaches it only through the
    // onWheatClicked argument.
    view = Utils.findRequiredView(source, R.id.dhv5, "method 'onWheatClicked'");
    dhv5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv6, "method 'onWheatClicked'");
    dhv6ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv7, "method 'onWheatClicked'");
    dhv7ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv8, "method 'onWheatClicked'");
    dhv8ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWheatClicked(Utils.castParam(p0, "doClick", 0, "onWheatClicked", 0, RoomDefaultWheatView.class));
      }
    });
  }

  @Override
  public void unbind() {
    EmotionPersnalRoomFragment target = this.target;
    // A second unbind fails fast instead of touching fields of a fragment whose bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only five fields are cleared because only the host and seats 1–4 were assigned in the
    // constructor.
    target.mDhvHost = null;
    target.mDhv1 = null;
    target.mDhv2 = null;
    target.mDhv3 = null;
    target.mDhv4 = null;

    // Removing each listener drops the anonymous listener that captures the fragment, so the views
    // no longer reference it.
    dhvHostViewRef.setOnClickListener(null);
    dhvHostViewRef = null;
    dhv1ViewRef.setOnClickListener(null);
    dhv1ViewRef = null;
    dhv2ViewRef.setOnClickListener(null);
    dhv2ViewRef = null;
    dhv3ViewRef.setOnClickListener(null);
    dhv3ViewRef = null;
    dhv4ViewRef.setOnClickListener(null);
    dhv4ViewRef = null;
    dhv5ViewRef.setOnClickListener(null);
    dhv5ViewRef = null;
    dhv6ViewRef.setOnClickListener(null);
    dhv6ViewRef = null;
    dhv7ViewRef.setOnClickListener(null);
    dhv7ViewRef = null;
    dhv8ViewRef.setOnClickListener(null);
    dhv8ViewRef = null;
  }
}
