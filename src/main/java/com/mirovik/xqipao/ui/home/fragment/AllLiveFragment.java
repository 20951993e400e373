package com.mirovik.xqipao.ui.home.fragment;

import com.mirovik.xqipao.data.RoomModel;

/**
 * The lobby's first page: the rooms of every type.
 */
public class AllLiveFragment extends LiveListFragment {

    public static AllLiveFragment newInstance() {
        return new AllLiveFragment();
    }

    @Override
    protected String describe(RoomModel room) {
        return "ID:" + room.getRoom_id();
    }
}
