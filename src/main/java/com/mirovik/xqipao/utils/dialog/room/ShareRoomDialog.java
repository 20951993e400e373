/*
 * Maps a tapped share target to a share-SDK platform. It then builds a web card carrying the room
 * id in its query and the room name as title, and starts the share with this dialog as its
 * callback. The dialog closes as soon as the share is started, and the outcome only shows up as a
 * toast from the listener methods.
 */
package com.mirovik.xqipao.utils.dialog.room;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Share the room to QQ, Qzone, WeChat or Moments through the share SDK: a web link to the room
 * with its name.
 */
public class ShareRoomDialog extends Dialog implements UMShareListener {

    LinearLayout llQq;
    LinearLayout llQqKongjian;
    LinearLayout llWeixin;
    LinearLayout llPengyouquan;
    TextView tvClose;

    /**
     * The activity is kept apart from the dialog's context because ShareAction is built from an
     * Activity.
     */
    private final Activity activity;
    private final String roomId;
    private final String roomName;

    public ShareRoomDialog(Activity activity, String roomId, String roomName) {
        super(activity);
        this.activity = activity;
        this.roomId = roomId;
        this.roomName = roomName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_room);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        int id = view.getId();
        // This stays null for tvClose or any other id, so those taps only dismiss without sharing.
        SHARE_MEDIA platform = null;
        if (id == R.id.ll_qq) {
            platform = SHARE_MEDIA.QQ;
        } else if (id == R.id.ll_qq_kongjian) {
            platform = SHARE_MEDIA.QZONE;
        } else if (id == R.id.ll_weixin) {
            platform = SHARE_MEDIA.WEIXIN;
        } else if (id == R.id.ll_pengyouquan) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if (platform != null) {
            // The room id is placed in the link's query string, so the shared link carries which
            // room it points to.
            UMWeb web = new UMWeb("https://api.example/share/room?room_id=" + roomId);
            web.setTitle(roomName);
            web.setDescription("快来房间一起玩");
            // setCallback(this) routes the SDK's start, result, error and cancel events to the
            // four listener methods below.
            new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(this).share();
        }
        dismiss();
    }

    /**
     * Start and cancel show nothing; only success and failure give the user feedback.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
