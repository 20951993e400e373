/*
 * Fills a RoomModel row of index_item_room_official that holds three alternative card layouts, of
 * which at most one is shown, picked by the item's show type. Every field is written into all
 * three variants with identical data, so whichever variant is visible is complete. For each
 * variant the code sets the popularity text, room picture, name, label, lock badge and a
 * non-clickable star rating.
 */
package com.torbeno.module.index.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.widget.RatingBar;

public class OfficialAdapter extends BaseQuickAdapter<RoomModel, BaseViewHolder> {

    public OfficialAdapter() {
        super(R.layout.index_item_room_official, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomModel item) {
        View mOne = helper.getView(R.id.rel_one);
        View mTwo = helper.getView(R.id.rel_two);
        View mThree = helper.getView(R.id.rel_three);
        // All three cards are hidden first because holders are reused; without this, a holder last
        // bound to a "01" item would keep its first card visible next to the newly chosen one.
        mOne.setVisibility(View.GONE);
        mTwo.setVisibility(View.GONE);
        mThree.setVisibility(View.GONE);
        // "01", "02" and "03" each reveal one card; any other value leaves all three hidden and
        // the row shows no card.
        if(item.getShowType().equals("01")){
            mOne.setVisibility(View.VISIBLE);
        }else if(item.getShowType().equals("02")){
            mTwo.setVisibility(View.VISIBLE);
        }else if(item.getShowType().equals("03")){
            mThree.setVisibility(View.VISIBLE);
        }

        ImageUtils.loadGift(helper.getView(R.id.iv_online1), R.drawable.fs);
        ImageUtils.loadGift(helper.getView(R.id.iv_online2), R.drawable.fs);
        ImageUtils.loadGift(helper.getView(R.id.iv_online3), R.drawable.fs);

        helper.setText(R.id.tv_online1,item.getPopularity());
        helper.setText(R.id.tv_online2,item.getPopularity());
        helper.setText(R.id.tv_online3,item.getPopularity());

        ImageUtils.loadHeadOfficical(item.getRoomPicture(),helper.getView(R.id.riv_one));
        ImageUtils.loadHeadOfficical(item.getRoomPicture(),helper.getView(R.id.riv_two));
        ImageUtils.loadHeadOfficical(item.getRoomPicture(),helper.getView(R.id.riv_three));

        helper.setText(R.id.tv_name_one,item.getRoom_name());
        helper.setText(R.id.tv_name_two,item.getRoom_name());
        helper.setText(R.id.tv_name_three,item.getRoom_name());

        helper.setText(R.id.tv_labe_name1,item.getLabel_name());
        helper.setText(R.id.tv_labe_name2,item.getLabel_name());
        helper.setText(R.id.tv_labe_name3,item.getLabel_name());

        // The lock overlay is visible only when getLocked() equals 1; 0 or any other value hides
        // it.
        helper.setVisible(R.id.rl_lock1,item.getLocked() == 1);
        helper.setVisible(R.id.rl_lock2,item.getLocked() == 1);
        helper.setVisible(R.id.rl_lock3,item.getLocked() == 1);

        RatingBar ratingBar = helper.getView(R.id.rb_one);
        RatingBar ratingBar2 = helper.getView(R.id.rb_two);
        RatingBar ratingBar3 = helper.getView(R.id.rb_three);

        // Click handling is switched off so each rating only displays the star value set next.
        ratingBar.setClickable(false);
        ratingBar.setStar(item.getStar());
        ratingBar2.setClickable(false);
        ratingBar2.setStar(item.getStar());
        ratingBar3.setClickable(false);
        ratingBar3.setStar(item.getStar());

    }
}
