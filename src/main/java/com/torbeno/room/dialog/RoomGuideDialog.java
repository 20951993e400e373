package com.torbeno.room.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import butterknife.BindView;
import butterknife.OnClick;
import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.room.R2;
import com.torbeno.room.R;

/**
 * The first-time guide of a room: ten steps shown one after another; "I know" goes on, skip ends it.
 */
public class RoomGuideDialog extends BaseDialog {


    @BindView(R2.id.iv_ins2)
    ImageView ivIns2;
    @BindView(R2.id.iv_txt3)
    ImageView ivTxt3;
    @BindView(R2.id.iv_ins3)
    ImageView ivIns3;
    @BindView(R2.id.iv_txt4)
    ImageView ivTxt4;
    @BindView(R2.id.iv_ins4)
    ImageView ivIns4;
    @BindView(R2.id.iv_txt5)
    ImageView ivTxt5;
    @BindView(R2.id.iv_ins5)
    ImageView ivIns5;
    @BindView(R2.id.cy_guide_1)
    ConstraintLayout clGuide1;
    @BindView(R2.id.cy_guide_2)
    ConstraintLayout clGuide2;
    @BindView(R2.id.cy_guide_3)
    ConstraintLayout clGuide3;
    @BindView(R2.id.cy_guide_4)
    ConstraintLayout clGuide4;
    @BindView(R2.id.cy_guide_5)
    ConstraintLayout clGuide5;
    @BindView(R2.id.cy_guide_6)
    ConstraintLayout clGuide6;
    @BindView(R2.id.cy_guide_7)
    ConstraintLayout clGuide7;
    @BindView(R2.id.cy_guide_8)
    ConstraintLayout clGuide8;
    @BindView(R2.id.cy_guide_9)
    ConstraintLayout clGuide9;
    @BindView(R2.id.cy_guide_10)
    ConstraintLayout clGuide10;
    @BindView(R2.id.iv_i_know)
    ImageView ivIKnow;
    @BindView(R2.id.iv_i_know2)
    ImageView ivIKnow2;
    @BindView(R2.id.iv_i_know3)
    ImageView ivIKnow3;
    @BindView(R2.id.iv_i_know4)
    ImageView ivIKnow4;
    @BindView(R2.id.iv_i_know5)
    ImageView ivIKnow5;

    /**
     * Index of the visible layout, from 0 to 9. Only show() changes it.
     */
    private int step;

    public RoomGuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_dialog_guide;
    }

    /**
     * A new array is built on each call from the bound views. The order here is the order the
     * steps are shown in.
     */
    private ConstraintLayout[] steps() {
        return new ConstraintLayout[]{clGuide1, clGuide2, clGuide3, clGuide4, clGuide5, clGuide6, clGuide7, clGuide8, clGuide9, clGuide10};
    }

    @Override
    public void initView() {
        Window window = getWindow();
        if (window != null) {
            // Fills the whole screen so each overlay can line up with the room screen beneath it.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Starts at the first layout and hides the other nine.
        show(0);
    }

    @Override
    public void initData() {
    }

    /**
     * Makes only the layout at index visible and sets the rest to GONE. For example, show(2) shows
     * clGuide3 and hides clGuide1, clGuide2 and clGuide4 to clGuide10.
     */
    private void show(int index) {
        step = index;
        ConstraintLayout[] steps = steps();
        for (int i = 0; i < steps.length; i++) {
            steps[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Name of the private preferences file that holds the "shown" flag.
     */
    private static final String PREFS = "room_guide";

    /** The guide has not been read to its first "I know" on this device yet. */
    public static boolean shouldShow(Context context) {
        // The flag defaults to false, so on a device where it was never written this returns true.
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("shown", false);
    }

    /** The first "I know" marks the guide as seen; the step itself moves in onViewClicked(View). */
    public void onViewClicked() {
        // apply() writes in the background. A shouldShow call right after still sees true, because
        // SharedPreferences updates its in-memory copy at once.
        getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("shown", true).apply();
    }

    /**
     * The bound ids are R2 values because annotation arguments need constants in a library module,
     * while the check below compares against R.id values at run time.
     */
    @OnClick({R2.id.iv_i_know, R2.id.iv_i_know2, R2.id.iv_i_know3, R2.id.iv_i_know4, R2.id.iv_i_know5, R2.id.cy, R2.id.tv_skip})
    public void onViewClicked(View clickedView) {
        // With ten steps, the last index is 9. At step 9 any of these taps closes the dialog,
        // while at step 3 a tap calls show(4). Skip closes the dialog from any step.
        if (clickedView.getId() == R.id.tv_skip || step >= steps().length - 1) {
            dismiss();
        } else {
            show(step + 1);
        }
    }
}
