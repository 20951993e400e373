/*
 * Shows a sign-in dialog with a strip of seven day cells, a header and a grid of the same days. A
 * caller gives SignInDialog.Builder a CheckSignPopResp and listeners, then calls create().
 * create() inflates the layout, binds the views into the builder through ButterKnife and sets the
 * sign button from the response's today flag. It then marks the first entry with sign 0 as today,
 * fills the fixed cells from list entries 0 to 6 and passes the whole list to a four-column
 * RecyclerView. Clicks on the sign and close images reach onClick, which passes the view id to the
 * matching listener. The builder holds all state; the dialog only receives the built view.
 */
package com.torbeno.libcommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;
import com.torbeno.libcommon.adapter.SignDayDialogAdapter;
import com.torbeno.libcommon.bean.CheckSignPopResp;
import com.torbeno.libcommon.bean.SignModel;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.NewSpaceItemDecoration;

import java.util.List;

/**
 * Description ：签到
 */
public class SignInDialog extends Dialog {


    /**
     * Uses the library's defaultDialogStyle theme.
     */
    public SignInDialog(Context context) {
        this(context, R.style.defaultDialogStyle);
    }

    public SignInDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called with the sign image's view id when that image is clicked. The builder does not change
     * the button itself; a caller can do that with changeSignBtn.
     */
    public interface SignInListener {
        void onSignIn(int ids);
    }

    /**
     * Called with the close image's view id. create() makes the dialog non-cancelable and keeps no
     * reference to it, so closing is left to the code that holds the returned dialog.
     */
    public interface SignExitListener {
        void onSignExitDialog(int ids);
    }

    /**
     * Holds the configuration and, once create() has run, the bound views. create() must run
     * before changeSignBtn, because the view fields stay null until binding. Each create()
     * inflates a new layout and rebinds these fields, so only the most recently created dialog's
     * views can be reached from the builder.
     */
    public static class Builder {
        private String title;
        private Context context;
        /**
         * Drives both the button state and the day cells. When it is null, create() skips all of
         * that work and shows the layout with its inflated defaults.
         */
        private CheckSignPopResp checkSignPopResp;
        private SignExitListener signExitListener;
        private SignInListener signInListener;

