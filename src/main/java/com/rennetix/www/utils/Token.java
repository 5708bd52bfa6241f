/*
 * Reads the login token from the private "user" preferences, or an empty string when none is
 * saved.
 */
package com.rennetix.www.utils;

import android.content.Context;

/**
 * 登录令牌：登录时保存在SharedPreferences "user" 的 "token" 下
 */
public class Token {
	public static String getToken(Context context) {
		return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", "");
	}
}
