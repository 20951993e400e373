/*
 * Fetches a single qualification application by id, using a JavaBaseObserver rather than the
 * BaseObserver most presenters here use, and hands the model to the view.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.NameIdentifyFailContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.SkillApplyModel;
import io.reactivex.disposables.Disposable;

public class NameIdentifyFailPresenter extends BasePresenter<NameIdentifyFailContacts.View> implements NameIdentifyFailContacts.INameIdentifyFailPre {

    public NameIdentifyFailPresenter(NameIdentifyFailContacts.View view, Context context) {
        super(view, context);
    }

    /** The skill application with its audit state and refusal reason. */
    @Override
    public void getApply(int apply_id) {
        // The apply_id is sent as given, with no check that it is positive, so an unset id reaches
        // the server unchanged.
        api.getQualificationApply(apply_id, new JavaBaseObserver<SkillApplyModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SkillApplyModel model) {
                // Results that arrive after the view detaches are dropped.
                if (isViewAttach()) getView().applyInfo(model);
            }
        });
    }
}
