/*
 * Stand-in for the member services the app calls besides the DMP host: the profile service's
 * favourites (profile-graph.example), the rewards service (rewards-api.example: customer info and
 * points, redeeming privileges for points, points history, store coupons and the customer's
 * barcodes), the identity service's consents (identity.example), the free-gift play service
 * (rewards-platform.example), the time function (functions.example) and the membership-link page
 * (member.example). Everything is per customer, the customer being the "sub" of the sign-in JWT.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.Catalogue.str;
import static stubs.Catalogue.strings;
import static stubs.StubServer.error;

final class MemberApi {

    private MemberApi() {
    }

    static void handle(HttpExchange ex) throws IOException {
        StubServer.Call c = StubServer.Call.of(ex);
        Catalogue d = StubServer.data();
        String host = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String p = c.path;
        if (host.equals("functions.example") && p.equals("/getFirebaseDateTime")) {
            JsonObject r = new JsonObject();
            r.addProperty("date", System.currentTimeMillis());
            c.json(200, r);
            return;
        }
        if (host.equals("member.example") && p.startsWith("/mlogin/mapproduct")) {
            mapProduct(c, d);
            return;
        }
        if (host.equals("rewards-api.example") && p.startsWith("/tyclm7-couponapi/v2/")) {
            if (!d.cmp(c)) {
                return;
            }
            JsonObject customer = d.sso(c, "access_token");
            if (customer == null) {
                return;
            }
            if (p.equals("/tyclm7-couponapi/v2/redeem/1") && c.method.equals("POST")) {
                redeemCoupon(c, d, customer);
            } else if (p.equals("/tyclm7-couponapi/v2/users_token")) {
                myCoupons(c, d, customer);
            } else {
                c.json(404, error("404", "no such service " + p));
            }
            return;
        }
        JsonObject customer = d.sso(c, "authorization");
        if (customer == null) {
            return;
        }
        if (host.equals("profile-graph.example") && p.startsWith("/profile-ext/api/v1/recent")) {
            favourites(c, d, customer);
        } else if (host.equals("rewards-api.example") && p.equals("/abuj/tyclm-b2c/me/ext")) {
            customerInfo(c, d, customer);
        } else if (host.equals("rewards-api.example") && p.equals("/abuj/tyclm-b2c/me/redemption-ext") && c.method.equals("POST")) {
            redeem(c, d, customer);
        } else if (host.equals("rewards-api.example") && p.equals("/abuj/tyclm-b2c/me/transactions")) {
            history(c, d, customer);
        } else if (host.equals("identity.example") && p.startsWith("/identity/v4/")) {
            consents(c, d, customer, p.substring("/identity/v4/".length()).split("/"));
        } else if (host.equals("rewards-platform.example") && p.equals("/abuj/wtd-api/v1/campaign/freegift/play/reward") && c.method.equals("POST")) {
            joinFreeGift(c, d, customer);
        } else {
            c.json(404, error("404", "no such service " + p));
        }
    }

    static boolean mappedCustomer(Catalogue d, JsonObject customer) {
        synchronized (d) {
            return str(customer, "_unmapped_error").isEmpty() || d.mapped.contains(str(customer, "ssoid"));
        }
    }

    // ---------------------------------------------------------------------------------------
    // favourites: per customer, app id and action type; upsert and delete by refid

    static void favourites(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        JsonObject body = c.method.equals("GET") ? null : c.jsonBody();
        String appid = body == null ? c.q("appid") : str(body, "appid");
        String action = body == null ? c.q("action_type") : str(body, "action_type");
        if (appid.isEmpty() || action.isEmpty()) {
            c.json(400, error("400", "appid and action_type are required"));
            return;
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", 1000);
        r.addProperty("message", "Operation successful");
        synchronized (d) {
            Map<String, JsonObject> mine = d.favourites.computeIfAbsent(str(customer, "ssoid") + "|" + appid + "|" + action, k -> new LinkedHashMap<>());
            switch (c.method) {
                case "GET" -> {
                    List<JsonObject> items = new ArrayList<>(mine.values());
                    java.util.Collections.reverse(items);
                    int limit = c.qInt("limit", 50);
                    r.add("data", Catalogue.array(items.subList(0, Math.min(Math.max(limit, 0), items.size()))));
                }
                case "POST" -> {
                    if (str(body, "refid").isEmpty()) {
                        c.json(400, error("400", "refid is required"));
                        return;
                    }
                    long created = System.currentTimeMillis();
                    JsonObject item = new JsonObject();
                    JsonObject old = mine.remove(str(body, "refid"));
                    item.addProperty("id", old == null ? d.sequence.incrementAndGet() : old.get("id").getAsLong());
                    item.addProperty("refid", str(body, "refid"));
                    item.addProperty("appid", appid);
                    item.addProperty("action_type", action);
                    item.addProperty("content_type", str(body, "content_type"));
                    item.addProperty("title", str(body, "title"));
                    item.addProperty("payload", str(body, "payload"));
                    item.addProperty("createdAt", created);
                    item.addProperty("created_at", created);
                    mine.put(str(body, "refid"), item);
                    r.add("data", item);
                }
                case "DELETE" -> {
                    if (str(body, "refid").isEmpty()) {
                        c.json(400, error("400", "refid is required"));
                        return;
                    }
                    mine.remove(str(body, "refid"));
                }
                default -> {
                    c.json(405, error("405", "method not allowed"));
                    return;
                }
            }
        }
        c.json(200, r);
    }

    // ---------------------------------------------------------------------------------------
    // customer, points, redeeming for points, history

    /** Fields asked for (";" list), or all; a customer not linked yet gets 400 {"error":"1702xx"}. */
    static void customerInfo(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        if (!mappedCustomer(d, customer)) {
            JsonObject e = error(str(customer, "_unmapped_error"), "customer is not linked to a member number");
            e.addProperty("error", str(customer, "_unmapped_error"));
            c.json(400, e);
            return;
        }
        JsonObject all = new JsonObject();
        for (String k : new String[]{"firstName", "lastName", "redemptionEnabled", "isEmployee", "hasProduct", "hasTrueId"}) {
            all.add(k, customer.get(k).deepCopy());
        }
        all.addProperty("mainPointsBalance", String.valueOf(d.pointsOf(customer)));
        all.addProperty("multiplier", 1);
        all.add("trueCard", customer.get("trueCard").deepCopy());
        List<String> fields = new ArrayList<>();
        for (String f : c.q("fields").split("[;,]")) {
            if (!f.trim().isEmpty()) {
                fields.add(f.trim());
            }
        }
        JsonObject out = new JsonObject();
        all.entrySet().forEach(e -> {
            if (fields.isEmpty() || fields.contains(e.getKey())) {
                out.add(e.getKey(), e.getValue());
            }
        });
        c.json(200, out);
    }

    static JsonObject redeemError(int status, String error, String businessError, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("status", String.valueOf(status));
        e.addProperty("error", error);
        e.addProperty("businessError", businessError);
        e.addProperty("message", message);
        e.addProperty("path", "/abuj/tyclm-b2c/me/redemption-ext");
        e.addProperty("timestamp", Catalogue.now("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        return e;
    }

    /** Body {"trnNo","rewards":[{"pricePlanCode","quantity"}],"comment"}: checks tier and points, issues coupons. */
    static void redeem(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        JsonObject body = c.jsonBody();
        JsonArray rewards = body == null || !body.has("rewards") ? new JsonArray() : body.getAsJsonArray("rewards");
        if (rewards.size() == 0) {
            c.json(400, redeemError(400, "TRN_INVALID_REQUEST", null, "rewards are required"));
            return;
        }
        if (!mappedCustomer(d, customer) || !customer.get("redemptionEnabled").getAsBoolean()) {
            c.json(400, redeemError(400, "TRN_CANCELED_DUE_TO_BUSINESS_ERROR", "14059", "redemption is not enabled for this customer"));
            return;
        }
        JsonObject reward = rewards.get(0).getAsJsonObject();
        JsonObject privilege = d.byCampaignCode(str(reward, "pricePlanCode"));
        int quantity = Math.max(1, Catalogue.toInt(str(reward, "quantity")));
        if (privilege == null) {
            c.json(404, redeemError(404, "TRN_REWARD_NOT_FOUND", null, "unknown reward " + str(reward, "pricePlanCode")));
            return;
        }
        List<String> tiers = strings(privilege, "card_type");
        String tier = customer.get("trueCard").isJsonObject() ? str(customer.getAsJsonObject("trueCard"), "type") : "";
        if (!tiers.isEmpty() && !tiers.contains(tier) && !tiers.contains("OPEN_DEAL")) {
            c.json(400, redeemError(400, "TRN_REWARD_FOR_SELECTED_SEGMENTS", null, "reward is for " + tiers + " only"));
            return;
        }
        int cost = Catalogue.toInt(str(privilege, "redeem_point")) * quantity;
        if (!d.spend(customer, cost)) {
            c.json(400, redeemError(400, "TRN_NOT_ENOUGH_POINTS", null, "not enough points"));
            return;
        }
        d.transaction(customer, str(privilege, "campaign_code"), str(privilege, "title"), cost, "BR", "TRUEPOINT");
        JsonArray coupons = new JsonArray();
        for (int i = 0; i < quantity; i++) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponNumber", d.code("CP"));
            coupons.add(coupon);
        }
        JsonObject r = new JsonObject();
        r.addProperty("message", "Redeemed " + str(privilege, "title"));
        r.addProperty("points", String.valueOf(cost));
        r.addProperty("balance", String.valueOf(d.pointsOf(customer)));
        r.addProperty("blockUser", "N");
        r.addProperty("blockCustomer", "N");
        r.addProperty("blockAccount", "N");
        r.addProperty("campaignCode", str(privilege, "campaign_code"));
        r.add("issuedCoupons", coupons);
        r.addProperty("transactionId", d.code("TRN"));
        c.json(200, r);
    }

    /** A top-level array, newest first, filtered by types (comma list) and projectName. */
    static void history(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        List<String> types = c.qList("types");
        JsonArray out = new JsonArray();
        synchronized (d) {
            JsonArray all = customer.getAsJsonArray("transactions");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject t = all.get(i).getAsJsonObject();
                if ((types.isEmpty() || types.contains(str(t, "type")))
                        && (c.q("projectName").isEmpty() || c.q("projectName").equals(str(t, "projectName")))) {
                    out.add(t.deepCopy());
                }
            }
        }
        c.json(200, out);
    }

    // ---------------------------------------------------------------------------------------
    // store coupons

    static JsonObject couponError(String code, String en, String th) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("status", "fail");
        e.addProperty("msg_en", en);
        e.addProperty("msg_th", th);
        return e;
    }

    /** Body {"device","id","channel"}: checks stock and points, issues a barcode. */
    static void redeemCoupon(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        JsonObject body = c.jsonBody();
        JsonObject coupon = body == null ? null : d.content.get(str(body, "id"));
        if (coupon == null || !"coupon".equals(str(coupon, "content_type"))) {
            c.json(404, couponError("404.02", "Coupon not found", "ไม่พบคูปอง"));
            return;
        }
        if (!mappedCustomer(d, customer) || str(customer, "thai_id").isEmpty()) {
            c.json(400, couponError("400.01", "Your ID is not verified", "ยังไม่ได้ยืนยันตัวตน"));
            return;
        }
        String id = str(coupon, "id");
        int cost = Catalogue.toInt(str(coupon, "redeem_point"));
        JsonObject mine = new JsonObject();
        synchronized (d) {
            if (d.quota.getOrDefault(id, 0) <= 0) {
                c.json(400, couponError("400.21", "Coupons are all gone", "คูปองหมดแล้ว"));
                return;
            }
            if (!d.spend(customer, cost)) {
                c.json(400, couponError("400.20", "Not enough points", "คะแนนไม่พอ"));
                return;
            }
            d.quota.merge(id, -1, Integer::sum);
            mine.addProperty("id", id);
            mine.addProperty("barcode", d.code("885"));
            mine.addProperty("partnerusercoupon_id", (int) d.sequence.incrementAndGet());
            mine.addProperty("partner_id", 711);
            mine.addProperty("sso_id", str(customer, "ssoid"));
            mine.addProperty("thai_id", str(customer, "thai_id"));
            mine.addProperty("is_used", 0);
            mine.addProperty("status", "active");
            mine.addProperty("coupon_use_type", "barcode");
            mine.addProperty("coupon_quota", String.valueOf(d.quota.get(id)));
            mine.addProperty("register_date", Catalogue.now("yyyy-MM-dd HH:mm:ss"));
            mine.addProperty("expire_date", str(coupon, "expire_date").length() >= 10 ? str(coupon, "expire_date").substring(0, 10) : "");
            mine.addProperty("used_date", "");
            mine.addProperty("cancel_date", "");
            d.coupons.computeIfAbsent(str(customer, "ssoid"), k -> new ArrayList<>()).add(mine);
        }
        d.transaction(customer, id, str(coupon, "title"), cost, "BR", "711");
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("barcode", str(mine, "barcode"));
        data.addProperty("barcode_status", 1);
        data.addProperty("barcode_created_date", str(mine, "register_date"));
        data.addProperty("barcode_expire_date", str(mine, "expire_date"));
        data.addProperty("partner_id", 711);
        data.addProperty("coupon_use_type", "barcode");
        data.addProperty("coupon_quota", str(mine, "coupon_quota"));
        data.addProperty("barcode_result_code", "200");
        data.addProperty("barcode_result_status", "success");
        data.addProperty("barcode_result_msg_en", "Show this barcode at the counter");
        data.addProperty("barcode_result_msg_th", "แสดงบาร์โค้ดนี้ที่เคาน์เตอร์");
        JsonObject r = couponError("200", "Success", "สำเร็จ");
        r.addProperty("status", "success");
        JsonArray datas = new JsonArray();
        datas.add(data);
        r.add("datas", datas);
        c.json(200, r);
    }

    /** The customer's barcodes with is_used as asked and not expired before expire_date (yyyy-MM-dd). */
    static void myCoupons(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        String used = c.q("is_used").isEmpty() ? "0" : c.q("is_used");
        String from = c.q("expire_date").isEmpty() ? LocalDate.now(Catalogue.ZONE).toString() : c.q("expire_date");
        List<JsonObject> out = new ArrayList<>();
        synchronized (d) {
            for (JsonObject mine : d.coupons.getOrDefault(str(customer, "ssoid"), List.of())) {
                if (used.equals(str(mine, "is_used")) && str(mine, "expire_date").compareTo(from) >= 0) {
                    out.add(mine.deepCopy());
                }
            }
        }
        JsonObject r = couponError("200", "Success", "สำเร็จ");
        r.addProperty("status", "success");
        r.add("datas", Catalogue.array(out));
        JsonObject paginate = new JsonObject();
        paginate.addProperty("page", 1);
        paginate.addProperty("page_total", 1);
        paginate.addProperty("total", out.size());
        paginate.addProperty("limit", out.size());
        paginate.addProperty("offset", 0);
        r.add("paginate", paginate);
        c.json(200, r);
    }

    // ---------------------------------------------------------------------------------------
    // consents: purposes are named by slug (Name / label), statuses ACTIVE, NO_CONSENT, WITHDRAW

    static void consents(StubServer.Call c, Catalogue d, JsonObject customer, String[] parts) throws IOException {
        JsonArray purposes = d.root.getAsJsonArray("consent_purposes");
        if (parts.length == 2 && parts[0].equals("consents") && parts[1].equals("collectionpoints")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : purposes) {
                JsonObject p = new JsonObject();
                p.addProperty("id", str(e.getAsJsonObject(), "id"));
                p.addProperty("label", str(e.getAsJsonObject(), "slug"));
                p.addProperty("description", str(e.getAsJsonObject(), "description"));
                p.addProperty("status", "ACTIVE");
                p.addProperty("version", 1);
                p.addProperty("purposeType", "STANDARD");
                list.add(p);
            }
            JsonObject r = ContentApi.ok();
            r.addProperty("platform_module", 1);
            r.add("purposes", list);
            c.json(200, r);
            return;
        }
        if (parts.length < 3 || !parts[0].equals("accounts") || !parts[2].equals("consents")) {
            c.json(404, error("404", "no such consent service"));
            return;
        }
        String ssoid = str(customer, "ssoid");
        if (!parts[1].equals(ssoid)) {
            c.json(403, error("403", "the token is not for account " + parts[1]));
            return;
        }
        if (parts.length == 3) {
            JsonArray list = new JsonArray();
            synchronized (d) {
                Map<String, String> mine = d.consents.getOrDefault(ssoid, Map.of());
                for (JsonElement e : purposes) {
                    JsonObject p = new JsonObject();
                    p.addProperty("Id", str(e.getAsJsonObject(), "id"));
                    p.addProperty("Name", str(e.getAsJsonObject(), "slug"));
                    p.addProperty("Version", 1);
                    p.addProperty("Status", mine.getOrDefault(str(e.getAsJsonObject(), "slug"), "NO_CONSENT"));
                    p.addProperty("TotalTransactionCount", mine.containsKey(str(e.getAsJsonObject(), "slug")) ? 1 : 0);
                    list.add(p);
                }
            }
            JsonObject content = new JsonObject();
            content.addProperty("Id", "consent-" + ssoid);
            content.addProperty("Identifier", str(customer, "mobile"));
            content.addProperty("LastUpdatedDate", Catalogue.now("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            content.add("Purposes", list);
            JsonArray contents = new JsonArray();
            contents.add(content);
            JsonObject r = ContentApi.ok();
            r.addProperty("platform_module", 1);
            r.add("content", contents);
            c.json(200, r);
        } else if (parts.length == 5 && parts[3].equals("transactions") && parts[4].equals("allow") && c.method.equals("POST")) {
            JsonObject body = c.jsonBody();
            JsonArray asked = body == null || !body.has("purposes") ? new JsonArray() : body.getAsJsonArray("purposes");
            List<String> slugs = new ArrayList<>();
            for (JsonElement a : asked) {
                String id = str(a.getAsJsonObject(), "Id");
                String slug = null;
                for (JsonElement e : purposes) {
                    if (id.equals(str(e.getAsJsonObject(), "id")) || id.equals(str(e.getAsJsonObject(), "slug"))) {
                        slug = str(e.getAsJsonObject(), "slug");
                    }
                }
                if (slug == null) {
                    c.json(400, error("400", "unknown purpose " + id));
                    return;
                }
                slugs.add(slug);
            }
            synchronized (d) {
                slugs.forEach(s -> d.consents.computeIfAbsent(ssoid, k -> new java.util.HashMap<>()).put(s, "ACTIVE"));
            }
            c.json(200, ContentApi.ok());
        } else {
            c.json(404, error("404", "no such consent service"));
        }
    }

    // ---------------------------------------------------------------------------------------
    // free gift: one join per customer per day; the first _jackpot_quota joiners of the day win

    static void joinFreeGift(StubServer.Call c, Catalogue d, JsonObject customer) throws IOException {
        String today = LocalDate.now(Catalogue.ZONE).toString();
        JsonObject gift = null;
        for (JsonObject o : d.content.values()) {
            if (strings(o, "article_category").contains("freegift") && o.has("_start_in_days") && o.get("_start_in_days").getAsInt() == 0) {
                gift = o;
            }
        }
        if (gift == null) {
            c.json(404, error("404", "there is no free gift today"));
            return;
        }
        boolean jackpot;
        synchronized (d) {
            List<String> joined = d.joins.computeIfAbsent(str(gift, "id") + "|" + today, k -> new ArrayList<>());
            if (joined.contains(str(customer, "ssoid"))) {
                c.json(409, error("409", "you already joined today's free gift"));
                return;
            }
            joined.add(str(customer, "ssoid"));
            jackpot = joined.size() <= (gift.has("_jackpot_quota") ? gift.get("_jackpot_quota").getAsInt() : 0);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("jackpot", jackpot);
        detail.addProperty("campaign_id", str(gift, "id"));
        JsonObject redeems = new JsonObject();
        redeems.add("redeemDetail", detail);
        redeems.add("redeem_detail", detail.deepCopy());
        JsonObject data = new JsonObject();
        data.add("redeems", redeems);
        JsonObject r = ContentApi.ok();
        r.add("data", data);
        c.json(200, r);
    }

    // ---------------------------------------------------------------------------------------
    // membership link page: GET shows a form, POST links the customer and goes to .../trueuserv/success

    static void mapProduct(StubServer.Call c, Catalogue d) throws IOException {
        if (c.path.endsWith("/trueuserv/success")) {
            c.html(200, "<html><body><h1>Linked</h1><p>Your member number is linked.</p></body></html>");
            return;
        }
        if (c.method.equals("POST")) {
            String token = "";
            String thaiId = "";
            for (String pair : c.body().split("&")) {
                if (pair.startsWith("access_token=")) {
                    token = URLDecoder.decode(pair.substring("access_token=".length()), StandardCharsets.UTF_8);
                } else if (pair.startsWith("thai_id=")) {
                    thaiId = URLDecoder.decode(pair.substring("thai_id=".length()), StandardCharsets.UTF_8).trim();
                }
            }
            JsonObject customer = d.customerOf(token);
            if (customer == null) {
                c.redirect("/mlogin/mapproduct/error?reason=token");
                return;
            }
            synchronized (d) {
                if (!d.mapped.contains(str(customer, "ssoid"))) {
                    d.mapped.add(str(customer, "ssoid"));
                }
                if (str(customer, "thai_id").isEmpty() && !thaiId.isEmpty()) {
                    customer.addProperty("thai_id", thaiId);
                }
            }
            c.redirect("/mlogin/mapproduct/trueuserv/success");
            return;
        }
        if (c.path.contains("/error")) {
            c.html(200, "<html><body><h1>Could not link</h1><p>Sign in again and retry.</p></body></html>");
            return;
        }
        String token = c.q("access_token").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        c.html(200, "<html><body><h1>Link your member number</h1><form method=\"post\" action=\"/mlogin/mapproduct/\">"
                + "<input type=\"hidden\" name=\"access_token\" value=\"" + token + "\">"
                + "<input type=\"text\" name=\"thai_id\" placeholder=\"ID number\"><button type=\"submit\">Link</button></form></body></html>");
    }
}
