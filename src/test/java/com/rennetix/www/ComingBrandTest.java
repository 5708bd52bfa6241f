/*
 * Robolectric tests of the brand list on page 0, run against ShopServer. With Screens.data(25)
 * only the 25 brands of sort 2 are listed, 20 at a time. ListView.getCount() includes the footer,
 * so one page counts 21. Scrolling to the end loads the next page, an empty page removes the
 * footer, and a refresh brings it back.
 */
package com.rennetix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.rennetix.www.enty.HotBrand;
import com.rennetix.www.ui.BrandDetailActivity;
import com.rennetix.www.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ComingBrandTest {
	private HttpServer server;
	private MainActivity activity;
	private ListView list;

	private void open(String dataFile) throws Exception {
		server = Screens.serve(dataFile);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.hot_brand_list);
		Screens.until(() -> list.getAdapter() != null);
	}

	/** Scrolls to the end and waits until the list has the given rows and footers. */
	private void scrollToEnd(int count, int footers) throws Exception {
		list.setSelection(list.getCount() - 1);
		// setSelection gives the list no scroll-state change, so the listener the app set is
		// fetched by reflection and told the list went idle. That is what makes the next page load
		// here.
		Screens.until(() -> list.getLastVisiblePosition() == list.getCount() - 1);
		AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
		listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Screens.until(() -> list.getCount() == count && list.getFooterViewsCount() == footers);
	}

	private String name(int position) {
		return ((HotBrand) list.getItemAtPosition(position)).getName();
	}

	@After
	public void stop() {
		if (server != null) server.stop(0);
	}

	@Test
	public void firstPageShowsTheBrandsOfSortTwoAndAShortPageRemovesTheFooter() throws Exception {
		open(Screens.data(25));
		assertEquals(21, list.getCount());
		assertEquals("品牌1 最高返1%", Screens.text(list.getChildAt(0)));
		stop();
		open("stubs/shop.json");
		assertEquals(3, list.getCount());
	}

	@Test
	public void scrolledToTheEndAppendsTheNextPageAndAnEmptyPageRemovesTheFooter() throws Exception {
		open(Screens.data(25));
		// Page two adds brands 21 to 25, giving 25 rows plus a footer that the short page leaves
		// in place.
		scrollToEnd(26, 1);
		assertEquals("品牌21", name(20));
		// Page three is empty, so the footer goes and the 25 rows stay.
		scrollToEnd(25, 0);
	}

	@Test
	public void pullToRefreshLoadsPageOneAgainWithTheFooterBack() throws Exception {
		open(Screens.data(25));
		scrollToEnd(26, 1);
		scrollToEnd(25, 0);
		((PtrFrameLayout) list.getParent()).autoRefresh(true, 0);
		Screens.until(() -> list.getCount() == 21);
		assertEquals(1, list.getFooterViewsCount());
	}

	@Test
	public void tappingABrandOpensItsDetailAndTappingTheFooterOpensNothing() throws Exception {
		open(Screens.data(25));
		// Position 20 is the footer, and tapping it starts nothing.
		list.performItemClick(list.getAdapter().getView(20, null, list), 20, 20);
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Row 2 is brand 3, so the intent carries banner b3, dp_id 3 and type "2".
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("b3 3 2", intent.getStringExtra("img") + " " + intent.getStringExtra("dp_id") + " " + intent.getStringExtra("type"));
		BrandDetailActivity detail = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
		assertEquals("品牌3", detail.getTitle());
		assertEquals("品牌3\n最高返3%", Screens.text(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)));
	}

	@Test
	public void aServerThatIsDownShowsANetworkErrorAndLeavesTheListEmpty() throws Exception {
		// The server is started only to claim its port and is stopped at once, so the proxy points
		// nowhere and the request fails.
		Screens.serve("stubs/shop.json").stop(0);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("网络错误，请稍后再试", ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) activity.findViewById(R.id.hot_brand_list)).getAdapter());
	}
}
