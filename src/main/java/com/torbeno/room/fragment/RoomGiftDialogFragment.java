/*
 * Shows a bottom sheet for giving gifts in a room. It has a two-tab pager of GiftFragment pages
 * (gifts and backpack), a toggleable horizontal list of seated users, a quantity popup and the
 * coin balance. The arguments hold either a full RoomInfoResp or only a room id with a target
 * user, and refreshUsers builds the seat list from the room info. The chosen set of user ids
 * carries the selection from row taps to the give button. give reads the selected gift from the
 * current tab and sends the ids, joined by commas, with the quantity through the presenter. The
 * balance is fetched at start and again on each of several payment or balance events over
 * EventBus, which is registered in initView and unregistered in onDestroyView.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.DiamondsModel;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.libcommon.bean.PayEvent;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomPitBean;
import com.torbeno.libcommon.event.BalanceEvent;
import com.torbeno.libcommon.event.PayBalanceEvent;
import com.torbeno.libcommon.event.PayWxBalanceEvent;
import com.torbeno.libcommon.event.PayWxEvent;
import com.torbeno.libcommon.event.RechargeDialogEvent;
import com.torbeno.libcommon.event.RoomWxEvent;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.MarqueeTextView;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.bean.GiftBackResp;
import com.torbeno.room.bean.GiftNumBean;
import com.torbeno.room.contacts.RoomChatGiftContacts;
import com.torbeno.room.event.GiftUserRefreshEvent;
import com.torbeno.room.presenter.RoomChatGiftPresenter;
import com.torbeno.room.widget.SelectGiftNumPopupWindow;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The gift sheet of a room: gifts and backpack tabs, the seated users to give to (one, several, all
 * seats, or everyone at once), the quantity, the coin balance, recharge and the next box.
 */
public class RoomGiftDialogFragment extends BaseMvpDialogFragment<RoomChatGiftPresenter> implements RoomChatGiftContacts.View {


    @BindView(R2.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.riv_all_open_wheat_label)
    RoundedImageView rtvAllWheat;
    @BindView(R2.id.rl_pit_one)
    RelativeLayout rlPitOne;
    @BindView(R2.id.rv_gift_user)
    RecyclerView rvGiftUser;
    @BindView(R2.id.svp_gift_list)
    ViewPager svpGiftList;
    @BindView(R2.id.tv_have_coin)
    TextView tvHaveCoin;
    @BindView(R2.id.tv_have_demond)
    TextView tvHaveDemond;
    @BindView(R2.id.tv_one_key_all_give)
    TextView tvOneKeyAllGive;
    @BindView(R2.id.tv_all_wheat)
    TextView tvAllWheat;
    @BindView(R2.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R2.id.tv_give_coin_num)
    MarqueeTextView tvGiveCoinNum;
    @BindView(R2.id.tv_give)
    TextView tvGive;
    @BindView(R2.id.tv_next_box)
    TextView tvNextBox;

    private RoomInfoResp roomInfoResp;
    private String roomId;
    /** Set when the sheet was opened from one user's card: the gift goes to that user only. */
    private String targetUserId;
    /**
     * Quantity sent with each give. It starts at 1 and changes only when a row in the quantity
     * popup is picked, which also writes it into tvGiveCoinNum.
     */
    private int number = 1;
    /**
     * User ids currently picked as recipients. The adapter reads it to mark rows, and refreshUsers
     * either prunes it to users still seated or replaces it with targetUserId.
     */
    private final Set<String> chosen = new HashSet<>();
    /**
     * Pager pages in index order, 0 gifts and 1 backpack; selectedGift indexes this list with the
     * pager's current item.
     */
    private final List<GiftFragment> tabs = new ArrayList<>();
    /**
     * Created on the first pop call and reused after that, so the quantity list is built once.
     */
    private SelectGiftNumPopupWindow numPopup;

