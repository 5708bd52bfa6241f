/*
 * Signs a request by sorting the parts, joining them with no separator, appending the app key, and
 * taking the MD5 as 32 lowercase hex digits.
 */
package com.rennetix.www.utils;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * 请求签名：key+value各部分排序后连接，加上应用密钥，取MD5
 */
public class Sign {
	private static final String APP_KEY = "rennetix";

	public static String getSign(String... parts) {
		// The clone leaves the caller's array in order. For example, parts "sort2" and "num20" are
		// hashed as "num20sort2" plus the key.
		String[] sorted = parts.clone();
		Arrays.sort(sorted);
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest((TextUtils.join("", sorted) + APP_KEY).getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, md5));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
