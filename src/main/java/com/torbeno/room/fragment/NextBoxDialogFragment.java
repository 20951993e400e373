/*
 * Shows a loading text, fetches the time left until the next box in initData, and writes the
 * result into the single text view; the close icon dismisses the dialog.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.BoxLeftTimeResp;
import com.torbeno.room.R2;
import com.torbeno.room.R;

/**
 * How long until the next treasure box opens (GET /api/score/mall/box/lefttime).
 */
public class NextBoxDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_next_box_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvContent.setText("正在获取宝箱时间...");
        NewApi.getInstance().getBoxLeftTime(new BaseObserver<BoxLeftTimeResp>() {
            @Override
            public void onNext(BoxLeftTimeResp resp) {
                // The answer arrives asynchronously; the null check skips the update when the
                // bound field has been cleared.
                if (tvContent != null) {
                    // left_time is inserted exactly as the server sends it, with no formatting
                    // here.
                    tvContent.setText(String.format("距离下一个宝箱还有 %s", resp.getLeft_time()));
                }
            }
        });
    }

    @OnClick({R2.id.iv_close})
    public void onCloseDialog() {
        dismiss();
    }
}
