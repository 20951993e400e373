/*
 * Shows a dialog at the bottom of the screen, with the screen behind it dimmed, that lists daily
 * tasks and lets the user act on each one. initView sets up the list and its child-click handler,
 * initData asks the presenter for tasks, and getDailyTaskSuccess puts the list it receives into
 * the adapter. Tapping inside a task row either navigates through ARouter or asks the presenter to
 * claim the reward. After a successful claim the fragment shows a toast, posts an EventBus event
 * with the returned data and requests the task list again. The fragment is registered with
 * EventBus only while its view exists.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.adapter.DailyTaskAdapter;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.IntegralGoodsBean;
import com.torbeno.libcommon.bean.IntegralMallExchangeBean;
import com.torbeno.libcommon.bean.IntegralRecordBean;
import com.torbeno.libcommon.bean.IntegralSignRewardBean;
import com.torbeno.libcommon.bean.NoviceTaskRewardBean;
import com.torbeno.libcommon.bean.PayEvent;
import com.torbeno.libcommon.bean.SignProcessBean;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.libcommon.event.ReceiveNewWefareEvent;
import com.torbeno.libcommon.event.ReceiveScoreEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.contacts.MyInviteContacts;
import com.torbeno.module.me.presenter.MyInvitePresenter;
import com.torbeno.room.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only the daily-task and claim callbacks of MyInviteContacts.View have bodies here; the other
 * callbacks are left empty.
 */
public class MakeTaskDialogFragment extends BaseMvpDialogFragment<MyInvitePresenter> implements MyInviteContacts.View {

    private static final String TAG = "MakeTaskDialogFragment";

    /**
     * Created in initView; getDailyTaskSuccess and initDailyTaskData both use it, so they must not
     * run before initView.
     */
    private DailyTaskAdapter dailyTaskAdapter;

    private String selectTaskId ="";
    /**
     * Holds the same list object that getDailyTaskSuccess gives the adapter, not a copy.
     */
    private List<DailyTaskItemBean> taskList;

    /**
     * Not private, so the generated MakeTaskDialogFragment_ViewBinding can assign it.
     */
    @BindView(R.id.rv_task)
    RecyclerView rvTask;


    @Override
    protected int getLayoutId() {
        Log.d(TAG,"(Start)启动了===========================RechargeDialogFragment");
        return R.layout.dialog_make_task;
    }


