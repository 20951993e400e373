/*
 * Shows a centered, non-closable dialog that pages through dice gifts, lets the user pick a
 * quantity, and sends a purchase or a "no purchase" choice to DiceRoomGiftPresenter. initData asks
 * the presenter for the gift list, and alcoholBottleSucess fills the pager from it, selecting the
 * gift whose id matches giftId. The page listener and the +/- buttons share the selected gift and
 * the quantity, and they keep the name, quantity and total price labels in step. The dialog closes
 * through dicePaySucess, which calls cancel() and so dismiss().
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.bean.DiceGiftModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.DiceNoScrollViewPager;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.DiceRoomGiftContacts;
import com.renvalor.game.fudai.presenter.DiceRoomGiftPresenter;

import java.util.ArrayList;
import java.util.List;

public class DiceRoomGiftDialogFragment extends BaseDialogFragment<DiceRoomGiftPresenter> implements DiceRoomGiftContacts.View, DialogInterface {

    @BindView(R.id.view_pager)
    DiceNoScrollViewPager mViewPager;
    @BindView(R.id.tv_gift_name)
    TextView tv_gift_name;
    @BindView(R.id.tv_gift_num)
    TextView tv_gift_numm;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Index of the gift shown first. It stays 0 unless alcoholBottleSucess finds a gift whose id
     * equals giftId.
     */
    private int position = 0;
    private String giftId;
    private String type;
    /**
     * The gift on the current page. It is null until the list arrives, which is why the quantity
     * and buy handlers test it before reading the price or id.
     */
    private DiceGiftModel mDiceGiftModel = null;
    private List<DiceGiftModel> mDiceGiftModels = new ArrayList<>();
    /**
     * Purchase quantity. The subtract and add buttons hold it between 1 and 1000, and every price
     * label shows the gift price times this value.
     */
    private Integer number = 1;


    @Override
    protected void initData() {
        LogUtils.d("info", "xyz_gift_id1=============" + giftId);
        LogUtils.d("info", "xyz_gift_id2=============" + type);
        // The gift list comes back through alcoholBottleSucess.
        MvpPre.alcoholBottle();
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setGravity(Gravity.CENTER);
        // Together with the disabled outside touch and the back-key listener below, this leaves
        // the dialog open until code calls dismiss.
        this.setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //拦截返回键，禁止关闭弹窗
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key, so the dialog does not handle it.
                    return true;
                }
                return false;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // This indexes mDiceGiftModels rather than the adapter's list. After the first
                // load the two hold the same gifts in the same order.
                mDiceGiftModel = mDiceGiftModels.get(i);
                if (!SpUtils.isInputCorrect(mDiceGiftModel.getName())) {
                    tv_gift_name.setText(mDiceGiftModel.getName());
                }
                if (!SpUtils.isInputCorrect(mDiceGiftModel.getPrice())) {
                    // The price string is parsed and multiplied by the current quantity. For
                    // example, price "20" with number 3 shows "60".
                    tv_price.setText("" + Integer.valueOf(mDiceGiftModel.getPrice()) * number);
                } else {
                    tv_price.setText("暂无价格");
                }
                tv_gift_numm.setText("" + number);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_gift_list_room;
    }

    @Override
    protected DiceRoomGiftPresenter bindPresenter() {
        return new DiceRoomGiftPresenter(this, getActivity());
    }

    @Override
    public void showLoadings(String message) {

    }


    @OnClick({R.id.ry_subtract, R.id.ry_add, R.id.iv_not_buy, R.id.iv_buy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ry_subtract) {
            // The quantity stops at 1, so pressing subtract at 1 changes nothing.
            if (number != 1) {
                number = number - 1;
                tv_gift_numm.setText("" + number);
                if (mDiceGiftModel != null && !SpUtils.isInputCorrect(mDiceGiftModel.getPrice())) {
                    tv_price.setText("" + Integer.valueOf(mDiceGiftModel.getPrice()) * number);
                }
            }
        } else if (id == R.id.ry_add) {
            // The quantity stops at 1000.
            if (number != 1000) {
                number = number + 1;
                tv_gift_numm.setText("" + number);
                if (mDiceGiftModel != null && !SpUtils.isInputCorrect(mDiceGiftModel.getPrice())) {
                    tv_price.setText("" + Integer.valueOf(mDiceGiftModel.getPrice()) * number);
                }
            }
        } else if (id == R.id.iv_not_buy) {
            // Declining sends the current quantity with "-1" in place of a gift id, and it does
            // not need a selected gift.
            MvpPre.dicePay(number, "-1");
        } else if (id == R.id.iv_buy) {
            if (mDiceGiftModel != null) {
                MvpPre.dicePay(number, mDiceGiftModel.getId());
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Builds one LootProductFragment per gift and uses the gift name as the page title. It keeps
     * the caller's list reference, so its count follows that list.
     */
    private static class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<DiceGiftModel> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<DiceGiftModel> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return LootProductFragment.newInstance(list.get(position));
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }
    }

    @Override
    public void alcoholBottleSucess(List<DiceGiftModel> dickGiftModel) {
        // The gifts are appended to the list that onPageSelected reads.
        mDiceGiftModels.addAll(dickGiftModel);
        for (int i = 0; i < dickGiftModel.size(); i++) {
            // There is no break, so if several gifts share giftId the last match sets position.
            if (!SpUtils.isInputCorrect(giftId)) {
                if (giftId.equals(dickGiftModel.get(i).getId())) {
                    position = i;
                }
            }
        }
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), dickGiftModel));
        // The adapter is set first so the pager becomes empty. Returning here avoids get(position)
        // on an empty list.
        if (dickGiftModel.isEmpty()) {
            return;
        }
        mViewPager.setCurrentItem(position);
        mDiceGiftModel = dickGiftModel.get(position);
        if (!SpUtils.isInputCorrect(mDiceGiftModel.getName())) {
            tv_gift_name.setText(mDiceGiftModel.getName());
        }
        if (!SpUtils.isInputCorrect(mDiceGiftModel.getPrice())) {
            // If the price check does not pass, the price label keeps its previous text.
            // onPageSelected writes "暂无价格" in that case instead.
            tv_price.setText("" + Integer.valueOf(mDiceGiftModel.getPrice()) * number);
        }
        tv_gift_numm.setText("" + number);

        //02=禁止viewpager滑动，01=允许viewpager滑动
        if (type.equals("02")) {
            mViewPager.noScroll = true;
        } else if (type.equals("01")) {
            // A type other than "01" or "02" leaves noScroll as the widget had it.
            mViewPager.noScroll = false;
        }
    }

    @Override
    public void dicePaySucess(String message) {
        // After a successful payment the server message is shown and the dialog closes.
        ToastUtils.show(message);
        cancel();
    }


    @Override
    public void cancel() {
        // Implements DialogInterface.cancel as a plain dismiss.
        dismiss();
    }


    /**
     * alcoholBottleSucess reads giftId and type, so these setters must run before the gift list
     * arrives.
     */
    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }


    public void setType(String type) {
        this.type = type;
    }

}
