/*
 * Collects an order for another user and sends it. initView reads the target userId and shows a
 * count of 1. initData loads that user's skills and picks the preselected one; the skill can later
 * change by tapping the skill row or through an EventBus OrderSkillSelectItem. showSkill and
 * showCount redraw price, count and total from the shared skill and count fields, and submit
 * builds an AddOrderModel from them. Pending requests sit in one CompositeDisposable, which
 * onDestroy clears along with the EventBus registration.
 */
package com.mirovik.xqipao.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.AddOrderModel;
import com.mirovik.xqipao.data.OrderSkillSelectItem;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Place an order with a user (extras userId and id = the preselected skill): pick the skill (the
 * user's skills from getUserSkillList; a skill picked elsewhere arrives as OrderSkillSelectItem), the
 * count, a remark, then /api/assign/order/addOrder. The total is price x count.
 */
public class ConfirmOrderActivity extends BaseActivity<IPresenter> {

    TextView mTvTitle;
    RoundedImageView mRiv;
    TextView mTvUserName;
    TextView mTvPrice;
    TextView mTvSkill;
    LinearLayout mLlSkill;
    TextView mTvOrderCount;
    LinearLayout mLlCount;
    TextView mTvTime;
    LinearLayout mLlTime;
    TextView mTvCoupon;
    LinearLayout mLlCoupon;
    TextView mTvTotal;
    LinearLayout mLlTotal;
    TextView mTvExpTitle;
    TextView mTvExpTip;
    EditText mEtExp;
    TextView mTvSubmit;
    ImageView mIvGender;
    TextView mTvTimeCount;
    TextView mTvNumTotal;

    /**
     * Holds both the skill request and the order request so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the skill list arrives; the skill row cycles through it only after that.
     */
    private List<OrderSkillSelectItem> skills;
    private OrderSkillSelectItem skill;
    /**
     * Never drops below 1, since the decrease button stops at 1; nothing here sets an upper bound.
     */
    private int count = 1;
    private String userId;

    public ConfirmOrderActivity() {
        super(R.layout.activity_confirm_order);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("确认订单");
        // Read here because initData sends it with the skill request and submit sends it with the
        // order.
        userId = getIntent().getStringExtra("userId");
        // Lets a skill picked on another screen reach onSelectSkill; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // With no skill yet only the count labels change, to "1" and "x1", and the total keeps its
        // layout text.
        showCount();
    }

    @Override
    protected void initData() {
        int skillId = getIntent().getIntExtra("id", 0);
        RemoteDataSource.getInstance().getOrderSkillList(userId, new JavaBaseObserver<List<OrderSkillSelectItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<OrderSkillSelectItem> list) {
                skills = list;
                for (OrderSkillSelectItem item : list) {
                    // While nothing is chosen the first item is taken, and any item whose id
                    // matches the extra replaces it. The result is the preselected skill when
                    // present, otherwise the first: with ids 4, 7, 9 and extra 7 it ends on 7,
                    // with extra 0 it stays on 4. A skill already set through EventBus is kept
                    // unless a matching id appears.
                    if (item.getId() == skillId || skill == null) {
                        skill = item;
                    }
                }
                showSkill();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectSkill(OrderSkillSelectItem item) {
        skill = item;
        showSkill();
    }

    private void showSkill() {
        if (skill == null) {
            return;
        }
        mTvSkill.setText(skill.getSkillName());
        // A skill without a unit is shown per 次, the fixed fallback text.
        mTvPrice.setText(skill.getPrice() + "/" + (skill.getUnit() == null ? "次" : skill.getUnit()));
        showCount();
    }

    private void showCount() {
        mTvOrderCount.setText(String.valueOf(count));
        mTvNumTotal.setText("x" + count);
        if (skill != null && skill.getPrice() != null) {
            // BigDecimal keeps the product exact and toPlainString avoids exponent form, so price
            // 12.5 with count 3 shows 37.5. When the price is null the previous total stays on
            // screen.
            mTvTotal.setText(new BigDecimal(skill.getPrice()).multiply(new BigDecimal(count)).toPlainString());
        }
    }

    @OnClick({R.id.ll_skill, R.id.ll_count, R.id.ll_time, R.id.ll_coupon, R.id.ll_total, R.id.tv_submit, R.id.iv_back, R.id.iv_count_reduce, R.id.iv_count_increase})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_count_reduce) {
            if (count > 1) {
                count--;
                showCount();
            }
        } else if (id == R.id.iv_count_increase) {
            count++;
            showCount();
        } else if (id == R.id.ll_skill && skills != null && !skills.isEmpty()) {
            // Moves to the next skill and wraps at the end: with 3 skills, index 2 goes to 0. A
            // skill not found in the list gives index -1 and so moves to the first.
            skill = skills.get((skills.indexOf(skill) + 1) % skills.size());
            showSkill();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        // Only a missing skill blocks submitting; the remark may be empty.
        if (skill == null) {
            ToastUtils.show("请选择技能");
            return;
        }
        AddOrderModel model = new AddOrderModel();
        model.setUserId(userId);
        model.setSkillId(skill.getId());
        model.setNum(count);
        // The start time is the moment of submitting, formatted to the second.
        model.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        model.setRemark(mEtExp.getText().toString().trim());
        // onError and onComplete close the loading view; on success the screen also finishes in
        // onNext.
        showLoadings();
        RemoteDataSource.getInstance().addOrder(model, new JavaBaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String orderId) {
                ToastUtils.show("下单成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                disLoadings();
            }

            @Override
            public void onComplete() {
                disLoadings();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering and clearing before super stops skill events and request callbacks from
        // reaching a screen that is being torn down.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onDestroy();
    }
}
