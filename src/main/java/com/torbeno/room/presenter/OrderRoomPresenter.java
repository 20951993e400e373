/*
 * Binds an OrderRoomContacts view to BaseRoomPresenter, with no requests or state of its own
 * beyond what BaseRoomPresenter provides.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.room.contacts.OrderRoomContacts;

public class OrderRoomPresenter extends BaseRoomPresenter<OrderRoomContacts.View> implements OrderRoomContacts.IOrderRoomPre {

    public OrderRoomPresenter(OrderRoomContacts.View mvpRef, Context mContext) {
        super(mvpRef, mContext);
    }

}
