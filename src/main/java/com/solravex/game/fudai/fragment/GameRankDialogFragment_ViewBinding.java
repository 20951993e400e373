/*
 * Connects a GameRankDialogFragment to its inflated layout. The constructor looks up the recycler
 * view and radio group by id and stores them in the fragment's fields, and it sends taps on the
 * close icon to onViewClicked. unbind reverses this and may be called only once; until then the
 * fragment is held in target.
 */
package com.solravex.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;

public class GameRankDialogFragment_ViewBinding implements Unbinder {
    private GameRankDialogFragment target;

    private View ivCloseView;

    public GameRankDialogFragment_ViewBinding(final GameRankDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.rgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rgTitle'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GameRankDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.rgTitle = null;

        // The listener has to be removed because the anonymous listener captures the fragment; if
        // it stayed, the close view would keep the fragment reachable.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
