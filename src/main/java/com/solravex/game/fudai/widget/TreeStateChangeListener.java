/*
 * Callback told which TreeItem, at which index, opens or closes.
 */
package com.solravex.game.fudai.widget;

import com.solravex.game.fudai.bean.TreeItem;

public interface TreeStateChangeListener {
    void onOpen(TreeItem item, int index);

    void onClose(TreeItem item, int index);
}
