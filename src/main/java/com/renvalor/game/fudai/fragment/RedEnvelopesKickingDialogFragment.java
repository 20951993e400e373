/*
 * Shows a centered dialog that lists a room's participants and lets the user remove one of them by
 * tapping a row, or all of them with the kick image. initData calls Players, which posts its
 * result to handler. Message 0 fills the adapter and partInUsers_all, message 1 shows the failure
 * info, and message 2 (sent when kick succeeds) shows a toast and reloads through Players. Both
 * requests send roomId, so setRoomId has to run before the first load. Dismissing the dialog
 * notifies the listener and clears the handler.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.utils.LogUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.adapter.PartInUserAdapter;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.GameUserResp;
import com.renvalor.game.fudai.bean.PartInUser;
import com.renvalor.game.fudai.contacts.RedEnvelopesWinnerRecordContacts;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;
import com.renvalor.game.fudai.presenter.RedEnvelopesWinnerRecordPresenter;
import com.renvalor.game.fudai.widget.KickOnListener;
import com.renvalor.game.fudai.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedEnvelopesKickingDialogFragment extends BaseDialogFragment<RedEnvelopesWinnerRecordPresenter> implements RedEnvelopesWinnerRecordContacts.View {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    private PartInUserAdapter partInUserAdapter;

    /**
     * Scratch list for single-row kicks; each tap clears it and adds the one tapped user.
     */
    private List<PartInUser> partInUsers = new ArrayList<>();

    /**
     * Copy of the last loaded participant list, sent in full when the kick image is tapped.
     */
    private List<PartInUser> partInUsers_all = new ArrayList<>();
    @BindView(R.id.iv_kicking)
    ImageView iv_kicking;

    private String roomId;

    /**
     * Called from onDismiss on every dismiss, whether or not any kick succeeded.
     */
    private KickOnListener kickOnListener;

    @Override
    protected void initData() {
        Players();
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(15));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        partInUserAdapter = new PartInUserAdapter();
        mRecyclerView.setAdapter(partInUserAdapter);

        // Tapping a row kicks only that user: the scratch list is emptied and refilled with that
        // item, so kick sends a one-element array.
        partInUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartInUser item = partInUserAdapter.getItem(position);
                if (item!= null){
                    if (partInUsers != null && partInUsers.size() > 0){
                        partInUsers.clear();
                    }
                    partInUsers.add(item);
                    kick(partInUsers);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_red_envelope_kicking;
    }

    @Override
    protected RedEnvelopesWinnerRecordPresenter bindPresenter() {
        return new RedEnvelopesWinnerRecordPresenter(this, getActivity());
    }


    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {

        dismiss();
    }

    @OnClick(R.id.iv_kicking)
    public void onKickViewClicked() {
        // After an empty load this list is empty and the tap does nothing; the kick image is
        // hidden in that case anyway.
        if (partInUsers_all != null && partInUsers_all.size() > 0){

            kick(partInUsers_all);
        }
    }


    public void setOnkickOnListener(KickOnListener kickOnListener){
        this.kickOnListener = kickOnListener;
    }

    /**
     * Fetches the participants of roomId and hands the response to handler instead of updating
     * views inline.
     */
    private void Players() {
        LogUtils.d("info","hjw_room_id========"+roomId);
        Api.request().Players(roomId)
                .observe(this, response -> {
                    // Status ERROR_CODE shows the response message and returns without reading the
                    // body.
                    if (response.status == ApiResponse.ERROR_CODE) {
                        ToastUtils.showShort(response.msg);
                        return;
                    }
                    BaseRespon<GameUserResp> body = response.getBody();
                    // Status 1 posts the payload as message 0; any other status posts the whole
                    // body as message 1, so nopermission can read its info.
                    if (body.getStatus() == 1) {
                        GameUserResp data = body.getData();
                        Message msg = handler.obtainMessage(0, data);
                        handler.sendMessage(msg);
                    }else {
                        Message msg = handler.obtainMessage(1, body);
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * Every UI update from both requests passes through here, on the looper of the thread that
     * created this Handler.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    subscribeSucess(msg);
                    break;
                case 1:
                    nopermission(msg);
                    break;
                case 2:
                    kickSucess();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Replaces the adapter rows with the response resource, then rebuilds partInUsers_all from the
     * same list so the kick-all action matches the visible rows. With a null or empty resource the
     * list stays empty and the kick image is hidden. Any exception stops the update and is
     * ignored.
     */
    private void subscribeSucess(Message message) {
        try {
            GameUserResp userRespon = (GameUserResp) message.obj;
            partInUserAdapter.setNewData(userRespon.getResource());
            if (partInUsers_all != null && partInUsers_all.size()> 0){
                partInUsers_all.clear();
            }
            if (userRespon.getResource() != null && userRespon.getResource().size() > 0){
                iv_kicking.setVisibility(View.VISIBLE);
                for (int i = 0; i < userRespon.getResource().size(); i++){
                   partInUsers_all.add(userRespon.getResource().get(i));
                }

            }else{
                iv_kicking.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    private void nopermission(Message message) {
        try {
            BaseRespon liveRespon = (BaseRespon) message.obj;
            // Status -1 produces no toast; every other non-success status shows the body's info.
            if (liveRespon.getStatus() != -1) {
                ToastUtils.showShort(liveRespon.getInfo());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends {"userId":[...]} with one id per user, in list order; a tapped row gives a one-element
     * array. The log line reads list.get(0), so the list must not be empty. Both callers ensure
     * this: a tap always adds one item, and the kick image checks size > 0.
     */
    private void kick(List<PartInUser> list) {

        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject js = new JSONObject();
            for (int i = 0; i < list.size(); i++ ){
                jsonArray.put(list.get(i).getUserId());
            }
            js.put("userId",jsonArray);
            LogUtils.d("info","===用户ID====="+list.get(0).getUserId());
            String s = js.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), s);
            Api.request().Kick(roomId,body)
                    .observe(this, response -> {
                        if (response.status == ApiResponse.ERROR_CODE) {
                            ToastUtils.showShort(response.msg);
                            return;
                        }
                        BaseRespon body1 = response.getBody();
                        // Success posts message 2 with no payload, which triggers a reload;
                        // failure reuses the message 1 path.
                        if (body1.getStatus() == 1) {
                            Message msg = handler.obtainMessage(2, null);
                            handler.sendMessage(msg);
                        }else {
                            Message msg = handler.obtainMessage(1, body1);
                            handler.sendMessage(msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoadings(String msg) {

    }

    /**
     * Reloads after a kick so removed users disappear and partInUsers_all is rebuilt.
     */
    private void kickSucess(){
        ToastUtils.showShort("操作成功");
        Players();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (kickOnListener != null){
            kickOnListener.kickSucess();
        }
        // Removes queued messages so none is handled after the dialog is gone.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler =null;
        }
    }
}
