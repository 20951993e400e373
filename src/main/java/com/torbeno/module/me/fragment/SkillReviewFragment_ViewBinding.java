/*
 * Connects the tv_back_home view in a SkillReviewFragment's layout to the fragment's
 * onViewClicked. No fields of the fragment are set; only the click is bound, and unbind undoes
 * that once.
 */
package com.torbeno.module.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class SkillReviewFragment_ViewBinding implements Unbinder
{
    private SkillReviewFragment target;
    
    /**
     * Held so unbind can detach the listener, since the fragment has no field for this view.
     */
    private View                tvBackHomeView;
    
    public SkillReviewFragment_ViewBinding(final SkillReviewFragment target, View source)
    {
        this.target = target;
        
        View view;
        // Throws if tv_back_home is absent from source, so the layout must contain it.
        view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
        tvBackHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked();
            }
        });
    }
    
    @Override
    public void unbind()
    {
        SkillReviewFragment target = this.target;
        if (null == target)
        {
            // Reached when unbind runs a second time, since the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        tvBackHomeView.setOnClickListener(null);
        tvBackHomeView = null;
    }
}
