/*
 * Loads the user's profile through GuildApiClient.getMyInfo on every onResume and fills the labels
 * from it, keeping the last reply in info to prefill editors. Each row's click opens its own
 * picker: a nickname, date or sex dialog, or a list built from a server fetch for profession and
 * region. Every choice ends in update with a one-entry map, and a successful update reloads the
 * profile, so the labels show what the server returns rather than what was picked. The signature
 * row opens another screen, whose change shows here through the onResume reload.
 */
package com.torbeno.module.me.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.oss.OSSOperUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.MyInfoResp;
import com.torbeno.module.me.bean.RegionListResp;
import com.torbeno.module.me.dialog.DateSelectDialog;
import com.torbeno.module.me.dialog.EditNickNameDialog;
import com.torbeno.module.me.dialog.SelectSexDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 编辑资料: avatar, nickname, birthday, sex, profession, region and signature of the current user.
 * Each change is sent at once to /api/user/update with only the changed key (the avatar through
 * /api/user/updateAvatar after its upload), then the screen reloads /api/user/myInfo.
 */
@Route(path = "/moduleMe/EditInformationActivity")
public class EditInformationActivity extends BaseMvpActivity<IPresenter> implements View.OnClickListener {

    private ImageView ivAvatar;
    private TextView tvNickName;
    private TextView tvBirthday;
    private TextView tvSex;
    private TextView tvProfession;
    private TextView tvCity;
    private TextView tvSignature;

