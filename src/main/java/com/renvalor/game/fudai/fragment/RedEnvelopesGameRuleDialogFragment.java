/*
 * Shows the game rules in a centered, transparent dialog. initData calls MvpPre.red(). redSucess,
 * the view method from RedEnvelopesGameRuleContacts.View, renders the HTML content of the given
 * GameRuleModel into tv_content. The close button dismisses the dialog.
 */
package com.renvalor.game.fudai.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.R2;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.GameRuleModel;
import com.renvalor.game.fudai.contacts.RedEnvelopesGameRuleContacts;
import com.renvalor.game.fudai.presenter.RedEnvelopesGameRulePresenter;

public class RedEnvelopesGameRuleDialogFragment extends BaseDialogFragment<RedEnvelopesGameRulePresenter> implements RedEnvelopesGameRuleContacts.View {
    @BindView(R2.id.tv_content)
    TextView tv_content;

    public RedEnvelopesGameRuleDialogFragment() {
    }

    @Override
    public void showLoadings(String message) {

    }

    @Override
    protected void initData() {
        // The rule text appears only once redSucess is called, so tv_content keeps its laid-out
        // text until then.
        MvpPre.red();
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_envelope_rule;
    }

    @Override
    protected RedEnvelopesGameRulePresenter bindPresenter() {
        return new RedEnvelopesGameRulePresenter(this, getActivity());
    }

    @OnClick(R2.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void redSucess(GameRuleModel data) {
        // Every <img> in the rule HTML is rendered with the launcher icon
        Spanned content = Html.fromHtml(data.getContent(), new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_launcher);
                // Bounds must be set or the image span draws at zero size; here the icon's
                // intrinsic width and height are used.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        }, null);
        tv_content.setText(content);

    }
}
