/*
 * Butter Knife view binding for DiceCreateRoomDialogFragment. The constructor looks up each
 * required view in the source view and fills the fragment's fields. It routes clicks on iv_create,
 * ly_public and ly_private to onViewClicked, which tells them apart by view id. The three clicked
 * views are kept in fields of their own so that unbind can detach their listeners after clearing
 * the fragment's references.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class DiceCreateRoomDialogFragment_ViewBinding implements Unbinder {
    private DiceCreateRoomDialogFragment target;

    /**
     * These are held only so unbind can remove the click listeners; ly_public and ly_private have
     * no matching field in the fragment.
     */
    private View ivCreateView;
    private View lyPublicView;
    private View lyPrivateView;

    public DiceCreateRoomDialogFragment_ViewBinding(final DiceCreateRoomDialogFragment target, View source) {
        this.target = target;

        target.iv_public = Utils.findRequiredViewAsType(source, R.id.iv_public, "field 'iv_public'", ImageView.class);
        target.iv_private = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'iv_private'", ImageView.class);
        target.rl_pwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rl_pwd'", RelativeLayout.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        View view;
        // iv_create is both a bound field and a click target, so it is looked up once as a plain
        // View and then cast; the description names both uses for the error raised if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.iv_create, "field 'iv_create' and method 'onViewClicked'");
        target.iv_create = Utils.castView(view, R.id.iv_create, "field 'iv_create'", ImageView.class);
        ivCreateView = view;
        // The debouncing listener filters clicks that arrive in quick succession, so a fast double
        // tap on create does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_public, "method 'onViewClicked'");
        lyPublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_private, "method 'onViewClicked'");
        lyPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DiceCreateRoomDialogFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_public = null;
        target.iv_private = null;
        target.rl_pwd = null;
        target.et_password = null;
        target.iv_create = null;

        // Removing the listeners stops these views from calling back into the fragment after its
        // fields are cleared.
        ivCreateView.setOnClickListener(null);
        ivCreateView = null;
        lyPublicView.setOnClickListener(null);
        lyPublicView = null;
        lyPrivateView.setOnClickListener(null);
        lyPrivateView = null;
    }
}
