/*
 * Runs the room's public screen over one IM chat room whose id is the roomId argument.
 * onViewCreated registers the fragment as a message listener and joins the room, and onDestroyView
 * removes the listener and drops pending posts, so these two must stay paired. Each text send goes
 * through line, which stamps msg_type, uid and nickname, then through send, which transmits the
 * message and appends it locally. The list is fed only by send and by onMessageReceived. Incoming
 * messages are filtered on the calling thread and added on the main thread through mainHandler.
 */
package com.mirovik.fvoice.ui.fragment1.trans;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.room.approach.WelcomeView;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app room's public screen: the IM chat room named after the room. Every line the room sends
 * (chat, emoji, gift, welcome, greeting, notice, seat actions, ball-game results) is a message of
 * that chat room with a "msg_type" attribute; game start and end go as command messages. Lines that
 * arrive while the user has scrolled up show the "new messages" button (iv_un_mesg).
 */
public class TransEaseChatFragment extends Fragment implements EMMessageListener {

    /**
     * Values of the "msg_type" attribute that line puts on each text message. onMessageReceived
     * compares against TYPE_WELCOME and TransEaseChatMessageList.lineOf against TYPE_CHAT.
     */
    public static final String TYPE_CHAT = "chat";
    public static final String TYPE_EMOJI = "emoji";
    public static final String TYPE_GIFT = "gift";
    public static final String TYPE_WELCOME = "welcome";
    public static final String TYPE_GREETING = "greeting";
    public static final String TYPE_NOTICE = "notice";
    public static final String TYPE_ACTION = "action";
    public static final String TYPE_OPERATION = "operation";
    public static final String TYPE_DRAW = "draw";
    public static final String TYPE_QIU_GAME = "qiu_game";
    /**
     * Actions of the command bodies built in sendCmd. They have no text body, so
     * onMessageReceived, which keeps only text bodies, never adds them to the list.
     */
    public static final String CMD_START_GAME = "start_game";
    public static final String CMD_OVER_GAME = "over_game";

    TransEaseChatMessageList messageList;
    ImageView ivUnMesg;
    WelcomeView mWelcomeView;

    private String roomId;
    /**
     * Sender id stamped on every outgoing message, and the fallback display name when the user has
     * no nickname.
     */
    private int uid;
    /**
     * Set only by the join callback and by leaveChatRoom, so it stays false until the server
     * answers the join.
     */
    private boolean joined;
    private Unbinder unbinder;
    /**
     * Views may only be touched on the main thread, so received messages are posted here.
     * onDestroyView clears it so that no queued post runs after the views are unbound.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The arguments go in a Bundle so they survive the fragment being recreated; onViewCreated
     * reads them back.
     */
    public static TransEaseChatFragment newInstance(String roomId, int uid) {
        TransEaseChatFragment fragment = new TransEaseChatFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putInt("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trans_ease_chat, container, false);
        // The Unbinder is kept so onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments roomId stays null, and onMessageReceived then drops every message
        // because it requires a non-null roomId.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
            uid = getArguments().getInt("uid");
        }
        // The button stays hidden until a message arrives while the user is scrolled away from the
        // bottom.
        ivUnMesg.setVisibility(View.GONE);
        // The listener is registered before the join request, so messages that arrive once the
        // join completes are not missed.
        EMClient.getInstance().chatManager().addMessageListener(this);
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                joined = true;
            }

