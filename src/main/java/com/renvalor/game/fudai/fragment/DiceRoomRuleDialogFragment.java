/*
 * Shows the dice game rules in a centered dialog with a transparent window. It asks the presenter
 * for the rule text during data setup. The HTML that arrives through gameDiceAboutSucess is
 * rendered into tv_content, with every embedded image drawn as the launcher icon.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.DiceRoomRuleContacts;
import com.renvalor.game.fudai.presenter.DiceRoomRulePresenter;

public class DiceRoomRuleDialogFragment extends BaseDialogFragment<DiceRoomRulePresenter> implements DiceRoomRuleContacts.View {
    @BindView(R.id.tv_content)
    TextView tv_content;
    private String roomId;

    @Override
    protected void initData() {
        // Only starts the request; tv_content is filled later, when the answer comes back through
        // gameDiceAboutSucess.
        MvpPre.gameDiceAbout();
    }

    @Override
    protected void initView(View mView) {
        Window win = getDialog().getWindow();
        // A transparent background removes the default dialog backdrop, so only the layout's own
        // drawing shows.
        win.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        win.setGravity(Gravity.CENTER);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_rule_list_room;
    }

    @Override
    protected DiceRoomRulePresenter bindPresenter() {
        return new DiceRoomRulePresenter(this,getActivity());
    }

    public void setRoomId(String roomId) {
        this.roomId=roomId;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void showLoadings(String message) {

    }

    @Override
    public void gameDiceAboutSucess(String content) {
        // The image getter is called for each img tag; with a null tag handler, tags Html does not
        // support are dropped.
        Spanned html = Html.fromHtml(content, new Html.ImageGetter() {

            @Override

            public Drawable getDrawable(String source) {

                // Every embedded image is shown as the launcher icon

                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_launcher);

                // Without bounds the drawable has zero size and the image would not appear;
                // intrinsic width and height keep its natural size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                return drawable;

            }

        }, null);

        tv_content.setText(html);
    }
}
