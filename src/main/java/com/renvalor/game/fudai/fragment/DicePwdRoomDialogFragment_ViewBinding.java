/*
 * Butter Knife view binding for DicePwdRoomDialogFragment: it fills the password view, icon layout
 * and confirm button fields from the source view, and sends confirm clicks to onViewClicked
 * through a debouncing listener.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.renvalor.game.fudai.R;

public class DicePwdRoomDialogFragment_ViewBinding implements Unbinder {
    private DicePwdRoomDialogFragment target;

    private View rySureView;

    public DicePwdRoomDialogFragment_ViewBinding(final DicePwdRoomDialogFragment target, View source) {
        this.target = target;

        target.gpvPswView = Utils.findRequiredViewAsType(source, R.id.gpv_pswView, "field 'gpvPswView'", GridPasswordView.class);
        target.edPwSubIconLayout = Utils.findRequiredViewAsType(source, R.id.ed_pw_sub_icon_layout, "field 'edPwSubIconLayout'", LinearLayout.class);
        View view;
        // ry_sure is looked up once and used as both field and click target; the view is also kept
        // in rySureView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ry_sure, "field 'ry_sure' and method 'onViewClicked'");
        target.ry_sure = Utils.castView(view, R.id.ry_sure, "field 'ry_sure'", RelativeLayout.class);
        rySureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DicePwdRoomDialogFragment target = this.target;
        // A cleared target means unbind already ran, so a second call throws instead of touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gpvPswView = null;
        target.edPwSubIconLayout = null;
        target.ry_sure = null;

        rySureView.setOnClickListener(null);
        rySureView = null;
    }
}
