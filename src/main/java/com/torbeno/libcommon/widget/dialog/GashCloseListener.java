/*
 * Callback fired when the rel_known view of GashCloseDialog is tapped.
 */
package com.torbeno.libcommon.widget.dialog;

public interface GashCloseListener {
    void gashClose();
}
