/*
 * Shows a skill picture section with a hint, an example image and a second image slot. initView
 * fills the hint and example image and makes the example open a full-screen image browser. A tap
 * on ivSkillUp is forwarded to a caller-supplied listener, and loadImage or hintTxt update that
 * slot or the hint afterwards. Both constructors end in the two-argument one, which inflates the
 * layout and binds the views. So initView and the other setters are called only after
 * construction.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.bean.XBannerData;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.activity.MNImageBrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class SkillPicView extends ConstraintLayout {
    @BindView(R2.id.tv_skill_txt)
    TextView tvSkillTxt;
    @BindView(R2.id.tv_skill_hint)
    TextView tvSkillHint;
    @BindView(R2.id.iv_skill_ex)
    RoundedImageView ivSkillEx;
    @BindView(R2.id.iv_skill_up)
    RoundedImageView ivSkillUp;
    /**
     * The one receiver for taps on ivSkillUp. addUpOnclickListener replaces any earlier value.
     */
    private UpOnclickListener upOnclickListener;

    public SkillPicView(Context context) {
        // Null attrs route through the two-argument constructor, which does all the setup.
        this(context,null);
    }

    public SkillPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root, with no attach flag, attaches the inflated layout to this
        // view.
        LayoutInflater.from(context).inflate(R.layout.me_view_skill_pic,this);
        ButterKnife.bind(this);

    }

    /**
     * An empty txt keeps the current hint, and an empty pic leaves the example image unloaded. The
     * example's click listener is set either way, so a tap still opens the browser with pic as
     * given. Each call replaces the previous listener.
     */
    public void initView(String txt, String pic) {
        if(!TextUtils.isEmpty(txt)){
            tvSkillHint.setText("提示："+txt);
        }

        if (!TextUtils.isEmpty(pic)){
            ImageUtils.loadHeadCC(pic,ivSkillEx);
        }
        ivSkillEx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                List<XBannerData> listSlidesBean = new ArrayList<>();
                // The browser gets a list with only this picture and opens it at index 0.
                XBannerData bannerData = new XBannerData(0,pic,"");
                listSlidesBean.add(bannerData);
                MNImageBrowserActivity.startActivity(getContext(), listSlidesBean, 0);
            }
        });
    }

    @OnClick(R2.id.iv_skill_up)
    public void onViewClicked() {
        // A listener must be added before ivSkillUp is tapped, because it is called directly.
        upOnclickListener.upClicked();
    }

    public interface UpOnclickListener {
        public void upClicked();
    }

    public void addUpOnclickListener(UpOnclickListener upOnclickListener) {
        this.upOnclickListener = upOnclickListener;
    }

    /**
     * Loads result into ivSkillUp with center crop; the example image is not touched.
     */
    public void loadImage(String result){
        ImageUtils.loadCenterCrop(result,ivSkillUp);
    }

    /**
     * Sets the hint text exactly as given, without the prefix that initView adds.
     */
    public void hintTxt(String txt){
        tvSkillHint.setText(txt);
    }
}
