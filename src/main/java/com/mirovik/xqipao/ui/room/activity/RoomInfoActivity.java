/*
 * Shows a room's details and its management entries. initView reads the extras, sets the title and
 * hides the settings, add-admin and add-blacklist controls from non-managers. initData fetches the
 * room details with the stored token and the password extra, then fills the labels and the cover.
 * The click handler sends managers to the settings screen or to the room management page.
 */
package com.mirovik.xqipao.ui.room.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.RoomDetailModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A room's information page (extras roomId, password, isFm, jurisdiction): name, number, popularity,
 * cover and owner from /Api/UserRoomApi/userRoomInfo. Owners and admins (jurisdiction > 0) get the
 * settings entry and add admins / blacklist entries (the room management page).
 */
public class RoomInfoActivity extends BaseActivity<IPresenter> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.riv)
    RoundedImageView riv;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_room_id)
    TextView tvRoomId;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.riv_host_user)
    RoundedImageView rivHostUser;
    @BindView(R.id.tv_manager_count)
    TextView tvManagerCount;
    @BindView(R.id.recyclerview_admin)
    RecyclerView recyclerviewAdmin;
    @BindView(R.id.tv_black_count)
    TextView tvBlackCount;
    @BindView(R.id.recyclerview_blacklist)
    RecyclerView recyclerviewBlacklist;
    @BindView(R.id.iv_add_admin)
    ImageView ivAddAdmin;
    @BindView(R.id.iv_add_black)
    ImageView ivAddBlack;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private String roomId;
    /**
     * Only compared with 0; any positive value counts as manager.
     */
    private int jurisdiction;

    public RoomInfoActivity() {
        super(R.layout.activity_room_info);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
        jurisdiction = getIntent().getIntExtra("jurisdiction", 0);
        tvTitle.setText("房间信息");
        boolean manager = jurisdiction > 0;
        tvSetting.setVisibility(manager ? View.VISIBLE : View.GONE);
        ivAddAdmin.setVisibility(manager ? View.VISIBLE : View.GONE);
        ivAddBlack.setVisibility(manager ? View.VISIBLE : View.GONE);
        // Both lists scroll sideways.
        recyclerviewAdmin.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerviewBlacklist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        // The password extra is read at request time and not stored.
        RemoteDataSource.getInstance().getRoomDetails(MyApplication.getInstance().getToken(), roomId,
                getIntent().getStringExtra("password"), new BaseObserver<RoomDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RoomDetailModel room) {
                        tvRoomName.setText(room.getRoom_name());
                        // The room code replaces the raw id from the extras.
                        tvRoomId.setText("ID:" + room.getRoom_code());
                        // Popularity is the online count.
                        tvPopularity.setText("人气:" + room.getOnline_num());
                        if (room.getRoom_cover() != null) {
                            // Without a cover the image keeps its layout default.
                            Glide.with(RoomInfoActivity.this).load(room.getRoom_cover()).into(riv);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.iv_add_admin, R.id.iv_add_black})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_setting) {
            // Passes the name as currently shown, which is still the layout text if the details
            // have not arrived, and reads isFm from the extras at click time.
            RoomSettingActivity.start(this, roomId, tvRoomName.getText().toString(),
                    getIntent().getBooleanExtra("isFm", false));
        } else {
            // Reached only from the two add buttons, so the type is 2 for the blacklist and 1 for
            // admins.
            ARouter.getInstance().build("/moduleRoom/RoomManage").withString("roomId", roomId)
                    .withInt("type", id == R.id.iv_add_black ? 2 : 1).navigation();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending detail request so its reply does not touch the views after destroy.
        disposables.clear();
        super.onDestroy();
    }
}