        /**
         * These fields are not private because the binding class in the same package assigns them
         * directly.
         */
        @BindView(R2.id.tv_today_jf)
        TextView tv_today_jf;
        @BindView(R2.id.tv_hint_sign)
        TextView tv_hint_sign;
        @BindView(R2.id.rv_sign_day)
        RecyclerView rvGetAll;
        @BindView(R2.id.iv_sign)
        ImageView iv_sign;
        @BindView(R2.id.iv_close)
        ImageView iv_close;
        /**
         * cy_dayN, tv_item_dayN, iv_itemN and tv_item_integralN make up the cell for list index
         * N-1. For example, cy_day1 through tv_item_integral1 show list entry 0.
         */
        @BindView(R2.id.cy_day1)
        View cy_day1;
        @BindView(R2.id.tv_item_day1)
        TextView tv_item_day1;
        @BindView(R2.id.iv_item1)
        ImageView iv_item1;
        @BindView(R2.id.tv_item_integral1)
        TextView tv_item_integral1;
        @BindView(R2.id.cy_day2)
        View cy_day2;
        @BindView(R2.id.tv_item_day2)
        TextView tv_item_day2;
        @BindView(R2.id.iv_item2)
        ImageView iv_item2;
        @BindView(R2.id.tv_item_integral2)
        TextView tv_item_integral2;
        @BindView(R2.id.cy_day3)
        View cy_day3;
        @BindView(R2.id.tv_item_day3)
        TextView tv_item_day3;
        @BindView(R2.id.iv_item3)
        ImageView iv_item3;
        @BindView(R2.id.tv_item_integral3)
        TextView tv_item_integral3;
        @BindView(R2.id.cy_day4)
        View cy_day4;
        @BindView(R2.id.tv_item_day4)
        TextView tv_item_day4;
        @BindView(R2.id.iv_item4)
        ImageView iv_item4;
        @BindView(R2.id.tv_item_integral4)
        TextView tv_item_integral4;
        @BindView(R2.id.cy_day5)
        View cy_day5;
        @BindView(R2.id.tv_item_day5)
        TextView tv_item_day5;
        @BindView(R2.id.iv_item5)
        ImageView iv_item5;
        @BindView(R2.id.tv_item_integral5)
        TextView tv_item_integral5;
        @BindView(R2.id.cy_day6)
        View cy_day6;
        @BindView(R2.id.tv_item_day6)
        TextView tv_item_day6;
        @BindView(R2.id.iv_item6)
        ImageView iv_item6;
        @BindView(R2.id.tv_item_integral6)
        TextView tv_item_integral6;
        @BindView(R2.id.cy_day7)
        View cy_day7;
        @BindView(R2.id.tv_item_day7)
        TextView tv_item_day7;
        @BindView(R2.id.iv_item7)
        ImageView iv_item7;
        @BindView(R2.id.tv_item_integral7)
        TextView tv_item_integral7;
        /**
         * Reward value of the first entry with sign 0, shown in the header. It is an instance
         * field, so if a later create() finds no such entry, the header repeats the value from the
         * previous create() or the initial value.
         */
        private String todayIntegral = "";
        /**
         * Replaced by a new adapter on every create() that has a response.
         */
        private SignDayDialogAdapter signDayAdapter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Stores the whole sign response, not just rewards. The response is kept as given, and
         * create() writes a today marker into its list entries.
         */
        public Builder setRewards(CheckSignPopResp checkSignPopResp) {
            this.checkSignPopResp = checkSignPopResp;
            return this;
        }

        public Builder setSignExitListener(SignExitListener signExitListener) {
            this.signExitListener = signExitListener;
            return this;
        }

        public Builder setSignInListener(SignInListener signInListener) {
            this.signInListener = signInListener;
            return this;
        }


        /**
         * Only the exact strings "1" and "0" change the button. Any other value leaves its current
         * background and enabled state. A caller can call this again after a sign-in, with a fresh
         * response, to switch the button to its signed look.
         */
        public void changeSignBtn(CheckSignPopResp checkSignPopResp) {
            if (checkSignPopResp.getToday().equals("1")) {
                iv_sign.setBackgroundResource(R.mipmap.icon_successful_sign_in);
                // A disabled button no longer delivers clicks, so SignInListener is not called
                // again while today is "1".
                iv_sign.setEnabled(false);
            } else if (checkSignPopResp.getToday().equals("0")) {
                iv_sign.setBackgroundResource(R.mipmap.sign_in_immediately);
                iv_sign.setEnabled(true);
            }
        }


