/*
 * Collects a rating for one finished order. initView takes the order id from the intent, initData
 * requests the order detail, and orderDetail caches the response and fills the avatar, skill name,
 * count and price. The contact row opens a chat from the cached order, so it does nothing until a
 * non-null detail has arrived. Submitting reads the three star bars, rejects any zero, builds an
 * EvaluateModel and disables the button; evaluateComplete then closes the page with RESULT_OK.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.EvaluateModel;
import com.mirovik.xqipao.data.OrderDetailResp;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.OderScoreContacts;
import com.mirovik.xqipao.ui.me.presenter.OderScorePresenter;
import com.mirovik.xqipao.widget.RatingStarView;

import butterknife.BindView;

/**
 * Rate a finished order (route extra "orderId"): the order's companion, skill and count from
 * getOrderDetailById; attitude, skill and experience stars plus a remark go to
 * orderEvaluation/evaluateAccompany. Every row needs at least one star.
 */
public class OrderScoreActivity extends BaseActivity<OderScorePresenter> implements OderScoreContacts.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.riv)
    RoundedImageView mRiv;
    @BindView(R.id.tv_skill_title)
    TextView mTvSkillTitle;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.ll_contact)
    LinearLayout mLlContact;
    @BindView(R.id.rsv_td)
    RatingStarView mRsvTd;
    @BindView(R.id.rsv_pro)
    RatingStarView mRsvPro;
    @BindView(R.id.rsv_exp)
    RatingStarView mRsvExp;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.tv_exp)
    TextView mTvExp;
    @BindView(R.id.tv_serve)
    TextView mTvServe;
    @BindView(R.id.ll_pro)
    FrameLayout mLLPro;
    @BindView(R.id.ll_info)
    LinearLayout mLLInfo;

    /**
     * Read once from the intent, 0 if absent, and passed to both the detail request and the
     * evaluation.
     */
    private int orderId;
    /**
     * Last detail response, possibly null; only orderDetail sets it.
     */
    private OrderDetailResp order;

    public OrderScoreActivity() {
        super(R.layout.activity_order_score);
    }

    @Override
    protected OderScorePresenter bindPresenter() {
        return new OderScorePresenter(this, this);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getIntExtra("orderId", 0);
        mTvTitle.setText("评价");
        mTvServe.setText("服务态度");
        mTvExp.setText("体验感受");
        mTvAction.setText("提交评价");
    }

    @Override
    protected void initData() {
        MvpPre.getDetail(orderId);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_contact) {
            if (null != order) {
                ARouter.getInstance().build("/home/ChatActivity").withString("userId", order.getUserEaseName())
                        .withString("nickname", order.getUserNickname()).withString("avatar", order.getUserAvatar()).navigation();
            }
        } else if (id == R.id.tv_action) {
            // The cast drops any fractional part, so half a star becomes 0 and is rejected below,
            // while 3.5 stars is sent as 3.
            int attitude = (int) mRsvTd.getRating();
            int major = (int) mRsvPro.getRating();
            int experience = (int) mRsvExp.getRating();
            if (attitude == 0 || major == 0 || experience == 0) {
                ToastUtils.showShort("请为每一项打分");
                return;
            }
            EvaluateModel model = new EvaluateModel();
            model.setOrderId(orderId);
            model.setAttitude(attitude);
            model.setMajor(major);
            model.setExperience(experience);
            model.setContent(mEtRemark.getText().toString().trim());
            // Disabled so the same evaluation is not sent twice while the request runs; nothing in
            // this class enables it again.
            mTvAction.setEnabled(false);
            MvpPre.evaluate(model, orderId);
        }
    }

    @Override
    public void orderDetail(OrderDetailResp resp) {
        // Stored before the null check, so a null response also clears the cached order and leaves
        // the contact row inert.
        order = resp;
        if (null == resp) {
            return;
        }
        ImageLoader.loadHead(this, mRiv, resp.getUserAvatar());
        mTvSkillTitle.setText(resp.getSkillName());
        // String.valueOf is needed because setText with an int would treat the number as a
        // resource id.
        mTvNum.setText(String.valueOf(resp.getNum()));
        mTvUnit.setText(resp.getPrice());
    }

    @Override
    public void evaluateComplete() {
        ToastUtils.showShort("评价成功");
        // RESULT_OK tells a caller that started this page for a result that the rating was saved.
        setResult(RESULT_OK);
        finish();
    }
}
