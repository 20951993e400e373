/*
 * Help centre with two lists. Categories run across the top and the chosen category's articles are
 * listed below. initData loads the categories and selects the first one. showCategory records the
 * choice in currentCat, redraws the marker and loads that category's articles. Tapping an article
 * toggles its id in `opened`, which controls whether its answer is shown. All requests go into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.HelpModel;
import com.mirovik.xqipao.data.HelpTitleModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Help centre: the article categories (/api/article/categories) across the top, the chosen
 * category's questions (/api/article/list article_cat_id) below; a tap opens or closes an answer.
 */
public class HelpActivity extends BaseActivity<IPresenter> {

    /**
     * Collects every request's subscription so that onDestroy can cancel them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Ids of the articles whose answers are shown. It is keyed only by article id and is not
     * cleared when the category changes.
     */
    private final Set<String> opened = new HashSet<>();
    private BaseQuickAdapter<HelpTitleModel, BaseViewHolder> titles;
    private BaseQuickAdapter<HelpModel, BaseViewHolder> articles;
    /**
     * The category whose articles should be shown; it is used both for the marker and to ignore
     * late replies.
     */
    private String currentCat;

    public HelpActivity() {
        super(R.layout.activity_help);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("帮助中心");
        RecyclerView rvTitle = findViewById(R.id.rv_title);
        rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titles = new BaseQuickAdapter<HelpTitleModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, HelpTitleModel item) {
                // Only the category whose id equals currentCat gets the "●" marker; a category
                // with a null id never gets it.
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_desc, item.getId() != null && item.getId().equals(currentCat) ? "●" : "");
            }
        };
        titles.setOnItemClickListener((a, v, p) -> showCategory(titles.getItem(p).getId()));
        rvTitle.setAdapter(titles);
        RecyclerView rvHelp = findViewById(R.id.rv_help);
        rvHelp.setLayoutManager(new LinearLayoutManager(this));
        articles = new BaseQuickAdapter<HelpModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, HelpModel item) {
                helper.setText(R.id.tv_name, item.getTitle());
                // The answer is rendered as HTML only while the article is open; otherwise the row
                // shows an empty text.
                helper.setText(R.id.tv_desc, opened.contains(item.getId()) && item.getContent() != null
                        ? Html.fromHtml(item.getContent()) : "");
            }
        };
        articles.setOnItemClickListener((a, v, p) -> {
            String id = articles.getItem(p).getId();
            // remove() returns false when the id was not there, so one tap opens a closed answer
            // and closes an open one.
            if (!opened.remove(id)) {
                opened.add(id);
            }
            // Only the tapped row is redrawn, not the whole list.
            articles.notifyItemChanged(p);
        });
        rvHelp.setAdapter(articles);
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().articleCategories(new BaseObserver<List<HelpTitleModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<HelpTitleModel> list) {
                titles.setNewData(list);
                if (null != list && !list.isEmpty()) {
                    // The first category is selected automatically. An empty or null list leaves
                    // the article list empty.
                    showCategory(list.get(0).getId());
                }
            }
        });
    }

    private void showCategory(String catId) {
        currentCat = catId;
        // Redraws every tab so the marker moves from the old category to the new one.
        titles.notifyDataSetChanged();
        RemoteDataSource.getInstance().articleList(catId, new BaseObserver<List<HelpModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<HelpModel> list) {
                // Drops replies for a category that is no longer selected. For example, if the
                // user taps A and then B, and A's reply arrives after B's, it does not replace B's
                // articles.
                if (catId.equals(currentCat)) {
                    articles.setNewData(list);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still running, so no callback updates the adapters after the page is
        // gone.
        disposables.clear();
        super.onDestroy();
    }
}
