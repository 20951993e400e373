/*
 * Binds a UserDataFragment's profile views. The constructor finds the nickname, id, tv_liang,
 * copy, age, occupation and city views under source, casts them and assigns the fragment's fields,
 * then routes tv_copy clicks to onClick with the clicked view. unbind clears those fields and the
 * listener and may run only once per instance.
 */
package com.torbeno.module.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class UserDataFragment_ViewBinding implements Unbinder
{
    private UserDataFragment target;
    
    private View             tvCopyView;
    
    public UserDataFragment_ViewBinding(final UserDataFragment target, View source)
    {
        this.target = target;
        
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // tv_liang is looked up as an ImageView, so the layout must hold an ImageView under that
        // id or the lookup throws.
        target.tvLiang = Utils.findRequiredViewAsType(source, R.id.tv_liang, "field 'tvLiang'", ImageView.class);
        // Found as a plain View so the same object fills target.tvCopy and receives the listener.
        View view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // onClick receives the view, which is always tv_copy because this listener is set
                // on that view alone.
                target.onClick(v);
            }
        });
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }
    
    @Override
    public void unbind()
    {
        UserDataFragment target = this.target;
        if (null == target)
        {
            // Thrown on a second unbind, because the first call nulled this.target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.tvNickName = null;
        target.tvId = null;
        target.tvLiang = null;
        target.tvCopy = null;
        target.tvAge = null;
        target.tvOccupation = null;
        target.tvCity = null;
        
        // Uses the saved tvCopyView because target.tvCopy was already nulled above.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
