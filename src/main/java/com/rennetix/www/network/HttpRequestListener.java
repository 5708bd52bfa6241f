/*
 * Receives a request's outcome: a JSONObject on success, a message on failure, or a Context when
 * unauthorized.
 */
package com.rennetix.www.network;

import android.content.Context;

import org.json.JSONObject;

public interface HttpRequestListener {

	public void onSuccess(JSONObject jsonObj);

	public void onFail(String errorMsg);
	
	public void onUnauthorized(Context context);
}
