package com.torbeno.libcommon.widget;

import android.content.Context;

/**
 * Share sheet of the loot (treasure) screens: the same QQ / WeChat / Moments invitation as
 * ShareDialog, carrying the user's code.
 */
public class LootShareDialog extends ShareDialog {

    public LootShareDialog(Context context, String mCode) {
        super(context, mCode);
    }
}
