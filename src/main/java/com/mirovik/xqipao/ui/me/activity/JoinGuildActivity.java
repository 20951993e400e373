/*
 * Lets the user look up a guild by number and apply to join it. The search button sends the number
 * to the presenter, and guildInfo stores the result in `found`. guildInfo also shows or hides the
 * result views and the apply button together through showFound. The apply button sends found's id,
 * and after a successful application the page closes.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.JoinGuildContacts;
import com.mirovik.xqipao.ui.me.presenter.JoinGuildPresenter;
import com.torbeno.module.me.bean.GuildResp;

/**
 * Join a guild: search it by number, see its name and picture, then apply.
 */
public class JoinGuildActivity extends BaseActivity<JoinGuildPresenter> implements JoinGuildContacts.View {

    private EditText etSearch;
    private ImageView ivGuild;
    private TextView tvGuildName;
    private TextView tvGuildId;
    /**
     * The last guild found, or null when nothing was found; the apply button depends on it.
     */
    private GuildResp found;

    public JoinGuildActivity() {
        super(R.layout.activity_join_guild);
    }

    @Override
    protected JoinGuildPresenter bindPresenter() {
        return new JoinGuildPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("加入公会");
        etSearch = findViewById(R.id.et_search);
        ivGuild = findViewById(R.id.iv_guild);
        tvGuildName = findViewById(R.id.tv_guild_name);
        tvGuildId = findViewById(R.id.tv_guild_id);
        // The result and the apply button stay hidden until a search returns a guild.
        showFound(View.GONE);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            String number = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入公会ID");
                return;
            }
            MvpPre.guildInfo(number);
        });
        findViewById(R.id.tv_action).setOnClickListener(v -> {
            // Without a found guild the tap is ignored, so an application is never sent with a
            // missing id.
            if (null != found) {
                MvpPre.joinGuild(found.getId());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void guildInfo(GuildResp guildResp) {
        // A null reply or a guild without an id counts as not found, which also clears any earlier
        // result.
        found = (null == guildResp || null == guildResp.getId()) ? null : guildResp;
        if (null == found) {
            showFound(View.GONE);
            ToastUtils.showShort("没有找到该公会");
            return;
        }
        showFound(View.VISIBLE);
        tvGuildName.setText(found.getName());
        tvGuildId.setText("公会ID:" + found.getId());
        ImageLoader.loadImage(this, ivGuild, found.getPicture());
    }

    private void showFound(int visibility) {
        ivGuild.setVisibility(visibility);
        tvGuildName.setVisibility(visibility);
        tvGuildId.setVisibility(visibility);
        // The apply button is shown and hidden together with the result, so it is visible only
        // while a guild is displayed.
        findViewById(R.id.tv_action).setVisibility(visibility);
    }

    @Override
    public void joinSuccess() {
        ToastUtils.showShort("申请已提交");
        // The page closes as soon as the application is accepted.
        finish();
    }
}
