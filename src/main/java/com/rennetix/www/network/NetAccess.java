/*
 * Sends one form POST through Volley and hands the outcome to a NetAccessListener. The flag
 * travels with the outcome so one listener can tell its requests apart. Settings are chained first
 * and byPost comes last, because byPost reads them. A progress dialog shows by default and is
 * dismissed before the listener runs.
 */
package com.rennetix.www.network;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * 网络请求：以表单POST请求，结果交给NetAccessListener
 */
public class NetAccess {
	/**
	 * One queue is shared by every instance. It is made on the first byPost from the application
	 * context, so it holds no activity.
	 */
	private static RequestQueue queue;
	private Context context;
	private RqData data = new RqData();
	private String flag;
	private boolean dialog = true;

	public interface NetAccessListener {
		void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag);
	}

	public NetAccess(Context context) {
		this.context = context;
	}

	public NetAccess setParams(Map<String, String> map) {
		data.postdata = map;
		return this;
	}

	public NetAccess setFlag(String flag) {
		this.flag = flag;
		return this;
	}

	public NetAccess showDialog(boolean show) {
		dialog = show;
		return this;
	}

	public void byPost(String url, final NetAccessListener listener) {
		data.url = url;
		data.method = Request.Method.POST;
		if (queue == null) {
			queue = Volley.newRequestQueue(context.getApplicationContext());
		}
		final ProgressDialog progress = dialog ? ProgressDialog.show(context, null, "加载中…") : null;
		queue.add(new StringRequest(data.method, data.url, response -> {
			if (progress != null) progress.dismiss();
			listener.onAccessComplete(true, response, null, flag);
		}, error -> {
			if (progress != null) progress.dismiss();
			listener.onAccessComplete(false, null, error, flag);
		}) {
			// Volley calls this when sending, and the map from setParams becomes the form body.
			@Override
			@SuppressWarnings("unchecked")
			protected Map<String, String> getParams() {
				return data.postdata;
			}
		});
	}
}
