/*
 * Shows the list extra of picture urls as a sideways strip of pictures that snaps to one picture
 * per swipe, with the title extra in the bar.
 */
package com.mirovik.xqipao.ui.home.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures one by one, swiped sideways (extras title and list = the picture urls).
 */
public class ImgDetailsActivity extends AppCompatActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_details);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        Serializable extra = getIntent().getSerializableExtra("list");
        // The extra is copied into a new list when it is a List and replaced by an empty list
        // otherwise, so a missing or wrong extra gives an empty strip instead of a crash.
        List<String> urls = extra instanceof List ? new ArrayList<>((List<String>) extra) : new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper settles each fling on a single item, so the horizontal list behaves like
        // a pager.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.xq_item_image, urls) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Glide is bound to this activity, so pending loads follow the activity's
                // lifecycle.
                Glide.with(ImgDetailsActivity.this).load(item).into((ImageView) helper.getView(R.id.iv_image));
            }
        });
    }
}
