/*
 * Shows a grid of prize rows under a title with the play count, plus a close button. newInstance
 * serialises the list to JSON and stores it in the arguments with the count and bag type.
 * onCreateView parses the JSON back with a TypeToken and hands the list to a three-column
 * BaseQuickAdapter.
 */
package com.soldaren.game.fudai.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soldaren.game.fudai.R;
import com.soldaren.game.fudai.bean.ResDataModel;
import com.soldaren.game.fudai.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The prizes of one hammer play. Callers write it in companion form:
 * ResultDialogFragment.Companion.newInstance(prizes, count, bagType). The prizes travel in the
 * arguments as JSON, so they survive the fragment being recreated.
 */
public class ResultDialogFragment extends DialogFragment {

    /**
     * A single static instance, so Java callers can use the same call shape as a Kotlin companion
     * object.
     */
    public static final Companion Companion = new Companion();

    /**
     * Keys shared by newInstance, which writes the Bundle, and onCreateView, which reads it.
     */
    private static final String KEY_DATA = "data";
    private static final String KEY_NUM = "num";
    private static final String KEY_FLAG = "flag";

    public static final class Companion {
        /**
         * Private, so this one static instance is the only Companion.
         */
        private Companion() {
        }

        public ResultDialogFragment newInstance(List<ResDataModel> list, int num, int flag) {
            ResultDialogFragment fragment = new ResultDialogFragment();
            Bundle bundle = new Bundle();
            // A null list is stored as an empty JSON array, so the dialog opens empty instead of
            // failing to parse.
            bundle.putString(KEY_DATA, new Gson().toJson(list == null ? new ArrayList<ResDataModel>() : list));
            bundle.putInt(KEY_NUM, num);
            bundle.putInt(KEY_FLAG, flag);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_game_result, container, false);
        // Without arguments an empty Bundle stands in: the list parses from "[]" to empty and the
        // title reads "x0".
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        // The TypeToken keeps the element type, so Gson builds ResDataModel objects rather than
        // maps.
        List<ResDataModel> list = new Gson().fromJson(bundle.getString(KEY_DATA, "[]"),
                new TypeToken<List<ResDataModel>>() {
                }.getType());
        TextView title = view.findViewById(R.id.tv_result_title);
        // A num of 10 shows "x10".
        title.setText("x" + bundle.getInt(KEY_NUM));
        RecyclerView recyclerView = view.findViewById(R.id.rv_result);
        // Three per row: seven prizes fill three rows, the last holding one.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<ResDataModel, BaseViewHolder> adapter = new BaseQuickAdapter<ResDataModel, BaseViewHolder>(R.layout.item_game_result) {
            @Override
            protected void convert(BaseViewHolder helper, ResDataModel item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_price, item.getPrice());
                ImageLoader.loadImageNC((ImageView) helper.getView(R.id.image), item.getPicture());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
