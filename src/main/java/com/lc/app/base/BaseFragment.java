/*
 * Gives every fragment one setup order in onCreateView: layoutId is inflated without attaching it
 * to the container, ButterKnife binds its views, then initView, initData and setOnClick run before
 * the view is returned. onDestroyView releases the binding.
 */
package com.lc.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础 Fragment: 加载布局, 绑定控件, 再依次 initView, initData, setOnClick
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is the hosting activity and is only set here, so it stays null until
        // onCreateView has run.
        context = getActivity();
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        setOnClick();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int layoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setOnClick();
}
