/*
 * Lists the user's photos in a three-column grid and lets the user add or delete one, calling
 * RemoteDataSource directly instead of a presenter. Adding picks one image with PictureSelector,
 * uploads the file through OSSOperUtils, then registers its https address; deleting sends the
 * photo's id. Both use the observer from reload, which fetches the whole list again on success.
 * Every subscription goes into disposables, which is cleared in onDestroy.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.MyPhotoItem;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * My photo album (/api/user/photo): "添加" picks an image, uploads it to the file store and adds
 * its address (/api/user/addPhoto photo); a tap offers to delete one (/api/user/deletePhoto id).
 */
public class MyPhotosActivity extends BaseActivity<IPresenter> {

    /**
     * Request code that ties the picker's result back to onActivityResult.
     */
    private static final int REQUEST_PICK = 188;

    /**
     * Holds every request subscription of this screen so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<MyPhotoItem, BaseViewHolder> adapter;

    public MyPhotosActivity() {
        super(R.layout.activity_my_photos);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("我的相册");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("添加");
        tvRight.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(REQUEST_PICK));
        RecyclerView rv = findViewById(R.id.recycler_view);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<MyPhotoItem, BaseViewHolder>(R.layout.xq_item_image) {
            @Override
            protected void convert(BaseViewHolder helper, MyPhotoItem item) {
                ImageLoader.loadImage(mContext, helper.getView(R.id.iv_image), item.getPhoto());
            }
        };
        adapter.setOnItemClickListener((a, v, p) -> {
            // The item is read when tapped, before the dialog opens, so the delete acts on that
            // photo.
            MyPhotoItem item = adapter.getItem(p);
            new AlertDialog.Builder(this).setMessage("删除这张照片？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除", (d, w) -> delete(item))
                    .show();
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().getUserPhotos(new BaseObserver<List<MyPhotoItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<MyPhotoItem> list) {
                adapter.setNewData(list);
            }
        });
    }

    /**
     * Returns a new observer per call: after an add or delete succeeds, initData reloads the list
     * from the server rather than editing the adapter locally.
     */
    private BaseObserver<String> reload() {
        return new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                initData();
            }
        };
    }

    private void delete(MyPhotoItem item) {
        RemoteDataSource.getInstance().deleteUserPhotos(item.getId(), reload());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and a missing result.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || null == data) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (null == result || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        // Uses the compressed copy when the picker made one, otherwise the original file.
        File file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
        // Object path in the store; the same path is used for the upload and for the address saved
        // to the server.
        String path = OSSOperUtils.getPath(file, 0);
        showLoadings();
        OSSOperUtils.newInstance().putObjectMethod(path, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                // Posts to the main thread so hiding the loading view and the follow-up request
                // happen there, whichever thread runs the callback.
                runOnUiThread(() -> {
                    disLoadings();
                    RemoteDataSource.getInstance().addUserPhotos(String.format("https://%s/%s", "media-bucket.example", path), reload());
                });
            }

            @Override
            public void onFail() {
                // On failure only a toast is shown and nothing is added.
                runOnUiThread(() -> {
                    disLoadings();
                    ToastUtils.showShort("上传失败");
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests so their callbacks do not touch the adapter after the
        // screen is gone.
        disposables.clear();
        super.onDestroy();
    }
}
