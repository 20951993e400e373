/*
 * Lists the lobby rooms of the type id it was built with and labels each row with the room id.
 */
package com.mirovik.xqipao.ui.home.fragment;

import android.os.Bundle;

import com.mirovik.xqipao.data.RoomModel;

/**
 * A lobby page of one room type.
 */
public class DefaultLiveFragment extends LiveListFragment {

    public static DefaultLiveFragment newInstance(String typeId) {
        DefaultLiveFragment fragment = new DefaultLiveFragment();
        Bundle args = new Bundle();
        // The type id is stored in the arguments under the inherited TYPE_ID key, so it survives
        // the fragment being recreated.
        args.putString(TYPE_ID, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String describe(RoomModel room) {
        return "ID:" + room.getRoom_id();
    }
}