            @Override
            public void onError(int error, String errorMsg) {
                joined = false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removing the listener first stops new posts; removeCallbacksAndMessages(null) then drops
        // any already queued, so no Runnable reaches the views after unbind.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Click on the new-messages button: jumps to the newest line and hides the button again.
     */
    public void onclick(View view) {
        messageList.scrollToLast();
        ivUnMesg.setVisibility(View.GONE);
    }

    public boolean isJoined() {
        return joined;
    }

    public String getRoomId() {
        return roomId;
    }

    // --- sending ---

    public void sendText(String text, int type) {
        EMMessage message = line(text, TYPE_CHAT);
        // chat_type is a caller-given int carried on top of msg_type "chat".
        message.setAttribute("chat_type", type);
        send(message);
    }

    public void sendActionMessage(String val) {
        send(line(val, TYPE_ACTION));
    }

    public void sendOperationMessage(String val) {
        send(line(val, TYPE_OPERATION));
    }

    public void sendOpenGameQiuMessage(String ballType, String gid, String orderSn, String msg, String status) {
        EMMessage message = line(msg, TYPE_QIU_GAME);
        message.setAttribute("ball_type", ballType);
        message.setAttribute("gid", gid);
        message.setAttribute("order_sn", orderSn);
        message.setAttribute("status", status);
        send(message);
    }

    /**
     * Command messages carry their text in the "msg" attribute instead of a body, and they are not
     * added to the local list.
     */
    public void sendStartGameCmdMessage(String msg) {
        sendCmd(CMD_START_GAME, msg);
    }

    public void sendOverGameCmdMessage(String msg) {
        sendCmd(CMD_OVER_GAME, msg);
    }

    public void sendWelcomeMessage(String message) {
        send(line(message, TYPE_WELCOME));
        // Shows the local welcome banner with this user's own name. Other clients show theirs from
        // the nickname attribute in onMessageReceived.
        if (mWelcomeView != null) {
            mWelcomeView.showWelcome(selfName());
        }
    }

    public void sendGreetingMessage(String ucontent) {
        send(line(ucontent, TYPE_GREETING));
    }

    public void sendOfficialNoticeMessage(String ucontent) {
        send(line(ucontent, TYPE_NOTICE));
    }

    public void sendEmojiMessage(String type, String content, String showMessage, String tempFrom, String ucontent,
                                 boolean isRoomUser, int rid) {
        EMMessage message = line(showMessage, TYPE_EMOJI);
        message.setAttribute("emoji_type", type);
        message.setAttribute("emoji", content);
        message.setAttribute("temp_from", tempFrom);
        message.setAttribute("ucontent", ucontent);
        message.setAttribute("is_room_user", isRoomUser);
        message.setAttribute("rid", rid);
        send(message);
    }

    public void sendDrawMessage(String rid, int type) {
        // Example: nickname "Ann" and rid "7" give the visible text "Ann 抽中了 7". rid is also sent
        // as its own attribute.
        EMMessage message = line(selfName() + " 抽中了 " + rid, TYPE_DRAW);
        message.setAttribute("rid", rid);
        message.setAttribute("draw_type", type);
        send(message);
    }

    public void sendGiftMessage(String content, String ucontent, String amount, String toId, String toMemberRole,
                                String noble, String effectUrl, String giftId) {
        EMMessage message = line(content, TYPE_GIFT);
        message.setAttribute("ucontent", ucontent);
        message.setAttribute("amount", amount);
        message.setAttribute("to_id", toId);
        message.setAttribute("to_member_role", toMemberRole);
        message.setAttribute("noble", noble);
        message.setAttribute("effect_url", effectUrl);
        message.setAttribute("gift_id", giftId);
        send(message);
    }

    public void leaveChatRoom() {
        // joined is cleared at once, without waiting for a server reply. The message listener
        // stays registered until onDestroyView.
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
        joined = false;
    }

    private EMMessage line(String text, String msgType) {
        // A null or empty text becomes a single space, so the body always has at least one
        // character; for example, an emoji line with no showMessage is still sent.
        EMMessage message = EMMessage.createTxtSendMessage(text == null || text.isEmpty() ? " " : text, roomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("msg_type", msgType);
        message.setAttribute("uid", uid);
        // The nickname goes on every line so that receivers can label it: lineOf prefixes chat
        // lines with it, and welcome banners name the sender.
        message.setAttribute("nickname", selfName());
        return message;
    }

    private void sendCmd(String action, String msg) {
        // A CMD message has no text body. The action string identifies it, and it goes to the same
        // room as chat-room traffic.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setTo(roomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("msg", msg);
        message.setAttribute("uid", uid);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Transmits, then shows the line locally and scrolls to it, so the user's own lines always
     * appear. If the view is gone, the message is still sent.
     */
    private void send(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
        if (messageList != null) {
            messageList.addMessage(message);
            messageList.scrollToLast();
        }
    }

    private String selfName() {
        UserBean user = BaseApplication.getInstance().getUser_2();
        // Example: uid 42 with no logged-in user, or no nickname, gives "42".
        return user != null && user.getNickname() != null ? user.getNickname() : String.valueOf(uid);
    }

    // --- receiving ---

    @Override
    public void onMessageReceived(final List<EMMessage> messages) {
        final List<EMMessage> mine = new ArrayList<>();
        for (EMMessage message : messages) {
            // Keeps only text messages addressed to this room. Other rooms, private chats and
            // command messages such as CMD_START_GAME are ignored here.
            if (roomId != null && roomId.equals(message.getTo()) && message.getBody() instanceof EMTextMessageBody) {
                mine.add(message);
            }
        }
        // Nothing for this room, so no post is made.
        if (mine.isEmpty()) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The view may have been destroyed between the post and the run.
                if (messageList == null) {
                    return;
                }
                // Checked before adding: afterwards the new rows would make the list look scrolled
                // up.
                boolean atBottom = messageList.isAtBottom();
                for (EMMessage message : mine) {
                    messageList.addMessage(message);
                    if (TYPE_WELCOME.equals(message.getStringAttribute("msg_type", ""))) {
                        // Each received welcome shows the banner with the sender's nickname
                        // attribute, or "" if it is missing.
                        mWelcomeView.showWelcome(message.getStringAttribute("nickname", ""));
                    }
                }
                // A user reading older lines is not pulled down; the button appears instead and
                // stays until onclick.
                if (atBottom) {
                    messageList.scrollToLast();
                } else {
                    ivUnMesg.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
