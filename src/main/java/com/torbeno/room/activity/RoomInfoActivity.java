/*
 * Loads a room's current settings into an editable form and saves them back. initView reads the
 * roomId, roomPassword and sceneType extras, registers with EventBus, and wires the lists,
 * counters and privacy radio. initData fetches the room info and both user lists, and show fills
 * the form. Submitting edits the room, posts the new playing and greeting texts, and updates the
 * password only when it differs from roomPassword, then closes. Edits made in other screens come
 * back as EventBus events that reload the data, set the password or replace the name.
 */
package com.torbeno.room.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.RoomBean;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.adapter.OnlineDialogListAdpter;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.OnlineListResp;
import com.torbeno.room.bean.UpdateRoom;
import com.torbeno.room.bean.UpdateRoomName;
import com.torbeno.room.event.RoomGreetingEvent;
import com.torbeno.room.event.RoomInfoUpdateEvent;
import com.torbeno.room.event.RoomPlayingEvent;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A room's info and settings (/moduleRoom/RoomInfo, extras roomId, roomPassword, sceneType): name,
 * id, popularity, managers and blacklist, cover, public or password, the "playing" text and the
 * welcome text; submit saves them (POST /api/room/edit, /api/room/updatePassword).
 */
@Route(path = "/moduleRoom/RoomInfo")
public class RoomInfoActivity extends BaseMvpActivity<IPresenter> {


