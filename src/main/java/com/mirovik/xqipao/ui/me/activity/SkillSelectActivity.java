/*
 * Lists skill kinds as one flat list of section headers and their skills, and routes a tapped
 * skill by its review state. initData loads the sections and flattens them into the adapter. A tap
 * on a skill is posted on EventBus and comes back to skillClick on the main thread, because this
 * activity registers itself in initView. skillClick fetches the skill's status and picks one of
 * four screens. Both requests share one CompositeDisposable, which onDestroy clears along with the
 * EventBus registration.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.SkillSection;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.torbeno.libcommon.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Choose a skill to apply for: the skill kinds by section (userApply/getSkillKinds). A tap posts the
 * item; skillClick asks its state (userApply/getIsAllowWithSkill: 0 = may apply, 1 = under review,
 * 2 = passed, 3 = refused) and opens the application, the audit page, the settings or the refusal.
 */
public class SkillSelectActivity extends BaseActivity<IPresenter> {

    /**
     * Holds the subscriptions of both requests so that onDestroy can cancel any still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Rows are typed Object because headers (SkillSection) and skills (SkillSection.Item) share
     * one list; convert tells them apart by type.
     */
    private BaseQuickAdapter<Object, BaseViewHolder> adapter;

    public SkillSelectActivity() {
        super(R.layout.activity_skill_select);
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter: this screen calls RemoteDataSource directly.
        return null;
    }

    @Override
    protected void initView() {
        // Registration must come before any tap, since a tapped skill reaches skillClick only
        // through EventBus; onDestroy unregisters.
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("选择技能");
        RecyclerView rv = findViewById(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // A header shows just its name; any other row is cast to a skill and also gets its
                // icon.
                if (item instanceof SkillSection) {
                    helper.setText(R.id.tv_name, ((SkillSection) item).getName()).setText(R.id.tv_desc, "");
                } else {
                    SkillSection.Item skill = (SkillSection.Item) item;
                    helper.setText(R.id.tv_name, skill.getName()).setText(R.id.tv_desc, "");
                    ImageLoader.loadImage(mContext, helper.getView(R.id.riv), skill.getIcon());
                }
            }
        };
        adapter.setOnItemClickListener((a, v, p) -> {
            Object item = adapter.getItem(p);
            // Taps on headers are ignored. Only skills are posted, and every registered subscriber
            // of SkillSection.Item receives them, this activity included.
            if (item instanceof SkillSection.Item) {
                EventBus.getDefault().post(item);
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().getSkillKinds(SpUtils.getUserId(), new JavaBaseObserver<List<SkillSection>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<SkillSection> sections) {
                // Each section is followed by its skills. For example, section A with [a1, a2] and
                // section B with a null list give rows [A, a1, a2, B]. A null response yields an
                // empty list.
                List<Object> rows = new ArrayList<>();
                if (null != sections) {
                    for (SkillSection section : sections) {
                        rows.add(section);
                        if (null != section.getList()) {
                            rows.addAll(section.getList());
                        }
                    }
                }
                adapter.setNewData(rows);
            }
        });
    }

    /**
     * Runs on the main thread because it starts navigation from the network answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skillClick(SkillSection.Item item) {
        RemoteDataSource.getInstance().checkSkillStatus(item.getId(), new JavaBaseObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Integer status) {
                // A null status counts as 0, and any state other than 1, 2 or 3 falls through to
                // the application page.
                int state = null == status ? 0 : status;
                if (state == 1) {
                    // Under review: the audit page, given the skill id.
                    ARouter.getInstance().build("/me/QualificationAuditActivity").withInt("skill", item.getId()).navigation();
                } else if (state == 2) {
                    // Passed: the settings page, with no skill id.
                    ARouter.getInstance().build("/me/ApplySettingActivity").navigation();
                } else if (state == 3) {
                    ARouter.getInstance().build("/me/ApplyFailActivity").withInt("skill", item.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/me/QualificationApplyActivity").withInt("skill", item.getId()).navigation();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // clear() disposes the pending requests, so their onNext cannot navigate after this screen
        // is gone.
        disposables.clear();
        super.onDestroy();
    }
}
