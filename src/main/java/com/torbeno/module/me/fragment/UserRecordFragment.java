/*
 * Lists user records for a given type. newInstance stores a UserRecordResp and a type string in
 * the arguments, and initArgs reads them back, builds a UserRecordAdapter with an empty-list view
 * and feeds it the response's users. initView gives the list its spacing and a linear layout.
 * initArgs touches mRecycleView, so the view must already be bound when it runs.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torbeno.libcommon.base.BaseFragment;
import com.torbeno.libcommon.bean.UserRecordResp;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.UserRecordAdapter;
import com.torbeno.module.me.widget.CommonEmptyView;
import com.torbeno.module.me.widget.SpaceItemDecoration;

public class UserRecordFragment extends BaseFragment
{
    @BindView(R2.id.recycler_view)
    RecyclerView     mRecycleView;
    private UserRecordAdapter userRecordAdapter;
    private String   type;
    private String   userId;
    private UserRecordResp userRecordResp;
    
    public static UserRecordFragment newInstance(UserRecordResp userRecordResp, String type)
    {
        UserRecordFragment fragment = new UserRecordFragment();
    
        // The keys used here must match the ones initArgs reads; a mismatch leaves userRecordResp
        // null there.
        Bundle args = new Bundle();
        args.putSerializable("userRecordResp", userRecordResp);
        args.putString("type", type);
        fragment.setArguments(args);
    
        return fragment;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }
    
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }
    
    @Override
    public void initArgs(Bundle bundle)
    {
        super.initArgs(bundle);
        // With no userRecordResp in the bundle this is null, and the getUsers call below throws a
        // NullPointerException.
        userRecordResp = (UserRecordResp) bundle.getSerializable("userRecordResp");
        type = bundle.getString("type");
        // Handed to the adapter as the view to show for an empty list.
        CommonEmptyView emptyView = new CommonEmptyView(getActivity());
        // The type chosen by the caller of newInstance passes through unchanged to the adapter.
        userRecordAdapter = new UserRecordAdapter(type);
        mRecycleView.setAdapter(userRecordAdapter);
        userRecordAdapter.setEmptyView(emptyView);
        // setNewData replaces whatever the adapter held with the users from the response given to
        // newInstance.
        userRecordAdapter.setNewData(userRecordResp.getUsers());
    }
    
    @Override
    protected void initView()
    {
        // SpaceItemDecoration is given 15 as its spacing between rows.
        mRecycleView.addItemDecoration(new SpaceItemDecoration(15));
        // A LinearLayoutManager built from only a context lays rows out vertically.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.me_fragment_user_record;
    }
    
    @Override
    protected void initData()
    {
    }
}
