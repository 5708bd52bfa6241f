/*
 * Chains view work under one root. id() selects the view that adapter() and itemClicked() act on,
 * so id() must come first and must name an AdapterView, and an id that is not found leaves the
 * selection null.
 */
package com.rennetix.www.network;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 视图查询：在根视图下选中一个视图并操作它，也为根视图发起网络请求
 */
public class MQuery {
	private View root;
	private View view;

	public MQuery(View root) {
		this.root = root;
	}

	public MQuery id(int id) {
		view = root.findViewById(id);
		return this;
	}

	@SuppressWarnings("unchecked")
	public MQuery adapter(Adapter adapter) {
		((AdapterView<Adapter>) view).setAdapter(adapter);
		return this;
	}

	public MQuery itemClicked(AdapterView.OnItemClickListener listener) {
		((AdapterView<?>) view).setOnItemClickListener(listener);
		return this;
	}

	public NetAccess request() {
		return new NetAccess(root.getContext());
	}
}
