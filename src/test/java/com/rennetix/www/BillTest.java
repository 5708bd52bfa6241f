/*
 * Robolectric tests of the bill page, run against ShopServer with Screens.data(25), which gives 25
 * type-1 bills for token "t1". show() proves the bills load only once page 1 is shown. The tests
 * then check paging by 20, the footer, pull to refresh and a refused request.
 */
package com.rennetix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.rennetix.www.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillTest {
	private HttpServer server;
	private RecyclerView bills;

	/** Starts the app with the token saved, lets page 0 load, then shows page 1 (bills of type 1). */
	private void show(String token, String dataFile) throws Exception {
		// The token is saved before the activity starts, so it is there when the bill request is
		// built.
		RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("token", token).commit();
		server = Screens.serve(dataFile);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		bills = activity.findViewById(R.id.recyclerview);
		ListView brands = activity.findViewById(R.id.hot_brand_list);
		Screens.until(() -> brands.getAdapter() != null);
		// Page 0 has loaded and page 1's list already exists, but it has no adapter, so no bills
		// were requested yet.
		assertNull(bills.getAdapter());
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		Screens.until(() -> bills.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
	}

	private void loadPageTwo() throws Exception {
		bills.smoothScrollBy(0, 100000);
		// The 20 bills of page one plus the 5 of page two make 25, with no footer.
		Screens.until(() -> bills.getAdapter().getItemCount() == 25);
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void billsLoadOnceTheirPageIsShownAndAFullPageShowsTheFooter() throws Exception {
		show("t1", Screens.data(25));
		// The 20 bills of page one plus the footer make 21.
		assertEquals(21, bills.getAdapter().getItemCount());
		assertEquals("账单1 1.00  12-1", Screens.text(bills.getChildAt(0)));
		stop();
		show("demo-token", "stubs/shop.json");
		assertEquals(2, bills.getAdapter().getItemCount());
	}

	@Test
	public void scrolledToTheFooterAppendsPageTwoUnderPageOne() throws Exception {
		show("t1", Screens.data(25));
		loadPageTwo();
		bills.scrollToPosition(24);
		Screens.until(() -> bills.getChildAdapterPosition(bills.getChildAt(bills.getChildCount() - 1)) == 24);
		for (int i = 0; i < bills.getChildCount(); i++) {
			int bill = bills.getChildAdapterPosition(bills.getChildAt(i)) + 1;
			// Position p shows bill p+1, so position 20 reads 账单21 21.00  12-21 and page two
			// follows page one.
			assertEquals("账单" + bill + " " + bill + ".00  12-" + bill, Screens.text(bills.getChildAt(i)));
		}
	}

	@Test
	public void pullToRefreshLoadsPageOneAgain() throws Exception {
		show("t1", Screens.data(25));
		loadPageTwo();
		((PtrFrameLayout) bills.getParent()).autoRefresh(true, 0);
		// The count is back to 21 because page one replaced both pages and the footer returned.
		Screens.until(() -> bills.getAdapter().getItemCount() == 21);
		assertEquals("账单1 1.00  12-1", Screens.text(bills.getChildAt(0)));
	}

	@Test
	public void aRefusedRequestShowsTheServersMessageAndLeavesTheListEmpty() throws Exception {
		show("", Screens.data(25));
		// The data has no user for the empty token, so the server refuses with this msg and
		// NetResult shows it.
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertNull(bills.getAdapter());
	}
}
