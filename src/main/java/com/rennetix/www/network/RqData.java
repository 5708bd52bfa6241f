/*
 * Package-private holder for one request's post and header maps, method code, id and target URL.
 */
package com.rennetix.www.network;

import java.util.Map;

/**
 * 网络请求保存数据类
 * 
 *
 */
class RqData {
	public Map postdata;
	public Map headdata;
	public int method;
	public int id;
	public String url;
}
