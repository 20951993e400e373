/*
 * Fills one review row with the reviewer's avatar, nickname, time, score, text, nobility badge and
 * age/sex badge.
 */
package com.torbeno.module.index.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.CommentData;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.widget.AgeView;
import com.torbeno.libcommon.widget.NobilityView;
import com.torbeno.libcommon.widget.ScoreView;
import com.torbeno.module.index.R;

/**
 * One review of a skill: reviewer, time, score and text. Mark 1 hides the "fast" label, as on the
 * skill page.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentData, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.index_item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentData item) {
        // Unlike the sibling adapters, this one loads the avatar with ImageLoader and passes the
        // adapter's context.
        ImageLoader.loadImage(mContext, helper.getView(R.id.riv), item.getAvatar());
        helper.setText(R.id.tv_nick_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getAdd_time());
        // Only a mark of exactly 1 hides the label; 0 or any other value shows it. Visibility is
        // set on every bind, so a recycled row never keeps the state of a previous item.
        helper.getView(R.id.tv_fast).setVisibility(item.getMark() == 1 ? View.GONE : View.VISIBLE);
        ((ScoreView) helper.getView(R.id.scoreView)).setScore(item.getGrade());
        // Sex and age below are converted with String.valueOf before they reach AgeView, so the
        // widget receives them as text.
        helper.setText(R.id.tv_content, item.getContent());
        ((NobilityView) helper.getView(R.id.nobilityView)).setNobility(item.getNobility());
        ((AgeView) helper.getView(R.id.ageView)).setData(String.valueOf(item.getSex()), String.valueOf(item.getAge()));
    }
}
