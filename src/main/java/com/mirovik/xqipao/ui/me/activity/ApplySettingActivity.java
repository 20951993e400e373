/*
 * Shows the user's skills with their prices and two order switches, with no presenter. initData
 * loads the list and the switch states. Tapping a skill fetches its price options into a dialog;
 * the chosen price is posted on EventBus and received by updatePrice in this same activity, which
 * saves it and reloads the list. The applying flag keeps the switch listeners from sending
 * requests while loaded states are applied. All subscriptions share one CompositeDisposable,
 * cleared in onDestroy together with the EventBus registration.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.MyOrderSwitch;
import com.mirovik.xqipao.data.SkillPriceSet;
import com.mirovik.xqipao.data.SkillSetting;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * My passed skills with their prices (userApply/getAppliesForUser): a tap offers the skill's prices
 * (skillPriceConfig/getPriceBySkillId); the chosen one is posted and updatePrice sends it
 * (userApply/updatePriceOrSwitch). Two switches: accept orders at once (updateFastAnswerForUser)
 * and refuse users without real-name check (updateForbidSomeoneForUser), shown from
 * userOrderSwitch/getSwitch. "添加" opens the skill list.
 */
public class ApplySettingActivity extends BaseActivity<IPresenter> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<SkillSetting, BaseViewHolder> adapter;
    private Switch swFast;
    private Switch swForbid;
    /**
     * True only while getOrderSwitch's onNext sets the switches, so those setChecked calls are not
     * sent back to the server as user changes.
     */
    private boolean applying;

    public ApplySettingActivity() {
        super(R.layout.activity_apply_setting);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Registered here so updatePrice receives the SkillPriceSet posted from the price dialog;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("接单设置");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("添加");
        tvRight.setOnClickListener(v -> ARouter.getInstance().build("/me/SkillSelectActivity").navigation());
        swFast = findViewById(R.id.sw_fast_answer);
        swForbid = findViewById(R.id.sw_forbid);
        swFast.setText("秒接单");
        swForbid.setText("未实名用户禁止下单");
        RecyclerView rv = findViewById(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<SkillSetting, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, SkillSetting item) {
                // tv_desc is set empty on every bind so a recycled row never shows old text.
                helper.setText(R.id.tv_name, item.getSkillName())
                        .setText(R.id.tv_desc, "")
                        .setText(R.id.tv_action, item.getPrice());
                ImageLoader.loadImage(mContext, helper.getView(R.id.riv), item.getIcon());
            }
        };
        adapter.setOnItemClickListener((a, v, p) -> choosePrice(adapter.getItem(p)));
        rv.setAdapter(adapter);
        // on is sent as 1 or 0; the switch has already changed on screen when the request goes
        // out, and only a success shows a toast.
        swFast.setOnCheckedChangeListener((CompoundButton b, boolean on) -> {
            if (!applying) {
                RemoteDataSource.getInstance().skillFastAnswer(on ? 1 : 0, done("设置成功"));
            }
        });
        swForbid.setOnCheckedChangeListener((CompoundButton b, boolean on) -> {
            if (!applying) {
                RemoteDataSource.getInstance().skillForbidUnAuth(on ? 1 : 0, done("设置成功"));
            }
        });
    }

    /**
     * Builds the observer shared by both switch requests: it keeps the subscription for cleanup
     * and toasts message on success.
     */
    private JavaBaseObserver<String> done(String message) {
        return new JavaBaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.showShort(message);
            }
        };
    }

    @Override
    protected void initData() {
        loadSkills();
        RemoteDataSource.getInstance().getOrderSwitch(new JavaBaseObserver<MyOrderSwitch>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(MyOrderSwitch s) {
                applying = true;
                // A null response turns both switches off; each is on only when its field equals
                // 1.
                swFast.setChecked(null != s && s.getFastAnswer() == 1);
                swForbid.setChecked(null != s && s.getForbidSomeone() == 1);
                applying = false;
            }
        });
    }

    private void loadSkills() {
        RemoteDataSource.getInstance().getUserSkills(new JavaBaseObserver<List<SkillSetting>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<SkillSetting> list) {
                adapter.setNewData(list);
            }
        });
    }

    private void choosePrice(SkillSetting skill) {
        RemoteDataSource.getInstance().getSkillPriceList(skill.getSkillId(), new JavaBaseObserver<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<String> prices) {
                // With no price options no dialog opens, so the tap does nothing.
                if (null == prices || prices.isEmpty()) {
                    return;
                }
                // The click lambda reads this same array, so which is an index into it, e.g. which
                // 1 picks the second price.
                String[] items = prices.toArray(new String[0]);
                new AlertDialog.Builder(ApplySettingActivity.this)
                        .setTitle(skill.getSkillName())
                        .setItems(items, (d, which) -> {
                            SkillPriceSet set = new SkillPriceSet();
                            set.setSkillId(skill.getSkillId());
                            set.setPrice(items[which]);
                            // Goes through EventBus to updatePrice below, delivered on the main
                            // thread.
                            EventBus.getDefault().post(set);
                        })
                        .show();
            }
        });
    }

    /**
     * EventBus calls this for each posted SkillPriceSet while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePrice(SkillPriceSet set) {
        RemoteDataSource.getInstance().updateSkillPrice(set, new JavaBaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.showShort("价格已更新");
                // Reloads the whole list so the row shows the price as saved on the server.
                loadSkills();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before clearing, so no price event can start a request after
        // cleanup.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onDestroy();
    }
}
