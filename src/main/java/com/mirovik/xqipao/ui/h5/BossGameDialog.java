/*
 * When the view is created it registers on EventBus and starts two requests with the user's token.
 * The help text is shown once. The winner list is fetched by loadWinners, and fetched again on
 * each BossMsgEvent. The requests share one CompositeDisposable, and both it and the EventBus
 * registration run from onViewCreated to onDestroyView.
 */
package com.mirovik.xqipao.ui.h5;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.CatHelpModel;
import com.mirovik.xqipao.data.WinJackpotModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.torbeno.libcommon.event.BossMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The room's cat ("boss") game panel: its rules from /Api/GoldenApi/goldenHelp and the jackpot winners
 * from /Api/GoldenApi/WinJackpot; a boss message (BossMsgEvent) reloads the winners.
 */
public class BossGameDialog extends DialogFragment {

    /**
     * Cleared in onDestroyView rather than onDestroy because the callbacks write into that view;
     * after clear it can serve a view created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView tvContent;
    private BaseQuickAdapter<WinJackpotModel, BaseViewHolder> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A shared list-dialog layout; its action button is hidden because this panel has no
        // action.
        View view = inflater.inflate(R.layout.xq_dialog_list, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("猫咪游戏");
        tvContent = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_action).setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<WinJackpotModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, WinJackpotModel item) {
                // Each winner row shows the nickname, "gift xnumber", and add_time as the server
                // sends it.
                helper.setText(R.id.tv_name, item.getNickname())
                        .setText(R.id.tv_desc, item.getGift_name() + " x" + item.getNumber())
                        .setText(R.id.tv_action, item.getAdd_time());
            }
        };
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so a view created again registers again.
        EventBus.getDefault().register(this);
        String token = MyApplication.getInstance().getToken();
        RemoteDataSource.getInstance().getCatHelp(token, new BaseObserver<CatHelpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(CatHelpModel model) {
                tvContent.setText(model.getContent());
            }
        });
        // Independent of the help request; the two may finish in either order.
        loadWinners();
    }

    private void loadWinners() {
        // Each call starts a new request. When several boss messages arrive in a row, whichever
        // request finishes last sets the list.
        RemoteDataSource.getInstance().getCatWinJackpot(MyApplication.getInstance().getToken(), new BaseObserver<List<WinJackpotModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<WinJackpotModel> list) {
                adapter.setNewData(list);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBossMsg(BossMsgEvent event) {
        loadWinners();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before clearing keeps a late event from starting a request after the
        // pending ones were cancelled.
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onDestroyView();
    }
}