        public SignInDialog create() {
            // The inflater comes from the context given to the Builder, and the dialog uses the
            // same context for its theme.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SignInDialog dialog = new SignInDialog(context);
            // Inflated with no parent, so the root's layout params are not applied. setContentView
            // below supplies MATCH_PARENT width and WRAP_CONTENT height.
            View view = inflater.inflate(R.layout.singn_in_dialog, null);
            // Fills the bound fields and attaches the click handlers. The returned Unbinder is not
            // kept, and every view access below depends on this call having run first.
            ButterKnife.bind(this, view);

            if (checkSignPopResp != null) {
                // Sets the button before the cells are filled. This order does not matter, because
                // the two steps touch different views.
                changeSignBtn(checkSignPopResp);
            }

            if (checkSignPopResp != null) {
                // The same list instance is mutated below and then handed to the adapter.
                List<SignModel> list = checkSignPopResp.getList();
                //找到 今天的位置
                for (int i = 0; i < list.size(); i++) {
                    // Stops at the first entry with sign 0. For signs [1,1,0,0,0,0,0], index 2
                    // gets "01" and its value goes into todayIntegral. Later entries with sign 0
                    // are not marked.
                    SignModel signModel = list.get(i);
                    if (signModel.getSign() == 0) {
                        signModel.setIsToday("01");
                        todayIntegral = signModel.getValue();
                        break;
                    }
                }
                // With a value of 5 and a total of 3, the header reads 完成今日签到+5分 and the hint
                // reads 已经连续签到3天.
                tv_today_jf.setText("完成今日签到+" + todayIntegral + "分");
                tv_hint_sign.setText("已经连续签到" + checkSignPopResp.getTotal() + "天");

                for (int i = 0; i < list.size(); i++) {
                    // Only indices 0 to 6 have cells in the layout. Entries past the seventh
                    // appear only in the grid. With fewer than seven entries, the unused cells
                    // keep their layout defaults.
                    SignModel signModel = list.get(i);
                    if (i == 0) {
                        // When isInputCorrect returns false and the marker is "01", the cell gets
                        // the today background and the white day label. When it returns false
                        // without "01", the day label and background are left unchanged. When it
                        // returns true, the cell gets the non-today background and the other label
                        // color. With getDay() returning 3, the label reads 第3天.
                        if (!SpUtils.isInputCorrect(signModel.getIsToday())) {
                            if (signModel.getIsToday().equals("01")) {
                                tv_item_day1.setText(new SpanUtils()
                                        .append(String.format("第%s天", signModel.getDay()))
                                        .setForegroundColor(Color.parseColor("#ffffff"))
                                        .create()
                                );
                                // getDrawable(int) on Resources picks up the theme of neither the
                                // dialog nor the context. It only reads the drawable resource.
                                cy_day1.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_toady));
                            }
                        } else {
                            tv_item_day1.setText(new SpanUtils()
                                    .append(String.format("第%s天", signModel.getDay()))
                                    .setForegroundColor(Color.parseColor("#6740CD"))
                                    .create()
                            );
                            cy_day1.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_no_toady));
                        }
                        // Cells 1 to 6 load their picture with loadSignStarImage. The seventh cell
                        // uses loadSevenSignStarImage instead.
                        ImageLoader.loadSignStarImage(context, iv_item1, signModel.getPicture());

