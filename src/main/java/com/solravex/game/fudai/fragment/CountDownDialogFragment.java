/*
 * Counts down three seconds over a transparent dialog. onViewCreated starts a CountDownTimer that
 * steps the image level once a second, and onFinish dismisses the dialog. onDestroyView cancels
 * the timer before it releases the Butter Knife bindings.
 */
package com.solravex.game.fudai.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solravex.game.fudai.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A 3-2-1 count-down over the game: the image shows level 3, 2, 1 a second apart, then the
 * overlay closes itself.
 */
public class CountDownDialogFragment extends DialogFragment {

    @BindView(R.id.count_down_iv)
    ImageView countDown;

    private Unbinder unbinder;
    private CountDownTimer timer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_count_down, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a transparent window background, the dialog frame would show around the
        // count-down image.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Level 3 is set at once, so the first frame is correct before the timer's first tick.
        countDown.setImageLevel(3);
        timer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countDown != null) {
                    // Rounding up maps the time left to its digit: 2990 ms gives 2.99, which
                    // rounds up to 3; 1998 ms gives 2 and 999 ms gives 1.
                    countDown.setImageLevel((int) Math.ceil(millisUntilFinished / 1000.0));
                }
            }

            @Override
            public void onFinish() {
                // The fragment may already be detached when the timer ends, and
                // dismissAllowingStateLoss does not fail if its state has been saved.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        };
        timer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops any pending tick from reaching the view that unbind is about to
        // clear.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
