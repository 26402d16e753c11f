// Part of the backend stand-in for the app's HTTP API: one parsed request (query, form, JSON or multipart) and its caller.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class Request {
    record Upload(String filename, String contentType, byte[] bytes) {
    }

    final Map<String, String> params = new HashMap<>();
    final long now = System.currentTimeMillis() / 1000;
    final String token;
    final String appVersion;
    JsonElement body = JsonNull.INSTANCE;
    Upload upload;
    Store.Account user;

    private Request(HttpExchange ex) {
        token = ex.getRequestHeaders().getFirst("autograph");
        appVersion = ex.getRequestHeaders().getFirst("appversion");
    }

    static Request parse(HttpExchange ex, long uploadLimit) throws IOException {
        Request r = new Request(ex);
        r.form(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = read(ex.getRequestBody(), uploadLimit);
        if (bytes.length == 0 || type == null) return r;
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            r.form(new String(bytes, StandardCharsets.UTF_8));
        } else if (lower.startsWith("application/json")) {
            r.json(new String(bytes, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/form-data")) {
            r.multipart(bytes, type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
        return r;
    }

    private static byte[] read(InputStream in, long limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > limit) throw new ApiError("文件过大");
        }
        return out.toByteArray();
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void json(String text) {
        try {
            body = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new ApiError("请求数据格式错误");
        }
        if (body instanceof JsonObject o)
            o.entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            });
    }

    /** multipart/form-data: a part with a filename is the upload, the others are fields. */
    private void multipart(byte[] bytes, String boundary) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceFirst("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.matches("(?is).*\\bfilename=\".*")) {
                String filename = head.replaceFirst("(?is).*\\bfilename=\"([^\"]*)\".*", "$1");
                String ctype = head.matches("(?is).*content-type:.*")
                        ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                if (name.equals("file") || upload == null) upload = new Upload(new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), ctype, data);
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- typed access; a missing or malformed value is a 400 with a message ----

    String str(String key) {
        String v = params.get(key);
        if (v == null || v.isBlank()) throw new ApiError("缺少参数 " + key);
        return v.trim();
    }

    String opt(String key, String fallback) {
        String v = params.get(key);
        return v == null ? fallback : v.trim();
    }

    int integer(String key) {
        return number(key, str(key)).intValue();
    }

    int optInt(String key, int fallback) {
        String v = params.get(key);
        return v == null || v.isBlank() ? fallback : number(key, v.trim()).intValue();
    }

    long optLong(String key, long fallback) {
        String v = params.get(key);
        return v == null || v.isBlank() ? fallback : number(key, v.trim()).longValue();
    }

    BigDecimal optMoney(String key) {
        String v = params.get(key);
        return v == null || v.isBlank() ? null : number(key, v.trim());
    }

    Double optCoordinate(String key) {
        String v = params.get(key);
        if (v == null || v.isBlank()) return null;
        double d = number(key, v.trim()).doubleValue();
        return d == 0 ? null : d;
    }

    private static BigDecimal number(String key, String v) {
        try {
            return new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数 " + key + " 格式错误");
        }
    }

    JsonObject bodyObject() {
        if (body instanceof JsonObject o) return o;
        throw new ApiError("请求数据格式错误");
    }
}
