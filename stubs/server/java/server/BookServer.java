/*
 * Stands in for the app's book server, which cannot be had here: a small HTTP server that computes
 * every answer from the data file books.json (read from the test class path). Accounts are kept in
 * memory; verification codes are only logged, as there is no SMS service, and lastCode gives them
 * to tests. Answers are {"code":0,"message":..,"data":..}; a refusal has an HTTP error status and
 * {"code":status,"message":..}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

public final class BookServer {
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject data;
    private final Map<Long, Integer> directions = new HashMap<>();
    private final List<JsonObject> books = new ArrayList<>();
    private final Map<Long, JsonArray> chapters = new HashMap<>();
    /** Phone to SHA-256 password. */
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    /** A refused request: its HTTP status and message. */
    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BookServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(BookServer.class.getResourceAsStream("/books.json"),
                StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, JsonObject.class);
        }
        for (JsonElement type : data.getAsJsonArray("types")) {
            JsonObject t = type.getAsJsonObject();
            directions.put(t.get("id").getAsLong(), t.get("workDirection").getAsInt());
        }
        for (JsonElement book : data.getAsJsonArray("books")) {
            add(book.getAsJsonObject());
        }
        // A series is a rule for numbered books: "%d" in its name and describe is the number.
        for (JsonElement element : data.getAsJsonArray("series")) {
            JsonObject series = element.getAsJsonObject();
            for (int i = 1; i <= series.get("count").getAsInt(); i++) {
                JsonObject book = new JsonObject();
                String name = String.format(series.get("name").getAsString(), i);
                book.addProperty("id", series.get("firstId").getAsLong() + i - 1);
                book.addProperty("name", name);
                book.add("author", series.get("author"));
                book.addProperty("describe", String.format(series.get("describe").getAsString(), i));
                book.add("bookTypeId", series.get("bookTypeId"));
                book.addProperty("finished", i % 2);
                book.addProperty("hot", i);
                JsonArray chapter = new JsonArray();
                chapter.add("第一章");
                chapter.add("《" + name + "》从这里开始。");
                JsonArray list = new JsonArray();
                list.add(chapter);
                book.add("chapters", list);
                add(book);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Keeps a book's chapters apart and gives it its word count and cover path. */
    private void add(JsonObject book) {
        long id = book.get("id").getAsLong();
        JsonArray list = book.remove("chapters").getAsJsonArray();
        long words = 0;
        for (JsonElement chapter : list) {
            words += chapter.getAsJsonArray().get(1).getAsString().length();
        }
        book.addProperty("bookWordNum", words);
        book.addProperty("coverUrl", "covers/" + id + ".jpg");
        chapters.put(id, list);
        books.add(book);
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static BookServer start(int port) {
        try {
            BookServer server = new BookServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The verification code last sent to this phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
            Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            q.putAll(params(body.hasNext() ? body.next() : null));
            // A String is a message without data; anything else is the data.
            Object value = answer(exchange.getRequestURI().getPath().substring(1), q);
            answer.addProperty("code", 0);
            answer.addProperty("message", value instanceof String ? (String) value : "成功");
            if (value instanceof JsonElement) {
                answer.add("data", (JsonElement) value);
            }
            if ("GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Cache-Control", "max-age=600");
            }
        } catch (RuntimeException e) {
            status = e instanceof Refusal ? ((Refusal) e).status : 400;
            answer.addProperty("code", status);
            answer.addProperty("message", e instanceof Refusal ? e.getMessage() : "请求有误：" + e);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Parses "a=1&b=2" (URL-encoded); null gives an empty map. */
    private static Map<String, String> params(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return map;
    }

    /** The data of one request's answer, or the message of an answer without data. */
    private Object answer(String path, Map<String, String> q) {
        String phone = q.get("phone");
        switch (path) {
            case "book-types":
                return data.get("types");
            case "classifies":
                return data.get("classifies");
            case "channel-books":
                return page(channel(q), q);
            case "ranking-books": {
                List<JsonObject> list = channel(q);
                list.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
                return page(list, q);
            }
            case "category-books":
                return page(ofType(number(q, "typeId")), q);
            case "book": {
                long id = number(q, "id");
                JsonObject detail = book(id).deepCopy();
                detail.addProperty("chapterCount", chapters.get(id).size());
                return detail;
            }
            case "recommend-books": {
                // Pages wrap around the type's books, so every page has some.
                List<JsonObject> list = ofType(number(q, "typeId"));
                int size = (int) number(q, "pageSize");
                long first = (number(q, "page") - 1) * size;
                JsonArray result = new JsonArray();
                for (int i = 0; i < Math.min(size, list.size()); i++) {
                    result.add(list.get((int) ((first + i) % list.size())));
                }
                return result;
            }
            case "sections": {
                long id = number(q, "bookId");
                book(id);
                List<JsonObject> list = new ArrayList<>();
                JsonArray all = chapters.get(id);
                for (int i = 0; i < all.size(); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("sectionIndex", i);
                    item.addProperty("sectionId", id + "-" + i);
                    item.add("sectionName", all.get(i).getAsJsonArray().get(0));
                    list.add(item);
                }
                if (!Boolean.parseBoolean(q.get("ascending"))) {
                    Collections.reverse(list);
                }
                return page(list, q);
            }
            case "chapter": {
                long id = number(q, "bookId");
                book(id);
                JsonArray all = chapters.get(id);
                int index = (int) number(q, "index");
                if (index < 0 || index >= all.size()) {
                    throw new Refusal(404, "章节不存在");
                }
                return all.get(index).getAsJsonArray().get(1);
            }
            case "search": {
                JsonArray result = new JsonArray();
                for (JsonObject book : books) {
                    if (book.get("name").getAsString().contains(q.get("keyword"))
                            || book.get("author").getAsString().contains(q.get("keyword"))) {
                        result.add(book);
                    }
                }
                return result;
            }
            case "code": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("BookServer: verification code for " + phone + " is " + code);
                return "验证码已发送";
            }
            case "register":
                checkCode(q);
                if (users.containsKey(phone)) {
                    throw new Refusal(409, "该手机号已注册");
                }
                users.put(phone, q.get("password"));
                return "注册成功";
            case "reset-password":
                checkCode(q);
                user(phone);
                users.put(phone, q.get("password"));
                return "密码已重置";
            case "login": {
                if (!q.get("password").equals(users.get(phone))) {
                    throw new Refusal(401, "手机号或密码错误");
                }
                JsonObject user = new JsonObject();
                user.addProperty("username", phone);
                return user;
            }
            case "unregister":
                user(phone);
                users.remove(phone);
                return "账号已注销";
            default:
                throw new Refusal(404, "没有这个接口");
        }
    }

    private static long number(Map<String, String> q, String name) {
        return Long.parseLong(q.get(name));
    }

    /** Channel 1 is every book, 2 the female and 3 the male ones, by the work direction of the type. */
    private List<JsonObject> channel(Map<String, String> q) {
        long channel = number(q, "channelId");
        int excluded = channel == 2 ? 0 : channel == 3 ? 1 : -1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject book : books) {
            if (directions.get(book.get("bookTypeId").getAsLong()) != excluded) {
                list.add(book);
            }
        }
        return list;
    }

    private List<JsonObject> ofType(long typeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject book : books) {
            if (book.get("bookTypeId").getAsLong() == typeId) {
                list.add(book);
            }
        }
        return list;
    }

    /** Page "page" (from 1) of "pageSize" items; a page size of 0 gives all. */
    private static JsonArray page(List<JsonObject> list, Map<String, String> q) {
        int size = (int) number(q, "pageSize");
        int from = size > 0 ? (int) Math.min(list.size(), (number(q, "page") - 1) * size) : 0;
        int to = size > 0 ? Math.min(list.size(), from + size) : list.size();
        JsonArray result = new JsonArray();
        for (JsonObject item : list.subList(from, to)) {
            result.add(item);
        }
        return result;
    }

    private JsonObject book(long id) {
        for (JsonObject book : books) {
            if (book.get("id").getAsLong() == id) {
                return book;
            }
        }
        throw new Refusal(404, "书籍不存在");
    }

    private void user(String phone) {
        if (!users.containsKey(phone)) {
            throw new Refusal(404, "用户不存在");
        }
    }

    private void checkCode(Map<String, String> q) {
        if (!q.get("code").equals(codes.get(q.get("phone")))) {
            throw new Refusal(400, "验证码错误");
        }
    }
}
