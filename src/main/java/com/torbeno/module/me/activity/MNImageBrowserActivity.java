package com.torbeno.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torbeno.libcommon.bean.XBannerData;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture browser: pages through the pictures of IntentKey_ImageList starting at
 * IntentKey_CurrentPosition, shows "n/total", and closes on a tap.
 */
@Route(path = "/moduleMe/MNImageBrowser")
public class MNImageBrowserActivity extends AppCompatActivity {

    public static final String IntentKey_ImageList = "IntentKey_ImageList";
    public static final String IntentKey_CurrentPosition = "IntentKey_CurrentPosition";

    private final List<XBannerData> images = new ArrayList<>();

    private TextView tvNumber;

    public static void startActivity(Context context, List<XBannerData> list, int position) {
        Intent intent = new Intent(context, MNImageBrowserActivity.class);
        intent.putExtra(IntentKey_ImageList, new ArrayList<>(list));
        intent.putExtra(IntentKey_CurrentPosition, position);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_image_browser);
        Serializable extra = getIntent().getSerializableExtra(IntentKey_ImageList);
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                if (o instanceof XBannerData) {
                    images.add((XBannerData) o);
                }
            }
        }
        int position = getIntent().getIntExtra(IntentKey_CurrentPosition, 0);
        if (position < 0 || position >= images.size()) {
            position = 0;
        }
        tvNumber = findViewById(R.id.tv_number);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageUtils.loadImageView(images.get(position).getUrl(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        viewPager.setCurrentItem(position, false);
        showNumber(position);
    }

    private void showNumber(int position) {
        tvNumber.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
