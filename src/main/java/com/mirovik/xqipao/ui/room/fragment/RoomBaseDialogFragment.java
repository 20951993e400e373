/*
 * Base for the room's dialog sheets and pages: onCreateView inflates the subclass layout and binds
 * it, onViewCreated reads roomId and then calls initView, and onDestroyView clears pending
 * requests before unbinding. Each request a subclass starts with a Call observer adds its
 * Disposable to the shared disposables, so responses stop once the view is gone.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirovik.fvoice.MyApplication;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Common frame of the app room's sheets and pages: inflate, bind, keep the requests of the view's
 * life and drop them with it. Arguments: "roomId" (and what each page adds).
 */
public abstract class RoomBaseDialogFragment extends DialogFragment {

    /**
     * Shared by every Call of this fragment; clear() rather than dispose() leaves it usable, so a
     * view created again can add new requests.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected String roomId;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected static Bundle roomArgs(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments roomId keeps its previous value, which is null on a fresh instance; it
        // is set before initView so subclasses can use it there.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
        initView(view);
    }

    @Override
    public void onDestroyView() {
        // Cleared first so that no response callback touches views after unbind has released them.
        disposables.clear();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected RemoteDataSource api() {
        return RemoteDataSource.getInstance();
    }

    protected String token() {
        return MyApplication.getInstance().getToken();
    }

    protected String selfId() {
        // Null when the application holds no user object.
        return MyApplication.getInstance().getUser_2() == null ? null : MyApplication.getInstance().getUser_2().getUser_id();
    }

    protected abstract class Call<T> extends BaseObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }
    }
}
