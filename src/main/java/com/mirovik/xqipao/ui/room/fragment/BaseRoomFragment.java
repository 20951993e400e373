package com.mirovik.xqipao.ui.room.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirovik.fvoice.ui.fragment1.trans.TransEaseChatFragment;
import com.mirovik.xqipao.ui.room.presenter.RoomFragmentPresenter;

/**
 * Base of the app room's seat templates. The hosting screen is the RoomFragmentListener; once the
 * view is set up the template enters the room: joins its public screen and loads the seats. The
 * room screen reaches the seats through the public methods here.
 */
public abstract class BaseRoomFragment<P extends RoomFragmentPresenter> extends Fragment {

    protected Context mContext;
    protected P MvpPre;
    protected RoomFragmentListener mRoomFragmentListener;
    protected TransEaseChatFragment mTransEaseChatFragment;
    // true while remote audio plays: the first tap of iv_external_release mutes it.
    protected boolean externalRelease = true;
    private Unbinder unbinder;
    private boolean micOpen = true;

    protected abstract int getLayoutId();

    protected abstract P bindPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();

    /**
     * How many mics besides the host's the template has.
     */
    protected int seatCount() {
        return 8;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof RoomFragmentListener) {
            mRoomFragmentListener = (RoomFragmentListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MvpPre = bindPresenter();
        initView(view);
        initData();
        if (mRoomFragmentListener != null) {
            MvpPre.enterRoom(mRoomFragmentListener.getRoomId(), mRoomFragmentListener.getUid());
        }
    }

    @Override
    public void onDestroyView() {
        if (MvpPre != null) {
            MvpPre.detachView();
        }
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public Activity getSelfActivity() {
        return getActivity();
    }

    public TransEaseChatFragment getChatFragment() {
        return mTransEaseChatFragment;
    }

    public boolean isOnWheat() {
        return MvpPre != null && MvpPre.myPit() != null;
    }

    public String userOnPit(String pitNumber) {
        return MvpPre == null ? null : MvpPre.userOnPit(pitNumber);
    }

    /**
     * Off the mic: go up on the first open seat; on the mic: go down.
     */
    public void upOrDownWheat() {
        String roomId = mRoomFragmentListener.getRoomId();
        if (isOnWheat()) {
            MvpPre.downWheat(roomId);
        } else {
            String pit = MvpPre.freePit(seatCount());
            if (pit != null) {
                MvpPre.applyWheat(roomId, pit);
            }
        }
    }

    public void applyWheat(String pitNumber) {
        MvpPre.applyWheat(mRoomFragmentListener.getRoomId(), pitNumber);
    }

    public void downWheat() {
        MvpPre.downWheat(mRoomFragmentListener.getRoomId());
    }

    /**
     * Own mic on/off (/api/room/switchVoice); the icon level follows: 1 open, 0 closed.
     */
    public boolean switchMic() {
        micOpen = !micOpen;
        MvpPre.switchVoice(mRoomFragmentListener.getRoomId(), micOpen ? 1 : 0);
        return micOpen;
    }

    public void clearCardiac(String pitNumber) {
        MvpPre.clearCardiac(mRoomFragmentListener.getRoomId(), pitNumber, userOnPit(pitNumber));
    }

    public void clearRoomCardiac() {
        MvpPre.clearRoomCardiac(mRoomFragmentListener.getRoomId());
    }

    public void setRoomCardiac(boolean show) {
        MvpPre.setRoomCardiac(mRoomFragmentListener.getRoomId(), show ? 1 : 0);
    }

    public void closePit(String pitNumber, boolean close) {
        MvpPre.closePit(mRoomFragmentListener.getRoomId(), pitNumber, close);
    }

    public void shutUp(String pitNumber, boolean shutup) {
        MvpPre.shutUp(mRoomFragmentListener.getRoomId(), pitNumber, userOnPit(pitNumber), shutup);
    }

    public void reloadPits() {
        MvpPre.getPitList(mRoomFragmentListener.getRoomId());
    }
}
