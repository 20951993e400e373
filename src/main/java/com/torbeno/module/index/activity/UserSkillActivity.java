/*
 * Shows one user's skill detail: the owner's profile and follow state, price, order count and
 * rating, tags, a voice clip and at most one comment. initData starts a refresh, and the refresh
 * listener asks the presenter for the details of the skill id. setLisenceDetail caches the
 * response in mLisenceDetailResp and fills the views from it. The click handlers that read this
 * cached response do nothing while it is null. A follow change re-runs the same refresh, so the
 * screen always shows server data.
 */
package com.torbeno.module.index.activity;

import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.CommentData;
import com.torbeno.libcommon.bean.LisenceData;
import com.torbeno.libcommon.bean.LisenceDetailResp;
import com.torbeno.libcommon.bean.UserDataResp;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.utils.TextLengthUtil;
import com.torbeno.libcommon.widget.AgeView;
import com.torbeno.libcommon.widget.GradeView;
import com.torbeno.libcommon.widget.NobilityView;
import com.torbeno.libcommon.widget.PlayVoiceView;
import com.torbeno.libcommon.widget.ScoreView;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.UserSkillTageAdapter;
import com.torbeno.module.index.contacts.UserSkillContacts;
import com.torbeno.module.index.dialog.SkillDetailsMoreDialog;
import com.torbeno.module.index.presenter.UserSkillPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 技能详情
 */
public class UserSkillActivity extends BaseMvpActivity<UserSkillPresenter> implements UserSkillContacts.View {

    /**
     * Filled from the "id" intent extra by the router's injector. It is sent as a string on every
     * refresh and passed as skillId when ordering.
     */
    @Autowired
    public int id;

