// Part of the backend stand-in for the app's HTTP API: building JSON answers and pages.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from alternating keys and values. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], of(keysAndValues[i + 1]));
        return o;
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof BigDecimal d) return new JsonPrimitive(d.setScale(2, RoundingMode.HALF_UP));
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(of(x)));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), of(x)));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    /** Paginated<T>: {current_page, last_page, total, per_page, data}. Pages count from 1; 0 or less reads as 1. */
    static <T> JsonObject page(List<T> all, int page, int limit, Function<T, ?> view) {
        int perPage = limit > 0 ? limit : 10;
        int current = Math.max(1, page);
        int from = Math.min(all.size(), (current - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        JsonObject o = pageHead(all.size(), current, perPage);
        o.add("data", of(all.subList(from, to).stream().map(view).toList()));
        return o;
    }

    static JsonObject pageHead(int total, int current, int perPage) {
        return obj("current_page", current, "last_page", Math.max(1, (total + perPage - 1) / perPage),
                "total", total, "per_page", perPage);
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal money(double v) {
        return money(BigDecimal.valueOf(v));
    }

    /** For fields the app reads as Int. */
    static int whole(BigDecimal v) {
        return v.setScale(0, RoundingMode.HALF_UP).intValue();
    }

    static String text(BigDecimal v) {
        return money(v).toPlainString();
    }
}
