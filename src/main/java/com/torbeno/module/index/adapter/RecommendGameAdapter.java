/*
 * Lists GameResp entries with avatar, nickname, order count, optional tag, coloured price and
 * unit, age and sex badge, online level and an optional voice clip. A single adapter-wide position
 * tracks voice playback: the voice view's start callback records it, its completion callback
 * clears it, and each change rebinds every row so only the matching row animates. When the playing
 * row is detached from the window, the shared MediaPlayerUtiles player is stopped. Taps on the
 * avatar and the order button are reported through the adapter's child-click listener.
 */
package com.torbeno.module.index.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.GameResp;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.MediaPlayerUtiles;
import com.torbeno.libcommon.utils.TextLengthUtil;
import com.torbeno.libcommon.widget.AgeView;
import com.torbeno.libcommon.widget.PlayVoiceView;
import com.torbeno.module.index.R;

public class RecommendGameAdapter extends BaseQuickAdapter<GameResp, BaseViewHolder> {
    /**
     * Adapter position of the row whose voice is playing, or -1 when none is.
     */
    private int index = -1;

    public RecommendGameAdapter() {
        super(R.layout.index_rv_item_game, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameResp item) {
        ImageLoader.loadImage(mContext, helper.getView(R.id.riv),item.getHead_picture());
        TextLengthUtil.setText(item.getNickname(),6,helper.getView(R.id.tv_nick_name));
        // The order count is inserted into a fixed text template with String.format.
        helper.setText(R.id.tv_servier, String.format("服务%s单", item.getTotal_num()));
        TextView tv = helper.getView(R.id.tv_game_tag);
        // The tag view is hidden for an empty or null tag and shown otherwise; both states are set
        // because holders are reused.
        if(TextUtils.isEmpty(item.getTag_name())){
            tv.setVisibility(View.GONE);
        }else{
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getTag_name());
        }
        TextView textView = helper.getView(R.id.tv_unit);
        // The price and the slash-prefixed unit are each wrapped in a font tag of a different
        // colour and joined into one HTML string, so a single TextView shows both colours.
        String price = "<font color='#6765FF'>" + item.getPrice()  + "</font>";
        String unit = "<font color='#9C9C9C'>" + "/" + item.getUnit() + "</font>";
        textView.setText(Html.fromHtml(price + unit));
        ((AgeView)helper.getView(R.id.age_view)).setData(item.getSex(), item.getAge());
        PlayVoiceView playVoiceView = helper.getView(R.id.play_voice_view);
        // Rows without a voice URL hide the player; otherwise the URL, duration and callback are
        // set again on every bind.
        if(TextUtils.isEmpty(item.getVoice())){
            playVoiceView.setVisibility(View.GONE);
        }else{
            playVoiceView.setVisibility(View.VISIBLE);
            playVoiceView.setVoiceUrl(item.getVoice());
            playVoiceView.setDuration(item.getDuration());
            playVoiceView.setCallback(new PlayVoiceView.PlayCallback() {
                @Override
                public void start(int position) {
                    setIndex(position);
                }

                @Override
                public void onComplete() {
                    setIndex(-1);
                }
            });
            // After setIndex rebinds every row, only the row at the recorded position runs the
            // animation and the rest pause; with index 2, row 2 animates while rows 0, 1 and 3
            // pause.
            if(index== helper.getAdapterPosition()){
                playVoiceView.startAnim();
            }else{
                playVoiceView.pauseAnim();
            }
            playVoiceView.setPosition(helper.getAdapterPosition());
        }
        ImageView tvOnline = helper.getView(R.id.iv_online);
        // The online value is used as a drawable level, so the icon's drawable decides how each
        // value looks.
        tvOnline.setImageLevel(item.getOnline());
        helper.addOnClickListener(R.id.riv);
        helper.addOnClickListener(R.id.tv_place_order);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Audio stops only when something is playing and the detached holder is that row, so
        // scrolling other rows away leaves playback running.
        if(index!=-1&&holder.getAdapterPosition()==index){
            MediaPlayerUtiles.getInstance().stopAudio();
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Stores the playing position and calls notifyDataSetChanged so every visible row rechecks its
     * animation state.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
}
