/*
 * Filter bar with three text tabs that open one shared SelectionPopupWindow under rlTitleList,
 * each showing a selection view created on its first click. Choices collect in the params map, and
 * every change posts a NavScreenEvent carrying navResp.getLisence_id() and params over EventBus.
 * Any dismissal of the popup posts ShadowEvent(false), resets both arrow icons and clears tab
 * highlighting. setNewData must be called before a choice is made, because sendEventUpdate reads
 * navResp.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.bean.NavScreenEvent;
import com.torbeno.module.index.event.ShadowEvent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 排行榜筛选条件view
 */

public class ConditionalScreenView extends FrameLayout {
    @BindView(R2.id.rl_title_list)
    RelativeLayout rlTitleList;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.tv_select)
    TextView tvSelect;
    @BindView(R2.id.iv_right_icon_all)
    ImageView ivRightIconAll;
    @BindView(R2.id.iv_right_icon_sex)
    ImageView ivRightIconSex;
    private Context mContext;

    /**
     * Popup contents, each created on the first click of its tab and reused on later clicks,
     * together with the listener attached at creation.
     */
    private RankSelectAllView rankSelectAllView;
    private RankSelectSexView rankSelectSexView;
    private OtherScreenView otherScreenView;
    private SelectionPopupWindow selectionPopupWindow;
    /**
     * Current filter values keyed by name. 'type' and 'gender' come from the first two tabs and
     * the other keys from OtherScreenView. onSelectOther can replace the whole map object.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Set only through setNewData. It is read for the event's id and handed to OtherScreenView
     * when that view is first created.
     */
    private NavResp navResp;

    public ConditionalScreenView(Context context) {
        this(context, null);
    }

    /**
     * Inflation and binding come before initView, because its dismiss listener later uses the
     * bound icon views.
     */
    public ConditionalScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.index_drop_down_view, this);
        ButterKnife.bind(this);
        initView(context);
    }

    private void initView(Context pContext) {
        selectionPopupWindow = new SelectionPopupWindow(mContext);
        initListener();
    }

    private void initListener() {
        // Runs on every dismissal, including the dismiss() calls made after a selection, so hiding
        // the shadow and resetting the icons happen in one place.
        selectionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShadowEvent(false));
                ivRightIconAll.setImageResource(R.mipmap.index_tri_icon);
                ivRightIconSex.setImageResource(R.mipmap.index_tri_icon);
                // -1 matches no tab, so layoutChange leaves all three labels in the default color.
                layoutChange(-1);
            }
        });
    }

    @OnClick({R2.id.tv_all, R2.id.tv_sex, R2.id.tv_select})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each branch highlights its tab, makes sure its content view exists, and then shows that
        // view in the same shared popup.
        if (id == R.id.tv_all || id == R.id.iv_right_icon_all) {
            layoutChange(1);
            ivRightIconAll.setImageResource(R.mipmap.index_tri_show_icon);

            if (rankSelectAllView == null) {
                rankSelectAllView = new RankSelectAllView(getContext());
                rankSelectAllView.setOnSelectRank(new RankSelectAllView.OnSelectRank() {
                    @Override
                    public void onSelectRank(int rank, String rankDesc) {
                        selectionPopupWindow.dismiss();
                        params.put("type", String.valueOf(rank));
                        tvAll.setText(rankDesc);
                        sendEventUpdate();
                    }
                });
            }
            selectionPopupWindow.showPop(rlTitleList, rankSelectAllView);
        } else if (id == R.id.tv_sex || id == R.id.iv_right_icon_sex) {
            layoutChange(2);
            ivRightIconSex.setImageResource(R.mipmap.index_tri_show_icon);

            if (rankSelectSexView == null) {
                rankSelectSexView = new RankSelectSexView(getContext());
                rankSelectSexView.setOnSelectSex(new RankSelectSexView.OnSelectSex() {
                    @Override
                    public void onSelectSex(int sex, String sexDesc) {
                        selectionPopupWindow.dismiss();
                        params.put("gender", String.valueOf(sex));
                        tvSex.setText(sexDesc);
                        sendEventUpdate();
                    }
                });
            }
            selectionPopupWindow.showPop(rlTitleList, rankSelectSexView);

        } else if (id == R.id.tv_select) {
            layoutChange(3);
            // navResp is passed to OtherScreenView only when the view is created. A setNewData
            // call after the first open does not reach the existing view.
            if (otherScreenView == null) {
                otherScreenView = new OtherScreenView(getContext());
                if (navResp != null) {
                    otherScreenView.initData(navResp);
                }
                otherScreenView.addOnSelectOther(new OtherScreenView.OnSelectOther() {
                    @Override
                    public void onSelectOther(HashMap<String, String> map) {
                        selectionPopupWindow.dismiss();

                        // Copies any existing 'type' and 'gender' into the incoming map, which is
                        // modified in place, before that map replaces params, so the two tab
                        // choices survive the swap. For example, params {type=1, gender=2} with
                        // map {x=5} becomes {x=5, type=1, gender=2}.
                        if (params.containsKey("type")) {
                            map.put("type", params.get("type"));
                        }
                        if (params.containsKey("gender")) {
                            map.put("gender", params.get("gender"));
                        }

                        params = map;
                        sendEventUpdate();
                    }

                    @Override
                    public void removeAll(List<String> removeKeys) {
                        if (!ObjectUtils.isEmpty(removeKeys)) {
                            for (String removeKey : removeKeys) {
                                params.remove(removeKey);
                            }
                            sendEventUpdate();
                        }
                        selectionPopupWindow.dismiss();
                    }
                });
            }

            // The shared popup shows whichever content view is passed last.
            selectionPopupWindow.showPop(rlTitleList, otherScreenView);
        }
    }

    /**
     * flag selects the highlighted tab: 1 for all, 2 for sex, 3 for select. Any other value, such
     * as -1, leaves all three in the default color.
     */
    private void layoutChange(int flag) {
        tvAll.setTextColor(getResources().getColor(flag == 1 ? R.color.color_FF746CFF : R.color.color_FF6A6A6A));
        tvSex.setTextColor(getResources().getColor(flag == 2 ? R.color.color_FF746CFF : R.color.color_FF6A6A6A));
        tvSelect.setTextColor(getResources().getColor(flag == 3 ? R.color.color_FF746CFF : R.color.color_FF6A6A6A));
    }

    public void setNewData(NavResp navResp) {
        this.navResp = navResp;
    }

    /**
     * Every filter change goes through here. This method reads navResp, so setNewData must already
     * have been called.
     */
    private void sendEventUpdate() {
        EventBus.getDefault().post(new NavScreenEvent(navResp.getLisence_id(), params));
    }
}
