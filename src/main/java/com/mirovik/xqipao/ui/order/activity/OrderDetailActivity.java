/*
 * Shows one order and moves it one step along its status for the viewer's role. initView reads the
 * order id and the role. initData fetches the detail, and show stores it in order and fills the
 * labels and the action button. nextAction maps role and status to a button label, and doAction
 * uses the same mapping to choose the request; each successful step calls initData again, so the
 * new status redraws the screen. The chat icon opens a conversation with the other party once the
 * detail has loaded.
 */
package com.mirovik.xqipao.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.OrderDetailResp;
import com.mirovik.xqipao.data.UpdateOrderModel;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * An order's detail (extras orderId, type: 1 = I placed it, 2 = I serve it) and the next step for the
 * viewer: the server accepts (status 1 -> 2) and starts (2 -> 3) the service, the buyer confirms it
 * done (3 -> 4) and then rates it. Chat opens the conversation with the other side.
 */
public class OrderDetailActivity extends BaseActivity<IPresenter> {

    TextView mTvTitle;
    RoundedImageView mRiv;
    TextView mTvUserName;
    ImageView mIvGender;
    TextView mTvPrice;
    ImageView mIvChat;
    TextView mTvPayState;
    LinearLayout mLlSkill;
    TextView mTvType;
    LinearLayout mLlCount;
    TextView mTvMethod;
    LinearLayout mLlTime;
    TextView mTvTime;
    LinearLayout mLlCoupon;
    TextView mTvNumber;
    LinearLayout mLlTotal;
    TextView mTvRemark;
    TextView mTvSubmit;
    TextView mTvLeft;
    TextView mTvRight;
    LinearLayout mLlActions;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Defaults to 0 when the extra is missing, and is sent with every status request.
     */
    private int orderId;
    /**
     * Defaults to 1, the buyer, when the extra is missing.
     */
    private int type;
    /**
     * Null until the first detail arrives; doAction and the chat icon do nothing before then.
     */
    private OrderDetailResp order;

    public OrderDetailActivity() {
        super(R.layout.activity_order_detail);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("订单详情");
        orderId = getIntent().getIntExtra("orderId", 0);
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().getOrderDetail(orderId, type, new JavaBaseObserver<OrderDetailResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(OrderDetailResp resp) {
                show(resp);
            }
        });
    }

    private void show(OrderDetailResp resp) {
        order = resp;
        mTvUserName.setText(resp.getUserNickname());
        if (resp.getUserAvatar() != null) {
            Glide.with(this).load(resp.getUserAvatar()).into(mRiv);
        }
        mTvPrice.setText(resp.getPrice());
        mTvType.setText(resp.getSkillName());
        mTvNumber.setText("x" + resp.getNum());
        mTvTime.setText(resp.getStartTime());
        mTvPayState.setText(resp.getStatusText());
        // Both action buttons get the same label. The action row hides when the viewer has no
        // step, e.g. a buyer on status 1 or a server on status 3.
        String action = nextAction();
        mTvRight.setText(action);
        mTvSubmit.setText(action);
        mLlActions.setVisibility(action == null ? View.GONE : View.VISIBLE);
        // The left button stays hidden on every redraw.
        mTvLeft.setVisibility(View.GONE);
    }

    /**
     * The viewer's next step for the current status, or null when there is none.
     */
    private String nextAction() {
        // Callers must have set order first; show does it just before, and doAction checks it.
        int status = order.getStatus();
        if (type == 2 && status == 1) {
            return "接单";
        } else if (type == 2 && status == 2) {
            return "开始服务";
        } else if (type == 1 && status == 3) {
            return "确认完成";
        } else if (type == 1 && status == 4) {
            return "去评价";
        }
        return null;
    }

    private void doAction() {
        // Blocks taps before loading and on statuses without a step, so the final else below only
        // sees a buyer on status 4.
        if (order == null || nextAction() == null) {
            return;
        }
        // Shared by the three status requests; on success it reloads the detail so the status and
        // button match the server's new state.
        JavaBaseObserver<String> reload = new JavaBaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.show("操作成功");
                initData();
            }
        };
        int status = order.getStatus();
        if (type == 2 && status == 1) {
            // Only accepting sends a model, with target status 2; starting and confirming send
            // just the order id.
            UpdateOrderModel model = new UpdateOrderModel();
            model.setOrderId(orderId);
            model.setStatus(2);
            RemoteDataSource.getInstance().accompanyAcceptService(model, reload);
        } else if (type == 2 && status == 2) {
            RemoteDataSource.getInstance().accompanyService(orderId, reload);
        } else if (type == 1 && status == 3) {
            RemoteDataSource.getInstance().bossConfirmOrder(orderId, reload);
        } else {
            // Rating happens on another screen, and this screen does not reload afterwards.
            ARouter.getInstance().build("/me/OrderScoreActivity").withInt("orderId", orderId).navigation();
        }
    }

    @OnClick({R.id.iv_chat, R.id.tv_submit, R.id.tv_left, R.id.tv_right, R.id.iv_back})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_chat) {
            if (order != null) {
                // The other party's chat id is the order's userEaseName, passed under the userId
                // key along with nickname and avatar.
                ARouter.getInstance().build("/home/ChatActivity").withString("userId", order.getUserEaseName())
                        .withString("nickname", order.getUserNickname()).withString("avatar", order.getUserAvatar()).navigation();
            }
        } else if (id == R.id.tv_submit || id == R.id.tv_right) {
            doAction();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps a late reply from calling show or initData after the
        // screen is gone.
        disposables.clear();
        super.onDestroy();
    }
}