    @Override
    protected void initDialogStyle(Window window) {
        // The base styling is applied first, so the gravity and dim settings below replace
        // anything it set for them.
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.4 darkens the screen behind
        // the dialog only partly; it takes effect only with FLAG_DIM_BEHIND set.
        lp.dimAmount = 0.4f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected MyInvitePresenter bindPresenter() {
        // Passes this fragment as the view, so presenter results come back through the callbacks
        // below.
        return new MyInvitePresenter(this, getActivity());
    }

    @Override
    public void initData() {
        // Starts the task fetch; the list appears only when getDailyTaskSuccess hands it to the
        // adapter.
        MvpPre.getDailyTask();
    }

    @Override
    protected void initView() {
        // The default LinearLayoutManager orientation is vertical, giving one task per row.
        rvTask.setLayoutManager(new LinearLayoutManager(requireContext()));
        dailyTaskAdapter = new DailyTaskAdapter();
        rvTask.setAdapter(dailyTaskAdapter);
        // Handles clicks on child views inside a row, not on the row itself; the adapter decides
        // which children report clicks.
        dailyTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DailyTaskItemBean item = dailyTaskAdapter.getItem(position);
                // BaseQuickAdapter.getItem returns null for a position outside the current data,
                // and such a click is ignored.
                if (item == null) {
                    return;
                }
                // type selects the action: "3" navigates by jump_type, "2" claims the reward, and
                // any other value does nothing.
                String type = item.getType();
                int jump_type = item.getJump_type();
                if (type.equals("3")) {
                    item.getLink_param();
                    // For example, jump_type 1 opens the live room for the item's room_id with
                    // jumpType 1, and jump_type 2 opens the wallet screen with no extras.
                    if (jump_type == 1) {
                        ARouter.getInstance()
                                .build("/room/LiveRoomActivity")
                                .withString("roomId", item.getRoom_id())
                                .withInt("jumpType", 1)
                                .navigation();
                    } else if (jump_type == 2) {
                        ARouter.getInstance()
                                .build("/me/MyWalletsActivity")
                                .navigation();
                    } else if (jump_type == 3) {
                        // The invite-code screen takes the user number and avatar URL from the
                        // item's user_info and the user id from SpUtils, so user_info must be
                        // present for this jump type.
                        ARouter.getInstance()
                                .build("/moduleMe/MyInviteCodeActivity")
                                .withString("userCode",item.getUser_info().getUser_no())
                                .withString("userId",SpUtils.getUserId())
                                .withString("head_url",item.getUser_info().getUrl())
                                .navigation();
                    }else{
                        // Any jump_type other than 1, 2 or 3 only shows a toast.
                        ToastUtils.show("暂未开放");
                    }
                } else if (type.equals("2")) {
                    LogUtils.d("info","dbg_taskid============="+item.getTask_id());
                    // Sends the item's id, not the task_id logged above, together with its reward
                    // and name.
                    MvpPre.receiveTask(item.getId(), item.getTask_reward(), item.getTask_name());
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime, so events are not delivered to a fragment that has no views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown, so no event arrives while the views are being
        // released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(PayEvent event) {
    }

    @Override
    public void getHomeInfoSuccess(List<IntegralGoodsBean> goodsInfoBeans) {

    }

    @Override
    public void exchangeSuccess(IntegralMallExchangeBean exchangeBean) {

    }

    @Override
    public void setData(List<IntegralRecordBean> integralRecordBeans) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void signSuccess(IntegralSignRewardBean signReward) {

    }

    @Override
    public void getSignProcess(SignProcessBean signProcessBean) {
    }

    @Override
    public void signReminderSucess(String refreshSign) {
    }

    @Override
    public void getDailyTaskSuccess(List<DailyTaskItemBean> taskBeans) {
        // taskList and the adapter hold the same list instance; setNewData replaces the adapter's
        // data wholesale and refreshes the rows.
        taskList = taskBeans;
        List<DailyTaskItemBean> taskItemBeans = taskBeans;
        dailyTaskAdapter.setNewData(taskItemBeans);
    }

    @Override
    public void receiveSuccess(String data) {
        ToastUtils.show("领取成功");
        ReceiveScoreEvent event = new ReceiveScoreEvent();
        event.setData(data);
        // Other subscribers of ReceiveScoreEvent learn of the claim through this post; this
        // fragment does not subscribe to that event itself.
        EventBus.getDefault().post(event);
        // Fetches the tasks again, so the list reflects the claim instead of the state loaded
        // before it.
        MvpPre.getDailyTask();
    }

    @Override
    public void receiveWelfareSucess(String data) {
        // Follows the same sequence as receiveSuccess but posts a ReceiveNewWefareEvent, so
        // subscribers can tell the two kinds of claim apart.
        ToastUtils.show("领取成功");
        ReceiveNewWefareEvent event = new ReceiveNewWefareEvent();
        event.setData(data);
        EventBus.getDefault().post(event);
        MvpPre.getDailyTask();
    }

    @Override
    public void userInviteListSuccess(UserRecordResp resp) {

    }

    /**
     * Builds eleven task items in a fixed order and shows them in the adapter, replacing whatever
     * list it held. Task ids run from 33876 down to 33866 in list order. Every item starts with
     * current 0 and task_status 0 and has a reward with count 10 and type 1.
     */
    private void initDailyTaskData(){
        List<DailyTaskItemBean> listData = new ArrayList<>();

        // None of these items set type or jump_type, so those fields keep whatever defaults
        // DailyTaskItemBean gives them.
        DailyTaskItemBean dailyTaskItemBean = new DailyTaskItemBean();
        dailyTaskItemBean.setTask_id("33876");
        dailyTaskItemBean.setTask_name("童年记忆");
        dailyTaskItemBean.setCurrent(0);
        dailyTaskItemBean.setTarget(1);
        dailyTaskItemBean.setTask_desc("参与一次抢糖果");
        // Items with link_type 1 carry a link_param object holding room_id "166"; the eighth and
        // tenth items use link_type 2 and 6 with an empty link_param.
        dailyTaskItemBean.setLink_type(1);
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("room_id","166");
        dailyTaskItemBean.setLink_param(jsonObject1);
        dailyTaskItemBean.setTask_status(0);

        NoviceTaskRewardBean rewardBean1 = new NoviceTaskRewardBean();
        rewardBean1.setName("积分");
        rewardBean1.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean1.setCount(10);
        rewardBean1.setType(1);
        dailyTaskItemBean.setReward(rewardBean1);
        listData.add(dailyTaskItemBean);

        DailyTaskItemBean dailyTaskItemBean2 = new DailyTaskItemBean();
        dailyTaskItemBean2.setTask_id("33875");
        dailyTaskItemBean2.setTask_name("魅力无限");
        dailyTaskItemBean2.setCurrent(0);
        dailyTaskItemBean2.setTarget(200);
        dailyTaskItemBean2.setTask_desc("收到他人200金币价值的礼物");
        dailyTaskItemBean2.setLink_type(1);
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("room_id","166");
        dailyTaskItemBean2.setLink_param(jsonObject2);
        dailyTaskItemBean2.setTask_status(0);

        NoviceTaskRewardBean rewardBean2 = new NoviceTaskRewardBean();
        rewardBean2.setName("积分");
        rewardBean2.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean2.setCount(10);
        rewardBean2.setType(1);
        dailyTaskItemBean2.setReward(rewardBean2);
        listData.add(dailyTaskItemBean2);


        DailyTaskItemBean dailyTaskItemBean3 = new DailyTaskItemBean();
        dailyTaskItemBean3.setTask_id("33874");
        dailyTaskItemBean3.setTask_name("美好时光3");
        dailyTaskItemBean3.setCurrent(0);
        dailyTaskItemBean3.setTarget(60);
        dailyTaskItemBean3.setTask_desc("房间在线时长60分钟");
        dailyTaskItemBean3.setLink_type(1);
        JSONObject jsonObject3 = new JSONObject();
        jsonObject3.put("room_id","166");
        dailyTaskItemBean3.setLink_param(jsonObject3);
        dailyTaskItemBean3.setTask_status(0);

        NoviceTaskRewardBean rewardBean3 = new NoviceTaskRewardBean();
        rewardBean3.setName("积分");
        rewardBean3.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean3.setCount(10);
        rewardBean3.setType(1);
        dailyTaskItemBean3.setReward(rewardBean3);
        listData.add(dailyTaskItemBean3);


        DailyTaskItemBean dailyTaskItemBean4 = new DailyTaskItemBean();
        dailyTaskItemBean4.setTask_id("33873");
        dailyTaskItemBean4.setTask_name("美好时光2");
        dailyTaskItemBean4.setCurrent(0);
        dailyTaskItemBean4.setTarget(30);
        dailyTaskItemBean4.setTask_desc("房间在线时长30分钟");
        dailyTaskItemBean4.setLink_type(1);
        JSONObject jsonObject4 = new JSONObject();
        jsonObject4.put("room_id","166");
        dailyTaskItemBean4.setLink_param(jsonObject4);
        dailyTaskItemBean4.setTask_status(0);

        NoviceTaskRewardBean rewardBean4 = new NoviceTaskRewardBean();
        rewardBean4.setName("积分");
        rewardBean4.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean4.setCount(10);
        rewardBean4.setType(1);
        dailyTaskItemBean4.setReward(rewardBean4);
        listData.add(dailyTaskItemBean4);

        DailyTaskItemBean dailyTaskItemBean5 = new DailyTaskItemBean();
        dailyTaskItemBean5.setTask_id("33872");
        dailyTaskItemBean5.setTask_name("美好时光1");
        dailyTaskItemBean5.setCurrent(0);
        dailyTaskItemBean5.setTarget(30);
        dailyTaskItemBean5.setTask_desc("房间在线时长10分钟");
        dailyTaskItemBean5.setLink_type(1);
        JSONObject jsonObject5 = new JSONObject();
        jsonObject5.put("room_id","166");
        dailyTaskItemBean5.setLink_param(jsonObject5);
        dailyTaskItemBean5.setTask_status(0);

        NoviceTaskRewardBean rewardBean5 = new NoviceTaskRewardBean();
        rewardBean5.setName("积分");
        rewardBean5.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean5.setCount(10);
        rewardBean5.setType(1);
        dailyTaskItemBean5.setReward(rewardBean5);
        listData.add(dailyTaskItemBean5);

        DailyTaskItemBean dailyTaskItemBean6 = new DailyTaskItemBean();
        dailyTaskItemBean6.setTask_id("33871");
        dailyTaskItemBean6.setTask_name("好运连连");
        dailyTaskItemBean6.setCurrent(0);
        dailyTaskItemBean6.setTarget(60);
        dailyTaskItemBean6.setTask_desc("海底寻宝一次");
        dailyTaskItemBean6.setLink_type(1);
        JSONObject jsonObject6 = new JSONObject();
        jsonObject6.put("room_id","166");
        dailyTaskItemBean6.setLink_param(jsonObject6);
        dailyTaskItemBean6.setTask_status(0);

        NoviceTaskRewardBean rewardBean6 = new NoviceTaskRewardBean();
        rewardBean6.setName("积分");
        rewardBean6.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean6.setCount(10);
        rewardBean6.setType(1);
        dailyTaskItemBean6.setReward(rewardBean6);
        listData.add(dailyTaskItemBean6);

        DailyTaskItemBean dailyTaskItemBean7 = new DailyTaskItemBean();
        dailyTaskItemBean7.setTask_id("33870");
        dailyTaskItemBean7.setTask_name("就爱热闹");
        dailyTaskItemBean7.setCurrent(0);
        dailyTaskItemBean7.setTarget(3);
        dailyTaskItemBean7.setTask_desc("公屏发言3次");
        dailyTaskItemBean7.setLink_type(1);
        JSONObject jsonObject7 = new JSONObject();
        jsonObject7.put("room_id","166");
        dailyTaskItemBean7.setLink_param(jsonObject7);
        dailyTaskItemBean7.setTask_status(0);

        NoviceTaskRewardBean rewardBean7 = new NoviceTaskRewardBean();
        rewardBean7.setName("积分");
        rewardBean7.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean7.setCount(10);
        rewardBean7.setType(1);
        dailyTaskItemBean7.setReward(rewardBean7);
        listData.add(dailyTaskItemBean7);


        DailyTaskItemBean dailyTaskItemBean8 = new DailyTaskItemBean();
        dailyTaskItemBean8.setTask_id("33869");
        dailyTaskItemBean8.setTask_name("相遇是缘");
        dailyTaskItemBean8.setCurrent(0);
        dailyTaskItemBean8.setTarget(1);
        dailyTaskItemBean8.setTask_desc("结交一名好友");
        dailyTaskItemBean8.setLink_type(2);
        dailyTaskItemBean8.setLink_param(new JSONObject());
        dailyTaskItemBean8.setTask_status(0);

        NoviceTaskRewardBean rewardBean8 = new NoviceTaskRewardBean();
        rewardBean8.setName("积分");
        rewardBean8.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean8.setCount(10);
        rewardBean8.setType(1);
        dailyTaskItemBean8.setReward(rewardBean8);
        listData.add(dailyTaskItemBean8);

        DailyTaskItemBean dailyTaskItemBean9 = new DailyTaskItemBean();
        dailyTaskItemBean9.setTask_id("33868");
        dailyTaskItemBean9.setTask_name("随便逛逛");
        dailyTaskItemBean9.setCurrent(0);
        dailyTaskItemBean9.setTarget(5);
        dailyTaskItemBean9.setTask_desc("进入5个不同房间");
        dailyTaskItemBean9.setLink_type(1);
        JSONObject jsonObject9 = new JSONObject();
        jsonObject9.put("room_id","166");
        dailyTaskItemBean9.setLink_param(jsonObject9);
        dailyTaskItemBean9.setTask_status(0);

        NoviceTaskRewardBean rewardBean9 = new NoviceTaskRewardBean();
        rewardBean9.setName("积分");
        rewardBean9.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean9.setCount(10);
        rewardBean9.setType(1);
        dailyTaskItemBean9.setReward(rewardBean9);
        listData.add(dailyTaskItemBean9);

        DailyTaskItemBean dailyTaskItemBean10 = new DailyTaskItemBean();
        dailyTaskItemBean10.setTask_id("33867");
        dailyTaskItemBean10.setTask_name("每日充值");
        dailyTaskItemBean10.setCurrent(0);
        dailyTaskItemBean10.setTarget(1);
        dailyTaskItemBean10.setTask_desc("每日充值任意金额");
        dailyTaskItemBean10.setLink_type(6);
        dailyTaskItemBean10.setLink_param(new JSONObject());
        dailyTaskItemBean10.setTask_status(0);

        NoviceTaskRewardBean rewardBean10 = new NoviceTaskRewardBean();
        rewardBean10.setName("积分");
        rewardBean10.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean10.setCount(10);
        rewardBean10.setType(1);
        dailyTaskItemBean10.setReward(rewardBean10);
        listData.add(dailyTaskItemBean10);


        DailyTaskItemBean dailyTaskItemBean11 = new DailyTaskItemBean();
        dailyTaskItemBean11.setTask_id("33866");
        dailyTaskItemBean11.setTask_name("一见如故");
        dailyTaskItemBean11.setCurrent(0);
        dailyTaskItemBean11.setTarget(1);
        dailyTaskItemBean11.setTask_desc("赠送他人一次任意礼物");
        dailyTaskItemBean11.setLink_type(1);
        JSONObject jsonObject11 = new JSONObject();
        jsonObject11.put("room_id","166");
        dailyTaskItemBean11.setLink_param(jsonObject11);
        dailyTaskItemBean11.setTask_status(0);

        NoviceTaskRewardBean rewardBean11 = new NoviceTaskRewardBean();
        rewardBean11.setName("积分");
        rewardBean11.setPicture("http://media.example/newadmin/71c5c306bf72216c9c2f966224a23534VBwia.png");
        rewardBean11.setCount(10);
        rewardBean11.setType(1);
        dailyTaskItemBean11.setReward(rewardBean11);
        listData.add(dailyTaskItemBean11);
        // listData2 is the same list object, not a copy.
        List<DailyTaskItemBean> listData2 = listData;

        // Needs dailyTaskAdapter from initView; calling this any earlier fails on a null adapter.
        dailyTaskAdapter.setNewData(listData2);

    }
}
