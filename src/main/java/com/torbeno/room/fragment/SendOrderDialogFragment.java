/*
 * Builds a bottom-anchored dialog where the user picks a skill, a gender preference, a price text
 * and a remark for a room, then hands them to SendOrderPresenter. show() creates the fragment
 * through newInstance, and initArgs reads the room id back from the arguments. initData asks the
 * presenter for skills, and the answer arrives later in setSkillList, which decides whether the
 * skill chooser can open. The chosen skill comes in over EventBus in onSelectSkill, which only
 * receives events between onViewCreated and onDestroyView. The action button checks the inputs and
 * calls sendDemand, and sendDemandSuccess closes the dialog.
 */
package com.torbeno.room.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.libcommon.widget.dialog.SkillChooseDialog;
import com.torbeno.room.R;
import com.torbeno.room.contacts.SendOrderContacts;
import com.torbeno.room.dialog.SelectPriceDialog;
import com.torbeno.room.presenter.SendOrderPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendOrderDialogFragment extends BaseMvpDialogFragment<SendOrderPresenter> implements SendOrderContacts.View {

    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.et_price)
    TextView etPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_count)
    TextView tvRemarkCount;
    @BindView(R.id.btn_action)
    Button btnAction;
    /**
     * Stays null until onSelectSkill runs, and the action button treats null as "no skill chosen".
     */
    private UserSkillItem selectedItem;
    private UserSkillItem.PriceArea selectedPriceArea;
    private List<UserSkillItem> skillItems;

    private String roomId;

    /**
     * Starts at 0, the value also used for the no-preference button, so sending without touching
     * the group sends 0.
     */
    private int gender;

    private static final String ARG_ROOM_ID = "roomId";
    /**
     * Created on first use and then reused; its data is refreshed on every open.
     */
    private SelectPriceDialog<UserSkillItem.PriceArea> mPriceSelectDialog;

    public static SendOrderDialogFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        SendOrderDialogFragment fragment = new SendOrderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Bundle.getString gives null when the key is absent, so a fragment built without
        // newInstance sends a null room id.
        roomId = bundle.getString(ARG_ROOM_ID);
    }

    @Override
    protected SendOrderPresenter bindPresenter() {
        return new SendOrderPresenter(this, getActivity());
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initData() {
        // The list comes back asynchronously through setSkillList, and until then skillItems is
        // null, so tapping the skill field does nothing.
        MvpPre.getSkillList();
    }

    @Override
    protected void initView() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the counter on every change: typing "hello" shows a bold, coloured "5"
                // followed by "/50". It only displays the length and does not limit input.
                tvRemarkCount.setText(new SpanUtils().append(String.valueOf(s.length())).setBold().setForegroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_FF6765FF)).create().append("/50"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps male to 1 and female to 2. Every other id, including the no-preference
                // button and the -1 a cleared group reports, maps to 0.
                if (checkedId == R.id.rb_male) {
                    gender = 1;
                } else if (checkedId == R.id.rb_female) {
                    gender = 2;
                } else {
                    gender = 0;
                }
            }
        });
        etPrice.setHint(new SpanUtils().append("请输入 600~30000之间数值").setFontSize(12, true).create());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_dialog_fragment_send_order;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is paired with the unregister in onDestroyView so each view lifetime
        // registers exactly once, since EventBus throws if a registered subscriber registers
        // again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down keeps onSelectSkill from writing to tvSkill
        // after the views are unbound.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectSkill(UserSkillItem skillItem) {
        selectedItem = skillItem;
        // Requires a non-empty price list, because get(0) on an empty one throws. Each new skill
        // resets the price choice to its first entry.
        selectedPriceArea = selectedItem.getPrice_area().get(0);
        tvSkill.setText(selectedItem.getLisence_name());
    }

    public static void show(String roomId) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Any other top activity means nothing is shown and no error is raised.
        if (topActivity instanceof FragmentActivity) {
            newInstance(roomId).show(((FragmentActivity) topActivity).getSupportFragmentManager(), "SendOrderDialogFragment");
        }
    }

    @OnClick({R.id.tv_skill, R.id.tv_price, R.id.btn_action})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_skill) {
            // ObjectUtils.isEmpty covers both the null before setSkillList runs and an empty list
            // from the presenter.
            if (!ObjectUtils.isEmpty(skillItems))
                new SkillChooseDialog(getContext(), skillItems).show();
        } else if (id == R.id.btn_action) {
            String requirePriceStr = etPrice.getText().toString();
            // Only checks that a skill is set and the price text is non-empty; the price is passed
            // on as the raw string without being parsed.
            if (selectedItem == null || TextUtils.isEmpty(requirePriceStr)) {
                ToastUtils.show("请完善派单信息");
            } else {
                String remarkMsg = etRemark.getText().toString();
                MvpPre.sendDemand(roomId, String.valueOf(selectedItem.getLisence_id()), gender, requirePriceStr, requirePriceStr, remarkMsg, requirePriceStr);
            }
        }
    }

    private void showPriceChoose() {
        if (selectedItem == null) {
            ToastUtils.show("请选择技能需求");
            return;
        }
        // The listener reads selectedItem when a row is picked, not when it is created, so the
        // reused dialog indexes into the current skill's list. setData below keeps those positions
        // aligned.
        if (mPriceSelectDialog == null) {
            mPriceSelectDialog = new SelectPriceDialog<>(getContext());
            mPriceSelectDialog.addOnSelectSexClickListener(position -> {
                selectedPriceArea = selectedItem.getPrice_area().get(position);
                tvPrice.setText(selectedPriceArea.getText());
            });
        }
        mPriceSelectDialog.setData(selectedItem.getPrice_area());
        mPriceSelectDialog.show();
    }

    @Override
    public void setSkillList(List<UserSkillItem> list) {
        // Keeps the list reference itself; later taps on the skill field read it directly.
        skillItems = list;
    }

    @Override
    public void sendDemandSuccess() {
        dismiss();
    }
}
