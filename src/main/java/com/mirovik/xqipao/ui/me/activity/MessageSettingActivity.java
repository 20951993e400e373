/*
 * Shows five notification switches and sends all five values to the presenter whenever any one
 * changes. The initial state comes from a private SharedPreferences file. setSuccess overwrites
 * that file with the values the server confirmed, so the next visit starts from them. The applying
 * flag keeps the listener quiet while show sets the switches in code.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.MessageSettingContact;
import com.mirovik.xqipao.ui.me.presenter.MessageSettingPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Message settings (/Api/UserCenterApi/userSetInform broadcast, fans, news_voice, news_vibrate,
 * only_friend). Every switch sends the whole set; the set the server accepted is kept on the device
 * and shown next time.
 */
public class MessageSettingActivity extends BaseActivity<MessageSettingPresenter> implements MessageSettingContact.View {

    /**
     * SharedPreferences file read by initView and written by setSuccess and setVisibleSuccess.
     */
    private static final String PREFS = "message_setting";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sw_broadcast)
    Switch mSwBroadcast;
    @BindView(R.id.sw_voice)
    Switch mSwVoice;
    @BindView(R.id.sw_vibrate)
    Switch mSwVibrate;
    @BindView(R.id.sw_fans)
    Switch mSwFans;
    @BindView(R.id.sw_only_friend)
    Switch mSwOnlyFriend;

    private boolean applying;

    public MessageSettingActivity() {
        super(R.layout.activity_message_setting);
    }

    @Override
    protected MessageSettingPresenter bindPresenter() {
        return new MessageSettingPresenter(this, this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("消息设置");
        SharedPreferences sp = getSharedPreferences(PREFS, MODE_PRIVATE);
        // Defaults when nothing is stored yet: every switch on except only_friend, which starts
        // off.
        show(sp.getInt("broadcast", 1), sp.getInt("fans", 1), sp.getInt("news_voice", 1),
                sp.getInt("news_vibrate", 1), sp.getInt("only_friend", 0));
        CompoundButton.OnCheckedChangeListener listener = (b, checked) -> {
            if (!applying) {
                // Argument order is broadcast, fans, voice, vibrate, only-friend, as in
                // setSuccess; each switch is sent as 1 or 0.
                MvpPre.setting(on(mSwBroadcast), on(mSwFans), on(mSwVoice), on(mSwVibrate), on(mSwOnlyFriend));
            }
        };
        mSwBroadcast.setOnCheckedChangeListener(listener);
        mSwVoice.setOnCheckedChangeListener(listener);
        mSwVibrate.setOnCheckedChangeListener(listener);
        mSwFans.setOnCheckedChangeListener(listener);
        mSwOnlyFriend.setOnCheckedChangeListener(listener);
    }

    @Override
    protected void initData() {
    }

    private static int on(Switch sw) {
        return sw.isChecked() ? 1 : 0;
    }

    private void show(int broadcast, int fans, int voice, int vibrate, int onlyFriend) {
        // Keeps the listener from sending a request for each setChecked call if show runs after
        // the listeners are attached.
        applying = true;
        mSwBroadcast.setChecked(broadcast == 1);
        mSwFans.setChecked(fans == 1);
        mSwVoice.setChecked(voice == 1);
        mSwVibrate.setChecked(vibrate == 1);
        mSwOnlyFriend.setChecked(onlyFriend == 1);
        applying = false;
    }

    @OnClick({R.id.iv_left, R.id.tv_left})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void setSuccess(int broadcast, int fans, int voice, int vibrate, int onlyFriend) {
        // Stores the accepted values under the same keys initView reads.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                .putInt("broadcast", broadcast).putInt("fans", fans).putInt("news_voice", voice)
                .putInt("news_vibrate", vibrate).putInt("only_friend", onlyFriend).apply();
    }

    @Override
    public void setVisibleSuccess(int stealth) {
        // Stores the invisibility value under is_invisible; initView does not read this key.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putInt("is_invisible", stealth).apply();
    }
}
