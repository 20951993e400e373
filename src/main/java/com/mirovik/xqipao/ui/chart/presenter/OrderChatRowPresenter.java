/*
 * Plugs a custom row type into EaseUI's chat list: for each message this presenter is given,
 * onCreateChatRow builds a CustomOrderChatRow from the same context, message, position and
 * adapter.
 */
package com.mirovik.xqipao.ui.chart.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.mirovik.xqipao.ui.chart.view.CustomOrderChatRow;

public class OrderChatRowPresenter extends EaseChatRowPresenter {
    private static final String TAG = "OrderChatRowPresenter";

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter){
        return new CustomOrderChatRow(cxt, message, position, adapter);
    }
}
