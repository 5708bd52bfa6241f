/*
 * Lists brands from the brand endpoint with sort=2, twenty per page, with pull-to-refresh and a
 * footer view that loads the next page when it is scrolled into view. Each request carries a
 * signature built from the same parameters, and its reply comes back through onAccessComplete
 * under the "get" or "add" flag. A "get" reply replaces the list and adapter, and an "add" reply
 * appends to that list. The is_remove flag records whether the footer is detached; it both stops
 * further page loads and tells a refresh to reattach the footer. Tapping a row opens
 * BrandDetailActivity with that brand's details.
 */
package com.rennetix.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.rennetix.www.R;
import com.rennetix.www.adapter.HotBrandAdapter;
import com.rennetix.www.dao.BaseFragment;
import com.rennetix.www.enty.HotBrand;
import com.rennetix.www.network.MQuery;
import com.rennetix.www.network.NetAccess;
import com.rennetix.www.network.NetResult;
import com.rennetix.www.network.Urls;
import com.rennetix.www.ui.BrandDetailActivity;
import com.rennetix.www.utils.Sign;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;

public class ComingBrandFragment extends BaseFragment implements NetAccess.NetAccessListener {

	private View view;
	private MQuery mq;
	private ListView all_list;
	private View loadMoreView;
	PtrClassicFrameLayout mPtrFrame;
	private HotBrandAdapter adapter;
	/**
	 * Page last requested; getData sets it to 1 and AddData increments it before sending.
	 */
	private int page;
	private List<HotBrand> list;
	/**
	 * Only a pull-to-refresh sets this, and nothing shown clears it, so once it is set every later
	 * getData call takes the branch without showDialog(false).
	 */
	private boolean is_refresh = false;
	/**
	 * True while the footer is detached; it blocks scroll loading until a refresh reattaches the
	 * footer.
	 */
	private boolean is_remove = false;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_coming, container, false);
		return view;
	}
	
	@Override
	public void initData() {
		mq = new MQuery(view);
		all_list = view.findViewById(R.id.hot_brand_list);
		// The footer is inflated without a parent and added before any adapter is set.
		loadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.load_more_test, null);
		all_list.addFooterView(loadMoreView);
		all_list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// getCount includes the footer, so the last position is the footer itself: with 20
				// brands the count is 21, and loading starts when position 20 is visible.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !is_remove) {
					AddData();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		mPtrFrame = view.findViewById(R.id.rotate_header_grid_view_frame);
		initPullToRefresh();
	}

	private void initPullToRefresh() {
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Reattaches the footer before reloading so that paging can resume after the list
				// had ended.
				if (is_remove) {
					is_remove = false;
					all_list.addFooterView(loadMoreView);
				}
				is_refresh = true;
				getData();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});

		// With pull-to-refresh off, the refresh fires when the user releases rather than while
		// pulling, and the header stays visible until refreshComplete.
		mPtrFrame.setResistance(1.7f);
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToClose(200);
		mPtrFrame.setDurationToCloseHeader(1000);
		mPtrFrame.setPullToRefresh(false);
		mPtrFrame.setKeepHeaderWhenRefresh(true);
	}

	@Override
	public void initView() {
		getData();
		mq.id(R.id.hot_brand_list).itemClicked(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Clicks on the footer report a position at or past list.size(), so they are
				// ignored.
				if (position >= list.size()) {
					return;
				}
				Intent intent = new Intent(getActivity(), BrandDetailActivity.class);
				intent.putExtra("title",list.get(position).getName());
				intent.putExtra("img",list.get(position).getBanner());
				intent.putExtra("dp_id",list.get(position).getDp_id());
				intent.putExtra("type","2");
				// The label is the fixed prefix followed by the brand's return ratio and a percent
				// sign.
				intent.putExtra("percent","最高返"+list.get(position).getReturnbili()+"%");
				startActivity(intent);
			}
		});
	}

	private void getData() {
		page = 1;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("sort", "2");
		map.put("p", "" + page);
		map.put("num", "20");
		// The signature takes the same values as key+value strings, e.g. page 3 gives "p3",
		// "sort2", "num20", so it must change whenever the parameters do.
		map.put("sign", Sign.getSign("p" + page, "sort2", "num20"));
		// A refresh request leaves the dialog setting unchanged, while the first load sends
		// showDialog(false).
		if (is_refresh) {
			mq.request().setParams(map).setFlag("get").byPost(Urls.brand, this);
		} else {
			mq.request().setParams(map).setFlag("get").showDialog(false).byPost(Urls.brand, this);
		}

	}

	private void AddData() {
		// Advanced before sending, so the request asks for the next page.
		page++;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("p", "" + page);
		map.put("sort", "2");
		map.put("num", "20");
		map.put("sign", Sign.getSign("p" + page, "sort2", "num20"));
		mq.request().setParams(map).setFlag("add").byPost(Urls.brand, this);
	}

	@Override
	public void onAccessComplete(boolean isSuccess, String ResultTxt, VolleyError error, String flag) {
		try {
			if (flag.equals("get")) {
				mPtrFrame.refreshComplete();
				if (NetResult.isSuccess(getActivity(), isSuccess, ResultTxt, error)) {
					JSONArray jsarr = JSONObject.parseObject(ResultTxt).getJSONArray("data");
					// A first page with fewer than 20 brands is complete, so the footer is removed
					// and scroll loading stops.
					if (jsarr.size() < 20) {
						is_remove = true;
						all_list.removeFooterView(loadMoreView);
					}
					list = JSON.parseArray(jsarr.toJSONString(), HotBrand.class);
					adapter = new HotBrandAdapter(list, getActivity());
					mq.id(R.id.hot_brand_list).adapter(adapter);
				}
			}
			
			if (flag.equals("add")) {
				if (NetResult.isSuccess(getActivity(), isSuccess, ResultTxt, error)) {
					JSONArray jsarr = JSONObject.parseObject(ResultTxt).getJSONArray("data");
					
					// Only an empty or missing page ends paging here; a short but non-empty page
					// keeps the footer, so the next scroll requests once more.
					if (jsarr != null && jsarr.size() != 0) {
						list.addAll(JSON.parseArray(jsarr.toJSONString(), HotBrand.class));
						adapter.notifyDataSetChanged();
					} else {
						is_remove = true;
						all_list.removeFooterView(loadMoreView);
					}
				}
			}

		} catch (Exception e) {

		}
	}

}
