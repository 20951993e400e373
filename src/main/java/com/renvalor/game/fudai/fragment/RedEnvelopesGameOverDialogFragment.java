/*
 * Shows the end-of-game results as a list of rounds in a centered dialog. The caller must pass a
 * GameResultEvent to setGameResultEvent before the view is built. initView parses the event's info
 * JSON into InfoModel rounds and tags every ResultModel with the event's maxOrMin value, plus
 * flags for the round's highest and lowest red count. It then hands the list to a TitleAdapter.
 * Closing by the button, or the early close when no event is set, reaches onDismiss, which calls
 * the optional GameOverOnClickListener.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.reflect.TypeToken;
import com.torbeno.libcommon.event.GameResultEvent;
import com.torbeno.libcommon.event.InfoModel;
import com.torbeno.libcommon.event.ResultModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.MyGsonUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.R2;
import com.renvalor.game.fudai.adapter.TitleAdapter;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.RedEnvelopesGameOverContacts;
import com.renvalor.game.fudai.presenter.RedEnvelopesGameOverPresenter;
import com.renvalor.game.fudai.widget.GameOverOnClickListener;
import com.renvalor.game.fudai.widget.SpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.List;

public class RedEnvelopesGameOverDialogFragment extends BaseDialogFragment<RedEnvelopesGameOverPresenter> implements RedEnvelopesGameOverContacts.View {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    private TitleAdapter titleAdapter;
    private GameResultEvent gameResultEvent;
    private GameOverOnClickListener gameOverOnClickListener;

    public RedEnvelopesGameOverDialogFragment() {
    }

    @Override
    public void showLoadings(String message) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // A dialog the system re-creates has no result to show.
        if (gameResultEvent == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The info string is parsed twice: fastjson reads it into a JSONArray, and Gson then maps
        // that array's JSON text onto List<InfoModel>.
        JSONArray infoList = JSON.parseArray(gameResultEvent.getInfo());
        Type type = new TypeToken<List<InfoModel>>() {
        }.getType();
        List<InfoModel> list = (List<InfoModel>) MyGsonUtils.getInstance().fromJson(infoList.toString(), type);
        // Each round needs at least one result, because both extremes start from the first item's
        // count. Every redCount must be an integer string, or Integer.valueOf throws.
        for (int i = 0; i < list.size(); i++) {
            int maxNum = Integer.valueOf(list.get(i).getList().get(0).getRedCount());
            int miniNum = Integer.valueOf(list.get(i).getList().get(0).getRedCount());
            List<ResultModel> bean1 = list.get(i).getList();
            for (int j = 0; j < bean1.size(); j++) {
                bean1.get(j).setMaxOrMin(gameResultEvent.getMaxOrMin());
                if (Integer.valueOf(bean1.get(j).getRedCount()) > maxNum) {
                    maxNum = Integer.valueOf(bean1.get(j).getRedCount());
                }
                if (miniNum > Integer.valueOf(bean1.get(j).getRedCount())) {
                    miniNum = Integer.valueOf(bean1.get(j).getRedCount());
                }
            }
            // Mark the items holding the highest and lowest red count ("02") in this round
            for (int j = 0; j < bean1.size(); j++) {
                ResultModel resultModel = bean1.get(j);
                // Ties are all flagged. With counts 3, 7 and 3, max is 7 and min is 3, so the
                // middle item gets maxItem 02 and minItem 01, and the outer two get maxItem 01 and
                // minItem 02. A round with one item gets 02 for both flags.
                if (maxNum == Integer.valueOf(resultModel.getRedCount())) {
                    resultModel.setMaxItem("02");
                } else {
                    resultModel.setMaxItem("01");
                }
                if (miniNum == Integer.valueOf(resultModel.getRedCount())) {
                    resultModel.setMinItem("02");
                } else {
                    resultModel.setMinItem("01");
                }
            }
            LogUtils.d("info", "hjw_hhuio5=============" + maxNum);
            LogUtils.d("info", "hjw_hhuio6=============" + miniNum);
        }
        // Reads the first round, so an empty list of rounds fails here.
        LogUtils.d("info", "hjw_hhuio1=============" + list.get(0).getList().size());
        // The adapter receives the same objects, which now carry maxOrMin and both flags.
        titleAdapter = new TitleAdapter(mContext, list);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(titleAdapter);
        com.blankj.utilcode.util.LogUtils.d("info", "hjw_gameResultEvent_info==============" + infoList.toJSONString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_red_envelope_game_over_record;
    }

    @Override
    protected RedEnvelopesGameOverPresenter bindPresenter() {
        return new RedEnvelopesGameOverPresenter(this, getActivity());
    }

    /**
     * Must be called before the dialog is shown, because initView reads the event when the view is
     * built.
     */
    public void setGameResultEvent(GameResultEvent gameResultEvent) {
        this.gameResultEvent = gameResultEvent;
    }

    @OnClick(R2.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public void setGameOverOnClickListener(GameOverOnClickListener gameOverOnClickListener) {
        this.gameOverOnClickListener = gameOverOnClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (gameOverOnClickListener != null) {
            gameOverOnClickListener.gameOverSucess();
        }
    }
}
