/*
 * Shows a centred dialog listing mic-place records for one room between a start time and an end
 * time, and lets the user change either time with six picker columns. initView fills both times
 * from the current clock and builds the columns. initData, and each confirm, pass the room id and
 * both time strings to the presenter's getWaterList, and results come back through refreshList.
 * The year, month and day columns are chained, so the column lists and their selected positions
 * must stay in step.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.event.MicPlaceListBean;
import com.torbeno.libcommon.utils.TimeUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.adapter.MicPlaceWaterAdapter;
import com.torbeno.room.bean.MicPlaceDateBean;
import com.torbeno.room.contacts.RoomMicPlaceContacts;
import com.torbeno.room.presenter.RoomMicPlacePresenter;
import com.torbeno.room.widget.TransparentPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class RoomMicPlaceDialogFragment extends BaseMvpDialogFragment<RoomMicPlacePresenter> implements RoomMicPlaceContacts.View {
    private static final String TAG = "RoomMicPlaceDialog";
    @BindView(R2.id.tv_mic_place_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_mic_place_select_start)
    TextView tvSelectStartTime;
    @BindView(R2.id.tv_mic_place_end_time)
    TextView tvEndTime;
    @BindView(R2.id.tv_mic_place_select_end)
    TextView tvSelectEndTime;
    @BindView(R2.id.rv_room_mic_place_list)
    RecyclerView rvMicPlaceList;
    private MicPlaceWaterAdapter adapter;

    @BindView(R2.id.ll_list)
    LinearLayout llList;
    @BindView(R2.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R2.id.tv_select_panel_title)
    TextView tvSelectPanelTitle;
    @BindView(R2.id.pv_mic_place_year)
    TransparentPickerView pickerViewYear;
    @BindView(R2.id.pv_mic_place_month)
    TransparentPickerView pickerViewMonth;
    @BindView(R2.id.pv_mic_place_day)
    TransparentPickerView pickerViewDay;
    @BindView(R2.id.pv_mic_place_hour)
    TransparentPickerView pickerViewHour;
    @BindView(R2.id.pv_mic_place_minute)
    TransparentPickerView pickerViewMinute;
    @BindView(R2.id.pv_mic_place_seconds)
    TransparentPickerView pickerViewSeconds;
    @BindView(R2.id.tv_select_cancel)
    TextView tvSelectCancel;
    @BindView(R2.id.tv_select_sure)
    TextView tvSelectSure;

    /**
     * Room id from the arguments, sent with every getWaterList request.
     */
    private String mRoomId;
    final Calendar calendar = Calendar.getInstance();
    /**
     * Start and end of the queried range, as year-month-day hour:minute:second text built in
     * initView and on confirm. handleSelect splits exactly this form, so both must keep it.
     */
    private String commitStartTime = "";
    private String commitEndTime = "";
    /**
     * Which time the open panel edits: true for start, false for end. It is set when a select
     * button opens the panel and read on confirm.
     */
    private boolean selectStart = true;

    /**
     * Backing lists of the six columns. A column's selected position indexes into its list, and
     * each list is replaced whenever its column is rebuilt.
     */
    private List<MicPlaceDateBean> yearList;
    private List<MicPlaceDateBean> monthList;
    private List<MicPlaceDateBean> dayList;
    private List<MicPlaceDateBean> hourList;
    private List<MicPlaceDateBean> minuteList;
    private List<MicPlaceDateBean> secondsList;

    /**
     * Updated by the column listeners; of these, only month is read back, by the year listener.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;

    /**
     * The id is stored with putSerializable and read with getString in initArgs under the same
     * key. This works because a String is serializable.
     */
    public static RoomMicPlaceDialogFragment newInstance(String mRoomId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomId", mRoomId);
        RoomMicPlaceDialogFragment fragment = new RoomMicPlaceDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mRoomId = bundle.getString("roomId");
    }

    @Override
    public void initView() {
        // Only this calendar field gets the GMT+8 zone; the time strings below come from
        // TimeUtils, not from this calendar.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String years = TimeUtils.getYear() + "";
        String mouths = TimeUtils.getMonths();
        String days = TimeUtils.getDays();
        String hours = TimeUtils.getFormatterHour();
        String minutes = TimeUtils.getFormatterMinute();
        String seconds = TimeUtils.getFormatterSeconds();

        // The end time is the current date and clock time as TimeUtils formats each part. The
        // start time keeps the same clock time but takes its date from TimeUtils.getDateStr
        // applied to today's date and 7.
        String endTimeStr = years + "-" + mouths + "-" + days + " " + hours + ":" + minutes + ":" + seconds;
        String startTimeStr = TimeUtils.getDateStr(years + "-" + mouths + "-" + days, 7) + " " + hours + ":" + minutes + ":" + seconds;
        //设置初始化时间
        this.commitStartTime = startTimeStr;
        this.commitEndTime = endTimeStr;
        this.tvStartTime.setText(startTimeStr);
        this.tvEndTime.setText(endTimeStr);

        rvMicPlaceList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Columns are built from year down to seconds, each one before its position is set. The
        // position passed is the size of the list that the set call just created.
        setYear();
        pickerViewYear.setSelectedItemPosition(yearList.size());
        setMonth(TimeUtils.getYear());
        pickerViewMonth.setSelectedItemPosition(monthList.size());
        setDay(TimeUtils.getYear(), TimeUtils.getMonth());
        pickerViewDay.setSelectedItemPosition(dayList.size());
        setHour(TimeUtils.getDay());
        pickerViewHour.setSelectedItemPosition(hourList.size());
        setMinute(TimeUtils.getNewHour());
        pickerViewMinute.setSelectedItemPosition(minuteList.size());
        setSeconds(TimeUtils.getMinute());
        pickerViewSeconds.setSelectedItemPosition(secondsList.size());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.room_dialog_mic_place;
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim of 0.4 only takes effect with FLAG_DIM_BEHIND. The width is 88% of the display
        // width, and both apply when setAttributes runs.
        lp.dimAmount = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.width = (int) (getDialog().getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.88); //宽高可设置具体大小
        window.setAttributes(lp);
    }

    @Override
    protected RoomMicPlacePresenter bindPresenter() {
        return new RoomMicPlacePresenter(this, getActivity());
    }

    @Override
    public void initData() {
        // Uses commitStartTime and commitEndTime as they stand; both are empty strings until
        // initView fills them.
        MvpPre.getWaterList(mRoomId, commitStartTime, commitEndTime);
    }

    /**
     * Years run from 1900 up to and including the current year, so the list is never empty and its
     * last entry is this year. The text is the plain number.
     */
    private List<MicPlaceDateBean> getYear() {
        int intYear = TimeUtils.getYear();
        List<MicPlaceDateBean> list = new ArrayList<>();
        for (int i = 1900; i <= intYear; i++) {
            list.add(new MicPlaceDateBean(i + "", i));
        }
        return list;
    }

    /**
     * Months 1 to 12, cut at the current month when year is the current year, so no future month
     * is offered. Texts are zero-padded, e.g. 3 becomes "03", which handleSelect relies on when it
     * matches by text.
     */
    private List<MicPlaceDateBean> getMonth(int year) {
        List<MicPlaceDateBean> list = new ArrayList<>();
        int lastMonth = 12;
        if (year == TimeUtils.getYear()) {
            lastMonth = TimeUtils.getMonth();
        }
        for (int i = 1; i <= lastMonth; i++) {
            if (i <= 9) {
                list.add(new MicPlaceDateBean("0" + i, i));
            } else {
                list.add(new MicPlaceDateBean(i + "", i));
            }
        }
        return list;
    }

    /**
     * The day count comes from TimeUtils.getDaysByYearMonth. For the current year and month it
     * stops at today's day, so no future day is listed.
     */
    private List<MicPlaceDateBean> getDay(int year, int month) {
        int dayCount = TimeUtils.getDaysByYearMonth(year, month);
        if (year == TimeUtils.getYear() && month == TimeUtils.getMonth()) {
            dayCount = TimeUtils.getDay();
        }
        List<MicPlaceDateBean> list = new ArrayList<>();
        for (int i = 1; i <= dayCount; i++) {
            if (i <= 9) {
                list.add(new MicPlaceDateBean("0" + i, i));
            } else {
                list.add(new MicPlaceDateBean(i + "", i));
            }
        }
        return list;
    }

    /**
     * Always the 24 entries 00 to 23; the argument does not change the list.
     */
    private List<MicPlaceDateBean> getHour(int day) {
        List<MicPlaceDateBean> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i <= 9) {
                list.add(new MicPlaceDateBean("0" + i, i));
            } else {
                list.add(new MicPlaceDateBean(i + "", i));
            }
        }
        return list;
    }

    /**
     * Always the 60 entries 00 to 59, whatever the argument; getSeconds builds the same list.
     */
    private List<MicPlaceDateBean> getMinute(int hour) {
        List<MicPlaceDateBean> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i <= 9) {
                list.add(new MicPlaceDateBean("0" + i, i));
            } else {
                list.add(new MicPlaceDateBean(i + "", i));
            }
        }
        return list;
    }

    private List<MicPlaceDateBean> getSeconds(int minute) {
        List<MicPlaceDateBean> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i <= 9) {
                list.add(new MicPlaceDateBean("0" + i, i));
            } else {
                list.add(new MicPlaceDateBean(i + "", i));
            }
        }
        return list;
    }

    private void setYear() {
        yearList = getYear();
        pickerViewYear.setItems(yearList, new TransparentPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MicPlaceDateBean item) {
                // Choosing a year rebuilds the month and day columns, keeping the selected
                // positions inside the new lists.
                int intYear = item.getDate();
                year = intYear;
                setMonth(intYear);
                // Example: December (position 11) is selected and the new year is the current one
                // with five months listed. monthPos becomes 4, so May is selected and read back
                // into month before the days are rebuilt.
                int monthPos = Math.min(pickerViewMonth.getSelectedItemPosition(), monthList.size() - 1);
                pickerViewMonth.setSelectedItemPosition(monthPos);
                month = monthList.get(monthPos).getDate();
                setDay(intYear, month);
                // Same clamp for days: position 30 falls to 27 when the new month lists 28 days.
                pickerViewDay.setSelectedItemPosition(Math.min(pickerViewDay.getSelectedItemPosition(), dayList.size() - 1));
            }
        });
        pickerViewYear.notifyDataSetChanged();
    }

    private void setMonth(int year) {
        monthList = getMonth(year);
        pickerViewMonth.setItems(monthList, new TransparentPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MicPlaceDateBean item) {
                int intMonth = item.getDate();
                month = intMonth;
                // This uses the year passed to setMonth, not the year field, so days are rebuilt
                // for the year these months were built for.
                setDay(year, intMonth);
            }
        });
        pickerViewMonth.notifyDataSetChanged();
    }

    private void setDay(int year, int month) {
        dayList = getDay(year, month);
        pickerViewDay.setItems(dayList, new TransparentPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MicPlaceDateBean item) {
                int intDay = item.getDate();
                day = intDay;
                // Rebuilding the hour column here yields the same 24 entries whatever the day.
                setHour(intDay);
            }
        });
        pickerViewDay.notifyDataSetChanged();
    }

    private void setHour(int hour) {
        hourList = getHour(hour);
        pickerViewHour.setItems(hourList, new TransparentPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MicPlaceDateBean item) {
                // Each pick rebuilds the next column down; the seconds column is last, so its
                // listener does nothing.
                setMinute(item.getDate());
            }
        });
        pickerViewHour.notifyDataSetChanged();
    }

    private void setMinute(int minute) {
        minuteList = getMinute(minute);
        pickerViewMinute.setItems(minuteList, new TransparentPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MicPlaceDateBean item) {
                setSeconds(item.getDate());
            }
        });
        pickerViewMinute.notifyDataSetChanged();
    }

    private void setSeconds(int minute) {
        secondsList = getSeconds(minute);
        pickerViewSeconds.setItems(secondsList, new TransparentPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MicPlaceDateBean item) {

            }
        });
        pickerViewSeconds.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<MicPlaceListBean> data) {
        // A fresh adapter is made for each result set, so the list shows only the rows of the
        // latest query.
        adapter = new MicPlaceWaterAdapter();
        adapter.setNewData(data);
        rvMicPlaceList.setAdapter(adapter);
    }

    @OnClick({R2.id.tv_mic_place_select_start, R2.id.tv_mic_place_select_end, R2.id.tv_select_cancel, R2.id.tv_select_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Either select button swaps the list for the picker panel and moves the pickers to the
        // current start or end value. It also sets the panel title and records which value confirm
        // will overwrite.
        if (id == R.id.tv_mic_place_select_start) {
            showSelectPanel();
            handleSelect(commitStartTime);
            tvSelectPanelTitle.setText("开始时间选择");
            selectStart = true;

        } else if (id == R.id.tv_mic_place_select_end) {
            showSelectPanel();
            handleSelect(commitEndTime);
            tvSelectPanelTitle.setText("结束时间选择");
            selectStart = false;
        } else if (id == R.id.tv_select_cancel) {
            hideSelectPanel();
        } else if (id == R.id.tv_select_sure) {
            hideSelectPanel();
            // The picked time is built from the text of each column's selected entry, giving the
            // padded form that handleSelect parses. Each selected position must lie inside its
            // list here, or get throws IndexOutOfBoundsException.
            String position =
                    yearList.get(pickerViewYear.getSelectedItemPosition()).getText() + "-"
                            + monthList.get(pickerViewMonth.getSelectedItemPosition()).getText() + "-"
                            + dayList.get(pickerViewDay.getSelectedItemPosition()).getText() + " "
                            + hourList.get(pickerViewHour.getSelectedItemPosition()).getText() + ":"
                            + minuteList.get(pickerViewMinute.getSelectedItemPosition()).getText() + ":"
                            + secondsList.get(pickerViewSeconds.getSelectedItemPosition()).getText();

            if (selectStart) {
                this.commitStartTime = position;
                tvStartTime.setText(commitStartTime);
            } else {
                this.commitEndTime = position;
                tvEndTime.setText(commitEndTime);
            }
            // Both times are sent on every confirm, including the one that did not change.
            MvpPre.getWaterList(mRoomId, commitStartTime, commitEndTime);
        }
    }

    private void showSelectPanel() {
        llList.setVisibility(View.GONE);
        llSelectDate.setVisibility(View.VISIBLE);
    }

    private void hideSelectPanel() {
        llList.setVisibility(View.VISIBLE);
        llSelectDate.setVisibility(View.GONE);
    }

    /**
     * Expects a date and a time separated by a space. The date splits on '-' into year, month and
     * day; the time splits on ':' into hour, minute and second. A string missing either part or a
     * field throws ArrayIndexOutOfBoundsException, and an empty string throws at strs[1].
     */
    private void handleSelect(String selectData) {
        String[] strs = selectData.split(" ");
        if (strs != null) {
            String year = strs[0].split("-")[0];
            String month = strs[0].split("-")[1];
            String day = strs[0].split("-")[2];

            String hours = strs[1].split(":")[0];
            String minute = strs[1].split(":")[1];
            String seconds = strs[1].split(":")[2];

            // The month and day lists are rebuilt for the parsed year and month first, because
            // getPos searches the current lists. The year, hour, minute and second lists do not
            // depend on the parsed value, so they are searched as they are.
            setMonth(Integer.parseInt(year));
            setDay(Integer.parseInt(year), Integer.parseInt(month));
            setSelectDate(getPos(yearList, year), getPos(monthList, month), getPos(dayList, day), getPos(hourList, hours), getPos(minuteList, minute), getPos(secondsList, seconds));
        }
    }

    /**
     * Returns the index of the entry whose text equals text exactly, so "7" does not match the
     * padded "07". When nothing matches it falls back to the last index, or -1 for an empty list.
     */
    private int getPos(List<MicPlaceDateBean> list, String text) {
        for (int i = 0; i < list.size(); i++) {
            if (text.equals(list.get(i).getText())) {
                return i;
            }
        }
        return list.size() - 1;
    }

    /**
     * Moves all six columns at once; the arguments are positions in the current lists, not date
     * values.
     */
    private void setSelectDate(int startYear, int startMonth, int startDay, int startHour, int startMinute, int startSeconds) {
        pickerViewYear.setSelectedItemPosition(startYear);
        pickerViewMonth.setSelectedItemPosition(startMonth);
        pickerViewDay.setSelectedItemPosition(startDay);
        pickerViewHour.setSelectedItemPosition(startHour);
        pickerViewMinute.setSelectedItemPosition(startMinute);
        pickerViewSeconds.setSelectedItemPosition(startSeconds);
    }
}
