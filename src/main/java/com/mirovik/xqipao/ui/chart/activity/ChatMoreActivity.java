/*
 * Shows a peer from the userInfo JSON passed in. Failing that, initData asks the presenter for the
 * profile by Hyphenate name. Both paths end in showUser and set userId, which the report page and
 * the blacklist call use, so both get null until a profile is known. The remark row starts
 * RemarkNameActivity for a result, and onActivityResult reads the returned remark.
 */
package com.mirovik.xqipao.ui.chart.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.chart.contacts.ChatMoreContacts;
import com.mirovik.xqipao.ui.chart.presenter.ChatMorePresenter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.EmChatUserInfo;

/**
 * The chat's "more" page for one peer: name and avatar, remark name, report and blacklist. Extras:
 * userInfo (the peer as JSON, ARouter object extra) and emChatUserName (the peer's Hyphenate name).
 */
public class ChatMoreActivity extends BaseMvpActivity<ChatMorePresenter> implements ChatMoreContacts.View {

    private TextView tvName;
    private ImageView riv;
    private String emChatUserName;
    private String userId;

    private static final int REQUEST_REMARK = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_more;
    }

    @Override
    protected ChatMorePresenter bindPresenter() {
        return new ChatMorePresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("聊天设置");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvName = findViewById(R.id.tv_name);
        riv = findViewById(R.id.riv);
        emChatUserName = getIntent().getStringExtra("emChatUserName");
        String json = getIntent().getStringExtra("userInfo");
        if (!TextUtils.isEmpty(json)) {
            // Fields are read by key, so only user_id, nickname and head_picture are used and any
            // other fields are ignored.
            JSONObject info = JSON.parseObject(json);
            userId = info.getString("user_id");
            showUser(info.getString("nickname"), info.getString("head_picture"));
        }
        // Starting it with a request code sends its result back to onActivityResult under
        // REQUEST_REMARK.
        findViewById(R.id.tv_remark).setOnClickListener(v -> ARouter.getInstance().build("/chat/RemarkNameActivity").navigation(this, REQUEST_REMARK));
        findViewById(R.id.tv_report).setOnClickListener(v -> ARouter.getInstance().build("/chat/ChatReportActivity")
                .withString("userId", userId).navigation());
        // userId may still be null here if no JSON was passed and the lookup has not answered.
        findViewById(R.id.tv_black).setOnClickListener(v -> MvpPre.addUser2BlackList(userId, emChatUserName));
    }

    @Override
    protected void initData() {
        super.initData();
        // The lookup runs only when the JSON gave no user_id and a Hyphenate name exists; with
        // neither, the page stays blank.
        if (TextUtils.isEmpty(userId) && !TextUtils.isEmpty(emChatUserName)) {
            MvpPre.getEmChatUserInfo(emChatUserName);
        }
    }

    /**
     * The remark name set on RemarkNameActivity is shown in place of the nickname.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing intent keeps the current name; a result without a
        // "remark" extra sets the text to null, which empties it.
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK && data != null) {
            tvName.setText(data.getStringExtra("remark"));
        }
    }

    private void showUser(String nickname, String avatar) {
        tvName.setText(nickname);
        // An empty avatar leaves the image view as it is.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(riv);
        }
    }

    @Override
    public void userInfo(EmChatUserInfo data) {
        // Overwrites userId so that report and blacklist use the looked-up id.
        userId = data.getUser_id();
        showUser(data.getNickname(), data.getHead_picture());
    }
}
