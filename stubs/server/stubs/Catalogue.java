/*
 * Stand-in for the data behind the app's HTTP services: the content catalogue, the customers and
 * the consents of stubs/data/backend.json, the API tokens the Realtime Database stand-in serves
 * (stubs/data/database.json), and the state one server run builds up (points, favourites, reviews,
 * coupons, bonus use, free-gift joins, consents, push registrations). Also checks the tokens the
 * app sends and writes the error bodies the app reads when they are missing or wrong.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

final class Catalogue {

    /** The path the app reads its API token from, "5.4.0" being the app's version literal. */
    static final String APIM_PATH = "trueyou_new_design/authen_new_token/android/5.4.0";
    static final String CMP_PATH = "trueyou_new_design/authen_3cmp_token/android/5.4.0";
    static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    static final String[] THUMB_KEYS = {"thumbnail", "thumbnail2", "thumbnail4", "highlight", "highlight16x9",
            "logo_m", "logo_s", "banner", "image", "image_coupon", "image_thumnail", "themetic_bg"};

    final JsonObject root;
    final String apimToken;
    final String cmpToken;
    /** Every content item (merchants, branches, privileges, articles, coupons) by id, in file order. */
    final Map<String, JsonObject> content = new LinkedHashMap<>();
    final Map<String, JsonObject> shelves = new LinkedHashMap<>();
    final Map<String, JsonObject> customers = new LinkedHashMap<>();

    // state of this run
    final Map<String, Integer> points = new HashMap<>();
    final Map<String, Integer> quota = new HashMap<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final Map<String, Map<String, JsonObject>> favourites = new HashMap<>();
    final Map<String, List<JsonObject>> coupons = new HashMap<>();
    final Map<String, Map<String, String>> consents = new HashMap<>();
    final Map<String, Integer> bonusUsed = new HashMap<>();
    final Map<String, List<String>> joins = new HashMap<>();
    final Map<String, JsonObject> pushTokens = new LinkedHashMap<>();
    final Map<String, Integer> pushClicks = new HashMap<>();
    final List<String> mapped = new ArrayList<>();
    final AtomicLong sequence = new AtomicLong(1000);

    Catalogue(File dir) throws IOException {
        root = read(new File(dir, "backend.json"));
        File db = new File(dir, "database.json");
        JsonObject tree = db.exists() ? read(db) : new JsonObject();
        apimToken = leaf(tree, APIM_PATH);
        cmpToken = leaf(tree, CMP_PATH);
        if (apimToken == null) {
            System.err.println("stubs: no " + APIM_PATH + " in " + db + "; any non-empty APIM token is accepted");
        }
        for (String list : new String[]{"merchants", "branches", "privileges", "articles", "coupons"}) {
            for (JsonElement e : root.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                content.put(str(o, "id"), o);
                if (o.has("_quota")) {
                    quota.put(str(o, "id"), o.get("_quota").getAsInt());
                }
            }
        }
        for (JsonElement e : root.getAsJsonArray("shelves")) {
            shelves.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : root.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            customers.put(str(c, "ssoid"), c);
            points.put(str(c, "ssoid"), c.get("points").getAsInt());
        }
        for (JsonElement e : root.getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("uuid", "review-" + sequence.incrementAndGet());
            reviews.add(r);
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("consents").entrySet()) {
            Map<String, String> m = new HashMap<>();
            e.getValue().getAsJsonObject().entrySet().forEach(p -> m.put(p.getKey(), p.getValue().getAsString()));
            consents.put(e.getKey(), m);
        }
    }

    private static JsonObject read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String leaf(JsonObject tree, String path) {
        JsonElement e = tree;
        for (String key : path.split("/")) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(key);
        }
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        }
        return out;
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------------------------------
    // what the app sees of an item

    /**
     * A copy for the app: the language override ("_th"/"_en") applied, '_' keys dropped, a
     * thumb_list made from the id when there is none, and a relative start date made absolute.
     */
    JsonObject view(JsonObject item, String lang) {
        JsonObject out = item.deepCopy();
        JsonElement over = item.get("_" + (lang == null ? "" : lang.toLowerCase()));
        if (over != null && over.isJsonObject()) {
            over.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        }
        if (item.has("_start_in_days")) {
            out.addProperty("start_date", startDate(item));
        }
        String id = str(item, "id");
        if (!out.has("thumb_list") && !id.isEmpty() && !"shelf".equals(str(item, "content_type"))) {
            JsonObject thumbs = new JsonObject();
            for (String k : THUMB_KEYS) {
                thumbs.addProperty(k, "https://images.example/" + id + "/" + k + ".png");
            }
            out.add("thumb_list", thumbs);
        }
        if (!out.has("thumb") && !id.isEmpty()) {
            out.addProperty("thumb", "https://images.example/" + id + "/thumb.png");
        }
        out.keySet().removeIf(k -> k.startsWith("_"));
        return out;
    }

    /** 10:00 Bangkok time on today + _start_in_days, as ISO-8601 UTC. */
    static String startDate(JsonObject item) {
        if (!item.has("_start_in_days")) {
            return str(item, "start_date");
        }
        ZonedDateTime t = LocalDate.now(ZONE).plusDays(item.get("_start_in_days").getAsLong()).atTime(10, 0).atZone(ZONE);
        return iso(Date.from(t.toInstant()), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }

    static String iso(Date d, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static String now(String pattern) {
        return iso(new Date(), pattern);
    }

    /** Parses an ISO-8601 date-time ("...Z", "...+07:00", with or without millis); -1 if not one. */
    static long millis(String s) {
        try {
            return java.time.OffsetDateTime.parse(s.trim()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            try {
                return java.time.Instant.parse(s.trim()).toEpochMilli();
            } catch (RuntimeException e2) {
                return -1;
            }
        }
    }

    JsonObject byCampaignCode(String code) {
        for (JsonObject o : content.values()) {
            if ("privilege".equals(str(o, "content_type")) && !code.isEmpty() && code.equals(str(o, "campaign_code"))) {
                return o;
            }
        }
        return null;
    }

    /** Reviews of a merchant (file ones and those posted this run), newest first. */
    synchronized List<JsonObject> reviewsOf(String merchantId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reviews) {
            if (merchantId == null || merchantId.equals(str(r, "merchant"))) {
                out.add(r);
            }
        }
        out.sort((a, b) -> str(b, "create_date").compareTo(str(a, "create_date")));
        return out;
    }

    /** One review the way the rating service shows it. */
    static JsonObject reviewView(JsonObject r) {
        JsonObject events = new JsonObject();
        events.addProperty("title", str(r, "title"));
        events.addProperty("comment", str(r, "comment"));
        events.addProperty("rating", str(r, "rating"));
        events.addProperty("ssoid", str(r, "ssoid"));
        events.addProperty("display_name", str(r, "display_name"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(r, "merchant"));
        o.addProperty("uuid", str(r, "uuid"));
        o.addProperty("create_date", str(r, "create_date"));
        o.add("events", events);
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // tokens

    /** The APIM token in header "authorization"; on failure the 401 is written and false returned. */
    boolean apim(StubServer.Call c) throws IOException {
        return token(c, "authorization", apimToken, "APIM");
    }

    /** The 3CMP token in header "authorization". */
    boolean cmp(StubServer.Call c) throws IOException {
        return token(c, "authorization", cmpToken, "3CMP");
    }

    private boolean token(StubServer.Call c, String header, String expected, String name) throws IOException {
        String got = c.header(header);
        if (got == null || got.trim().isEmpty()) {
            c.json(401, StubServer.error("401", "missing " + name + " token"));
            return false;
        }
        if (expected != null && !expected.equals(got.trim())) {
            c.json(401, StubServer.error("401", "invalid " + name + " token"));
            return false;
        }
        return true;
    }

    /** The customer named by the sign-in JWT's "sub", with or without "Bearer "; null if none. */
    JsonObject customerOf(String token) {
        if (token == null) {
            return null;
        }
        String t = token.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        String[] parts = t.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
                    parts[1].replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8)).getAsJsonObject();
            return customers.get(str(payload, "sub"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The signed-in customer from a header; on failure the 401 is written and null returned. */
    JsonObject sso(StubServer.Call c, String header) throws IOException {
        String token = c.header(header);
        if (token == null || token.trim().isEmpty()) {
            c.json(401, StubServer.error("401", "missing access token"));
            return null;
        }
        JsonObject customer = customerOf(token);
        if (customer == null) {
            c.json(401, StubServer.error("401", "access token does not name a customer"));
        }
        return customer;
    }

    synchronized int pointsOf(JsonObject customer) {
        return points.getOrDefault(str(customer, "ssoid"), 0);
    }

    /** Takes the points when there are enough; false otherwise. */
    synchronized boolean spend(JsonObject customer, int amount) {
        String id = str(customer, "ssoid");
        int have = points.getOrDefault(id, 0);
        if (have < amount) {
            return false;
        }
        points.put(id, have - amount);
        return true;
    }

    /** Adds a points-history line (the shape of the transactions service). */
    synchronized void transaction(JsonObject customer, String code, String description, int pts, String type, String project) {
        JsonObject t = new JsonObject();
        t.addProperty("campaignId", Math.abs(code.hashCode() % 1000000));
        t.addProperty("campaignCode", code);
        t.addProperty("campaignDescription", description);
        t.addProperty("date", now("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        t.addProperty("points", "BR".equals(type) ? -pts : pts); // a burn takes points away
        t.addProperty("type", type);
        t.addProperty("typeName", "BR".equals(type) ? "Burn" : "Earn");
        t.addProperty("projectName", project);
        t.addProperty("channel", "APP");
        t.addProperty("status", "S");
        t.addProperty("transactionId", (int) sequence.incrementAndGet());
        customer.getAsJsonArray("transactions").add(t);
    }

    /** A fresh code: prefix + a run-unique number. */
    String code(String prefix) {
        return prefix + String.format("%010d", sequence.incrementAndGet());
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