                        // Sign 0 and sign 1 choose different colors for the name text. Any other
                        // sign value leaves this TextView with its layout text.
                        if (signModel.getSign() == 0) {
                            tv_item_integral1.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#DDCFFF"))
                                    .create()
                            );
                        } else if (signModel.getSign() == 1) {
                            tv_item_integral1.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#BE94FF"))
                                    .create()
                            );
                        }


                    } else if (i == 1) {

                        // Same rules as the first cell, applied to the second cell's views.
                        if (!SpUtils.isInputCorrect(signModel.getIsToday())) {
                            if (signModel.getIsToday().equals("01")) {
                                tv_item_day2.setText(new SpanUtils()
                                        .append(String.format("第%s天", signModel.getDay()))
                                        .setForegroundColor(Color.parseColor("#ffffff"))
                                        .create()
                                );
                                cy_day2.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_toady));
                            }
                        } else {
                            tv_item_day2.setText(new SpanUtils()
                                    .append(String.format("第%s天", signModel.getDay()))
                                    .setForegroundColor(Color.parseColor("#6740CD"))
                                    .create()
                            );
                            cy_day2.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_no_toady));
                        }
                        // The image is loaded on every pass, whatever the today or sign state of
                        // the entry.
                        ImageLoader.loadSignStarImage(context, iv_item2, signModel.getPicture());

                        if (signModel.getSign() == 0) {
                            tv_item_integral2.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#DDCFFF"))
                                    .create()
                            );
                        } else if (signModel.getSign() == 1) {
                            tv_item_integral2.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#BE94FF"))
                                    .create()
                            );
                        }
                    } else if (i == 2) {

                        // Same rules as the first cell, applied to the third cell's views.
                        if (!SpUtils.isInputCorrect(signModel.getIsToday())) {
                            if (signModel.getIsToday().equals("01")) {
                                tv_item_day3.setText(new SpanUtils()
                                        .append(String.format("第%s天", signModel.getDay()))
                                        .setForegroundColor(Color.parseColor("#ffffff"))
                                        .create()
                                );
                                cy_day3.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_toady));
                            }
                        } else {
                            tv_item_day3.setText(new SpanUtils()
                                    .append(String.format("第%s天", signModel.getDay()))
                                    .setForegroundColor(Color.parseColor("#6740CD"))
                                    .create()
                            );
                            cy_day3.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_no_toady));
                        }
                        ImageLoader.loadSignStarImage(context, iv_item3, signModel.getPicture());


                        if (signModel.getSign() == 0) {
                            tv_item_integral3.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#DDCFFF"))
                                    .create()
                            );
                        } else if (signModel.getSign() == 1) {
                            tv_item_integral3.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#BE94FF"))
                                    .create()
                            );
                        }
                    } else if (i == 3) {
                        // Same rules as the first cell, applied to the fourth cell's views.
                        if (!SpUtils.isInputCorrect(signModel.getIsToday())) {
                            if (signModel.getIsToday().equals("01")) {
                                tv_item_day4.setText(new SpanUtils()
                                        .append(String.format("第%s天", signModel.getDay()))
                                        .setForegroundColor(Color.parseColor("#ffffff"))
                                        .create()
                                );
                                cy_day4.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_toady));

                            }
                        } else {
                            tv_item_day4.setText(new SpanUtils()
                                    .append(String.format("第%s天", signModel.getDay()))
                                    .setForegroundColor(Color.parseColor("#6740CD"))
                                    .create()
                            );
                            cy_day4.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_no_toady));
                        }
                        ImageLoader.loadSignStarImage(context, iv_item4, signModel.getPicture());

                        if (signModel.getSign() == 0) {
                            tv_item_integral4.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#DDCFFF"))
                                    .create()
                            );
                        } else if (signModel.getSign() == 1) {
                            tv_item_integral4.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#BE94FF"))
                                    .create()
                            );
                        }
                    } else if (i == 4) {
                        // Same rules as the first cell, applied to the fifth cell's views.
                        if (!SpUtils.isInputCorrect(signModel.getIsToday())) {
                            if (signModel.getIsToday().equals("01")) {
                                tv_item_day5.setText(new SpanUtils()
                                        .append(String.format("第%s天", signModel.getDay()))
                                        .setForegroundColor(Color.parseColor("#ffffff"))
                                        .create());
                                cy_day5.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_toady));

                            }
                        } else {
                            // Here the background is set before the label, unlike in the other
                            // cells. The two calls are independent, so the result is the same.
                            cy_day5.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_no_toady));
                            tv_item_day5.setText(new SpanUtils()
                                    .append(String.format("第%s天", signModel.getDay()))
                                    .setForegroundColor(Color.parseColor("#6740CD"))
                                    .create());
                        }
                        ImageLoader.loadSignStarImage(context, iv_item5, signModel.getPicture());

                        if (signModel.getSign() == 0) {
                            tv_item_integral5.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#DDCFFF"))
                                    .create()
                            );
                        } else if (signModel.getSign() == 1) {
                            tv_item_integral5.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#BE94FF"))
                                    .create()
                            );
                        }
                    } else if (i == 5) {

                        // Same rules as the first cell, applied to the sixth cell's views.
                        if (!SpUtils.isInputCorrect(signModel.getIsToday())) {
                            if (signModel.getIsToday().equals("01")) {
                                tv_item_day6.setText(new SpanUtils()
                                        .append(String.format("第%s天", signModel.getDay()))
                                        .setForegroundColor(Color.parseColor("#ffffff"))
                                        .create());
                                cy_day6.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_toady));
                            }
                        } else {
                            tv_item_day6.setText(new SpanUtils()
                                    .append(String.format("第%s天", signModel.getDay()))
                                    .setForegroundColor(Color.parseColor("#6740CD"))
                                    .create());
                            cy_day6.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_no_toady));
                        }
                        ImageLoader.loadSignStarImage(context, iv_item6, signModel.getPicture());
                        if (signModel.getSign() == 0) {
                            tv_item_integral6.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#DDCFFF"))
                                    .create()
                            );
                        } else if (signModel.getSign() == 1) {
                            tv_item_integral6.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#BE94FF"))
                                    .create()
                            );
                        }
                    } else if (i == 6) {


                        // Same rules as the first cell, applied to the seventh cell's views. The
                        // only difference is the image loader below.
                        if (!SpUtils.isInputCorrect(signModel.getIsToday())) {
                            if (signModel.getIsToday().equals("01")) {
                                tv_item_day7.setText(new SpanUtils()
                                        .append(String.format("第%s天", signModel.getDay()))
                                        .setForegroundColor(Color.parseColor("#ffffff"))
                                        .create());
                                cy_day7.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_toady));

                            }
                        } else {
                            tv_item_day7.setText(new SpanUtils()
                                    .append(String.format("第%s天", signModel.getDay()))
                                    .setForegroundColor(Color.parseColor("#6740CD"))
                                    .create());
                            cy_day7.setBackground(context.getResources().getDrawable(R.drawable.shape_sign_title_no_toady));
                        }
                        // The last cell takes its image through a separate loader method from the
                        // other six.
                        ImageLoader.loadSevenSignStarImage(context, iv_item7, signModel.getPicture());

                        if (signModel.getSign() == 0) {
                            tv_item_integral7.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#DDCFFF"))
                                    .create());
                        } else if (signModel.getSign() == 1) {
                            tv_item_integral7.setText(new SpanUtils()
                                    .append(String.format("%s", signModel.getName()))
                                    .setForegroundColor(Color.parseColor("#BE94FF"))
                                    .create());
                        }
                    }
                }
                // A new adapter is made each time, so data from an earlier create() is not carried
                // over to this layout.
                signDayAdapter = new SignDayDialogAdapter();
                // The RecyclerView was just inflated, so it starts with only this one decoration,
                // created with spacing arguments 10 and 10.
                rvGetAll.addItemDecoration(new NewSpaceItemDecoration(10,10));
                // Four columns, so a seven-entry list lays out as a row of 4 followed by a row of
                // 3.
                rvGetAll.setLayoutManager(new GridLayoutManager(context,4));
                rvGetAll.setAdapter(signDayAdapter);
                // The adapter receives the same list, including the "01" marker set above. Both
                // the fixed cells and the grid therefore see the same today entry.
                signDayAdapter.setNewData(list);
            }

            // Neither a back press nor a tap outside closes the dialog. Leaving it goes through
            // the close image and SignExitListener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // These params make the content fill the window width and size its height to fit. The
            // window width itself is set next.
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            Display d = dialogWindow.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is 85% of the display width, cut down to an int. A 1080-pixel-wide display
            // gives 918 pixels, and the height stays WRAP_CONTENT.
            lp.width = (int) (d.getWidth() * 0.85);
            // The attributes must be written back for the new width to take effect.
            dialogWindow.setAttributes(lp);

            return dialog;
        }

        /**
         * Receives clicks from the debounced listeners set by the binding class. It compares the
         * clicked id with R.id values, and any other id is ignored.
         */
        @OnClick({R2.id.iv_sign, R2.id.iv_close})
        public void onClick(View view) {
            int ids = view.getId();
            if (ids == R.id.iv_sign) {
                // A click with no listener set does nothing. The dialog stays open and the button
                // is unchanged.
                if (signInListener != null) {
                    signInListener.onSignIn(ids);
                }
            } else if (ids == R.id.iv_close) {
                // The close listener gets the id but not the dialog. It needs its own reference to
                // the dialog returned by create() in order to dismiss it.
                if (signExitListener != null) {
                    signExitListener.onSignExitDialog(ids);
                }
            }
        }
    }
}
