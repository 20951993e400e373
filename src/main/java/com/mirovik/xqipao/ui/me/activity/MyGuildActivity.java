/*
 * Shows the current user's guild and one action button whose meaning flips with membership.
 * showGuild is the one place that updates the guild field and the three labels. It runs once with
 * null before data arrives, again with the fetched info, and with null after leaving.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.MyGuildContacts;
import com.mirovik.xqipao.ui.me.presenter.MyGuildPresenter;
import com.torbeno.module.me.bean.GuildResp;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * My guild: name and number from GET /api/guild/info; the action leaves it (POST /api/guild/quit).
 * Without a guild the action opens the join page instead.
 */
public class MyGuildActivity extends BaseActivity<MyGuildPresenter> implements MyGuildContacts.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_guild_name)
    TextView mTvGuildName;
    @BindView(R.id.tv_guild_id)
    TextView mTvGuildId;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    /**
     * Looked up by hand in initView; it is also the target of the click binding.
     */
    private TextView mTvAction;

    private GuildResp guild;

    public MyGuildActivity() {
        super(R.layout.activity_my_guild);
    }

    @Override
    protected MyGuildPresenter bindPresenter() {
        return new MyGuildPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTvAction = findViewById(R.id.tv_action);
        mTvTitle.setText("我的公会");
        mTvDays.setVisibility(View.GONE);
        showGuild(null);
    }

    @Override
    protected void initData() {
        MvpPre.getGuildInfo();
    }

    private void showGuild(GuildResp resp) {
        // A reply without an id counts as no guild, so the button offers joining.
        guild = (null == resp || null == resp.getId()) ? null : resp;
        mTvGuildName.setText(null == guild ? "暂未加入公会" : guild.getName());
        mTvGuildId.setText(null == guild ? "" : "公会ID:" + guild.getId());
        mTvAction.setText(null == guild ? "加入公会" : "退出公会");
    }

    @OnClick({R.id.iv_back, R.id.tv_action})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_action) {
            // With no guild the button opens the join page; otherwise it quits using the held
            // guild's id.
            if (null == guild) {
                ARouter.getInstance().build("/me/JoinGuildActivity").navigation();
            } else {
                MvpPre.quitGuild(guild.getId());
            }
        } else {
            finish();
        }
    }

    @Override
    public void guildInfo(GuildResp guildResp) {
        showGuild(guildResp);
    }

    @Override
    public void quitSuccess() {
        // After a successful quit the screen switches to the no-guild state without fetching
        // again.
        showGuild(null);
    }
}
