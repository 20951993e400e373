package com.mirovik.xqipao.utils.download;

/**
 * Told when the user chose not to be reminded again.
 */
public interface NoHintListener {
    void noHint();
}
