/*
 * Gift sheet for a room: initView sets up two GiftFragment pages (index 0 gifts, index 1
 * backpack), fills the recipient row from the room's pits and loads the coin balance. The
 * recipient choice lives in toUserId and toAll and the count in countIndex; row taps and onClick
 * change them and redraw the list so the check marks follow. send() takes the current page's
 * selected gift, joins the recipients into one comma-separated id string and calls the endpoint
 * for that page, then reloads the balance on success.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.fvoice.widget.ScrollViewPager;
import com.mirovik.xqipao.data.GiftModel;
import com.mirovik.xqipao.data.RoomPitUserModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.torbeno.libcommon.bean.RankInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The room gift sheet: gift and backpack tabs (GiftFragment), the users on the mics as recipients
 * (one, or all with rl_all), the count (tv_count cycles 1, 10, 66, 99, 188, 520, 1314), the coin
 * balance (/api/account/balance) and recharge (/me/BalanceActivity). Sending is
 * /api/room/giveGift or, from the backpack, /api/room/giveBackGift.
 */
public class RoomGiftFragment extends RoomBaseDialogFragment {

    /**
     * Indexed by countIndex; each tap on tv_count steps it to (i + 1) % 7, so after 1314 at index
     * 6 it wraps back to 1 at index 0.
     */
    private static final int[] COUNTS = {1, 10, 66, 99, 188, 520, 1314};

    TextView tvMoney;
    ScrollViewPager svp;
    TextView tvCount;
    Button btnPay;
    LinearLayout llNum;
    RecyclerView recyclerView;
    TextView tvGift;
    TextView tvKnapsack;
    TextView tvAll;
    RelativeLayout rlAll;

    /**
     * Starts as the user the sheet was opened for, and a row tap replaces it; while toAll is true
     * every listed user is a recipient instead.
     */
    private String toUserId;
    private boolean toAll;
    private int countIndex;
    /**
     * Kept so send() can ask the visible page for its selection; index 1 is the backpack page,
     * matching the page onSelect picks for tv_knapsack.
     */
    private final List<GiftFragment> pages = new ArrayList<>();
    private RoomLineAdapter<RoomPitUserModel> users;

    public static RoomGiftFragment newInstance(String roomId, String toUserId) {
        RoomGiftFragment fragment = new RoomGiftFragment();
        Bundle args = roomArgs(roomId);
        args.putString("toUserId", toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_gift;
    }

    @Override
    protected void initView(View view) {
        toUserId = getArguments().getString("toUserId");
        pages.add(GiftFragment.newInstance(false));
        pages.add(GiftFragment.newInstance(true));
        svp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        tvCount.setText(String.valueOf(COUNTS[0]));
        users = new RoomLineAdapter<>(new RoomLineAdapter.Binder<RoomPitUserModel>() {
            @Override
            public String picture(RoomPitUserModel item) {
                return item.getHead_picture();
            }

            @Override
            public String title(RoomPitUserModel item) {
                return item.getNickname();
            }

            @Override
            public String value(RoomPitUserModel item) {
                // A check mark for the chosen user, or for every row while toAll is on; otherwise
                // the pit number followed by 号麦, e.g. pit 3 gives "3号麦".
                return item.getUser_id().equals(toUserId) || toAll ? "✓" : item.getPit_number() + "号麦";
            }
        });
        users.setOnRowClick(new RoomLineAdapter.OnRowClick<RoomPitUserModel>() {
            @Override
            public void onRowClick(RoomPitUserModel item, int position) {
                // Picks this one user and turns send-to-all off; the redraw moves the check mark
                // to this row.
                toUserId = item.getUser_id();
                toAll = false;
                users.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(users);
        api().getRoomPitUser(roomId, selfId(), new Call<List<RoomPitUserModel>>() {
            @Override
            public void onNext(List<RoomPitUserModel> list) {
                List<RoomPitUserModel> on = new ArrayList<>();
                for (RoomPitUserModel pit : list) {
                    // Pits whose user id is null, empty or "0" are dropped, so only pits holding a
                    // user become rows.
                    if (pit.getUser_id() != null && !pit.getUser_id().isEmpty() && !"0".equals(pit.getUser_id())) {
                        on.add(pit);
                    }
                }
                users.setNewData(on);
            }
        });
        loadBalance();
    }

    private void loadBalance() {
        api().getBalance(token(), new Call<String>() {
            @Override
            public void onNext(String balance) {
                tvMoney.setText(balance);
            }
        });
    }

    public void onSelect(View view) {
        // tv_knapsack shows page 1; any other view shows page 0, the gifts.
        svp.setCurrentItem(view.getId() == R.id.tv_knapsack ? 1 : 0);
        tvGift.setSelected(view.getId() == R.id.tv_gift);
        tvKnapsack.setSelected(view.getId() == R.id.tv_knapsack);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_count) {
            countIndex = (countIndex + 1) % COUNTS.length;
            tvCount.setText(String.valueOf(COUNTS[countIndex]));
        } else if (id == R.id.rl_all) {
            toAll = !toAll;
            rlAll.setSelected(toAll);
            // Redraw so every row's value switches between the check mark and its pit label.
            users.notifyDataSetChanged();
        } else if (id == R.id.ll_recharge) {
            ARouter.getInstance().build("/me/BalanceActivity").navigation();
        } else if (id == R.id.btn_pay) {
            send();
        }
    }

    private void send() {
        GiftFragment page = pages.get(svp.getCurrentItem());
        GiftModel gift = page.getSelected();
        if (gift == null) {
            ToastUtils.showShort("请选择礼物");
            return;
        }
        List<String> to = new ArrayList<>();
        String pit = "";
        // With toAll every listed user is added, otherwise only rows matching toUserId. pit ends
        // as the last match's pit number: users a, b and c on pits 1, 3 and 5 give ids "a,b,c" and
        // pit "5".
        for (RoomPitUserModel user : users.getData()) {
            if (toAll || user.getUser_id().equals(toUserId)) {
                to.add(user.getUser_id());
                pit = user.getPit_number();
            }
        }
        // A chosen user who is not among the listed pits is still sent to, with pit left as the
        // empty string.
        if (to.isEmpty() && toUserId != null) {
            to.add(toUserId);
        }
        if (to.isEmpty()) {
            ToastUtils.showShort("请选择送礼对象");
            return;
        }
        // Ids joined with commas, e.g. users 12 and 34 give "12,34"; number is the count shown on
        // tv_count at this moment.
        String ids = android.text.TextUtils.join(",", to);
        String number = String.valueOf(COUNTS[countIndex]);
        BaseObserver<RankInfo> done = new Call<RankInfo>() {
            @Override
            public void onNext(RankInfo rankInfo) {
                ToastUtils.showShort("赠送成功");
                // The balance is fetched again so the sheet shows the coins left after sending.
                loadBalance();
            }
        };
        // Both endpoints' fields are (token, user_id, gift_id, room_id, pit, number); DataSource
        // names its arguments otherwise, so the values go by the fields' order.
        if (page.isBackpack()) {
            RemoteDataSource.getInstance().giveBackGift(token(), ids, gift.getId(), roomId, pit, number, done);
        } else {
            RemoteDataSource.getInstance().giveGift(token(), ids, gift.getId(), roomId, pit, number, done);
        }
    }
}
