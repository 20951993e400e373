/*
 * Notice dialog that the back and search keys cannot close. Its only action is the rel_known view,
 * whose tap is bound through BaseDialog's ButterKnife call and forwarded to a GashCloseListener.
 * The tap does not dismiss the dialog, so closing it is left to the listener.
 */
package com.torbeno.libcommon.widget.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.torbeno.libcommon.R;

public class GashCloseDialog extends BaseDialog {

    private GashCloseListener gashCloseListener;

    public GashCloseDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_gash_close;
    }

    @Override
    public void initView() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onStart() {

    }

    @OnClick(R.id.rel_known)
    public void onClick(View view) {
        if (gashCloseListener != null)
            gashCloseListener.gashClose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is swallowed. Repeats, such as a held key with repeat
        // count 1, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void initData() {
    }

    public void addGashCloseListener(GashCloseListener listener) {
        this.gashCloseListener = listener;
    }

}
