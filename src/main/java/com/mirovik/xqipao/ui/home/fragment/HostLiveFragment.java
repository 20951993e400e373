package com.mirovik.xqipao.ui.home.fragment;

import android.os.Bundle;

import com.mirovik.xqipao.data.RoomModel;

/**
 * A lobby page of a hosted room type (FM): each room shows its host.
 */
public class HostLiveFragment extends LiveListFragment {

    public static HostLiveFragment newInstance(String typeId) {
        HostLiveFragment fragment = new HostLiveFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_ID, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String describe(RoomModel room) {
        return "主持：" + room.getNickname();
    }
}
