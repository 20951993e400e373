/*
 * Searches songs by keyword, page by page, and lets a tap queue the chosen song for the room. The
 * editor action and pull-to-refresh restart at page 1, load-more advances the page, and search
 * sends the trimmed text with the current page. A page-1 result replaces the list and later pages
 * are appended. Tapping a result stores it through MusicListDialogFragment.addSong, posts events
 * for the room's list and player, and closes the screen. initData runs a first search with
 * whatever the field holds.
 */
package com.torbeno.room.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.db.table.MusicTable;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.MusicBean;
import com.torbeno.room.bean.OpenMusicEvent;
import com.torbeno.room.bean.UpdateMusicListEvent;
import com.torbeno.room.fragment.MusicListDialogFragment;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Song search for the room's music (/moduleRoom/SearchSongsActivity, GET /api/MusicApi/index): a tap
 * adds the song to the room's list and plays it into the room.
 */
@Route(path = "/moduleRoom/SearchSongsActivity")
public class SearchSongsActivity extends BaseMvpActivity<IPresenter> {


    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.edit_query)
    EditText editQuery;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv_back)
    ImageView ivBack;

    /**
     * The page the next search asks for. It starts at 1 and goes up by one on each load-more.
     */
    private int page = 1;
    /**
     * Each row shows the song's name and singer.
     */
    private final BaseQuickAdapter<MusicBean, BaseViewHolder> adapter = new BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.room_item_music) {
        @Override
        protected void convert(BaseViewHolder helper, MusicBean item) {
            helper.setText(R.id.tv_music_name, item.getName());
            helper.setText(R.id.tv_music_singer, item.getSinger());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.room_activity_search_songs;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("搜索歌曲");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        // Any editor action, not only search, restarts at page 1.
        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                page = 1;
                search();
                return true;
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                search();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                search();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // getItem can return null for a position outside the data, in which case the tap
                // is ignored.
                MusicBean song = adapter.getItem(position);
                if (song == null) {
                    return;
                }
                // The song's URL becomes the stored row's path.
                MusicTable table = new MusicTable();
                table.setName(song.getName());
                table.setSinger(song.getSinger());
                table.setPath(song.getUrl());
                MusicListDialogFragment.addSong(SearchSongsActivity.this, table);
                // Posted after addSong, in this order: the list update, then the open event, and
                // last the row itself.
                EventBus.getDefault().post(new UpdateMusicListEvent());
                EventBus.getDefault().post(new OpenMusicEvent());
                EventBus.getDefault().post(table);
                ToastUtils.show("正在播放：" + song.getName());
                // Closing right away returns the user to the previous screen.
                finish();
            }
        });
    }

    /** Searches the typed words; an empty field lists the songs on offer. */
    public void search() {
        // The page is captured at call time so the response is placed by the page it answers, not
        // by where page has moved since. For example, a page-3 reply is appended even if a refresh
        // reset page to 1 in the meantime.
        final int asked = page;
        ApiClient.getInstance().searchMusic(editQuery.getText().toString().trim(), asked, new BaseObserver<List<MusicBean>>() {
            @Override
            public void onNext(List<MusicBean> list) {
                // Page 1 replaces the list; any later page is appended to it.
                if (asked == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }

            @Override
            public void onComplete() {
                // Both indicators are stopped because the same callback serves both refresh and
                // load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more steps page back so the next attempt asks for the same page
                // again. For example, if page 3 fails, page returns to 2 and the next load-more
                // asks for 3. If another search has already changed page, it is left alone.
                if (page == asked && asked > 1) {
                    page--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void initData() {
        search();
    }

    @OnClick({R2.id.iv_back})
    public void onClick(View view) {
        finish();
    }
}
