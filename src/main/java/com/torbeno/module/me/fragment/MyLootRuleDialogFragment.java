/*
 * Centered dialog that shows loot rules as HTML. initData asks the presenter for the rule text,
 * which comes back through lootAboutSucess and is rendered into the single text view.
 */
package com.torbeno.module.me.fragment;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.base.BaseDialogFragment;
import com.torbeno.module.me.contacts.LootRuleContacts;
import com.torbeno.module.me.presenter.LootRulePresenter;

public class MyLootRuleDialogFragment extends BaseDialogFragment<LootRulePresenter> implements LootRuleContacts.View {

    @BindView(R2.id.tv_content)
    TextView tv_content;

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_loot_rule;
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        // A color value of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);

    }

    @Override
    protected LootRulePresenter bindPresenter() {
        return new LootRulePresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        // The rules are fetched on every initData; this class caches nothing.
        MvpPre.lootAbout();
    }

    @Override
    public void showLoadings(String msg) {
    }

    @Override
    public void disLoadings() {
        super.disLoadings();
    }

    @Override
    public void lootAboutSucess(final String data) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Every image tag in the HTML, whatever its source, is drawn as the launcher icon.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_launcher);
                // Without bounds the drawable would have zero size; using the intrinsic size keeps
                // the icon at its native dimensions.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        // A null tag handler leaves any unsupported tags to the default handling of Html.fromHtml.
        Spanned html = Html.fromHtml(data, imageGetter, null);
        tv_content.setText(html);
    }
}
