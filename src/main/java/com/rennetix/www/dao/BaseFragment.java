/*
 * Fixes the order in which a fragment's setup runs. onCreateView takes the view from createView
 * and then calls initData and initView, so both run after the view exists and initData always runs
 * first.
 */
package com.rennetix.www.dao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类：createView()给出视图，然后依次调用initData()和initView()
 */
public abstract class BaseFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = createView(inflater, container, savedInstanceState);
		initData();
		initView();
		return view;
	}

	public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public abstract void initData();

	public abstract void initView();
}