    @BindView(R2.id.iv_room_info_head_bg)
    ImageView ivRoomInfoHeadBg;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.riv_room_info_head_pic)
    RoundedImageView rivRoomInfoHeadPic;
    @BindView(R2.id.tv_room_info_id)
    TextView tvRoomInfoId;
    @BindView(R2.id.tv_room_info_pop)
    TextView tvRoomInfoPop;
    @BindView(R2.id.tv_room_info_admin_txt)
    TextView tvRoomInfoAdminTxt;
    @BindView(R2.id.rv_admin)
    RecyclerView rvAdmin;
    @BindView(R2.id.tv_room_info_blacklist_txt)
    TextView tvRoomInfoBlacklistTxt;
    @BindView(R2.id.rv_blacklist)
    RecyclerView rvBlacklist;
    @BindView(R2.id.tv_room_info_cover_txt)
    TextView tvRoomInfoCoverTxt;
    @BindView(R2.id.iv_room_info_cover_head_pic)
    RoundedImageView ivRoomInfoCoverHeadPic;
    @BindView(R2.id.tv_room_info_setting_txt)
    TextView tvRoomInfoSettingTxt;
    @BindView(R2.id.rb_room_info_privacy_setting_rb1)
    RadioButton rbRoomInfoPrivacySettingRb1;
    @BindView(R2.id.rb_room_info_privacy_setting_rb2)
    RadioButton rbRoomInfoPrivacySettingRb2;
    @BindView(R2.id.rg_room_info_privacy_setting_rg)
    RadioGroup rgRoomInfoPrivacySettingRg;
    @BindView(R2.id.tv_room_info_password_txt)
    TextView tvRoomInfoPasswordTxt;
    @BindView(R2.id.et_room_info_set_pw)
    EditText etRoomInfoSetPw;
    @BindView(R2.id.tv_room_info_sound_txt)
    TextView tvRoomInfoSoundTxt;
    @BindView(R2.id.room_play_void_txt)
    TextView roomPlayVoidTxt;
    @BindView(R2.id.et_room_info_ed_play_void_con)
    EditText etRoomInfoEdPlayVoidCon;
    @BindView(R2.id.tv_room_play_font_num)
    TextView tvRoomPlayFontNum;
    @BindView(R2.id.tv_room_info_play_void_ed_max)
    TextView tvRoomInfoPlayVoidEdMax;
    @BindView(R2.id.tv_room_info_welcome_txt)
    TextView tvRoomInfoWelcomeTxt;
    @BindView(R2.id.et_room_info_ed_welcome_con)
    EditText etRoomInfoEdWelcomeCon;
    @BindView(R2.id.tv_room_welcome_font_num)
    TextView tvRoomWelcomeFontNum;
    @BindView(R2.id.tv_room_info_play_welcome_ed_max)
    TextView tvRoomInfoPlayWelcomeEdMax;
    @BindView(R2.id.rv_sound_effect)
    RecyclerView mRvSoundEffect;
    @BindView(R2.id.cl_password)
    ConstraintLayout mClPassword;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_room_info_name)
    TextView tvRoomInfoName;
    @BindView(R2.id.iv_room_info_update_admin)
    ImageView ivRoomInfoUpdateAdmin;
    @BindView(R2.id.iv_room_info_update_blacklist)
    ImageView ivRoomInfoUpdateBlacklist;
    @BindView(R2.id.tv_room_info_update_cover)
    TextView tvRoomInfoUpdateCover;
    @BindView(R2.id.bt_room_info_set_submit)
    Button btRoomInfoSetSubmit;

    /**
     * Only shown as the "/100" label beside both text counters in initView.
     */
    private static final int TEXT_MAX = 100;

    /**
     * Keys every request in this screen: room info, both user lists, the edit and the password
     * update.
     */
    private String roomId;
    /**
     * Null when the extra is absent, and show and submit treat null and empty alike as no
     * password. It is also the baseline submit compares against, and it is replaced by a saved or
     * dialog-set password.
     */
    private String roomPassword;
    /**
     * 1 picks the notice title in initView. Anything else, including the 0 used when the extra is
     * missing, picks the info title.
     */
    private int sceneType;
    /**
     * The adapters exist before initView attaches them, so loadUsers can hand them data whenever
     * the responses arrive.
     */
    private final OnlineDialogListAdpter adminAdapter = new OnlineDialogListAdpter();
    private final OnlineDialogListAdpter blackAdapter = new OnlineDialogListAdpter();

    @Override
    protected int getLayoutId() {
        return R.layout.room_activity_room_info;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        roomId = getIntent().getStringExtra("roomId");
        roomPassword = getIntent().getStringExtra("roomPassword");
        sceneType = getIntent().getIntExtra("sceneType", 0);
        // Registered here and unregistered in onDestroy, so the three @Subscribe methods below run
        // only between those calls.
        EventBus.getDefault().register(this);
        tvTitle.setText(sceneType == 1 ? "房间公告" : "房间信息");
        tvRoomInfoPlayVoidEdMax.setText("/" + TEXT_MAX);
        tvRoomInfoPlayWelcomeEdMax.setText("/" + TEXT_MAX);
        // Both user rows scroll sideways.
        rvAdmin.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvAdmin.setAdapter(adminAdapter);
        rvBlacklist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBlacklist.setAdapter(blackAdapter);
        // Each editor gets its own watcher bound to its own count label.
        etRoomInfoEdPlayVoidCon.addTextChangedListener(counter(tvRoomPlayFontNum));
        etRoomInfoEdWelcomeCon.addTextChangedListener(counter(tvRoomWelcomeFontNum));
        rgRoomInfoPrivacySettingRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The second radio means the room has a password. Choosing it shows the password
                // field, and the first radio hides it.
                mClPassword.setVisibility(checkedId == R.id.rb_room_info_privacy_setting_rb2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Builds a watcher that writes the text's length into the given label after each edit. For
     * example, typing "hello" shows 5 beside the "/100" label. Only afterTextChanged does
     * anything.
     */
    private TextWatcher counter(final TextView count) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                count.setText(String.valueOf(s.length()));
            }
        };
    }

    @Override
    protected void initData() {
        // The fully qualified name is needed because the imported BaseObserver is a different
        // class, from the http package. The password extra is sent along with the request.
        NewApi.getInstance().roomInfo(roomId, roomPassword, new com.torbeno.libcommon.api.BaseObserver<RoomInfoResp>() {
            @Override
            public void onNext(RoomInfoResp resp) {
                show(resp.getRoom_info());
            }
        });
        // Type 1 fills the admin row and type 2 the blacklist, the same numbers the manage screen
        // receives as addType.
        loadUsers(1, adminAdapter);
        loadUsers(2, blackAdapter);
    }

    /**
     * Searches the room's users of one kind with an empty keyword and replaces the adapter's data
     * with the result.
     */
    private void loadUsers(int type, final OnlineDialogListAdpter adapter) {
        ApiClient.getInstance().searchUser(roomId, "", type, new BaseObserver<List<OnlineListResp>>() {
            @Override
            public void onNext(List<OnlineListResp> list) {
                adapter.setNewData(list);
            }
        });
    }

    /**
     * Fills the form from the fetched room. The cover is loaded only when a URL is present, so an
     * empty one leaves both pictures as they were.
     */
    private void show(RoomBean room) {
        tvRoomInfoName.setText(room.getRoom_name());
        tvRoomInfoId.setText(String.format("ID:%s", room.getRoom_id()));
        tvRoomInfoPop.setText(room.getPopularity());
        if (!TextUtils.isEmpty(room.getCover_picture())) {
            ImageUtils.loadImageView(room.getCover_picture(), rivRoomInfoHeadPic);
            ImageUtils.loadImageView(room.getCover_picture(), ivRoomInfoCoverHeadPic);
        }
        etRoomInfoEdPlayVoidCon.setText(room.getPlaying());
        etRoomInfoEdWelcomeCon.setText(room.getGreeting());
        // Whether the room counts as locked comes from roomPassword, not from the fetched room.
        boolean locked = !TextUtils.isEmpty(roomPassword);
        rgRoomInfoPrivacySettingRg.check(locked ? R.id.rb_room_info_privacy_setting_rb2 : R.id.rb_room_info_privacy_setting_rb1);
        // Set explicitly because RadioGroup.check on the id that is already checked fires no
        // change listener, which would otherwise leave the field's visibility untouched.
        mClPassword.setVisibility(locked ? View.VISIBLE : View.GONE);
        etRoomInfoSetPw.setText(roomPassword);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R2.id.iv_back, R2.id.tv_room_info_name, R2.id.iv_room_info_update_admin, R2.id.iv_room_info_update_blacklist, R2.id.tv_room_info_update_cover, R2.id.bt_room_info_set_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_room_info_name) {
            // Opens the name editor with the current name. The new name comes back as an
            // UpdateRoomName event, handled by modifyRoomName.
            ARouter.getInstance().build("/room/editRoomName").withString("roomName", tvRoomInfoName.getText().toString()).navigation();
        } else if (id == R.id.iv_room_info_update_admin) {
            // addType 1 manages admins and 2 the blacklist, matching the types loadUsers requests.
            ARouter.getInstance().build("/moduleRoom/RoomManage").withInt("addType", 1).withString("roomId", roomId).navigation();
        } else if (id == R.id.iv_room_info_update_blacklist) {
            ARouter.getInstance().build("/moduleRoom/RoomManage").withInt("addType", 2).withString("roomId", roomId).navigation();
        } else if (id == R.id.tv_room_info_update_cover) {
            // The cover cannot be changed here; the tap only shows a message.
            ToastUtils.show("封面修改请联系客服");
        } else if (id == R.id.bt_room_info_set_submit) {
            submit();
        }
    }

    /**
     * Validates first, then chains the requests: the room edit, then the password update if one is
     * needed, and finally done. Each step runs only from the previous request's onComplete.
     */
    private void submit() {
        final String name = tvRoomInfoName.getText().toString();
        final String playing = etRoomInfoEdPlayVoidCon.getText().toString();
        final String greeting = etRoomInfoEdWelcomeCon.getText().toString();
        boolean wantsPassword = rgRoomInfoPrivacySettingRg.getCheckedRadioButtonId() == R.id.rb_room_info_privacy_setting_rb2;
        // A public room sends an empty password. The typed one is trimmed, so " 12 " becomes "12",
        // and a field of only spaces becomes empty.
        final String password = wantsPassword ? etRoomInfoSetPw.getText().toString().trim() : "";
        // Choosing a locked room with no password stops here, before any request is sent.
        if (wantsPassword && TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入房间密码");
            return;
        }
        // Name, playing and greeting are sent together. The name is whatever the label currently
        // shows, as set by show or modifyRoomName.
        ApiClient.getInstance().editRoom(roomId, name, playing, greeting, new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                // Other screens receive the new playing and greeting texts only once the edit has
                // completed.
                EventBus.getDefault().post(new RoomPlayingEvent(playing));
                EventBus.getDefault().post(new RoomGreetingEvent(greeting));
                // Null counts as empty, so an unchanged public room skips the password request.
                // With roomPassword null and public chosen, "" is compared with "" and control
                // goes to done. With roomPassword "1234" and public chosen, "" is sent to
                // savePassword.
                if (!password.equals(roomPassword == null ? "" : roomPassword)) {
                    savePassword(password);
                } else {
                    done();
                }
            }
        });
    }

    /**
     * Sends the new password. Once the request completes, it stores the password as the new
     * baseline before finishing.
     */
    private void savePassword(final String password) {
        ApiClient.getInstance().updatePassword(roomId, password, new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                roomPassword = password;
                done();
            }
        });
    }

    /**
     * Last step of every successful save: shows a confirmation, posts UpdateRoom for listeners,
     * and closes the screen.
     */
    private void done() {
        ToastUtils.show("保存成功");
        EventBus.getDefault().post(new UpdateRoom());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RoomInfoUpdateEvent event) {
        // A RoomInfoUpdateEvent reloads the room info and both user lists through initData.
        initData();
    }

    /** The password set in the room's password dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomSettingPassword(String password) {
        // Subscribed on the plain String type, so every String posted to the default bus reaches
        // this method. It becomes both the baseline and the field's text, and an empty one selects
        // the public radio.
        roomPassword = password;
        etRoomInfoSetPw.setText(password);
        rgRoomInfoPrivacySettingRg.check(TextUtils.isEmpty(password) ? R.id.rb_room_info_privacy_setting_rb1 : R.id.rb_room_info_privacy_setting_rb2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyRoomName(UpdateRoomName event) {
        // Updates only the label; the new name is sent on the next submit.
        tvRoomInfoName.setText(event.name);
    }
}
