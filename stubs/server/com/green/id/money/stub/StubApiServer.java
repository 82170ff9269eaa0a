/*
 * Stand-in for the app's API server, which cannot be had here. It serves every path of ApiService
 * on 127.0.0.1 (a free port), checks each request's sign as RequestUtil builds it, keeps its own
 * state (guids, users, SMS codes, clicks, package lists) and reads its products from
 * stubs/server/products.json. Started in-process by the start and by the tests.
 */
package com.green.id.money.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.green.id.money.config.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

public class StubApiServer {

    private static final Path DIR = Paths.get("stubs", "server");
    private static StubApiServer instance;

    private final HttpServer server;
    private final String host;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<Map<String, Object>> products;
    private final Map<String, String> guids = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();
    private final Map<String, List<String>> packages = new HashMap<>();

    /**
     * Starts the server once and points the app's base URL setting at it.
     */
    public static synchronized StubApiServer start() throws IOException {
        if (instance == null) {
            instance = new StubApiServer();
            System.setProperty("green.money.api", instance.host + "/");
        }
        return instance;
    }

    private StubApiServer() throws IOException {
        products = gson.fromJson(new String(Files.readAllBytes(DIR.resolve("products.json")), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/icon.png", exchange -> send(exchange, "image/png", Files.readAllBytes(DIR.resolve("icon.png"))));
        server.createContext("/v12/green-money/id/", this::handle);
        server.start();
    }

    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    public synchronized int clicks(String pid, int clickType) {
        return clicks.getOrDefault(pid + ":" + clickType, 0);
    }

    public synchronized List<String> packages(String guid) {
        return packages.get(guid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Object> answer;
        try {
            JSONObject request = (JSONObject) new JSONParser().parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            if (!sign(request).equals(request.get("sign"))) {
                answer = answer(1001, "Tanda tangan tidak valid", null);
            } else {
                synchronized (this) {
                    answer = answer(endpoint, request);
                }
            }
        } catch (Exception e) {
            answer = answer(1002, "Permintaan tidak valid: " + e.getMessage(), null);
        }
        send(exchange, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> answer(String endpoint, JSONObject request) {
        String phone = (String) request.get("phone");
        switch (endpoint) {
            case "guid": {
                String andId = String.valueOf(((Map<?, ?>) request.get("deviceInfo")).get("andId"));
                String guid = guids.computeIfAbsent(andId, k -> UUID.randomUUID().toString());
                return answer(0, "success", singleton("guid", guid));
            }
            case "plist":
                return answer(0, "success", productList(false));
            case "nlist":
                return answer(0, "success", productList("recommend_sort".equals(request.get("sort"))));
            case "info": {
                Map<String, Object> product = product(request.get("pid"));
                return product == null ? answer(2001, "Produk tidak ditemukan", null) : answer(0, "success", info(product));
            }
            case "productclick": {
                Map<String, Object> product = product(request.get("pid"));
                if (product == null) {
                    return answer(2001, "Produk tidak ditemukan", null);
                }
                clicks.merge(product.get("id") + ":" + request.get("click_type"), 1, Integer::sum);
                return answer(0, "success", null);
            }
            case "uppackage": {
                List<String> names = new ArrayList<>();
                for (Object name : (List<?>) request.get("packages")) {
                    names.add((String) name);
                }
                packages.put((String) request.get("guid"), names);
                return answer(0, "success", null);
            }
            case "pop_ups":
                return answer(0, "success", "".equals(request.get("userId")));
            case "register_sms":
                return passwords.containsKey(phone) ? answer(3001, "Nomor sudah terdaftar", null) : sendCode(phone);
            case "forgotpwd_sms":
                return passwords.containsKey(phone) ? sendCode(phone) : answer(3002, "Nomor belum terdaftar", null);
            case "register":
            case "forgotpwd": {
                if ("register".equals(endpoint) && passwords.containsKey(phone)) {
                    return answer(3001, "Nomor sudah terdaftar", null);
                }
                String code = codes.get(phone);
                if (code == null || !code.equals(request.get("code"))) {
                    return answer(3003, "Kode SMS salah", null);
                }
                codes.remove(phone);
                passwords.put(phone, (String) request.get("password"));
                if ("forgotpwd".equals(endpoint)) {
                    return answer(0, "success", null);
                }
                userIds.put(phone, String.valueOf(10000 + userIds.size() + 1));
                return answer(0, "success", user(phone));
            }
            case "login": {
                String password = passwords.get(phone);
                if (password == null || !password.equals(request.get("password"))) {
                    return answer(3004, "Nomor atau kata sandi salah", null);
                }
                return answer(0, "success", user(phone));
            }
            default:
                return answer(404, "Tidak ditemukan: " + endpoint, null);
        }
    }

    private Map<String, Object> sendCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("[stub SMS] to " + phone + ": " + code);
        return answer(0, "success", null);
    }

    private Map<String, Object> user(String phone) {
        Map<String, Object> user = singleton("user_id", userIds.get(phone));
        user.put("user_mobile", phone);
        return user;
    }

    private List<Map<String, Object>> productList(boolean byScore) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> product : products) {
            Map<String, Object> item = new LinkedHashMap<>(product);
            item.put("icon", host + "/" + product.get("icon"));
            list.add(item);
        }
        if (byScore) {
            list.sort((a, b) -> new BigDecimal((String) b.get("total_score")).compareTo(new BigDecimal((String) a.get("total_score"))));
        }
        return list;
    }

    private Map<String, Object> product(Object pid) {
        for (Map<String, Object> product : products) {
            if (product.get("id").equals(pid)) {
                return product;
            }
        }
        return null;
    }

    /**
     * The product with its interest for the whole cycle: amount x daily rate % x days.
     */
    private Map<String, Object> info(Map<String, Object> product) {
        BigDecimal amount = new BigDecimal((String) product.get("price_max"));
        BigDecimal interest = amount.multiply(new BigDecimal((String) product.get("interest_rate")))
                .multiply(new BigDecimal((String) product.get("loan_day"))).divide(new BigDecimal(100));
        Map<String, Object> template = singleton("loan_amount", amount.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
        template.put("interest_admin", interest.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
        template.put("repay_amount", amount.add(interest).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
        template.put("cycle", product.get("loan_day"));
        Map<String, Object> info = new LinkedHashMap<>(product);
        info.put("icon", host + "/" + product.get("icon"));
        info.put("interest_template", template);
        return info;
    }

    /**
     * Rebuilds the sign: every field but sign and timestamp, keys sorted, as JSON, between the key
     * and the timestamp, MD5 twice.
     */
    private static String sign(JSONObject request) throws Exception {
        Map<String, Object> fields = new TreeMap<>();
        for (Object key : request.keySet()) {
            if (!"sign".equals(key) && !"timestamp".equals(key)) {
                fields.put((String) key, request.get(key));
            }
        }
        String text = Config.APP_REQUEST_KEY + "*|*" + JSONObject.toJSONString(fields) + "@!@" + request.get("timestamp");
        return md5(md5(text));
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static Map<String, Object> singleton(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> answer = singleton("code", code);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
