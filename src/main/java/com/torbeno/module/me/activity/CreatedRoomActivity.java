/*
 * Loads room types into a four-column grid at start, lets the user pick a cover from the gallery
 * or camera and uploads it to OSS, then on save checks the form and posts it through
 * GuildApiClient.addUserRoom. The upload and the save are separate steps that share only
 * roomPicture, which save requires to be non-empty. No presenter is bound, so the activity holds
 * its Rx subscriptions itself and clears them in onDestroy.
 */
package com.torbeno.module.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.RoomTypeAdapter;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.RoomTypeInfo;
import com.torbeno.module.me.widget.NormalImageView;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 创建房间: pick a room type, name it, make it public or private (a 6-digit password) and give it
 * a cover picture; saving sends it to /api/room/create.
 */
@Route(path = "/moduleMe/CreatedRoomActivity")
public class CreatedRoomActivity extends BaseMvpActivity<IPresenter> {

    @BindView(R2.id.recycler_view_room_type)
    RecyclerView recyclerViewRoomType;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ed_room_name)
    EditText editTextRoomName;
    @BindView(R2.id.radio_create_room)
    RadioGroup radio_create_room;
    @BindView(R2.id.rb_public_room)
    RadioButton rb_public_room;
    @BindView(R2.id.rg_private_room)
    RadioButton rg_private_room;
    @BindView(R2.id.ly_setting_pwd)
    LinearLayout ly_setting_pwd;
    @BindView(R2.id.gpv_pswView)
    GridPasswordView gpvPswView;
    @BindView(R2.id.ed_pw_sub_icon_layout)
    LinearLayout edPwSubIconLayout;
    @BindView(R2.id.iv_room)
    NormalImageView iv_room;

    /**
     * Holds both the room types and the chosen one; save reads the choice back through getSelect.
     */
    private RoomTypeAdapter adapter;

    /**
     * Address of the uploaded cover picture; empty until an upload succeeds.
     */
    private String roomPicture = "";

    /**
     * Held here because bindPresenter returns null; clearing it in onDestroy disposes every
     * request this activity started.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_created_room;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("创建房间");
        adapter = new RoomTypeAdapter();
        recyclerViewRoomType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewRoomType.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Only records the selected position in the adapter; nothing is sent until save.
                adapter.setIndex(position);
            }
        });
        radio_create_room.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ly_setting_pwd.setVisibility(checkedId == R.id.rg_private_room ? View.VISIBLE : View.GONE);
            }
        });
        // Checking the public option fires the listener set just above, so the password row starts
        // hidden. The listener must be set before this call for that to happen.
        radio_create_room.check(R.id.rb_public_room);
    }

    @Override
    protected void initData() {
        GuildApiClient.getInstance().roomLabel(new BaseObserver<List<RoomTypeInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<RoomTypeInfo> list) {
                // Until this list arrives the grid is empty, and save stops at the room-type
                // check.
                adapter.setNewData(list);
            }
        });
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_room) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    private void save() {
        // The checks run in a fixed order (type, name, password for private rooms only, cover),
        // and each stops at the first failure with a toast.
        RoomTypeInfo type = adapter.getSelect();
        if (type == null) {
            ToastUtils.show("请选择房间类型");
            return;
        }
        // Trimmed, so a name made only of spaces counts as empty.
        String name = editTextRoomName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入房间名称");
            return;
        }
        // Stays empty for a public room, so the request always carries a password argument.
        String password = "";
        if (rg_private_room.isChecked()) {
            password = gpvPswView.getPassWord();
            // Exactly six characters are required; for example, a 4-digit entry is refused.
            if (password == null || password.length() != 6) {
                ToastUtils.show("请设置6位房间密码");
                return;
            }
        }
        // Only the uploaded URL counts. A picture that was chosen but is still uploading, or whose
        // upload failed, counts as missing.
        if (TextUtils.isEmpty(roomPicture)) {
            ToastUtils.show("请上传房间封面");
            return;
        }
        // The loading indicator is closed in onComplete or onError, whichever ends the stream.
        showLoadings();
        GuildApiClient.getInstance().addUserRoom(name, type.getId(), password, roomPicture, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.show("创建成功");
                // The screen finishes on the first reply; onComplete still closes the loading
                // indicator afterwards.
                finish();
            }

            @Override
            public void onComplete() {
                disLoadings();
            }

            @Override
            public void onError(Throwable e) {
                disLoadings();
                super.onError(e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request started from the cover click is handled; any other result or a
        // cancel is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) {
            return;
        }
        LocalMedia media = list.get(0);
        // Uses the compressed file when the selector produced one, otherwise the original path.
        final File file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
        // The same key is used for the upload and, on success, to build the cover URL.
        final String key = OSSOperUtils.getPath(file, 0);
        showLoadings();
        OSSOperUtils.newInstance().putObjectMethod(key, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                disLoadings();
                // Set only on success, so a failed upload leaves the previous value, or empty, in
                // place. The URL is the media host followed by the object key.
                roomPicture = OSSOperUtils.MEDIA_HOST + key;
                ImageUtils.loadImageView(roomPicture, iv_room);
            }

            @Override
            public void onFail() {
                disLoadings();
                ToastUtils.show("上传失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared before super, so pending replies are disposed before the base class tears the
        // activity down.
        disposables.clear();
        super.onDestroy();
    }
}
