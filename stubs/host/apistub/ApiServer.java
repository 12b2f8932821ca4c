// Stand-in for the app's API server (films, accounts, tokens, billing host), serving stubs/data.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

	private static final String JSON = "application/json; charset=utf-8";

	// Serialized as UserObject; the sign-in secrets are transient so Gson leaves them out.
	static class User {
		String id, email, name, created;
		transient final Map<String, String> secrets = new ConcurrentHashMap<>();
	}

	// An answer other than 200.
	static class Fail extends RuntimeException {
		final int code;

		Fail(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	private final Gson gson = new Gson();
	private final File dataDir = new File(System.getProperty("stub.data", "stubs/data"));
	private final List<JsonObject> films = new ArrayList<>();
	private final Map<String, JsonObject> categories = new HashMap<>();
	private final JsonObject data;
	private final Map<String, User> users = new ConcurrentHashMap<>();	// by lower-case email
	private final Map<String, String> tokens = new ConcurrentHashMap<>();	// token -> user id, "" for a device
	private final AtomicInteger nextUserId = new AtomicInteger(1);
	private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "api-stub");
		t.setDaemon(true);
		return t;
	});
	private final HttpServer http;
	private final HttpsServer https;

	private ApiServer() throws IOException {
		try (InputStreamReader in = new InputStreamReader(new FileInputStream(new File(dataDir, "films.json")), UTF_8)) {
			data = JsonParser.parseReader(in).getAsJsonObject();
		}
		for (JsonElement f : data.getAsJsonArray("films"))
			films.add(f.getAsJsonObject());
		for (JsonElement c : data.getAsJsonArray("categories"))
			categories.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());

		// One known account for log-in runs.
		register(Map.of("email", "demo@example.com", "name", "Người Dùng Thử", "password", "matkhau123"), "password");

		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
		for (HttpServer s : new HttpServer[] { http, https }) {
			s.createContext("/", this::handle);
			s.setExecutor(pool);
		}
	}

	private static SSLContext sslContext() throws IOException {
		char[] pass = System.getProperty("stub.storepass", "changeit").toCharArray();
		try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-keystore.p12"))) {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(in, pass);
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, pass);
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(kmf.getKeyManagers(), null, null);
			return ctx;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	public static ApiServer start() throws IOException {
		ApiServer s = new ApiServer();
		// The servers' dispatcher threads inherit the daemon flag of the thread that starts them.
		Thread starter = new Thread(() -> {
			s.http.start();
			s.https.start();
		});
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return s;
	}

	public void stop() {
		http.stop(0);
		https.stop(0);
		pool.shutdownNow();
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("API stand-in: http on 127.0.0.1:80, https on 127.0.0.1:443");
		Thread.currentThread().join();
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		try {
			if (ex.getRequestMethod().equals("GET") && (path.startsWith("/poster/") || path.startsWith("/sub/"))) {
				serveFile(ex, path);
				return;
			}
			Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
			if (ex.getRequestMethod().equals("POST"))
				q.putAll(parse(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
			String route = ex.getRequestMethod() + " " + path;
			Object body;
			if (route.equals("POST /hello")) {
				need(q, "device_id");
				body = tokenReply(issue(""));
			} else {
				String auth = ex.getRequestHeaders().getFirst("Authorization");
				String owner = auth == null ? null : tokens.get(auth);
				if (owner == null)
					throw new Fail(401, "Token không hợp lệ");
				body = route(route, q, owner, ex.getRequestHeaders());
			}
			send(ex, 200, JSON, gson.toJson(body).getBytes(UTF_8));
		} catch (Fail f) {
			send(ex, f.code, JSON, gson.toJson(status(false, f.getMessage())).getBytes(UTF_8));
		} catch (RuntimeException e) {
			send(ex, 400, JSON, gson.toJson(status(false, e.toString())).getBytes(UTF_8));
		}
	}

	private Object route(String route, Map<String, String> q, String owner, Headers headers) {
		switch (route) {
			case "GET /film/slider": return page(list(f -> is(f, "is_slider", "1"), null), q);
			case "GET /film/hot": return page(list(f -> is(f, "is_hot", "1"), null), q);
			case "GET /film/single": return page(list(f -> is(f, "film_type", "1"), null), q);
			case "GET /film/series": return page(list(f -> is(f, "film_type", "2"), null), q);
			case "GET /film/latest":
				return page(list(f -> true, Comparator.comparing((JsonObject f) -> f.get("start_up").getAsString()).reversed()), q);
			case "GET /film/popular":
				return page(list(f -> true, Comparator.comparingLong((JsonObject f) -> f.get("views").getAsLong()).reversed()), q);
			case "GET /film/detail": return film(find(q.get("alias")), true);
			case "GET /film/related": {
				JsonObject film = find(q.get("alias"));
				List<String> cats = strings(film, "categories");
				return page(list(f -> f != film && strings(f, "categories").stream().anyMatch(cats::contains), null), q);
			}
			case "GET /film/search": return page(search(q), q);
			case "GET /category": return data.get("categories");
			case "GET /country": return data.get("countries");
			case "GET /year": return data.get("years");
			case "GET /customer/token": {
				String id = headers.getFirst("id"), email = headers.getFirst("email");
				User u = owner.isEmpty() ? null : users.values().stream().filter(x -> x.id.equals(owner)).findFirst().orElse(null);
				if (id != null && (u == null || !u.id.equals(id) || !u.email.equalsIgnoreCase(email)))
					throw new Fail(401, "Tài khoản không khớp");
				return tokenReply(issue(owner));
			}
			case "POST /customer/register": return register(q, "password");
			case "POST /customer/register_google": return register(q, "googleID");
			case "POST /customer/register_facebook": return register(q, "facebookID");
			case "POST /customer/login": return login(q, "password");
			case "POST /customer/login_google": return login(q, "googleID");
			case "POST /customer/login_facebook": return login(q, "facebookID");
			case "POST /customer/forgot":
				if (!users.containsKey(need(q, "email").toLowerCase(Locale.ROOT)))
					throw new Fail(404, "Email chưa đăng ký");
				return status(true, "Đã gửi email khôi phục mật khẩu");
			case "POST /payment/pay":
				// A billing service that never confirms a payment.
				return status(false, "Giao dịch không thành công, thẻ chưa được nạp");
			default:
				throw new Fail(404, "Không tìm thấy");
		}
	}

	// Filters on k (every word in one of the names), ca, co, y, t; an empty value filters nothing.
	private List<JsonObject> search(Map<String, String> q) {
		String[] words = q.getOrDefault("k", "").toLowerCase(Locale.ROOT).trim().split("[\\s+]+");
		String ca = q.getOrDefault("ca", ""), co = q.getOrDefault("co", ""), y = q.getOrDefault("y", ""), t = q.getOrDefault("t", "");
		return list(f -> Stream.of("film_name", "film_name_en", "film_name_ascii")
						.map(n -> f.get(n).getAsString().toLowerCase(Locale.ROOT))
						.anyMatch(name -> Stream.of(words).allMatch(name::contains))
				&& (ca.isEmpty() || strings(f, "categories").contains(ca))
				&& (co.isEmpty() || is(f, "country_id", co))
				&& (y.isEmpty() || f.get("start_up").getAsString().startsWith(y))
				&& (t.isEmpty() || is(f, "film_type", t)), null);
	}

	private List<JsonObject> list(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
		Stream<JsonObject> s = films.stream().filter(filter);
		return (order == null ? s : s.sorted(order)).collect(Collectors.toList());
	}

	// offset is the page number: offset 2 with limit 21 gives items 42..62. No limit gives the whole list.
	private JsonArray page(List<JsonObject> all, Map<String, String> q) {
		String limit = q.getOrDefault("limit", "");
		int from = 0, to = all.size();
		if (!limit.isEmpty()) {
			int n = Integer.parseInt(limit);
			from = Math.min(all.size(), n * Integer.parseInt(q.getOrDefault("offset", "0")));
			to = Math.min(all.size(), from + n);
		}
		JsonArray out = new JsonArray();
		for (JsonObject f : all.subList(from, to))
			out.add(film(f, false));
		return out;
	}

	private JsonObject find(String alias) {
		return films.stream().filter(f -> is(f, "alias", alias)).findFirst().orElseThrow(() -> new Fail(404, "Không có phim này"));
	}

	// The film as FilmObject reads it; lists leave out episodes, actors and directors.
	private JsonObject film(JsonObject f, boolean detail) {
		JsonObject o = f.deepCopy();
		JsonArray cats = new JsonArray();
		for (String id : strings(f, "categories"))
			cats.add(categories.get(id));
		o.add("categories", cats);
		o.remove("actors");
		o.remove("directors");
		if (!detail) {
			o.remove("eposides");
			return o;
		}
		o.add("actors", people(f, "actors", "actor_name"));
		o.add("directors", people(f, "directors", "director_name"));
		return o;
	}

	private static JsonArray people(JsonObject f, String key, String field) {
		JsonArray out = new JsonArray();
		for (String name : strings(f, key)) {
			JsonObject p = new JsonObject();
			p.addProperty(field, name);
			out.add(p);
		}
		return out;
	}

	private Object register(Map<String, String> q, String secretKey) {
		String email = need(q, "email"), secret = need(q, secretKey);
		User u = new User();
		u.email = email;
		u.name = secretKey.equals("password") ? need(q, "name") : email.split("@")[0];
		u.secrets.put(secretKey, secret);
		u.created = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		synchronized (users) {
			if (users.containsKey(email.toLowerCase(Locale.ROOT)))
				throw new Fail(409, "Email đã được sử dụng");
			u.id = String.valueOf(nextUserId.getAndIncrement());
			users.put(email.toLowerCase(Locale.ROOT), u);
		}
		Map<String, Object> out = new HashMap<>();
		out.put("status", true);
		out.put("data", u);
		return out;
	}

	private Object login(Map<String, String> q, String secretKey) {
		User u = users.get(need(q, "email").toLowerCase(Locale.ROOT));
		if (u == null || !need(q, secretKey).equals(u.secrets.get(secretKey)))
			throw new Fail(401, "Sai thông tin đăng nhập");
		Map<String, Object> out = new HashMap<>();
		out.put("data", u);
		out.put("token", issue(u.id));
		return out;
	}

	private String issue(String owner) {
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, owner);
		return token;
	}

	private static Map<String, String> tokenReply(String token) {
		return Map.of("token", token);
	}

	private static Map<String, Object> status(boolean ok, String msg) {
		Map<String, Object> m = new HashMap<>();
		m.put("status", ok);
		m.put("msg", msg);
		return m;
	}

	private static String need(Map<String, String> q, String key) {
		String v = q.get(key);
		if (v == null || v.isEmpty())
			throw new Fail(400, "Thiếu " + key);
		return v;
	}

	private static boolean is(JsonObject f, String key, String value) {
		return f.has(key) && f.get(key).getAsString().equals(value);
	}

	private static List<String> strings(JsonObject f, String key) {
		List<String> out = new ArrayList<>();
		if (f.has(key))
			for (JsonElement e : f.getAsJsonArray(key))
				out.add(e.getAsString());
		return out;
	}

	private static Map<String, String> parse(String s) {
		Map<String, String> m = new HashMap<>();
		if (s == null || s.isEmpty())
			return m;
		for (String pair : s.split("&")) {
			int i = pair.indexOf('=');
			m.put(decode(i < 0 ? pair : pair.substring(0, i)), decode(i < 0 ? "" : pair.substring(i + 1)));
		}
		return m;
	}

	private static String decode(String s) {
		return URLDecoder.decode(s, UTF_8);
	}

	private void serveFile(HttpExchange ex, String path) throws IOException {
		String[] parts = path.split("/");
		File file = new File(new File(dataDir, parts[1]), parts.length == 3 ? parts[2] : "");
		if (parts.length != 3 || parts[2].startsWith(".") || !file.isFile()) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		send(ex, 200, path.endsWith(".png") ? "image/png" : "text/plain; charset=utf-8", Files.readAllBytes(file.toPath()));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