    private final BaseQuickAdapter<RoomPitBean, BaseViewHolder> usersAdapter = new BaseQuickAdapter<RoomPitBean, BaseViewHolder>(R.layout.room_item_gift_user) {
        @Override
        protected void convert(BaseViewHolder helper, RoomPitBean item) {
            ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv_avatar));
            // Seat number "9" gets the host label instead of the number form; for example, seat
            // "3" shows "3麦".
            helper.setText(R.id.tv_pit, "9".equals(item.getPit_number()) ? "主持" : item.getPit_number() + "麦");
            // Selection is drawn from chosen, so any change to chosen shows only after
            // notifyDataSetChanged.
            helper.itemView.setSelected(chosen.contains(item.getUser_id()));
        }
    };

    /**
     * Full form: the seat list can be built from roomInfoResp. A null targetUserId leaves the
     * toggleable user list showing.
     */
    public static RoomGiftDialogFragment newInstance(RoomInfoResp roomInfoResp, String targetUserId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfoResp);
        bundle.putString("targetUserId", targetUserId);
        RoomGiftDialogFragment fragment = new RoomGiftDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** From a user card: the room and the one user the gift goes to. */
    public static RoomGiftDialogFragment newInstance(String roomId, String targetUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("targetUserId", targetUserId);
        RoomGiftDialogFragment fragment = new RoomGiftDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomInfoResp = (RoomInfoResp) bundle.getSerializable("roomInfo");
        targetUserId = bundle.getString("targetUserId");
        // The room id comes from the room info when it is present and falls back to the plain
        // argument only otherwise. With the user-card form roomInfoResp is null, so refreshUsers
        // finds no seats.
        roomId = roomInfoResp == null ? bundle.getString("roomId") : roomInfoResp.getRoom_info().getRoom_id();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_gift_dialog;
    }

    @Override
    protected RoomChatGiftPresenter bindPresenter() {
        return new RoomChatGiftPresenter(this, getActivity());
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so the subscribers below run only
        // while the view exists.
        EventBus.getDefault().register(this);
        // Cleared first so that re-creating the view does not append a second pair of pages.
        tabs.clear();
        tabs.add(GiftFragment.newInstance(GiftFragment.TYPE_GIFT));
        tabs.add(GiftFragment.newInstance(GiftFragment.TYPE_BACKPACK));
        svpGiftList.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        // Titles must stay in the same order as tabs.
        slidingTabLayout.setViewPager(svpGiftList, new String[]{"礼物", "背包"});
        rvGiftUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvGiftUser.setAdapter(usersAdapter);
        usersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomPitBean pit = usersAdapter.getItem(position);
                // Toggle: remove returns true when the id was already picked, so only an unpicked
                // id is added; a null item changes nothing.
                if (pit != null && !chosen.remove(pit.getUser_id())) {
                    chosen.add(pit.getUser_id());
                }
                usersAdapter.notifyDataSetChanged();
            }
        });
        tvGiveCoinNum.setText(String.valueOf(number));
        tvGive.setText("赠送");
        tvRecharge.setText("充值");
        tvAllWheat.setText("全麦");
        tvOneKeyAllGive.setText("一键全送");
        tvNextBox.setText("下一个宝箱");
        // Runs after the adapter is attached, so the first seat list goes into it.
        refreshUsers();
    }

    /** The users on seats (not the own user); from a user card only that user. */
    private void refreshUsers() {
        List<RoomPitBean> seated = new ArrayList<>();
        if (roomInfoResp != null && roomInfoResp.getRoom_info().getPit_list() != null) {
            for (RoomPitBean pit : roomInfoResp.getRoom_info().getPit_list()) {
                // A seat is taken when its user id is non-empty and not "0". The own id from
                // SpUtils is skipped so the user cannot pick themselves.
                boolean taken = !TextUtils.isEmpty(pit.getUser_id()) && !"0".equals(pit.getUser_id());
                if (taken && !SpUtils.getUserId().equals(pit.getUser_id())) {
                    seated.add(pit);
                }
            }
        }
        usersAdapter.setNewData(seated);
        rlPitOne.setVisibility(targetUserId != null ? View.VISIBLE : View.GONE);
        rvGiftUser.setVisibility(targetUserId != null ? View.GONE : View.VISIBLE);
        // With a target user, chosen is forced to exactly that id. Otherwise ids no longer seated
        // are dropped: chosen {a,b} with seats {b,c} keeps {b}.
        if (targetUserId != null) {
            chosen.clear();
            chosen.add(targetUserId);
        } else {
            Set<String> present = new HashSet<>();
            for (RoomPitBean pit : seated) {
                present.add(pit.getUser_id());
            }
            chosen.retainAll(present);
        }
    }

    @Override
    protected void initData() {
        // The balance arrives later through setBalanceMoney.
        MvpPre.getBalance();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private GiftModel selectedGift() {
        int current = svpGiftList.getCurrentItem();
        // Null when the pager index is past the tabs or when the current page has no selected
        // gift.
        return current < tabs.size() ? tabs.get(current).getSelectedGift() : null;
    }

    private void give(Set<String> userIds) {
        // Checks the gift, then the recipients, and shows a toast without sending if either is
        // missing. Ids are joined in set iteration order, so {a,b} becomes "a,b" or "b,a".
        GiftModel gift = selectedGift();
        if (gift == null) {
            ToastUtils.show("请选择礼物");
            return;
        }
        if (userIds.isEmpty()) {
            ToastUtils.show("请选择赠送对象");
            return;
        }
        MvpPre.giveGift(roomId, TextUtils.join(",", userIds), gift.getId(), number);
    }

    @OnClick({R2.id.tv_one_key_all_give, R2.id.tv_all_wheat, R2.id.tv_recharge, R2.id.tv_give_coin_num, R2.id.tv_give})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_one_key_all_give) {
            // One-key give uses every listed seat regardless of chosen and leaves chosen
            // unchanged.
            Set<String> all = new HashSet<>();
            for (RoomPitBean pit : usersAdapter.getData()) {
                all.add(pit.getUser_id());
            }
            give(all);
        } else if (id == R.id.tv_all_wheat) {
            // Select-all replaces the selection with every listed seat but sends nothing.
            chosen.clear();
            for (RoomPitBean pit : usersAdapter.getData()) {
                chosen.add(pit.getUser_id());
            }
            usersAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_recharge) {
            // Posts the recharge request and then closes this sheet.
            EventBus.getDefault().post(new RechargeDialogEvent());
            dismiss();
        } else if (id == R.id.tv_give_coin_num) {
            pop();
        } else if (id == R.id.tv_give) {
            give(chosen);
        }
    }

    @OnClick({R2.id.tv_next_box})
    public void onNextBox() {
        new NextBoxDialogFragment().show(getFragmentManager(), "NextBoxDialogFragment");
    }

    @Override
    public void setBalanceMoney(String s) {
        // Called by the presenter and by onGiftBack; the balance string is shown as received.
        tvHaveCoin.setText(String.format("金币：%s", s));
    }

    @Override
    public void setData(List<GiftModel> s) {
        // Only shows a toast when the list is null or empty; nothing is bound from the list here.
        if (s == null || s.isEmpty()) {
            ToastUtils.show("暂无礼物");
        }
    }

    /** The quantity list above the quantity field. */
    @Override
    public void pop() {
        if (numPopup == null) {
            numPopup = new SelectGiftNumPopupWindow(getContext(), new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GiftNumBean bean = (GiftNumBean) adapter.getItem(position);
                    // The popup numbers are numeric strings, so parsing gives the quantity
                    // directly; "520" becomes 520.
                    number = Integer.parseInt(bean.getNumber());
                    tvGiveCoinNum.setText(bean.getNumber());
                    numPopup.dismiss();
                }
            });
            List<GiftNumBean> nums = new ArrayList<>();
            nums.add(new GiftNumBean("1", "一心一意"));
            nums.add(new GiftNumBean("10", "十全十美"));
            nums.add(new GiftNumBean("66", "一切顺利"));
            nums.add(new GiftNumBean("99", "天长地久"));
            nums.add(new GiftNumBean("188", "要抱抱"));
            nums.add(new GiftNumBean("520", "我爱你"));
            nums.add(new GiftNumBean("1314", "一生一世"));
            numPopup.setData(nums);
        }
        // Shown below the quantity field on each call, reusing the same popup.
        numPopup.showAsDropDown(tvGiveCoinNum);
    }

    @Override
    public void giveCoinSucess(String data) {
        ToastUtils.show(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftBack(GiftBackResp resp) {
        // A gift result that carries a balance updates the shown coins without another request.
        if (!TextUtils.isEmpty(resp.getBalance())) {
            setBalanceMoney(resp.getBalance());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userRefresh(GiftUserRefreshEvent event) {
        // Rebuilds the recipient list from the stored room info and re-applies the target or prune
        // rule to chosen.
        refreshUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void balanceEvent(BalanceEvent event) {
        // This and each of the following subscribers only re-fetch the balance through the
        // presenter.
        MvpPre.getBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payBalanceEvent(PayBalanceEvent event) {
        MvpPre.getBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payWxBalanceEvent(PayWxBalanceEvent event) {
        MvpPre.getBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomWx(RoomWxEvent event) {
        MvpPre.getBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayWx(PayWxEvent event) {
        MvpPre.getBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(DiamondsModel model) {
        MvpPre.getBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayEvent(PayEvent event) {
        MvpPre.getBalance();
    }
}
