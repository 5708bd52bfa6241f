/*
 * Helpers shared by the tests and Start. serve() starts ShopServer and routes HTTP through it,
 * until() drives the main looper while waiting, text() reads a row, and data() writes a data file.
 */
package com.rennetix.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import shop.ShopServer;

import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the start and the tests share: the shop server's stand-in behind the proxy, the main looper, a row's text. */
public class Screens {
	public static HttpServer serve(String dataFile) throws Exception {
		HttpServer server = ShopServer.start(0, dataFile);
		// Port 0 picked a free port. As the HTTP proxy, the server gets the app's requests with
		// their URLs unchanged. These JVM-wide properties stay set after it stops.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		return server;
	}

	/** Runs the main looper, a task at a time with the clock moving on, until done or about 10 s. */
	public static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			// Sleeping lets Volley's background threads work, and moving the clock makes delayed
			// posts due. On timeout this returns without failing, so the caller's assertion
			// reports it.
			Thread.sleep(5);
			ShadowSystemClock.advanceBy(Duration.ofMillis(10));
			for (int task = 0; task < 50 && !Looper.getMainLooper().getQueue().isIdle(); task++) {
				shadowOf(Looper.getMainLooper()).runOneTask();
			}
		}
	}

	public static String text(View row) {
		if (row instanceof TextView) {
			return ((TextView) row).getText().toString();
		}
		// A two-line row reads as text1, a space, then text2, for example 账单1 1.00  12-1.
		return text(row.findViewById(android.R.id.text1)) + " " + text(row.findViewById(android.R.id.text2));
	}

	/** A data file: brands 1..N of sort 2 and one of sort 1; user "t1" with bills 1..N of type 1 and one of type 2. */
	public static String data(int count) throws Exception {
		String brands = "{'name':'品牌0','sort':'1'}", bills = "{'title':'账单0','type':'2'}";
		for (int i = 1; i <= count; i++) {
			// %1$d reuses i, so for i = 3 the brand is 品牌3 with banner b3, dp_id 3 and returnbili
			// 3.
			brands += String.format(",{'name':'品牌%d','banner':'b%1$d','dp_id':'%1$d','returnbili':'%1$d','sort':'2'}", i);
			bills += String.format(",{'title':'账单%d','money':'%1$d.00','time':'12-%1$d','type':'1'}", i);
		}
		File file = File.createTempFile("shop", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), ("{'brands':[" + brands + "],'users':{'t1':{'bills':[" + bills + "]}}}").getBytes("UTF-8"));
		return file.getPath();
	}
}