    /**
     * The last profile reply; it is null before the first load or after a null reply. The nickname
     * and signature editors read it and fall back to an empty string.
     */
    private MyInfoResp info;
    /**
     * Collects every request's subscription; onDestroy clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_edit_information;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("编辑资料");
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvSex = findViewById(R.id.tv_sex);
        tvProfession = findViewById(R.id.tv_profession);
        tvCity = findViewById(R.id.tv_city);
        tvSignature = findViewById(R.id.tv_signature);
        // Every row in this list shares this activity as its listener, and onClick tells them
        // apart by id, so a new row needs its id here and a branch there.
        int[] clickable = {R.id.iv_back, R.id.iv_avatar, R.id.tv_nick_name, R.id.tv_birthday, R.id.tv_sex,
                R.id.tv_profession, R.id.tv_city, R.id.tv_signature};
        for (int id : clickable) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes a signature saved on PersonalSignatureActivity appear
        // when the user comes back here.
        load();
    }

    private void load() {
        GuildApiClient.getInstance().getMyInfo(new BaseObserver<MyInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(MyInfoResp resp) {
                show(resp);
            }
        });
    }

    private void show(MyInfoResp resp) {
        // Stored before the null check, so a null reply empties info and the editors then start
        // empty, while the labels keep their old text.
        info = resp;
        if (resp == null) {
            return;
        }
        ImageUtils.loadHeadCC(resp.getHead_picture(), ivAvatar);
        tvNickName.setText(resp.getNickname());
        tvBirthday.setText(resp.getBirthday());
        // Sex arrives as a string code: "1" shows 男, "2" shows 女, and anything else, null
        // included, shows blank.
        tvSex.setText("1".equals(resp.getSex()) ? "男" : "2".equals(resp.getSex()) ? "女" : "");
        tvProfession.setText(resp.getProfession());
        tvCity.setText(resp.getCity());
        tvSignature.setText(resp.getSignature());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_avatar) {
            // Cropping is enabled only for the avatar, so onActivityResult may take the cut path
            // for it.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .enableCrop(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == R.id.tv_nick_name) {
            EditNickNameDialog dialog = new EditNickNameDialog(this);
            dialog.setOnConfirmListener(new EditNickNameDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    update("nickname", text);
                }
            });
            dialog.show();
            // Called after show(); the prefill is the nickname from the last load, or empty if
            // there was none.
            dialog.setContent(info == null ? "" : info.getNickname());
        } else if (id == R.id.tv_birthday) {
            DateSelectDialog dialog = new DateSelectDialog(this);
            dialog.setOnDateSelectListener(new DateSelectDialog.OnDateSelectListener() {
                @Override
                public void onDateSelect(String date) {
                    update("birthday", date);
                }
            });
            dialog.show();
        } else if (id == R.id.tv_sex) {
            SelectSexDialog dialog = new SelectSexDialog(this);
            dialog.addOnSelectSexClickListener(new SelectSexDialog.OnSelectSexClickListener() {
                @Override
                public void onConfirmClick(int position) {
                    // The dialog's position is sent as a decimal string, e.g. 2 becomes "2";
                    // show() displays only "1" and "2" as a sex.
                    update("sex", String.valueOf(position));
                }
            });
            dialog.show();
        } else if (id == R.id.tv_profession) {
            // The profession list is fetched on each tap and not cached; the chooser opens from
            // onNext once the list arrives.
            GuildApiClient.getInstance().getProfession(new BaseObserver<List<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(List<String> list) {
                    // A null list becomes an empty array, which choose treats as nothing to show.
                    choose("选择职业", list == null ? new String[0] : list.toArray(new String[0]), "profession");
                }
            });
        } else if (id == R.id.tv_city) {
            GuildApiClient.getInstance().regionList(new BaseObserver<List<RegionListResp>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(List<RegionListResp> list) {
                    // Names are copied in order, so the tapped index maps back to the region's
                    // name; only that name is sent as city.
                    int n = list == null ? 0 : list.size();
                    String[] names = new String[n];
                    for (int i = 0; i < n; i++) {
                        names[i] = list.get(i).getName();
                    }
                    choose("选择地区", names, "city");
                }
            });
        } else if (id == R.id.tv_signature) {
            ARouter.getInstance().build("/moduleMe/PersonalSignatureActivity")
                    .withString("text", info == null ? "" : info.getSignature())
                    .navigation();
        }
    }

    private void choose(String title, final String[] items, final String key) {
        // Nothing opens when the activity is finishing (the list may arrive after the user has
        // left) or when there are no items.
        if (isFinishing() || items.length == 0) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index into items, so the value sent is exactly
                        // the text that was shown.
                        update(key, items[which]);
                    }
                })
                .show();
    }

    /**
     * Sends only the one field; for example, a region choice sends a map whose single entry is
     * city mapped to the chosen name.
     */
    void update(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        showLoadings();
        GuildApiClient.getInstance().userUpdate(map, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                ToastUtils.show("修改成功");
                // The reload refreshes every label from the server's stored profile, not just the
                // edited one.
                load();
            }

            @Override
            public void onError(Throwable e) {
                // The loading indicator closes on either error or completion; onNext leaves it
                // open, and the load() it starts shows no indicator of its own.
                disLoadings();
                super.onError(e);
            }

            @Override
            public void onComplete() {
                disLoadings();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) {
            return;
        }
        LocalMedia media = list.get(0);
        // Prefers the compressed path, then the cropped one, then the original, so a crop that was
        // not compressed uses getCutPath.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        final File file = new File(path);
        // The same key names the uploaded object and, after the upload, forms the avatar URL.
        final String key = OSSOperUtils.getPath(file, 0);
        showLoadings();
        OSSOperUtils.newInstance().putObjectMethod(key, file.getPath(), new OSSOperUtils.OssCallback() {
            @Override
            public void onSuccess() {
                // Upload and profile change are two separate steps: the URL goes to updateAvatar
                // only after the file is stored, and the loading indicator stays shown across both
                // until updateAvatar ends.
                final String url = OSSOperUtils.MEDIA_HOST + key;
                GuildApiClient.getInstance().updateAvatar(url, new BaseObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Shows the new URL directly instead of reloading, so info keeps the old
                        // head_picture until the next load.
                        ImageUtils.loadHeadCC(url, ivAvatar);
                        ToastUtils.show("头像已更新");
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoadings();
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        disLoadings();
                    }
                });
            }

            @Override
            public void onFail() {
                // A failed upload never calls updateAvatar, so the avatar stays unchanged.
                disLoadings();
                ToastUtils.show("上传失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared before super, so no reply reaches the views of the destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
