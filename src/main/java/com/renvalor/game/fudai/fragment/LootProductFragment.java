/*
 * Shows the picture of one dice gift inside a fragment. newInstance stores the gift model as a
 * serializable argument, and initArgs restores it into model. initData then loads its picture into
 * the bound image view.
 */
package com.renvalor.game.fudai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.DiceGiftModel;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.NormalImageView;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.contacts.LootProductContacts;
import com.renvalor.game.fudai.presenter.LootProductPresenter;

public class LootProductFragment extends BaseMvpFragment<LootProductPresenter> implements LootProductContacts.View{
    @BindView(R.id.iv_gift)
    NormalImageView iv_gift;
    private int position;
    /**
     * Restored from the "diceGiftModel" argument, and read by initData.
     */
    private DiceGiftModel model;

    public static LootProductFragment newInstance( DiceGiftModel model) {
        Bundle bundle =new Bundle();
        bundle.putSerializable("diceGiftModel",model);
        LootProductFragment fragment = new LootProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return  super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // initData dereferences model, so instances must be built through newInstance with a
        // non-null model.
        model = (DiceGiftModel) bundle.getSerializable("diceGiftModel");

    }

    @Override
    protected LootProductPresenter bindPresenter() {
        return new LootProductPresenter(this,getActivity());
    }

    @Override
    protected void initData() {
        // The image is loaded only when SpUtils.isInputCorrect returns false for the picture
        // string; otherwise the view keeps its layout default.
        if(!SpUtils.isInputCorrect(model.getPicture())) {
            ImageUtils.loadDiceGift(getContext(), iv_gift, model.getPicture());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loot_fragement_buy;
    }

    @Override
    protected void initView() {

    }
}
