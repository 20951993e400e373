/*
 * Shows the room's mic queue in a list and lets the signed-in user join the queue for one seat or
 * leave it. Creation triggers the first load, and each successful join or leave reloads the list.
 * Every load recomputes myEntry, which decides whether the join or the leave button shows. Each
 * request's subscription goes into one CompositeDisposable that dismiss clears, so pending
 * responses stop reaching the views once the dialog closes.
 */
package com.mirovik.xqipao.utils.dialog.room;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.ApplyWheatWaitModel;
import com.mirovik.xqipao.data.RowWheatModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.room.fragment.RoomLineAdapter;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The mic queue as a user sees it: who is waiting (/api/room/applyWheatList), join the queue
 * (tv_up_wheat, /api/room/applyWheatWait) or leave it (tv_remove, /api/room/deleteApply).
 */
public class WheatPositionDialog extends Dialog {

    RecyclerView recyclerView;
    TextView tvRemove;
    TextView tvUpWheat;
    RelativeLayout rl;
    TextView tvCount;

    private final String roomId;
    private final String pitNumber;
    /**
     * This holds every in-flight request made through Call; dismiss clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RoomLineAdapter<RowWheatModel> adapter;
    /**
     * Holds the id of the user's own queue row from the last load, or null when the user is not
     * queued; tv_remove sends it as the ids field of deleteApply.
     */
    private String myEntry;

    public WheatPositionDialog(Context context, String roomId, String pitNumber) {
        super(context);
        this.roomId = roomId;
        this.pitNumber = pitNumber;
    }

    /**
     * This is the base for every request callback here: it registers the subscription in
     * disposables so dismiss can cancel it, and subclasses only supply onNext.
     */
    private abstract class Call<T> extends BaseObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }
    }

    private String token() {
        return MyApplication.getInstance().getToken();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wheat_position);
        ButterKnife.bind(this);
        adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<RowWheatModel>() {
            @Override
            public String picture(RowWheatModel item) {
                return item.getHead_picture();
            }

            @Override
            public String title(RowWheatModel item) {
                return item.getNickname();
            }

            @Override
            public String value(RowWheatModel item) {
                // A row with no seat number shows no value; otherwise, e.g., pit 3 shows as 3号麦.
                return item.getPit_number() == null ? null : item.getPit_number() + "号麦";
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The first load runs only after the adapter is set, because its onNext writes into the
        // adapter.
        load();
    }

    @Override
    public void dismiss() {
        // clear disposes the pending calls but leaves the container usable, so the dialog can add
        // new calls if it is shown again.
        disposables.clear();
        super.dismiss();
    }

    private void load() {
        RemoteDataSource.getInstance().applyWheatList(token(), roomId, new Call<List<RowWheatModel>>() {
            @Override
            public void onNext(List<RowWheatModel> list) {
                adapter.setNewData(list);
                // The count is read from the adapter after setNewData, so it matches the list just
                // received.
                tvCount.setText("排麦人数：" + adapter.getItemCount());
                // myEntry is reset before the scan so a row that is gone no longer counts; if the
                // user appears more than once, the last matching row wins.
                myEntry = null;
                // With no signed-in user, self stays null and no row matches, so the join button
                // shows.
                String self = MyApplication.getInstance().getUser_2() == null ? null : MyApplication.getInstance().getUser_2().getUser_id();
                for (RowWheatModel item : adapter.getData()) {
                    if (self != null && self.equals(item.getUser_id())) {
                        myEntry = item.getId();
                    }
                }
                // Exactly one of the two buttons is visible: leave when the user is queued, join
                // otherwise.
                tvRemove.setVisibility(myEntry == null ? View.GONE : View.VISIBLE);
                tvUpWheat.setVisibility(myEntry == null ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onClick(View view) {
        // On success a toast confirms the join and the list reloads, which picks up the new row
        // and sets myEntry.
        if (view.getId() == R.id.tv_up_wheat) {
            // The fields are (token, room_id, pit_number).
            RemoteDataSource.getInstance().applyWheatWait(token(), roomId, pitNumber, new Call<ApplyWheatWaitModel>() {
                @Override
                public void onNext(ApplyWheatWaitModel model) {
                    ToastUtils.showShort("已加入排麦");
                    load();
                }
            });
        } else if (view.getId() == R.id.tv_remove && myEntry != null) {
            // The fields are (token, ids, room_id).
            RemoteDataSource.getInstance().deleteApply(token(), myEntry, roomId, new Call<String>() {
                @Override
                public void onNext(String s) {
                    load();
                }
            });
        }
    }
}
