/*
 * Shows a paged list of Bill records for the "type" given in the fragment arguments. Page 1 loads
 * on the first visible display or on pull-to-refresh, and later pages load when the user scrolls
 * to the footer. Both requests post a type, page and token to the same endpoint, and their replies
 * come back through onAccessComplete, told apart by the "get" or "add" flag. A "get" reply
 * replaces the list and adapter and reattaches the scroll listener; an "add" reply appends to that
 * list, so p and list only make sense after a successful "get".
 */
package com.rennetix.www.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.rennetix.www.R;
import com.rennetix.www.adapter.BillListAdapter;
import com.rennetix.www.enty.Bill;
import com.rennetix.www.network.MQuery;
import com.rennetix.www.network.NetAccess;
import com.rennetix.www.network.NetResult;
import com.rennetix.www.network.Urls;
import com.rennetix.www.utils.Token;
import com.rennetix.www.widget.LazyFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;

public class BillFragment extends LazyFragment implements NetAccess.NetAccessListener{
    private View view;
    private BillListAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private MQuery mq;
    private PtrClassicFrameLayout mPtrFrame;
    private String type;
    private List<Bill> list;
    /**
     * Current page number; getData resets it to 1 and addData increments it before sending, so the
     * first scroll load asks for p=2.
     */
    private int p;
    /**
     * Last visible adapter position, refreshed on every scroll and compared with the item count
     * once scrolling stops.
     */
    private int lastVisibleItem;
    private String id;
    /**
     * Lets lazyLoad ignore calls that arrive before the view exists and initData has run.
     */
    private boolean isPrepared;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_bill,container,false);
        initData();
        // initData must run before this flag is set, because lazyLoad may then send a request that
        // uses mq, type and recyclerView.
        isPrepared = true;
        lazyLoad();
        return view;
    }
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            //数据未初始化完成或fragment不可见则不进行数据加载
            return;
        }
        // The adapter is only created by a successful "get" reply, so a null adapter means the
        // first page still has to be requested.
        if (adapter == null) {
            //adapter等于null说明controller未初始化完成，则初始化
        	initView();
        }
    }

    public void initData() {
		mq=new MQuery(view);
		// The arguments must hold a "type" entry; it is sent with every request.
		type=getArguments().getString("type");
		recyclerView = view.findViewById(R.id.recyclerview);
		linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);

		mPtrFrame = view.findViewById(R.id.rotate_header_grid_view_frame);
		initPullToRefresh();
	}
    public void initView(){
    	getData(true);

    }
	@Override
	public void onAccessComplete(boolean successed, String content,
			VolleyError t, String flag) {
		try {
			if (flag.equals("get")) {
				// The refresh indicator is stopped whether or not the request succeeded.
				mPtrFrame.refreshComplete();
				if (NetResult.isSuccess(getActivity(), successed, content, t)) {
					JSONArray jsarr = JSONObject.parseObject(content)
							.getJSONArray("data");
					list = JSON.parseArray(jsarr.toJSONString(), Bill.class);
					adapter = new BillListAdapter(getActivity(), list);
					recyclerView.setAdapter(adapter);
					// A page shorter than 20 items is treated as the last one: 13 items hides the
					// footer, while exactly 20 keeps it and allows another load.
					if (jsarr.size() < 20) {
						adapter.isShowFooter(false);
					} else {
						adapter.isShowFooter(true);
					}

					// each refresh reloads the list; keep only one load-more listener
					recyclerView.clearOnScrollListeners();
					recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
								@Override
								public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
									super.onScrollStateChanged(recyclerView,newState);
									// The last row is on screen when lastVisibleItem + 1 equals
									// the item count, e.g. position 20 of 21 items; loading also
									// needs the footer shown and scrolling stopped.
									if (newState ==RecyclerView.SCROLL_STATE_IDLE
											&& lastVisibleItem + 1 == adapter.getItemCount()&&adapter.isShowFooter()) {
											addData();
									}
								}
								@Override
								public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
									super.onScrolled(recyclerView,dx,dy);
									// Recorded here because onScrollStateChanged does not get the
									// position itself.
									lastVisibleItem =linearLayoutManager.findLastVisibleItemPosition();
								}
							});


				}
			}
			if (flag.equals("add")) {
				if (NetResult.isSuccess(getActivity(), successed, content, t)) {
					JSONArray jsarr = JSONObject.parseObject(content).getJSONArray("data");
					// The same page-size rule applies to later pages, so a short page ends further
					// loading.
					if (jsarr.size()<20) {
						adapter.isShowFooter(false);
					} else {
						adapter.isShowFooter(true);
					}
                    // Appends to the same list the adapter was built with, so notifyDataSetChanged
                    // is enough to show the new rows.
                    list.addAll(JSON.parseArray(jsarr.toJSONString(),Bill.class));
                    adapter.notifyDataSetChanged();

				}
			}
		} catch (Exception e) {
			// Replies that fail to parse end here and leave the list and footer as they were.
			e.printStackTrace();
		}
	}

	private void getData(boolean hideDialog) {
		// Every load starts again from page 1, so a refresh drops earlier pages once its reply
		// replaces the list.
		p = 1;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", type);
		map.put("p", p+"");
		map.put("token", Token.getToken(getActivity()));
		// The first automatic load passes true and sends showDialog(false); pull-to-refresh passes
		// false and leaves the request's dialog setting unchanged.
		if (!hideDialog) {
			mq.request().setParams(map).setFlag("get")
					.byPost(Urls.BILLS, this);
		} else {
			mq.request().setParams(map).setFlag("get").showDialog(false)
					.byPost(Urls.BILLS, this);
		}
	}

	private void addData() {
		// The page is advanced before the request is sent, so the request carries the next page
		// number.
		p++;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", type);
		map.put("p", p+"");
		map.put("token", Token.getToken(getActivity()));
		mq.request().setParams(map)
				.setFlag("add").byPost(Urls.BILLS, this);
	}

	private void initPullToRefresh() {
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				getData(false);
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
					View header) {
				// Refresh is only allowed when the content is scrolled to its top, as decided by
				// the library's default check.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						content, header);
			}
		});
	}
}