    @BindView(R2.id.root_view)
    NestedScrollView rootView;
    @BindView(R2.id.riv_avatar)
    RoundedImageView rivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_follow)
    TextView tvFollow;
    @BindView(R2.id.tv_un_follow)
    TextView tvUnFollow;
    @BindView(R2.id.recycleViewLabe)
    RecyclerView recycleViewLabe;
    @BindView(R2.id.skill_name)
    TextView skillName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.iv_technology)
    ImageView ivTechnology;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.riv)
    RoundedImageView riv;
    @BindView(R2.id.scoreView)
    ScoreView scoreView;
    @BindView(R2.id.gradeView)
    GradeView gradeView;
    @BindView(R2.id.ageView)
    AgeView ageView;
    @BindView(R2.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_fast)
    TextView tvFast;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.nobilityView)
    NobilityView nobilityView;
    @BindView(R2.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R2.id.rv_skill)
    RoundedImageView rvSkill;
    @BindView(R2.id.playVoiceView)
    PlayVoiceView playVoiceView;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.iv_chat)
    ImageView ivChat;
    @BindView(R2.id.iv_place_order)
    ImageView ivPlaceOrder;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initView and given the skill's tags on every load.
     */
    private UserSkillTageAdapter mUserSkillTageAdapter;
    /**
     * Null until the first response arrives and replaced on every refresh.
     */
    private LisenceDetailResp mLisenceDetailResp;

    @OnClick(R2.id.tv_all)
    public void OnClickAll(View view) {
        // Passes the skill id, its total order count and its score from the cached response to the
        // comment list.
        if (mLisenceDetailResp != null)
            ARouter.getInstance()
                    .build("/moduleIndex/CommentListActivity")
                    .withInt("lisence_id", mLisenceDetailResp.getLisence_data().getId())
                    .withInt("totalNum", mLisenceDetailResp.getLisence_data().getTotal_num())
                    .withInt("score", mLisenceDetailResp.getLisence_data().getScore())
                    .navigation();
    }

    @OnClick(R2.id.btn_follow_user)
    public void followUser(View view) {
        if (mLisenceDetailResp != null) {
            UserDataResp user_data = mLisenceDetailResp.getUser_data();
            // A concern of 0 sends "1" and any other value sends "2". The labels are not toggled
            // here; followSuccess reloads them.
            if (user_data.getConcern() == 0) {
                MvpPre.follow(user_data.getUser_id(), "1");
            } else {
                MvpPre.follow(user_data.getUser_id(), "2");
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        recycleViewLabe.setLayoutManager(new LinearLayoutManager(this));
        mUserSkillTageAdapter = new UserSkillTageAdapter();
        recycleViewLabe.setAdapter(mUserSkillTageAdapter);
        // Every refresh, whether a manual pull or one started from initData or followSuccess,
        // requests the detail for the same id.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MvpPre.lisenceDetail(String.valueOf(id));
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh fires the listener registered in initView, which makes this the entry point
        // for loading the screen.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_activity_user_skill;
    }

    @Override
    protected UserSkillPresenter bindPresenter() {
        return new UserSkillPresenter(this, this);
    }


    @Override
    public void setLisenceDetail(LisenceDetailResp data) {
        // The content view is made visible only once a response is available.
        rootView.setVisibility(View.VISIBLE);
        mLisenceDetailResp = data;
        UserDataResp user_data = data.getUser_data();
        TextLengthUtil.setText(user_data.getNickname(), 6, tvName);
        ImageLoader.loadImage(this, rivAvatar, user_data.getAvatar());
        int sex = user_data.getSex();
        // Any sex value other than 1 or 2 leaves the avatar border colour unchanged.
        switch (sex) {
            case 1:
                //男
                rivAvatar.setBorderColor(Color.parseColor("#8CEFFF"));
                break;
            case 2:
                //女
                rivAvatar.setBorderColor(Color.parseColor("#FF8C95"));
                break;
        }
        // A concern of 0 shows tvUnFollow and any other value shows tvFollow. INVISIBLE keeps the
        // hidden label's layout space.
        if (user_data.getConcern() == 0) {
            tvFollow.setVisibility(View.INVISIBLE);
            tvUnFollow.setVisibility(View.VISIBLE);
        } else {
            tvUnFollow.setVisibility(View.INVISIBLE);
            tvFollow.setVisibility(View.VISIBLE);
        }
        LisenceData lisence_data = data.getLisence_data();
        skillName.setText(lisence_data.getLisence_name());
        // SpanUtils setters style the segment appended last, so the price is bold in one colour
        // and "/unit" gets the other; price "50" with unit "hour" reads "50/hour".
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(lisence_data.getPrice()).setBold();
        spanUtils.setForegroundColor(Color.parseColor("#6765FF"));
        spanUtils.append("/" + lisence_data.getUnit());
        spanUtils.setForegroundColor(Color.parseColor("#9C9C9C"));
        tvPrice.setText(spanUtils.create());
        // %% emits a literal percent sign, so a score of 98 ends the text with "98%" after the
        // order count.
        tvOrder.setText(String.format("%s单  好评率 %s%%", lisence_data.getTotal_num(), lisence_data.getScore()));
        tvAll.setText(String.format("查看全部%s条评价", data.getTotal_comment()));
        // Only is_verify equal to 2 shows the badge; any other value removes it from the layout
        // with GONE.
        if (lisence_data.getIs_verify() == 2) {
            ivTechnology.setVisibility(View.VISIBLE);
        } else {
            ivTechnology.setVisibility(View.GONE);
        }
        playVoiceView.setDuration(String.valueOf(lisence_data.getDuration()));
        playVoiceView.setVoiceUrl(lisence_data.getVoice());
        // The tag list is reset from the current response each time a load arrives.
        mUserSkillTageAdapter.setNewData(lisence_data.getTags());

        CommentData comment_data = data.getComment_data();
        // A missing comment hides the whole evaluation block, so the fields below are filled only
        // when a comment exists.
        if (ObjectUtils.isEmpty(comment_data)) {
            llEvaluate.setVisibility(View.GONE);
        } else {
            llEvaluate.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, riv, comment_data.getAvatar());
            tvNickName.setText(comment_data.getNickname());
            tvTime.setText(comment_data.getAdd_time());
            // A mark of 1 hides tvFast; every other value shows it.
            if (comment_data.getMark() == 1) {
                tvFast.setVisibility(View.GONE);
            } else {
                tvFast.setVisibility(View.VISIBLE);
            }
            scoreView.setScore(comment_data.getGrade());
            tvContent.setText(comment_data.getContent());
            nobilityView.setNobility(comment_data.getNobility());
            // Sex and age are converted to strings before they are handed to the age view.
            ageView.setData(String.valueOf(comment_data.getSex()), String.valueOf(comment_data.getAge()));

        }
        ImageLoader.loadImage(this, rvSkill, data.getLisence_data().getLisence_pic());
    }

    @Override
    public void finishRefresh() {
        // Stops the refresh indicator that was started by a pull or by autoRefresh.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void followSuccess() {
        // Reloads the full detail so the follow labels come from the new response.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void addBlackUserSuccess() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @OnClick(R2.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    private SkillDetailsMoreDialog mSkillDetailsMoreDialog;

    @OnClick(R2.id.iv_more)
    public void more(View view) {
        // The menu acts on the skill's owner, so it stays closed until the detail has loaded.
        if (ObjectUtils.isEmpty(mLisenceDetailResp)) {
            return;
        }
        String userId = mLisenceDetailResp.getUser_data().getUser_id();
        // The dialog and its single listener are built on the first call and reused afterwards.
        // The listener uses the userId captured on that first call.
        if (mSkillDetailsMoreDialog == null) {
            mSkillDetailsMoreDialog = new SkillDetailsMoreDialog(UserSkillActivity.this);
            mSkillDetailsMoreDialog.addOnUserDetailsMoreListener(new SkillDetailsMoreDialog.OnUserDetailsMoreListener() {
                @Override
                public void onBlock() {
                    // Compares the signed-in user id with the owner's id; acting on yourself shows
                    // a toast and stops there.
                    if (SpUtils.getUserId().equals(userId)) {
                        ToastUtils.show("不能拉黑自己");
                        return;
                    }
                    // Blocking needs both the owner's user id and the owner's chat username.
                    MvpPre.addBlackUser(userId, mLisenceDetailResp.getUser_data().getEmchat_username(), 1);
                }

                @Override
                public void onReport() {
                    if (SpUtils.getUserId().equals(userId)) {
                        ToastUtils.show("不能举报自己");
                        return;
                    }
                    ARouter.getInstance()
                            .build("/chat/ChatReportActivity")
                            .withString("userId", userId)
                            .navigation();
                }
            });
        }
        mSkillDetailsMoreDialog.show();
    }

    @OnClick(R2.id.iv_chat)
    public void toChat(View view) {
        if (mLisenceDetailResp == null) {
            return;
        }
        UserDataResp user_data = mLisenceDetailResp.getUser_data();
        // Chat is keyed by the chat username; when it is null or empty the tap is ignored.
        if (TextUtils.isEmpty(user_data.getEmchat_username())) {
            return;
        }
        ARouter.getInstance()
                .build("/home/ChatActivity")
                .withString("userId", user_data.getEmchat_username())
                .withString("nickname", user_data.getNickname())
                .withString("avatar", user_data.getAvatar())
                .navigation();
    }

    @OnClick(R2.id.iv_place_order)
    public void placeOrder(View view) {
        if (mLisenceDetailResp != null) {
            UserDataResp user_data = mLisenceDetailResp.getUser_data();
            // The order uses the owner's user id and this activity's id field rather than the id
            // inside lisence_data.
            ARouter.getInstance().build("/moduleMe/ConfirmOrderPage")
                    .withString("userId", user_data.getUser_id())
                    .withInt("skillId", id)
                    .navigation();
        }
    }
}
