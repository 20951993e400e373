/*
 * A plain Dialog whose four menu rows all feed one onClick. That method closes the menu first and
 * then maps the tapped view's id to one of four callbacks on an optional listener. The listener
 * can be set at any time before a tap; if none is set, a tap only closes the menu.
 */
package com.renvalor.game.fudai.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.renvalor.game.fudai.R;

/**
 * The game's "more" menu: pool, latest draws, rules and exit. A choice closes the menu and is
 * handed to the listener.
 */
public class EggOpMoreDialog extends Dialog implements View.OnClickListener {

    /**
     * One callback per menu row. Each is called only after the dialog has already been dismissed.
     */
    public interface OnItemClickListener {
        void poolClick();

        void logClick();

        void ruleClick();

        void exitClick();
    }

    private OnItemClickListener listener;

    public EggOpMoreDialog(Context context) {
        super(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_egg_op_more);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.tv_more_pool).setOnClickListener(this);
        findViewById(R.id.tv_more_log).setOnClickListener(this);
        findViewById(R.id.tv_more_rule).setOnClickListener(this);
        findViewById(R.id.tv_more_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the null check makes every tap close the menu, even when no listener
        // is there to receive the choice.
        dismiss();
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_more_pool) {
            listener.poolClick();
        } else if (id == R.id.tv_more_log) {
            listener.logClick();
        } else if (id == R.id.tv_more_rule) {
            listener.ruleClick();
        } else if (id == R.id.tv_more_exit) {
            listener.exitClick();
        }
    }
}
