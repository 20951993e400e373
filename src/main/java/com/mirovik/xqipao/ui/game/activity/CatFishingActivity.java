/*
 * onCreate builds the screen and starts two requests, one for the fish info and one for the
 * ranking. Each fish button sends one fishing request with count 1 or 10. The catch is then shown
 * as text and as a toast, and the info is reloaded. Every request adds its Disposable to one
 * CompositeDisposable, which onDestroy clears so no callback touches the views after the activity
 * is gone.
 */
package com.mirovik.xqipao.ui.game.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.CatFishingModel;
import com.mirovik.xqipao.data.EggGiftModel;
import com.mirovik.xqipao.data.FishInfoBean;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Cat fishing: the price and rules (/api/fish/info), fish once or ten times (/api/fish/fishing with
 * number) and show the catch; the ranking comes from /Api/GoldenApi/winRanking. Extra returnRoom: back
 * goes to the room it came from (the room stays under this screen).
 */
public class CatFishingActivity extends AppCompatActivity {

    /**
     * Shared by every request on this screen; clear cancels them and leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView tvInfo;
    private TextView tvResult;
    private BaseQuickAdapter<CatFishingModel, BaseViewHolder> rankingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_fishing);
        ((TextView) findViewById(R.id.tv_title)).setText("猫咪钓鱼");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvInfo = findViewById(R.id.tv_info);
        tvResult = findViewById(R.id.tv_result);
        findViewById(R.id.tv_fish_one).setOnClickListener(v -> fish(1));
        findViewById(R.id.tv_fish_ten).setOnClickListener(v -> fish(10));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankingAdapter = new BaseQuickAdapter<CatFishingModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, CatFishingModel item) {
                // Ranking rows set only the nickname and the total; tv_desc is left as the layout
                // has it.
                helper.setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_action, item.getTotal());
            }
        };
        recyclerView.setAdapter(rankingAdapter);
        loadInfo();
        // The ranking loads once per screen, and fishing does not reload it.
        RemoteDataSource.getInstance().getWinRanking(MyApplication.getInstance().getToken(), new BaseObserver<List<CatFishingModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<CatFishingModel> list) {
                rankingAdapter.setNewData(list);
            }
        });
    }

    private void loadInfo() {
        RemoteDataSource.getInstance().getFishInfo(new BaseObserver<FishInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(FishInfoBean info) {
                // A null rule shows as empty. For example, price 10 and count 3 give "每次 10 金币，已钓
                // 3 次" with the rule on the next line.
                tvInfo.setText("每次 " + info.getPrice() + " 金币，已钓 " + info.getCount() + " 次\n" + (info.getRule() == null ? "" : info.getRule()));
            }
        });
    }

    private void fish(int number) {
        // Each tap sends its own request with the token and the count. A second tap before the
        // answer sends another request.
        RemoteDataSource.getInstance().startFishing(MyApplication.getInstance().getToken(), number, new BaseObserver<List<EggGiftModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<EggGiftModel> gifts) {
                StringBuilder sb = new StringBuilder("钓到：");
                // A null or empty list counts as catching nothing.
                if (gifts == null || gifts.isEmpty()) {
                    sb.append("什么也没有");
                } else {
                    for (EggGiftModel gift : gifts) {
                        // Each gift adds "name xN" and two spaces. For gifts A x1 and B x2 the
                        // text is "钓到：A x1  B x2" once trim drops the trailing spaces.
                        sb.append(gift.getGift_name()).append(" x").append(gift.getNumber()).append("  ");
                    }
                }
                tvResult.setText(sb.toString().trim());
                ToastUtils.showShort(sb.toString().trim());
                // Reloaded after each catch so the price and count show the server's current
                // values.
                loadInfo();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing every pending request keeps its onNext from running on a finished activity.
        disposables.clear();
        super.onDestroy();
    }
}
