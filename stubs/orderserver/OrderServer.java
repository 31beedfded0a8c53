/*
 * Stand-in for the game's order server (its server can't be had here): a small JDK-only HTTP
 * server on 127.0.0.1 that SDKPayRequest posts each order to, at /order. Each order whose amount
 * is a whole number of fen gets a new order id and is kept in memory; any other is refused.
 * Start it by hand with: java stubs/orderserver/OrderServer.java [port, default 8399]
 */
package orderserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class OrderServer implements HttpHandler {
	private final Map<String, Map<String, String>> orders = new ConcurrentHashMap<String, Map<String, String>>();
	private final AtomicLong lastOrder = new AtomicLong();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/order", new OrderServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8399;
		start(port);
		System.out.println("order server on http://127.0.0.1:" + port + "/order");
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> order = parseForm(readBody(exchange.getRequestBody()));
		String amount = order.get("amount");
		String answer;
		if (amount == null || !amount.matches("[0-9]+")) {
			answer = "{\"code\":1,\"desc\":\"amount must be a whole number of fen\",\"data\":{}}";
		} else {
			String orderId = System.currentTimeMillis() + "" + lastOrder.incrementAndGet();
			orders.put(orderId, order);
			answer = "{\"code\":0,\"desc\":\"ok\",\"data\":{\"order_id\":\"" + orderId + "\"}}";
		}
		byte[] body = answer.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String readBody(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int count;
		while ((count = in.read(buffer)) != -1) {
			body.write(buffer, 0, count);
		}
		return body.toString("UTF-8");
	}

	private static Map<String, String> parseForm(String form) throws IOException {
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
						URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
		return fields;
	}
}
