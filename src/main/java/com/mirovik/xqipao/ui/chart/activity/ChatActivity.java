/*
 * Builds the chat screen from intent extras. Two presenter calls in initData then fill in the
 * peer's profile (userInfo) and the order with them (chatOrderInfo). The messages come from an
 * EaseChatFragment fed through a ChatPanel built on the window's decor view; the panel is
 * refreshed after a send failure and released in onDestroy. userInfo stays null until the profile
 * arrives, and the gift, avatar and more actions either check that null or pass it on. A
 * PullOrderMsgEvent reloads the order.
 */
package com.mirovik.xqipao.ui.chart.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.EaseMsgErrorEvent;
import com.mirovik.xqipao.ui.chart.contacts.ChatContacts;
import com.mirovik.xqipao.ui.chart.fragment.ChatGiftDialogFragment;
import com.mirovik.xqipao.ui.chart.presenter.ChatPresenter;
import com.mirovik.xqipao.ui.chart.fragment.EaseChatFragment;
import com.mirovik.xqipao.ui.chart.view.ChatPanel;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.ChatOrderResp;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.event.PullOrderMsgEvent;
import com.torbeno.module_news.widget.ChatOrderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Private chat with one user (extras userId = the peer's Hyphenate name, nickname, avatar): the
 * conversation, the peer's profile and online state, the current order between the two (order_view)
 * and the "more" page. Posts nothing; listens for send failures and order changes.
 */
public class ChatActivity extends BaseMvpActivity<ChatPresenter> implements ChatContacts.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_user_states)
    TextView tv_user_states;
    @BindView(R.id.tv_black)
    TextView mTvBlack;
    @BindView(R.id.riv)
    RoundedImageView mRiv;
    @BindView(R.id.order_view)
    ChatOrderView orderView;

    private String userId;
    private EmChatUserInfo userInfo;
    private ChatPanel chatPanel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected ChatPresenter bindPresenter() {
        return new ChatPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        userId = getIntent().getStringExtra("userId");
        mTvTitle.setText(getIntent().getStringExtra("nickname"));
        String avatar = getIntent().getStringExtra("avatar");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(mRiv);
        }
        // The order bar starts hidden; only chatOrderInfo shows it.
        orderView.setVisibility(View.GONE);
        // The panel gets the whole decor view and the peer's Hyphenate name. It must exist before
        // the fragment below is handed it.
        chatPanel = new ChatPanel(getWindow().getDecorView(), userId);
        EaseChatFragment messages = EaseChatFragment.newInstance();
        messages.setChatPanel(chatPanel);
        // Added with a tag and no container id. commitNow runs the transaction at once, inside
        // initView, instead of queueing it.
        getSupportFragmentManager().beginTransaction().add(messages, "messages").commitNow();
        findViewById(R.id.iv_gift).setOnClickListener(v -> {
            // Taps before the profile loads do nothing, because the gift dialog needs the peer's
            // user_id.
            if (userInfo != null) {
                ChatGiftDialogFragment.newInstance(userInfo.getUser_id()).show(getSupportFragmentManager());
            }
        });
        // Registered at the end of initView; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests use the Hyphenate name from the extras; their replies arrive through
        // userInfo and chatOrderInfo.
        MvpPre.getEmChatUserInfo(userId);
        MvpPre.getChatOrder(userId);
    }

    @OnClick({R.id.tv_black, R.id.riv, R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more || id == R.id.tv_black) {
            // Reached from both the more icon and tv_black. userInfo goes as JSON, or as null
            // before the profile loads; with null, ChatMoreActivity looks the peer up by
            // emChatUserName.
            ARouter.getInstance().build("/chat/ChatMoreActivity")
                    .withString("emChatUserName", userId)
                    .withString("userInfo", userInfo == null ? null : JSON.toJSONString(userInfo))
                    .navigation();
        } else if (id == R.id.riv && userInfo != null) {
            // The avatar opens the profile only once userInfo is known; earlier taps do nothing.
            ARouter.getInstance().build("/moduleMe/UserDetailsActivity").withString("userId", userInfo.getUser_id()).navigation();
        }
    }

    @Override
    public void userInfo(EmChatUserInfo data) {
        userInfo = data;
        // The panel gets the peer's nickname from the profile.
        chatPanel.setPeerName(data.getNickname());
        // A nickname passed as an extra wins; the profile's nickname fills the title only if the
        // title is still empty.
        if (TextUtils.isEmpty(mTvTitle.getText())) {
            mTvTitle.setText(data.getNickname());
        }
    }

    @Override
    public void chatOrderInfo(ChatOrderResp data) {
        // Shown only when there is a response, its type is not TYPE_GONE and it carries data. For
        // example, a response of TYPE_GONE hides the bar even if it has data.
        boolean shown = data != null && data.getType() != ChatOrderResp.TYPE_GONE && data.getData() != null;
        orderView.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            orderView.setData(data.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void pullOrderMsg(PullOrderMsgEvent pullOrderMsgEvent) {
        // Any order message re-fetches the order for this peer; the event's contents are not read.
        MvpPre.getChatOrder(userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgSendError(EaseMsgErrorEvent event) {
        // The toast reads "message failed to send"; no resend is tried here.
        ToastUtils.show("消息发送失败");
        chatPanel.refresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Released before super.onDestroy, while the decor view is still in place.
        chatPanel.release();
        super.onDestroy();
    }
}
