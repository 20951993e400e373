/*
 * Shows a user's profile fields: nickname, id, a badge, age, occupation and city. It also lets the
 * id be copied. Data can arrive before or after the views are bound, so both setData and initView
 * call show once a value and the views are both present.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.utils.ClipboardUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.bean.UserHomeResp;

/**
 * 资料 tab of a user's homepage: nickname, id (copyable), age, occupation and city.
 */
public class UserDataFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_liang)
    ImageView tvLiang;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R2.id.tv_city)
    TextView tvCity;

    /**
     * The latest profile. It is kept so initView can render data that arrived before the view
     * existed.
     */
    private UserHomeResp data;

    public static UserDataFragment newInstance() {
        return new UserDataFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_user_data;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    /**
     * Fills the tab; before the view exists the data waits for initView.
     */
    public void setData(UserHomeResp data) {
        this.data = data;
        // A non-null bound view means binding has happened, so the data can be rendered at once.
        if (tvNickName != null) {
            show();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Render data that setData stored earlier, while the views were still unbound.
        if (data != null) {
            show();
        }
    }

    private void show() {
        tvNickName.setText(data.getNickname());
        tvId.setText(data.getUser_code());
        // The badge is shown only when is_liang equals 1 and hidden for any other value.
        tvLiang.setVisibility(data.getIs_liang() == 1 ? View.VISIBLE : View.GONE);
        tvAge.setText(data.getAge());
        tvOccupation.setText(data.getProfession());
        tvCity.setText(data.getCity());
    }

    @OnClick(R2.id.tv_copy)
    public void onClick(View v) {
        // Copies whatever the id view shows. Before any data is set the text is empty, so nothing
        // is copied and no toast appears.
        String id = tvId.getText().toString();
        if (!TextUtils.isEmpty(id)) {
            ClipboardUtils.copyText(id);
            ToastUtils.showShort("已复制");
        }
    }
}
