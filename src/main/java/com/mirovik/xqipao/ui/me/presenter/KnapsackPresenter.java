/*
 * Requests the category list once and passes it unchanged to the view while it is still attached,
 * with no paging or local caching.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.KnapsackContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.CategoriesModel;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class KnapsackPresenter extends BasePresenter<KnapsackContacts.View> implements KnapsackContacts.IKnapsackPre {

    public KnapsackPresenter(KnapsackContacts.View view, Context context) {
        super(view, context);
    }

    /** The mall's item categories (/api/mall/categories), one tab each. */
    @Override
    public void categories() {
        api.categories(new BaseObserver<List<CategoriesModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<CategoriesModel> list) {
                // The list goes through exactly as received, so a null or empty list also reaches
                // categoriesSuccess and the view must handle both.
                if (isViewAttach()) getView().categoriesSuccess(list);
            }
        });
    }
}
