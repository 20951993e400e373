/*
 * Shows an order confirmation screen for one user's skill. initData asks the presenter for that
 * user's skill list, setUserSkillInfo fills the header and picks the selected skill, and
 * setCurrentSkillInfo with setTotal repaint price and subtotal whenever the skill or the count
 * changes. The plus and minus buttons step the count within 1 to 999, and its watcher resets an
 * emptied count to 1. Skill choices and payment success arrive as EventBus events, so the activity
 * registers in onCreate and unregisters in onDestroy. Submitting opens OrderPayFragment, and a
 * payment success leads on to the chat screen.
 */
package com.torbeno.module.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.libcommon.bean.UserSkillListResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.OnClickUtils;
import com.torbeno.libcommon.utils.TextLengthUtil;
import com.torbeno.libcommon.widget.dialog.SkillChooseDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.ConfirmOrderContacts;
import com.torbeno.module.me.event.OrderPaySuccessEvent;
import com.torbeno.module.me.fragment.OrderPayFragment;
import com.torbeno.module.me.presenter.ConfirmOrderPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseMvpActivity<ConfirmOrderPresenter> implements ConfirmOrderContacts.View {

    /**
     * These are filled from Intent extras by the ARouter injector. skillId and licenseId pick the
     * preselected skill in setUserSkillInfo, while a non-empty price fixes the item's price and
     * locks skill selection.
     */
    @Autowired
    public int skillId;
    @Autowired
    public int licenseId;
    @Autowired
    public String userId;
    @Autowired
    public String demandId;
    @Autowired
    public String price;
    @Autowired
    public String roomId;

    /**
     * When true, finish opens the live room screen before closing this one.
     */
    @Autowired
    public boolean returnRoom;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.riv)
    RoundedImageView mRiv;
    @BindView(R2.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_skill)
    TextView mTvSkill;
    @BindView(R2.id.ll_skill)
    LinearLayout mLlSkill;
    @BindView(R2.id.tv_order_count)
    EditText mTvOrderCount;
    @BindView(R2.id.ll_count)
    LinearLayout mLlCount;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R2.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R2.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R2.id.tv_total)
    TextView mTvTotal;
    @BindView(R2.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R2.id.tv_exp_title)
    TextView mTvExpTitle;
    @BindView(R2.id.tv_exp_tip)
    TextView mTvExpTip;
    @BindView(R2.id.et_exp)
    EditText mEtExp;
    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R2.id.iv_gender)
    ImageView mIvGender;
    @BindView(R2.id.tv_time_count)
    TextView mTvTimeCount;
    @BindView(R2.id.tv_num_total)
    TextView mTvNumTotal;

    /**
     * Holds the latest response given to setUserSkillInfo and is null until then. Submit and skill
     * selection refuse to proceed while it is null or its skill list is empty.
     */
    public UserSkillListResp userSkillInfo;
    /**
     * Holds the skill being ordered. setUserSkillInfo sets it and onSelectSkill replaces it, and
     * it stays null when the response has no skills.
     */
    private UserSkillItem selectedItem;
    /**
     * Created on the first skillSelect and reused afterwards, so it keeps the skill list from the
     * response present at that time.
     */
    private SkillChooseDialog skillChooseDialog;

    @Override
    public void finish() {
        // Navigates to the live room whenever returnRoom is set, which also covers the finish
        // called after a payment leads to chat.
        if (returnRoom) {
            ARouter.getInstance()
                    .build("/room/LiveRoomActivity")
                    .navigation();
        }
        super.finish();
    }

    @Override
    protected void initData() {
        // A passed-in price fixes the order to the preselected skill, so the skill row is
        // clickable only when price is empty.
        mLlSkill.setEnabled(TextUtils.isEmpty(price));
        MvpPre.getOrderInfo(userId);
    }

    /**
     * Writes the count line and the subtotal, which is count times the selected price. For
     * example, count 3 and price 20 give "X3" and a subtotal of 60 followed by the currency label.
     * A non-numeric count or a null selectedItem throws inside the try, and the subtotal then
     * keeps its previous text.
     */
    private void setTotal() {
        try {
            int num = Integer.parseInt(mTvOrderCount.getText().toString());
            mTvNumTotal.setText(String.format("数量:X%s", num));
            mTvTotal.setText(new SpanUtils()
                    .append("小计")
                    .appendSpace(ConvertUtils.dp2px(6))
                    .append(String.valueOf(num * selectedItem.getPrice()))
                    .setFontSize(18, true)
                    .setForegroundColor(getResources().getColor(R.color.color_FF6765FF))
                    .setBold()
                    .appendSpace(ConvertUtils.dp2px(2))
                    .append("凡声币")
                    .setForegroundColor(getResources().getColor(R.color.color_FF6765FF))
                    .create());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        BarUtils.setStatusBarColor(this, Color.WHITE);
        mTvTitle.setText("确认订单");
        mEtExp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length out of 50, for example "12/50个字". This watcher only
                // displays the count.
                mTvExpTip.setText(String.format("%s/50个字", charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mTvOrderCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the count resets it to "1". That setText runs this watcher again, which
                // now sees "1", so the nesting stops after one level and the total is recomputed.
                if (TextUtils.isEmpty(mTvOrderCount.getText().toString())) {
                    mTvOrderCount.setText("1");
                }
                setTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Keeps the cursor at the end of the count after a reset or a button step.
                    // Errors from setSelection are only logged.
                    mTvOrderCount.setSelection(editable.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_confirm_order;
    }

    @Override
    protected ConfirmOrderPresenter bindPresenter() {
        return new ConfirmOrderPresenter(this, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R2.id.iv_back, R2.id.ll_skill, R2.id.ll_count, R2.id.ll_time, R2.id.ll_coupon, R2.id.ll_total, R2.id.tv_submit, R2.id.iv_count_reduce, R2.id.iv_count_increase})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.ll_skill) {
            skillSelect();
        } else if (id == R.id.ll_count) {

        } else if (id == R.id.ll_time) {

        } else if (id == R.id.ll_coupon) {

        } else if (id == R.id.ll_total) {

        } else if (id == R.id.tv_submit) {
            // Submitting needs a loaded skill list. Without one, a toast says this user has no
            // skills.
            if (userSkillInfo == null || ObjectUtils.isEmpty(userSkillInfo.getLisence_data())) {
                ToastUtils.show("该大神没有技能");
                return;
            }
            int orderCount = Integer.parseInt(mTvOrderCount.getText().toString());
            // The fast-double-click guard and a non-null selectedItem gate the payment sheet. The
            // sheet receives the skill id, its price (possibly overridden by price), the count,
            // the remark text, demandId and roomId.
            if (!OnClickUtils.isFastDoubleClick() && selectedItem != null) {
                OrderPayFragment.show(selectedItem.getId(), selectedItem.getPrice(), orderCount, mEtExp.getText().toString(), demandId, roomId, getSupportFragmentManager());
            }
        } else if (id == R.id.iv_count_increase) {
            // The plus button stops at 999 and the minus button at 1. Each setText triggers the
            // count watcher, which recomputes the total.
            int num = Integer.parseInt(mTvOrderCount.getText().toString());
            if (num < 999) {
                mTvOrderCount.setText(String.valueOf(++num));
            }
        } else if (id == R.id.iv_count_reduce) {
            int num = Integer.parseInt(mTvOrderCount.getText().toString());
            if (num > 1) {
                mTvOrderCount.setText(String.valueOf(--num));
            } else {
                ToastUtils.show("不能少于一单哦~");
            }
        }
    }

    /**
     * Uses the same guard as submit, because the dialog needs the response's skill list.
     */
    public void skillSelect() {
        if (userSkillInfo == null || ObjectUtils.isEmpty(userSkillInfo.getLisence_data())) {
            ToastUtils.show("该大神没有技能");
            return;
        }
        // The dialog is built once from the list loaded at that moment and reused, so later
        // responses do not change its items.
        if (skillChooseDialog == null) {
            skillChooseDialog = new SkillChooseDialog(this, userSkillInfo.getLisence_data());
        }
        skillChooseDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is required for onSelectSkill and onPaySuccess to receive events. onDestroy
        // unregisters before the superclass teardown.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectSkill(UserSkillItem itemBean) {
        this.selectedItem = itemBean;
        setCurrentSkillInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(OrderPaySuccessEvent event) {
        // Without a chat username there is no chat to open, so the screen stays as it is.
        if (userSkillInfo == null || userSkillInfo.getUser_data() == null || TextUtils.isEmpty(userSkillInfo.getUser_data().getEmchat_username())) {
            return;
        }
        // Opens chat with the ordered user's chat name, nickname and avatar, and finishes only
        // once navigation has arrived. That finish also returns to the live room when returnRoom
        // is set.
        ARouter.getInstance()
                .build("/home/ChatActivity")
                .withString("userId", userSkillInfo.getUser_data().getEmchat_username())
                .withString("nickname", userSkillInfo.getUser_data().getNickname())
                .withString("avatar", userSkillInfo.getUser_data().getHead_picture())
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }

    @Override
    public void setUserSkillInfo(UserSkillListResp resp) {
        userSkillInfo = resp;
        if (!ObjectUtils.isEmpty(resp.getLisence_data())) {
            for (UserSkillItem datum : resp.getLisence_data()) {
                // The loop has no break, so the last item matching skillId, or matching a non-zero
                // licenseId, wins. For example, skillId 7 selects the item whose id is 7. A
                // licenseId of 0 counts as unset and never matches.
                if (datum.getId() == skillId || (licenseId != 0 && licenseId == datum.getLisence_id())) {
                    selectedItem = datum;
                }
            }

            // If nothing matched and no skill was selected earlier, the first skill in the list is
            // used.
            if (selectedItem == null) {
                selectedItem = resp.getLisence_data().get(0);
            }

            // A price extra such as "30" overwrites the item's price through setPrice, so the
            // totals and the payment sheet use 30. A non-integer string is only logged, and the
            // item keeps its own price.
            if (!TextUtils.isEmpty(price)) {
                try {
                    selectedItem.setPrice(Integer.parseInt(price));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The header shows the avatar and the nickname with a length limit of 5. It shows the male
        // icon only when sex reads "1", and the female icon otherwise.
        ImageUtils.loadHeadCC(userSkillInfo.getUser_data().getHead_picture(), mRiv);
        TextLengthUtil.setText(userSkillInfo.getUser_data().getNickname(), 5, mTvUserName);
        if ("1".equals(String.valueOf(userSkillInfo.getUser_data().getSex()))) {
            mIvGender.setImageResource(R.mipmap.me_ic_order_gender_male);
        } else {
            mIvGender.setImageResource(R.mipmap.me_ic_order_gender_female);
        }
        // When the skill list is empty, selectedItem can still be null here, and
        // setCurrentSkillInfo then changes nothing.
        setCurrentSkillInfo();
    }

    private void setCurrentSkillInfo() {
        if (selectedItem != null) {
            // The price line reads as the bold price with the currency label, then a slash and the
            // item's unit.
            mTvPrice.setText(new SpanUtils()
                    .append(selectedItem.getPrice() + "凡声币")
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.color_FF6765FF))
                    .append("/")
                    .append(String.valueOf(selectedItem.getUnit()))
                    .create());
            mTvSkill.setText(selectedItem.getLisence_name());
            setTotal();
        }
    }
}
