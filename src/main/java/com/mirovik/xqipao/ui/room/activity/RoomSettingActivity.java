/*
 * Edits the room's settings from this screen's fields and sends them in one request, closing the
 * screen once the server answers. The Intent built by start() seeds three things in initView: the
 * name field, the room id sent with the request, and whether the ad row shows. onClick routes the
 * back and save taps. disposables holds the pending request so onDestroy can drop it.
 */
package com.mirovik.xqipao.ui.room.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The app room's settings: name, password lock (sc), welcome text, and for FM rooms the "playing"
 * ad line. Save (tv_right) sends /api/room/edit. Extras: roomId, roomName, isFm.
 */
public class RoomSettingActivity extends BaseActivity<IPresenter> {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivAdd;
    EditText edRoomName;
    /**
     * Checked sends "1" as the lock flag and unchecked sends "0"; the switch's state is only read
     * at save time.
     */
    SwitchCompat sc;
    EditText edWelcom;
    EditText edAd;
    LinearLayout llAd;

    /**
     * Holds the edit request's subscription; clear() in onDestroy disposes it but leaves the
     * container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read from the Intent in initView; null if the screen was opened without a roomId extra.
     */
    private String roomId;

    public RoomSettingActivity() {
        super(R.layout.activity_room_setting);
    }

    /**
     * Bundles the three extras initView reads; passing isFm false hides the ad row.
     */
    public static void start(Context context, String roomId, String roomName, boolean isFm) {
        context.startActivity(new Intent(context, RoomSettingActivity.class).putExtra("roomId", roomId)
                .putExtra("roomName", roomName).putExtra("isFm", isFm));
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter: save() calls RemoteDataSource directly.
        return null;
    }

    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
        tvTitle.setText("房间设置");
        tvRight.setText("保存");
        ivAdd.setVisibility(View.GONE);
        edRoomName.setText(getIntent().getStringExtra("roomName"));
        // A missing isFm extra defaults to false, so the ad row shows only when the caller asked
        // for it.
        llAd.setVisibility(getIntent().getBooleanExtra("isFm", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_right) {
            save();
        }
    }

    private void save() {
        // Trimmed, so a name of only spaces counts as empty and blocks the save.
        String name = edRoomName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入房间名称");
            return;
        }
        // /api/room/edit's fields are (token, cover_picture, bg_picture, password, playing, room_id,
        // room_name, label_id, type_id, greeting, wheat, is_password). RemoteDataSource hands its
        // 8th and 9th arguments over swapped, so type_id goes 8th here and label_id 9th.
        RemoteDataSource.getInstance().editRoom(MyApplication.getInstance().getToken(), "", "", "",
                edAd.getText().toString(), roomId, name, "", "", edWelcom.getText().toString(), "",
                sc.isChecked() ? "1" : "0", new BaseObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy can cancel the request if the screen goes first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort("保存成功");
                        // The screen closes only after onNext, so the user keeps their edits until
                        // the server has answered.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a late onNext from showing a toast and calling finish on a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
