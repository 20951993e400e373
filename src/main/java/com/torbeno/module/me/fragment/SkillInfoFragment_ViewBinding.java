/*
 * Wires a SkillInfoFragment to its layout. The constructor looks up each required view under
 * source, casts it to the field's type and stores it on the fragment, and it routes clicks on
 * tv_next to onViewClicked. unbind must come after construction and may run only once; it clears
 * the fragment's view fields and detaches the click listener.
 */
package com.torbeno.module.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.ExamplesView;
import com.torbeno.libcommon.widget.ExplainView;
import com.torbeno.module.me.R;
import com.torbeno.module.me.widget.SkillPicView;
import com.torbeno.module.me.widget.SkillVoiceView;

public class SkillInfoFragment_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and nulled by unbind; a null here marks the bindings as already
     * cleared.
     */
    private SkillInfoFragment target;
    
    /**
     * Kept apart from target.tvNext so unbind can still remove the click listener after it has
     * nulled the fragment's fields.
     */
    private View            tvNextView;
    
    public SkillInfoFragment_ViewBinding(final SkillInfoFragment target, View source)
    {
        this.target = target;
        
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted string names the field in that error.
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.skillPicView = Utils.findRequiredViewAsType(source, R.id.skill_pic_view, "field 'skillPicView'", SkillPicView.class);
        target.tvSkillNeedTxt = Utils.findRequiredViewAsType(source, R.id.tv_skill_need_txt, "field 'tvSkillNeedTxt'", TextView.class);
        target.tvSkillNeedHint = Utils.findRequiredViewAsType(source, R.id.tv_skill_need_hint, "field 'tvSkillNeedHint'", TextView.class);
        // tv_next is found once as a plain View, so the same instance both fills target.tvNext
        // through castView and carries the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener drops clicks that arrive right after one has been handled, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked();
            }
        });
        target.evExTxtView = Utils.findRequiredViewAsType(source, R.id.ev_ex_txt, "field 'evExTxtView'", ExamplesView.class);
        target.svvVoiceView = Utils.findRequiredViewAsType(source, R.id.svv_voice_View, "field 'svvVoiceView'", SkillVoiceView.class);
        target.explainView = Utils.findRequiredViewAsType(source, R.id.explainView, "field 'explainView'", ExplainView.class);
        target.tvFailContent = Utils.findRequiredViewAsType(source, R.id.tv_fail_content, "field 'tvFailContent'", TextView.class);
        target.rlFailLayout = Utils.findRequiredViewAsType(source, R.id.rl_fail_layout, "field 'rlFailLayout'", RelativeLayout.class);
    }
    
    @Override
    public void unbind()
    {
        SkillInfoFragment target = this.target;
        if (null == target)
        {
            // A second unbind lands here, because the first call set this.target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.llInfo = null;
        target.skillPicView = null;
        target.tvSkillNeedTxt = null;
        target.tvSkillNeedHint = null;
        target.tvNext = null;
        target.evExTxtView = null;
        target.svvVoiceView = null;
        target.explainView = null;
        target.tvFailContent = null;
        target.rlFailLayout = null;
        
        // The anonymous listener captures the fragment through target, so removing it means the
        // view no longer keeps the fragment reachable.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
