/*
 * Runs the app once under Robolectric and prints what each page shows. It waits for page 0's
 * brands, then switches to page 1 and waits for bill rows or a toast. It prints only the rows laid
 * out as child views, then the last toast, if any.
 */
package com.rennetix.www;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.rennetix.www.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start in its host, Robolectric (not a test): mvn test -Dtest=Start [-Dtoken=TOKEN] [-Ddata=FILE].
 * Saves the token as the login would, starts the shop server's stand-in, opens MainActivity and prints both pages' rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class Start {
	@Test
	public void start() throws Exception {
		String token = System.getProperty("token");
		// Without -Dtoken nothing is saved, and the bill request goes out with the empty token.
		if (token != null) {
			RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("token", token).commit();
		}
		// The data file defaults to stubs/shop.json unless -Ddata names another.
		HttpServer server = Screens.serve(System.getProperty("data", "stubs/shop.json"));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView brands = activity.findViewById(R.id.hot_brand_list);
		Screens.until(() -> brands.getAdapter() != null);
		print("page 0, coming brands", brands);
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		RecyclerView bills = activity.findViewById(R.id.recyclerview);
		Screens.until(() -> bills.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
		print("page 1, bills of type 1", bills);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		server.stop(0);
	}

	/**
	 * Only child views are printed, so rows off screen are missing; the tall h2000dp screen lets
	 * more rows be laid out.
	 */
	private static void print(String page, ViewGroup rows) {
		System.out.println("== " + page);
		for (int i = 0; i < rows.getChildCount(); i++) {
			System.out.println(Screens.text(rows.getChildAt(i)));
		}
	}
}
