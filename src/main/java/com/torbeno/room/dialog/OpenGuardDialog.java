/*
 * A centered dialog that labels its fields in code and shows the signed-in user's nickname. Its
 * action button sends the open request for roomId with the user's id. Success shows a toast, posts
 * OpenGuardEvent for the room to react to, and closes the dialog.
 */
package com.torbeno.room.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.event.OpenGuardEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Opening a guard (守护) for the room's host: what it gives (medal and tag), then
 * POST /api/room/openProtect; the room hears it as OpenGuardEvent.
 */
public class OpenGuardDialog extends BaseDialog {


    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.iv_guard)
    ImageView mIvGuard;
    @BindView(R2.id.iv_medal)
    ImageView mIvMedal;
    @BindView(R2.id.tv_guard)
    TextView mTvGuard;
    @BindView(R2.id.tv_medal)
    TextView mTvMedal;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.ll_medal)
    LinearLayout mLlMedal;
    @BindView(R2.id.ll_tag)
    LinearLayout mLlTag;
    @BindView(R2.id.tv_action)
    TextView mTvAction;

    /**
     * Set once in the constructor and sent with every open request made from this dialog.
     */
    private final String roomId;

    public OpenGuardDialog(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_dialog_open_guard;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // These labels are set here rather than taken from the layout, so any change to the
        // wording belongs in this method.
        mTvTitle.setText("开通守护");
        mTvGuard.setText("守护身份");
        mTvMedal.setText("专属勋章");
        mTvAction.setText("立即开通");
        // The list gets a vertical layout manager here, but nothing in this class fills it with an
        // adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // The stored user info is read twice. The null check guards the second read, so with no
        // stored user the name view keeps its layout text.
        if (SpUtils.getUserInfo() != null) {
            mTvName.setText(SpUtils.getUserInfo().getNickname());
        }
    }

    @OnClick({R2.id.tv_action})
    public void onViewClicked(View clickedView) {
        // Each tap sends its own request. The reply body is ignored in onNext, and only the stream
        // completing counts as success.
        ApiClient.getInstance().openProtect(roomId, SpUtils.getUserId(), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            // Under RxJava an error ends the stream without onComplete, so a failed request shows
            // no success toast, posts no event, and leaves the dialog open.
            @Override
            public void onComplete() {
                ToastUtils.show("开通成功");
                EventBus.getDefault().post(new OpenGuardEvent());
                dismiss();
            }
        });
    }
}
