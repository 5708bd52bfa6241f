/*
 * Calls lazyLoad() every time the page becomes visible, not just once, so subclasses must guard
 * against repeated loads.
 */
package com.rennetix.www.widget;

import android.support.v4.app.Fragment;

/**
 * ViewPager的页面：页面可见时才调用lazyLoad()加载数据
 */
public abstract class LazyFragment extends Fragment {
	protected boolean isVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		if (isVisible) {
			lazyLoad();
		}
	}

	protected abstract void lazyLoad();
}
