/*
 * Stand-in for the services on the app's DMP base URL (dmp-api.example, also its 3CMP base URL):
 * the content service (categories, shelves, content detail and lists, filter and keyword search,
 * branches near a point, ratings and reviews, galleries), the recommendation service, the shop
 * review service, the XML member service (dispatched on <Method>) and the push-token services.
 * Answers come from the catalogue (stubs/data/backend.json) and this run's state.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubs.Catalogue.str;
import static stubs.Catalogue.strings;
import static stubs.StubServer.error;

final class ContentApi {

    private ContentApi() {
    }

    static void handle(HttpExchange ex) throws IOException {
        StubServer.Call c = StubServer.Call.of(ex);
        Catalogue d = StubServer.data();
        String p = c.path;
        // Calls made with the signed-in user's token or the 3CMP token.
        if (p.startsWith("/abuj/cms-fnrating/v1/")) {
            JsonObject customer = d.sso(c, "authorization");
            if (customer == null) {
                return;
            }
            if ("POST".equals(c.method) && p.equals("/abuj/cms-fnrating/v1/")) {
                addReview(c, d, customer);
            } else if (p.startsWith("/abuj/cms-fnrating/v1/user")) {
                reviews(c, d, d.reviewsOf(null).stream().filter(r -> str(customer, "ssoid").equals(str(r, "ssoid"))).toList());
            } else {
                reviews(c, d, d.reviewsOf(c.q("id")));
            }
            return;
        }
        if (p.equals("/3cmp-tokenmanagement/v1/tokenmanager/nonelogin")) {
            if (d.cmp(c)) {
                push(c, d, null);
            }
            return;
        }
        if (p.equals("/abuj/3cmp-tokenmanagement/v1/tokenmanager")) {
            JsonObject customer = d.sso(c, "authorization");
            if (customer != null) {
                push(c, d, customer);
            }
            return;
        }
        if (p.equals("/eventrd-producer/v2/campaign/3CMP/PushnotiCountClick")) {
            if (d.cmp(c)) {
                JsonObject body = c.jsonBody();
                String msgid = body == null ? "" : str(body, "msgid");
                if (msgid.isEmpty()) {
                    c.json(400, error("400", "msgid is required"));
                    return;
                }
                synchronized (d) {
                    d.pushClicks.merge(msgid, 1, Integer::sum);
                }
                c.json(200, ok());
            }
            return;
        }
        // Everything else carries the APIM token.
        if (!d.apim(c)) {
            return;
        }
        if (p.equals("/cms-fncategory/v1") || p.equals("/cms-fncategory/v1/")) {
            JsonObject r = ok();
            JsonElement list = d.root.getAsJsonObject("categories").get(c.q("content_type"));
            r.add("data", list == null ? new JsonArray() : list.deepCopy());
            c.json(200, r);
        } else if (p.startsWith("/cms-fnshelf/v1/")) {
            shelf(c, d, p.substring("/cms-fnshelf/v1/".length()));
        } else if (p.startsWith("/cms-fncontentdetail/v2")) {
            detail(c, d);
        } else if (p.startsWith("/cms-fncontent/v2")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : d.content.values()) {
                if (str(o, "content_type").equals(c.q("content_type"))) {
                    items.add(d.view(o, c.q("lang")));
                }
            }
            c.json(200, page(c, items, 20));
        } else if (p.equals("/cms-fnsearch/v2/filter")) {
            filter(c, d);
        } else if (p.equals("/cms-fnsearch/v2/autocomplete")) {
            autocomplete(c, d);
        } else if (p.equals("/cms-fnsearch/v2/deal/searchmerchant")) {
            searchMerchant(c, d);
        } else if (p.equals("/cms-fnsearch/v2/deal/searchbranch")) {
            searchBranch(c, d);
        } else if (p.equals("/cms-fnrating/v1/event")) {
            reviews(c, d, d.reviewsOf(c.q("id")));
        } else if (p.equals("/cms-fngallery/v1/gallery")) {
            gallery(c, d);
        } else if (p.equals("/personalize-rcom/v1/trueyou/tophit/merchant")) {
            recommend(c, d, false);
        } else if (p.equals("/personalize-rcom/v1/trueyou/personalize/merchant")) {
            recommend(c, d, true);
        } else if (p.startsWith("/fnmw-reviewme/v1/")) {
            reviewMe(c, d, p.substring("/fnmw-reviewme/v1/".length()).split("/"));
        } else if (p.startsWith("/trueyoucore-mobileapi/")) {
            xml(c, d);
        } else {
            c.json(404, error("404", "no such service " + p));
        }
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "success");
        return o;
    }

    /** page (1-based; "" or anything unparsable is 1) and limit; nextPage is "" on the last page. */
    static JsonObject page(StubServer.Call c, List<JsonObject> items, int defaultLimit) {
        int limit = c.qInt("limit", defaultLimit);
        if (limit <= 0) {
            limit = defaultLimit;
        }
        int page = Math.max(1, c.qInt("page", 1));
        int from = Math.min(items.size(), (page - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        JsonObject r = ok();
        r.addProperty("total", items.size());
        r.addProperty("count_total", items.size());
        r.addProperty("limit", limit);
        r.addProperty("nextPage", to < items.size() ? String.valueOf(page + 1) : "");
        r.addProperty("lang", c.q("lang"));
        r.add("data", Catalogue.array(items.subList(from, to)));
        return r;
    }

    // ---------------------------------------------------------------------------------------
    // content

    /** A content item as detail calls show it: merchants with ratings, privileges inlined on expand. */
    static JsonObject full(StubServer.Call c, Catalogue d, JsonObject item) {
        JsonObject o = d.view(item, c.q("lang"));
        if ("trueyoumerchant".equals(str(item, "content_type"))) {
            List<JsonObject> reviews = d.reviewsOf(str(item, "id"));
            JsonObject counts = new JsonObject();
            counts.addProperty("total", String.valueOf(reviews.size()));
            counts.addProperty("avg", String.format(Locale.ROOT, "%.1f",
                    reviews.stream().mapToInt(r -> r.get("rating").getAsInt()).average().orElse(0)));
            o.add("count_ratings", counts);
            List<JsonObject> latest = new ArrayList<>();
            reviews.stream().limit(5).forEach(r -> latest.add(Catalogue.reviewView(r)));
            o.add("rating_detail", Catalogue.array(latest));
            if ("privilege_list".equals(c.q("expand"))) {
                List<JsonObject> privileges = new ArrayList<>();
                for (String id : strings(item, "privilege_list")) {
                    if (d.content.containsKey(id)) {
                        privileges.add(d.view(d.content.get(id), c.q("lang")));
                    }
                }
                o.add("privilege_list", Catalogue.array(privileges));
            }
        }
        return o;
    }

    /** By original_id (a list), by a comma list of ids (a list, request order) or by one id (an object). */
    static void detail(StubServer.Call c, Catalogue d) throws IOException {
        String type = c.q("content_type");
        List<JsonObject> found = new ArrayList<>();
        if (c.query.containsKey("original_id")) {
            for (JsonObject o : d.content.values()) {
                if (str(o, "original_id").equals(c.q("original_id")) && (type.isEmpty() || type.equals(str(o, "content_type")))) {
                    found.add(full(c, d, o));
                }
            }
            JsonObject r = ok();
            r.add("data", Catalogue.array(found));
            c.json(200, r);
            return;
        }
        for (String id : c.qList("id")) {
            JsonObject o = d.content.get(id);
            if (o != null && (type.isEmpty() || type.equals(str(o, "content_type")))) {
                found.add(full(c, d, o));
            }
        }
        JsonObject r = ok();
        if (c.q("id").contains(",")) {
            r.add("data", Catalogue.array(found));
        } else if (found.isEmpty()) {
            c.json(404, error("404", "content not found: " + c.q("id")));
            return;
        } else {
            r.add("data", found.get(0));
        }
        c.json(200, r);
    }

    static void shelf(StubServer.Call c, Catalogue d, String id) throws IOException {
        JsonObject shelf = d.shelves.get(id);
        if (shelf == null) {
            c.json(404, error("404", "shelf not found: " + id));
            return;
        }
        int limit = c.qInt("limit", Integer.MAX_VALUE);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : shelf.getAsJsonArray("items")) {
            if (items.size() >= (limit <= 0 ? Integer.MAX_VALUE : limit)) {
                break;
            }
            JsonObject item;
            if (e.isJsonPrimitive()) {
                JsonObject o = d.content.get(e.getAsString());
                item = o == null ? null : d.view(o, c.q("lang"));
            } else if (e.getAsJsonObject().has("ref")) {
                JsonObject o = d.content.get(str(e.getAsJsonObject(), "ref"));
                item = o == null ? null : d.view(o, c.q("lang"));
                if (item != null) {
                    for (Map.Entry<String, JsonElement> over : e.getAsJsonObject().entrySet()) {
                        if (over.getKey().equals("setting") && item.has("setting") && item.get("setting").isJsonObject()) {
                            over.getValue().getAsJsonObject().entrySet().forEach(s -> item.getAsJsonObject("setting").add(s.getKey(), s.getValue()));
                        } else if (!over.getKey().equals("ref")) {
                            item.add(over.getKey(), over.getValue().deepCopy());
                        }
                    }
                }
            } else {
                item = d.view(e.getAsJsonObject(), c.q("lang"));
            }
            if (item != null) {
                items.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("title", str(shelf, "title"));
        data.addProperty("detail", "");
        data.addProperty("status", "publish");
        data.addProperty("create_date", "2024-01-01T00:00:00.000Z");
        data.addProperty("update_date", "2024-01-01T00:00:00.000Z");
        data.addProperty("publish_date", "2024-01-01T00:00:00.000Z");
        data.add("setting", shelf.has("setting") ? shelf.get("setting").deepCopy() : new JsonObject());
        data.add("shelf_items", Catalogue.array(items));
        JsonObject r = ok();
        r.addProperty("lang", c.q("lang"));
        r.add("data", data);
        c.json(200, r);
    }

    /** content_type, article_category (any of a comma list), campaign_type, master_id, start_date "from,to". */
    static void filter(StubServer.Call c, Catalogue d) throws IOException {
        List<String> categories = c.qList("article_category");
        List<String> range = c.qList("start_date");
        long from = range.size() == 2 ? Catalogue.millis(range.get(0)) : -1;
        long to = range.size() == 2 ? Catalogue.millis(range.get(1)) : -1;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : d.content.values()) {
            if (!c.q("content_type").isEmpty() && !c.q("content_type").equals(str(o, "content_type"))) {
                continue;
            }
            if (!categories.isEmpty() && strings(o, "article_category").stream().noneMatch(categories::contains)) {
                continue;
            }
            if (!c.q("campaign_type").isEmpty() && !c.q("campaign_type").equalsIgnoreCase(str(o, "campaign_type"))) {
                continue;
            }
            if (!c.q("master_id").isEmpty() && !c.q("master_id").equals(str(o, "master_id"))) {
                continue;
            }
            if (!range.isEmpty()) {
                long start = Catalogue.millis(Catalogue.startDate(o));
                if (start < 0 || from < 0 || to < 0 || start < from || start > to) {
                    continue;
                }
            }
            items.add(o);
        }
        if (!range.isEmpty()) {
            items.sort(Comparator.comparing(o -> Catalogue.millis(Catalogue.startDate(o))));
        }
        List<JsonObject> views = new ArrayList<>();
        items.forEach(o -> views.add(d.view(o, c.q("lang"))));
        c.json(200, page(c, views, 20));
    }

    /** Words a merchant is found by: title, detail, tags, categories and the categories' names. */
    static String words(Catalogue d, JsonObject o) {
        StringBuilder s = new StringBuilder();
        s.append(str(o, "title")).append(' ').append(str(o, "detail")).append(' ');
        JsonElement th = o.get("_th");
        if (th != null) {
            s.append(str(th.getAsJsonObject(), "title")).append(' ');
        }
        strings(o, "tags").forEach(t -> s.append(t).append(' '));
        List<String> cats = strings(o, "article_category");
        for (JsonElement cat : d.root.getAsJsonObject("categories").getAsJsonArray("trueyoumerchant")) {
            if (cats.contains(str(cat.getAsJsonObject(), "slug"))) {
                JsonObject name = cat.getAsJsonObject().getAsJsonObject("cat_name");
                s.append(str(name, "en")).append(' ').append(str(name, "th")).append(' ');
            }
        }
        cats.forEach(t -> s.append(t).append(' '));
        return s.toString().toLowerCase(Locale.ROOT);
    }

    static boolean tagged(JsonObject o, String tags) {
        if (tags.isEmpty()) {
            return true;
        }
        for (String t : tags.split(",")) {
            if (strings(o, "tags").contains(t) || strings(o, "article_category").contains(t)) {
                return true;
            }
        }
        return false;
    }

    static void autocomplete(StubServer.Call c, Catalogue d) throws IOException {
        String q = c.q("q").trim().toLowerCase(Locale.ROOT);
        String type = c.q("content_type").isEmpty() ? "trueyoumerchant" : c.q("content_type");
        JsonArray titles = new JsonArray();
        int limit = c.qInt("limit", 10);
        for (JsonObject o : d.content.values()) {
            if (titles.size() < limit && type.equals(str(o, "content_type")) && tagged(o, c.q("tags"))
                    && !q.isEmpty() && words(d, o).contains(q)) {
                titles.add(str(o, "title"));
            }
        }
        JsonObject r = ok();
        r.addProperty("total", titles.size());
        r.add("data", titles);
        c.json(200, r);
    }

    static void searchMerchant(StubServer.Call c, Catalogue d) throws IOException {
        String q = c.q("q").trim().toLowerCase(Locale.ROOT);
        String type = c.q("content_type").isEmpty() ? "trueyoumerchant" : c.q("content_type");
        boolean withPrivileges = c.q("fields").contains("privilege_list");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : d.content.values()) {
            if (!type.equals(str(o, "content_type")) || !tagged(o, c.q("tags")) || q.isEmpty() || !words(d, o).contains(q)) {
                continue;
            }
            JsonObject v = d.view(o, c.q("lang"));
            if (withPrivileges) {
                JsonArray privileges = new JsonArray();
                for (String id : strings(o, "privilege_list")) {
                    JsonObject p = d.content.get(id);
                    if (p != null) {
                        JsonObject short_ = new JsonObject();
                        short_.addProperty("id", id);
                        short_.addProperty("title", str(d.view(p, c.q("lang")), "title"));
                        short_.addProperty("campaign_type", str(p, "campaign_type"));
                        short_.add("card_type", p.get("card_type").deepCopy());
                        privileges.add(short_);
                    }
                }
                v.add("privilege_list", privileges);
            } else {
                v.remove("privilege_list");
            }
            items.add(v);
        }
        c.json(200, page(c, items, 20));
    }

    /** Metres between two points (haversine). */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "lat,lon" as two numbers, or null. */
    static double[] point(String s) {
        String[] parts = s.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Branches within radius metres of location, nearest first, of merchants in article_category. */
    static void searchBranch(StubServer.Call c, Catalogue d) throws IOException {
        double[] at = point(c.q("location"));
        if (at == null) {
            c.json(400, error("400", "location must be \"lat,lon\""));
            return;
        }
        int radius = c.qInt("radius", 10000);
        List<String> categories = c.qList("article_category");
        List<JsonObject> items = new ArrayList<>();
        Map<JsonObject, Double> distance = new HashMap<>();
        for (JsonObject b : d.content.values()) {
            double[] where = "trueyoubranch".equals(str(b, "content_type")) ? point(str(b, "location")) : null;
            JsonObject merchant = d.content.get(str(b, "master_id"));
            if (where == null || merchant == null) {
                continue;
            }
            if (!categories.isEmpty() && strings(merchant, "article_category").stream().noneMatch(categories::contains)) {
                continue;
            }
            double m = metres(at[0], at[1], where[0], where[1]);
            if (m > radius) {
                continue;
            }
            JsonObject v = d.view(b, c.q("lang"));
            JsonObject mv = d.view(merchant, c.q("lang"));
            v.add("article_category", merchant.get("article_category").deepCopy());
            v.addProperty("point_pay", str(merchant, "point_pay"));
            JsonObject master = new JsonObject();
            master.addProperty("thumb", str(mv, "thumb"));
            master.add("thumb_list", mv.get("thumb_list"));
            v.add("master_detail", master);
            distance.put(v, m);
            items.add(v);
        }
        items.sort(Comparator.comparing(distance::get));
        int limit = c.qInt("limit", 500);
        JsonObject r = ok();
        r.addProperty("total", items.size());
        r.addProperty("limit", limit);
        r.addProperty("nextPage", "");
        r.add("data", Catalogue.array(items.subList(0, Math.min(limit, items.size()))));
        c.json(200, r);
    }

    static void gallery(StubServer.Call c, Catalogue d) throws IOException {
        for (JsonElement e : d.root.getAsJsonArray("galleries")) {
            if (str(e.getAsJsonObject(), "id").equals(c.q("id"))) {
                JsonObject data = e.getAsJsonObject().deepCopy();
                data.add("mediaList", data.get("media_list").deepCopy());
                JsonObject r = ok();
                r.add("data", data);
                c.json(200, r);
                return;
            }
        }
        c.json(404, error("404", "gallery not found: " + c.q("id")));
    }

    // ---------------------------------------------------------------------------------------
    // ratings

    static void reviews(StubServer.Call c, Catalogue d, List<JsonObject> reviews) throws IOException {
        List<JsonObject> list = new ArrayList<>(reviews);
        if ("asc".equalsIgnoreCase(c.q("order"))) {
            java.util.Collections.reverse(list);
        }
        List<JsonObject> views = new ArrayList<>();
        list.forEach(r -> views.add(Catalogue.reviewView(r)));
        c.json(200, page(c, views, 50));
    }

    /** Body {"events":{"title","comment"},"rating":1-5,"id":merchant id}. */
    static void addReview(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        JsonObject body = c.jsonBody();
        JsonObject merchant = body == null ? null : d.content.get(str(body, "id"));
        if (merchant == null || !"trueyoumerchant".equals(str(merchant, "content_type"))) {
            c.json(404, error("404", "merchant not found"));
            return;
        }
        int rating = Catalogue.toInt(str(body, "rating"));
        JsonObject events = body.has("events") && body.get("events").isJsonObject() ? body.getAsJsonObject("events") : new JsonObject();
        if (rating < 1 || rating > 5) {
            c.json(400, error("400", "rating must be 1 to 5"));
            return;
        }
        JsonObject r = new JsonObject();
        r.addProperty("merchant", str(merchant, "id"));
        r.addProperty("ssoid", str(customer, "ssoid"));
        r.addProperty("display_name", str(customer, "display_name"));
        r.addProperty("title", str(events, "title"));
        r.addProperty("comment", str(events, "comment"));
        r.addProperty("rating", rating);
        r.addProperty("create_date", Catalogue.now("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        r.addProperty("uuid", "review-" + d.sequence.incrementAndGet());
        synchronized (d) {
            d.reviews.add(r);
        }
        JsonObject out = ok();
        out.addProperty("id", str(merchant, "id"));
        out.addProperty("uuid", str(r, "uuid"));
        c.json(200, out);
    }

    // ---------------------------------------------------------------------------------------
    // recommendations

    /**
     * Popular: merchants by number of reviews. Personal: the customer's interests first (merchants,
     * then point privileges of those categories). lat/lon keep merchants with a branch within
     * radius km. Bonus merchants are never recommended.
     */
    static void recommend(StubServer.Call c, Catalogue d, boolean personal) throws IOException {
        JsonObject customer = d.customers.get(c.q("ssoId"));
        List<String> interests = customer == null ? List.of() : strings(customer, "interests");
        double[] at = c.query.containsKey("lat") ? point(c.q("lat") + "," + c.q("lon")) : null;
        double radiusKm = c.qInt("radius", 10);
        List<JsonObject> merchants = new ArrayList<>();
        for (JsonObject o : d.content.values()) {
            if (!"trueyoumerchant".equals(str(o, "content_type")) || strings(o, "article_category").contains("truebonus")) {
                continue;
            }
            if (at != null && d.content.values().stream().noneMatch(b -> str(o, "id").equals(str(b, "master_id"))
                    && point(str(b, "location")) != null
                    && metres(at[0], at[1], point(str(b, "location"))[0], point(str(b, "location"))[1]) <= radiusKm * 1000)) {
                continue;
            }
            merchants.add(o);
        }
        List<JsonObject> ranked = new ArrayList<>();
        if (personal) {
            merchants.stream().filter(o -> strings(o, "article_category").stream().anyMatch(interests::contains)).forEach(ranked::add);
            for (JsonObject o : d.content.values()) {
                if ("privilege".equals(str(o, "content_type")) && "POINT".equalsIgnoreCase(str(o, "campaign_type"))
                        && strings(o, "article_category").stream().anyMatch(interests::contains)
                        && merchants.stream().anyMatch(m -> strings(m, "privilege_list").contains(str(o, "id")))) {
                    ranked.add(o);
                }
            }
            merchants.stream().filter(o -> !ranked.contains(o)).forEach(ranked::add);
        } else {
            merchants.stream().sorted(Comparator.comparing(o -> -d.reviewsOf(str(o, "id")).size())).forEach(ranked::add);
        }
        JsonArray items = new JsonArray();
        int max = c.qInt("maxItems", 10);
        String lang = c.q("language").toLowerCase(Locale.ROOT);
        for (JsonObject o : ranked) {
            if (items.size() >= max) {
                break;
            }
            JsonObject v = d.view(o, lang);
            boolean merchant = "trueyoumerchant".equals(str(o, "content_type"));
            v.addProperty("merchant_id", merchant ? str(o, "id") : "");
            v.addProperty("priv_id", merchant ? "" : str(o, "id"));
            v.addProperty("privilege_id", merchant ? "" : str(o, "id"));
            v.addProperty("master_id", str(o, "original_id"));
            v.remove("privilege_list");
            v.remove("gallery");
            items.add(v);
        }
        JsonObject r = new JsonObject();
        r.addProperty("schemaId", (personal ? "personalize-" : "tophit-") + c.q("discover"));
        r.addProperty("message", "success");
        r.add("items", items);
        c.json(200, r);
    }

    // ---------------------------------------------------------------------------------------
    // shop reviews (keyed by the merchant's original_id)

    static String avg(List<JsonObject> reviews, String... keys) {
        double sum = 0;
        int n = 0;
        for (JsonObject r : reviews) {
            for (String k : keys) {
                sum += Catalogue.toInt(str(r, k));
                n++;
            }
        }
        return String.format(Locale.ROOT, "%.1f", n == 0 ? 0 : sum / n);
    }

    static JsonObject shopReview(JsonObject r) {
        JsonObject v = r.deepCopy();
        v.addProperty("rateall", avg(List.of(r), "rate1", "rate2", "rate3", "rate4"));
        return v;
    }

    static JsonObject paged(StubServer.Call c, List<JsonObject> items, int defaultLimit) {
        JsonObject r = page(c, items, defaultLimit);
        int limit = r.get("limit").getAsInt();
        int page = Math.max(1, c.qInt("page", 1));
        JsonObject paging = new JsonObject();
        paging.addProperty("page", page);
        paging.addProperty("limit", limit);
        paging.addProperty("offset", (page - 1) * limit);
        paging.addProperty("total_items", items.size());
        paging.addProperty("total_pages", (items.size() + limit - 1) / limit);
        paging.addProperty("next", r.get("nextPage").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "success");
        out.addProperty("platform_module", 1);
        out.add("data", r.get("data"));
        out.add("paging", paging);
        return out;
    }

    static void reviewMe(StubServer.Call c, Catalogue d, String[] parts) throws IOException {
        if (parts.length == 2 && parts[0].equals("shelf")) {
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement e : d.root.getAsJsonArray("shops")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.remove("reviews");
                s.remove("images");
                shops.add(s);
            }
            JsonObject r = ok();
            r.addProperty("platform_module", 1);
            r.add("data", Catalogue.array(shops));
            c.json(200, r);
            return;
        }
        JsonObject shop = null;
        for (JsonElement e : d.root.getAsJsonArray("shops")) {
            if (parts.length >= 2 && parts[0].equals("shops") && str(e.getAsJsonObject(), "master_id").equals(parts[1])) {
                shop = e.getAsJsonObject();
            }
        }
        if (shop == null) {
            c.json(404, error("404", "shop not found"));
            return;
        }
        List<JsonObject> reviews = new ArrayList<>();
        shop.getAsJsonArray("reviews").forEach(r -> reviews.add(shopReview(r.getAsJsonObject())));
        reviews.sort((a, b) -> str(b, "create_date").compareTo(str(a, "create_date")));
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement e : shop.getAsJsonArray("images")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("master_id", str(shop, "master_id"));
            i.addProperty("pic_order", String.valueOf(images.size() + 1));
            images.add(i);
        }
        if (parts.length == 3 && parts[2].equals("reviews")) {
            c.json(200, paged(c, reviews, 10));
        } else if (parts.length == 3 && parts[2].equals("images")) {
            c.json(200, paged(c, images, 10));
        } else if (parts.length == 2) {
            JsonObject data = shop.deepCopy();
            data.addProperty("rateall", avg(reviews, "rate1", "rate2", "rate3", "rate4"));
            for (String k : new String[]{"rate1", "rate2", "rate3", "rate4"}) {
                data.addProperty(k, avg(reviews, k));
            }
            data.addProperty("review_count", String.valueOf(reviews.size()));
            data.addProperty("pic_count", String.valueOf(images.size()));
            data.add("reviews", Catalogue.array(reviews.subList(0, Math.min(3, reviews.size()))));
            data.add("images", Catalogue.array(images.subList(0, Math.min(6, images.size()))));
            JsonObject r = ok();
            r.addProperty("platform_module", 1);
            r.add("data", data);
            c.json(200, r);
        } else {
            c.json(404, error("404", "no such shop service"));
        }
    }

    // ---------------------------------------------------------------------------------------
    // push tokens

    static void push(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        JsonObject body = c.jsonBody();
        if (body == null || str(body, "token").isEmpty() || str(body, "deviceID").isEmpty()) {
            c.json(400, error("400", "token and deviceID are required"));
            return;
        }
        JsonObject reg = body.deepCopy();
        reg.addProperty("ssoid", customer == null ? "" : str(customer, "ssoid"));
        synchronized (d) {
            d.pushTokens.put(str(body, "deviceID"), reg);
        }
        JsonObject r = ok();
        r.add("data", reg);
        c.json(200, r);
    }

    // ---------------------------------------------------------------------------------------
    // XML member service: <Request><Method/><OS/><Parameter>…</Parameter></Request>

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The Response the app's strict XML classes read; data null leaves Data out. */
    static String response(String method, String code, String desc, String trans, String data) {
        return "<Response><Method>" + esc(method) + "</Method><TransID>" + esc(trans) + "</TransID><ErrorCode>" + esc(code)
                + "</ErrorCode><ErrorDesc>" + esc(desc) + "</ErrorDesc>" + (data == null ? "" : "<Data>" + data + "</Data>") + "</Response>";
    }

    static String el(String name, String value) {
        return "<" + name + ">" + esc(value) + "</" + name + ">";
    }

    static void xml(StubServer.Call c, Catalogue d) throws IOException {
        Map<String, String> in = new HashMap<>();
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setExpandEntityReferences(false);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(c.body().getBytes(StandardCharsets.UTF_8)));
            NodeList all = doc.getDocumentElement().getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                Element e = (Element) all.item(i);
                if (e.getChildNodes().getLength() <= 1 && (e.getFirstChild() == null || e.getFirstChild().getNodeType() == Node.TEXT_NODE)) {
                    in.put(e.getTagName(), e.getTextContent().trim());
                }
            }
        } catch (Exception e) {
            c.xml(400, response("", "400", "request is not XML", "", ""));
            return;
        }
        String method = in.getOrDefault("Method", "");
        String trans = d.code("TX");
        JsonObject customer = d.customerOf(in.get("AccessToken"));
        if (customer == null) {
            c.xml(200, response(method, "401", "invalid access token", trans, method.equals("GETPRODUCTTRUEBONUS") ? null : ""));
            return;
        }
        switch (method) {
            case "GETPRODUCTTRUEBONUS" -> bonusProducts(c, d, customer, trans);
            case "APPLYCAMPAIGN" -> applyBonus(c, d, customer, in, trans);
            case "APPLYSEVENCATALOG" -> applyCatalog(c, d, customer, in, trans);
            default -> c.xml(200, response(method, "404", "unknown method", trans, ""));
        }
    }

    /** A bonus is given per product of the customer (a mobile number): what is left of it on [number]. */
    static int bonusLeft(Catalogue d, String number, JsonObject product) {
        synchronized (d) {
            return product.get("true_bonus").getAsInt()
                    - d.bonusUsed.getOrDefault(number + "|" + str(product, "campaign_code"), 0);
        }
    }

    static void bonusProducts(StubServer.Call c, Catalogue d, JsonObject customer, String trans) throws IOException {
        if (!customer.get("hasProduct").getAsBoolean()) {
            c.xml(200, response("GETPRODUCTTRUEBONUS", "100", "no product for this customer", trans, null));
            return;
        }
        Map<String, StringBuilder> groups = new TreeMap<>();
        int row = 0;
        // one item per benefit and product of the customer: ProductID is the customer's mobile number the benefit goes to
        for (JsonElement e : d.root.getAsJsonArray("bonus_products")) {
            JsonObject p = e.getAsJsonObject();
            for (String number : strings(customer, "bonus_numbers")) {
                groups.computeIfAbsent(str(p, "benefit"), k -> new StringBuilder()).append("<item>")
                        .append(el("NUM_ROW", String.valueOf(++row))).append(el("CampaignCode", str(p, "campaign_code")))
                        .append(el("Name", str(p, "name"))).append(el("ProductID", number))
                        .append(el("TrueBonus", str(p, "true_bonus"))).append(el("TrueBonusRemain", String.valueOf(Math.max(0, bonusLeft(d, number, p)))))
                        .append(el("UsageLabel", str(p, "usage_label"))).append(el("ProductType", str(p, "product_type"))).append("</item>");
            }
        }
        StringBuilder products = new StringBuilder();
        groups.forEach((k, v) -> products.append("<Benefits").append(k).append('>').append(v).append("</Benefits").append(k).append('>'));
        String data = el("TrueCardNr", customer.get("trueCard").isJsonObject() ? str(customer.getAsJsonObject("trueCard"), "no") : "") + el("LastUpdate", Catalogue.now("yyyy-MM-dd HH:mm:ss"))
                + "<Products>" + products + "</Products>" + el("BonusStatus", "Y") + el("ThaiID", str(customer, "thai_id"));
        c.xml(200, response("GETPRODUCTTRUEBONUS", "0", "Success", trans, data));
    }

    static void applyBonus(StubServer.Call c, Catalogue d, JsonObject customer, Map<String, String> in, String trans) throws IOException {
        String code = in.getOrDefault("CampaignCode", "");
        JsonObject product = null;
        for (JsonElement e : d.root.getAsJsonArray("bonus_products")) {
            if (product == null && str(e.getAsJsonObject(), "campaign_code").equals(code)) {
                product = e.getAsJsonObject();
            }
        }
        String mobile = in.getOrDefault("MobileNr", "");
        String fail = null;
        String failCode = null;
        if (!customer.get("hasProduct").getAsBoolean()) {
            failCode = "100";
            fail = "no product for this customer";
        } else if (product == null) {
            failCode = "404";
            fail = "campaign not found";
        } else if (!mobile.isEmpty() && !strings(customer, "bonus_numbers").contains(mobile)) {
            failCode = "400";
            fail = "number " + mobile + " is not linked to this customer";
        }
        if (fail == null) {
            synchronized (d) {
                String number = mobile.isEmpty() ? str(customer, "mobile") : mobile;
                if (bonusLeft(d, number, product) <= 0) {
                    failCode = "429";
                    fail = "bonus already used";
                } else {
                    d.bonusUsed.merge(number + "|" + code, 1, Integer::sum);
                }
            }
        }
        if (fail != null) {
            c.xml(200, response("APPLYCAMPAIGN", failCode, fail, trans, el("Message", fail)));
            return;
        }
        JsonObject privilege = d.byCampaignCode(code);
        d.transaction(customer, code, privilege == null ? str(product, "name") : str(privilege, "title"), 0, "BR", "TRUEBONUS");
        String message = str(product, "name") + " added to " + (mobile.isEmpty() ? str(customer, "mobile") : mobile);
        c.xml(200, response("APPLYCAMPAIGN", "0", "Success", trans, el("Ref_Trans", d.code("RT")) + el("RewardCode", d.code("TB"))
                + el("Require_Notify", "N") + el("Message", message)));
    }

    static void applyCatalog(StubServer.Call c, Catalogue d, JsonObject customer, Map<String, String> in, String trans) throws IOException {
        JsonObject privilege = d.byCampaignCode(in.getOrDefault("CampaignCode", ""));
        String branch = URLDecoder.decode(in.getOrDefault("BranchName", ""), StandardCharsets.UTF_8);
        String fail = null;
        String failCode = null;
        if (privilege == null) {
            failCode = "404";
            fail = "campaign not found";
        } else if (in.getOrDefault("BranchCode", "").isEmpty()) {
            failCode = "400";
            fail = "branch code is required";
        } else if (!d.spend(customer, Catalogue.toInt(str(privilege, "redeem_point")))) {
            failCode = "1001";
            fail = "not enough points";
        }
        if (fail != null) {
            c.xml(200, response("APPLYSEVENCATALOG", failCode, fail, trans, el("Message", fail)));
            return;
        }
        d.transaction(customer, str(privilege, "campaign_code"), str(privilege, "title"), Catalogue.toInt(str(privilege, "redeem_point")), "BR", "TRUEPOINT");
        c.xml(200, response("APPLYSEVENCATALOG", "0", "Success", trans, el("Ref_Trans", d.code("RT")) + el("RewardCode", d.code("SC"))
                + el("Require_Notify", "Y") + el("Message", "Pick up at branch " + in.getOrDefault("BranchCode", "") + " " + branch)));
    }
}
