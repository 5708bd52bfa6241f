/*
 * Stand-in for the shop server, which can't be had here: a small working replacement that
 * answers the two calls the app makes (brands, ?act=api&ctrl=getDp; bills, ?mod=gh&act=ghdy&ctrl=szDetail)
 * from a JSON data file, in the server's reply format {"success","msg","data"}. Brands need a sign
 * over all other fields (utils.Sign), else the reply is a refusal.
 * The app reaches it through http.proxyHost/http.proxyPort, its URLs unchanged.
 */

package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rennetix.www.utils.Sign;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class ShopServer {
	public static HttpServer start(int port, String dataFile) throws IOException {
		JSONObject data = JSONObject.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), "UTF-8"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
			String body = scanner.hasNext() ? scanner.next() : "";
			for (String pair : body.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
			}
			String query = exchange.getRequestURI().getQuery();
			JSONObject reply = new JSONObject();
			JSONArray rows = new JSONArray();
			reply.put("success", "1");
			reply.put("msg", "");
			int num = 20;
			if ("act=api&ctrl=getDp".equals(query)) {
				num = Integer.parseInt(form.getOrDefault("num", "20"));
				List<String> parts = new ArrayList<>();
				form.forEach((key, value) -> {
					if (!key.equals("sign")) parts.add(key + value);
				});
				if (!Sign.getSign(parts.toArray(new String[0])).equals(form.get("sign"))) {
					reply.put("success", "0");
					reply.put("msg", "签名错误");
				} else {
					for (Object brand : data.getJSONArray("brands")) {
						if (((JSONObject) brand).getString("sort").equals(form.get("sort"))) rows.add(brand);
					}
				}
			} else if ("mod=gh&act=ghdy&ctrl=szDetail".equals(query)) {
				JSONObject user = data.getJSONObject("users").getJSONObject(form.getOrDefault("token", ""));
				if (user == null) {
					reply.put("success", "0");
					reply.put("msg", "请先登录");
				} else {
					for (Object bill : user.getJSONArray("bills")) {
						if (((JSONObject) bill).getString("type").equals(form.get("type"))) rows.add(bill);
					}
				}
			}
			int from = (Integer.parseInt(form.getOrDefault("p", "1")) - 1) * num;
			reply.put("data", rows.subList(Math.min(from, rows.size()), Math.min(from + num, rows.size())));
			byte[] out = reply.toJSONString().getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, out.length);
			try (OutputStream stream = exchange.getResponseBody()) {
				stream.write(out);
			}
		});
		server.start();
		return server;
	}
}
