/*
 * Turns a NetAccess outcome into true or false and shows a toast when false. The toast holds the
 * server's msg if the reply's success is not "1", or the network error text if the request itself
 * failed.
 */
package com.rennetix.www.network;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

/**
 * 检查请求结果：失败或被服务器拒绝时提示原因
 */
public class NetResult {
	public static boolean isSuccess(Context context, boolean isSuccess, String result, VolleyError error) {
		String msg = "网络错误，请稍后再试";
		if (isSuccess) {
			JSONObject json = JSONObject.parseObject(result);
			if ("1".equals(json.getString("success"))) {
				return true;
			}
			msg = json.getString("msg");
		}
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		return false;
	}
}
