/*
 * Stands in for the app's mall API servers (mall, education, fish, farm produce, food and house
 * hosts all share it here), for running here. Every answer is {"code","msg","data"} as parsed by
 * model.BaseModel into entity.BaseResult: code 1 is success, -1100 an invalid login token, any
 * other code an error whose msg the app shows. JSON keys are the entities' field names.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.arr;
import static stubserver.Store.num;
import static stubserver.Store.str;

/** The path table and its handlers. */
final class MallApi {
    /** Code of a request that carries a token that is no longer (or never was) valid. */
    static final int CODE_RELOGIN = -1100;

    final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** phone -> last SMS code issued for it. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** img_id -> code drawn in that captcha picture. */
    final Map<String, String> imgCodes = new ConcurrentHashMap<>();
    /** login token -> member_id. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** openid -> phone proven by SMS code, waiting for the password step of Member/bind. */
    private final Map<String, String> verifiedBinds = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** An answer with a code other than 1. */
    static final class Fail extends Exception {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A successful answer with its own message. */
    static final class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** One request: its form parameters and the server's own base URL ("http://host:port/"). */
    static final class Req {
        final Map<String, String> p;
        final String base;

        Req(Map<String, String> p, String base) {
            this.p = p;
            this.base = base;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String k, String msg) throws Fail {
            String v = s(k);
            if (v.isEmpty()) {
                throw new Fail(0, msg);
            }
            return v;
        }
    }

    MallApi(Store store) {
        this.store = store;
        for (JsonObject m : store.all("members")) {
            String t = str(m, "token");
            if (!t.isEmpty()) {
                tokens.put(t, str(m, "member_id"));
            }
        }
        registerStart();
        registerAccount();
        registerGoods();
        registerCartOrder();
        registerCenter();
        registerHouse();
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The picture uploaded under the id (Upload/UploadImg), or null. */
    byte[] upload(String id) {
        JsonObject u = store.byKey("uploads", "id", id);
        return u == null ? null : Base64.getDecoder().decode(str(u, "content"));
    }

    /** Answers one request, or null when the path is not one the app calls. */
    String dispatch(String path, Map<String, String> params, String base) {
        String key = path;
        if (path.equals("Mobile/Api/getPostData")) {
            key = path + "#" + params.getOrDefault("method", "");
        }
        Handler h = routes.get(key);
        if (h == null) {
            return null;
        }
        JsonObject env = new JsonObject();
        Object result;
        try {
            synchronized (store) {
                result = h.handle(new Req(params, base));
            }
            String msg = "操作成功";
            if (result instanceof Ok) {
                msg = ((Ok) result).msg;
                result = ((Ok) result).data;
            }
            env.addProperty("code", 1);
            env.addProperty("msg", msg);
            env.add("data", toJson(result));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
            env.add("data", toJson(f.data));
        }
        // Pictures in the data are stored as "@BASE@img/..." and served by this same server.
        return gson.toJson(env).replace("@BASE@", base);
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ------------------------------------------------------------------ helpers

    private JsonElement toJson(Object o) {
        if (o == null) {
            return JsonNull.INSTANCE;
        }
        if (o instanceof JsonElement) {
            return (JsonElement) o;
        }
        if (o instanceof String) {
            return new JsonPrimitive((String) o);
        }
        if (o instanceof Number) {
            return new JsonPrimitive((Number) o);
        }
        if (o instanceof Boolean) {
            return new JsonPrimitive((Boolean) o);
        }
        if (o instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) o) {
                a.add(toJson(x));
            }
            return a;
        }
        return gson.toJsonTree(o);
    }

    /** An object from key/value pairs. */
    private JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            j.add((String) kv[i], toJson(kv[i + 1]));
        }
        return j;
    }

    /** Copies of the records with only the named fields (missing ones as ""). */
    private JsonObject pick(JsonObject src, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) {
            JsonElement e = src.get(k);
            j.add(k, e == null ? new JsonPrimitive("") : e.deepCopy());
        }
        return j;
    }

    private static <T> List<T> page(List<T> list, int page, int rows) {
        if (page < 1) {
            page = 1;
        }
        if (rows < 1) {
            rows = 10;
        }
        int from = (page - 1) * rows;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + rows)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** The member that the request's token belongs to; -1100 when the token is not valid. */
    private JsonObject me(Req r) throws Fail {
        String token = r.s("token");
        String mid = tokens.get(token);
        if (token.isEmpty() || mid == null || (!r.s("member_id").isEmpty() && !r.s("member_id").equals(mid))) {
            throw new Fail(CODE_RELOGIN, "登录已失效，请重新登录");
        }
        JsonObject m = store.byKey("members", "member_id", mid);
        if (m == null) {
            throw new Fail(CODE_RELOGIN, "登录已失效，请重新登录");
        }
        return m;
    }

    /** The logged-in member, or null when the request carries no token at all. */
    private JsonObject meOpt(Req r) throws Fail {
        return r.s("token").isEmpty() ? null : me(r);
    }

    /** The member named by member_id, for the few paths that send no token. */
    private JsonObject byMemberId(Req r) throws Fail {
        JsonObject m = store.byKey("members", "member_id", r.s("member_id"));
        if (m == null) {
            throw new Fail(0, "请先登录");
        }
        return m;
    }

    private String issueToken(JsonObject m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(m, "member_id"));
        return t;
    }

    /** Ends every login of the member (after a password change, a reset or a deletion). */
    private void dropTokens(JsonObject m) {
        String mid = str(m, "member_id");
        tokens.values().removeIf(mid::equals);
    }

    private JsonObject loginInfo(JsonObject m) {
        return o("status", 1, "member_id", str(m, "member_id"), "fish_member_id", str(m, "member_id"),
                "nickname", str(m, "nickname"), "username", str(m, "phone"), "token", issueToken(m), "phone", str(m, "phone"));
    }

    /** Issues and remembers a new SMS code for the phone, and logs it (there is no SMS gateway here). */
    private Ok sendSms(String phone) {
        String c = code(6);
        smsCodes.put(phone, c);
        StubServer.LOG.info("SMS code for " + phone + ": " + c);
        // data is not empty: the app's code senders (RegisterModel, BindPhoneModel, ...) take a null data as a failure
        return new Ok("验证码已发送", o("phone", phone));
    }

    /** Checks and uses up the SMS code last sent to the phone. */
    private void checkSms(String phone, String given) throws Fail {
        String c = smsCodes.get(phone);
        if (c == null || given.isEmpty() || !c.equals(given)) {
            throw new Fail(0, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private JsonObject memberByPhone(String phone) {
        return store.byKey("members", "phone", phone);
    }

    private static void checkPassword(String pwd) throws Fail {
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw new Fail(0, "密码长度为6-20位");
        }
    }

    private JsonObject goods(String id) throws Fail {
        JsonObject g = store.byKey("goods", "goods_id", id);
        if (g == null) {
            throw new Fail(0, "商品不存在或已下架");
        }
        return g;
    }

    /** The goods' spec with the id (from its "specs"), or the goods itself for its own spec or none. */
    private static JsonObject spec(JsonObject g, String specId) {
        for (JsonElement e : arr(g, "specs")) {
            if (str(e.getAsJsonObject(), "goods_spec_id").equals(specId)) {
                return e.getAsJsonObject();
            }
        }
        return g;
    }

    /** The price of the goods in the spec: the spec's sp_price, else the goods' price. */
    private static double price(JsonObject g, String specId) {
        JsonObject sp = spec(g, specId);
        return sp == g ? num(g, "goods_price") : num(sp, "sp_price");
    }

    private JsonObject storeRec(String id) {
        return store.byKey("stores", "store_id", id);
    }

    /** A goods record as the list entities want it (every list entity reads a subset of these fields). */
    private JsonObject goodsRow(JsonObject g) {
        JsonObject j = g.deepCopy();
        j.addProperty("price", str(g, "goods_price"));
        j.addProperty("buy_store_id", str(g, "store_id"));
        j.addProperty("batch_num", 0);
        // the seed keeps one sales count: the lists that show the month's sales show it
        j.addProperty("moon_salenum", str(g, "goods_salenum"));
        j.addProperty("url", "@BASE@Mobile/Goods/detail?goods_id=" + str(g, "goods_id"));
        j.addProperty("evaluation_count", String.valueOf(store.find("comments", c -> str(c, "goods_id").equals(str(g, "goods_id"))).size()));
        JsonObject s = storeRec(str(g, "store_id"));
        j.addProperty("store_name", s == null ? "" : str(s, "store_name"));
        j.addProperty("supplier_name", s == null ? "" : str(s, "store_name"));
        return j;
    }

    private List<JsonObject> goodsRows(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list) {
            out.add(goodsRow(g));
        }
        return out;
    }

    /** Sorts goods by the sort the screens send: sales_desc or salenum_desc, price_asc, price_desc; else as stored. */
    private static void sortGoods(List<JsonObject> list, String sort) {
        switch (sort) {
            case "sales_desc":
            case "salenum_desc":
                list.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "goods_salenum")).reversed());
                break;
            case "price_asc":
                list.sort(Comparator.comparingDouble(g -> num(g, "goods_price")));
                break;
            case "price_desc":
                list.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "goods_price")).reversed());
                break;
            default:
                break;
        }
    }

    /** The category and all categories below it. */
    private List<String> categoryAndChildren(String gcId) {
        List<String> ids = new ArrayList<>();
        ids.add(gcId);
        for (int i = 0; i < ids.size(); i++) {
            String parent = ids.get(i);
            for (JsonObject c : store.find("categories", c -> str(c, "gc_parent_id").equals(parent))) {
                ids.add(str(c, "gc_id"));
            }
        }
        return ids;
    }

    private JsonObject storeRow(JsonObject s, int goodsNum) {
        JsonObject j = s.deepCopy();
        String sid = str(s, "store_id");
        j.addProperty("url", "@BASE@Mobile/Store/index?store_id=" + sid);
        j.addProperty("new_store_img", str(s, "store_img"));
        j.addProperty("bind_num", String.valueOf(store.find("store_binds", b -> str(b, "store_id").equals(sid)).size()));
        List<JsonObject> gl = store.find("goods", g -> str(g, "store_id").equals(sid));
        j.add("goodsList", toJson(goodsRows(page(gl, 1, goodsNum))));
        if (!j.has("store_discount_info")) {
            j.add("store_discount_info", new JsonArray());
        }
        return j;
    }

    private JsonObject settingObj(String key) {
        JsonElement e = store.settings().get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    private JsonArray settingArr(String key) {
        JsonElement e = store.settings().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static JsonArray list(String kind, Store s) {
        JsonArray a = new JsonArray();
        for (JsonObject o : s.all(kind)) {
            a.add(o.deepCopy());
        }
        return a;
    }

    // ------------------------------------------------------------------ start, home page, messages

    private void registerStart() {
        on("index.php/Api/ApiToken/getApiToken", r -> o("api_token", UUID.randomUUID().toString().replace("-", ""),
                "create_time", (int) (System.currentTimeMillis() / 1000)));
        on("index.php/Api/Index/getIndexBanner", r -> list("banners", store));
        on("index.php/Api/Index/getIndexInfo", r -> settingObj("urls"));
        on("mobile/HomePageAd/getHomePageStartover", r -> settingObj("splash_ad"));
        on("mobile/HomePageAd/getHomePagePopup", r -> settingObj("popup_ad"));
        on("index.php/Api/Index/checkVersion", r -> {
            JsonObject v = settingObj("version");
            int current = r.i("version", 0);
            int latest = (int) num(v, "version_code");
            v.addProperty("need_update", current < latest ? 1 : 0);
            v.addProperty("force_update", current < (int) num(v, "min_version_code") ? "1" : "0");
            return v;
        });
        on("index.php/Api/Index/getIndexTotal", r -> {
            JsonObject m = meOpt(r);
            JsonObject t = new JsonObject();
            t.addProperty("skin", str(store.settings(), "skin"));
            t.addProperty("welcomeSpeech", m == null ? str(store.settings(), "welcome_guest")
                    : str(store.settings(), "welcome_member").replace("{nickname}", str(m, "nickname")));
            t.add("url", settingObj("urls"));
            t.add("bannerList", list("banners", store));
            t.add("menuList", list("menus", store));
            t.add("newsList", list("news", store));
            t.add("advList", settingObj("index_adv"));
            t.add("bindStore", m == null ? new JsonArray() : toJson(boundStores(m)));
            JsonArray fish = new JsonArray();
            for (JsonObject s : store.find("stores", s -> "fish".equals(str(s, "module")))) {
                fish.add(o("store_name", str(s, "store_name"), "new_store_img", str(s, "store_img"),
                        "url", "@BASE@Mobile/Store/index?store_id=" + str(s, "store_id")));
            }
            t.add("fishStoreList", fish);
            return t;
        });
        // Called as "/Mobile/Index/index_prompt"; the doubled slash is dropped before the look-up.
        on("Mobile/Index/index_prompt", r -> settingObj("index_prompt"));
        on("index.php/Api/Index/getIndexMenu", r -> list("menus", store));
        on("index.php/Api/Index/announcement", r -> list("news", store));
        on("index.php/Api/Index/getIndexAdv", r -> settingObj("index_adv"));
        on("index.php/Api/Store/getList", r -> {
            List<JsonObject> stores = new ArrayList<>(store.all("stores"));
            if (r.s("is_spread").equals("1")) {
                stores.removeIf(s -> !str(s, "is_spread").equals("1"));
            }
            String active = r.s("active_id");
            if (!active.isEmpty()) {
                JsonObject a = store.byKey("activities", "active_id", active);
                List<String> ids = new ArrayList<>();
                for (JsonElement e : arr(a, "store_ids")) {
                    ids.add(e.getAsString());
                }
                stores.removeIf(s -> !ids.contains(str(s, "store_id")));
                filterArea(stores, r);
            }
            String kw = r.s("keyword");
            stores.removeIf(s -> !kw.isEmpty() && !str(s, "store_name").contains(kw));
            List<JsonObject> out = new ArrayList<>();
            int goodsNum = r.i("goods_num", 4);
            for (JsonObject s : r.p.containsKey("page") ? page(stores, r.i("page", 1), 10) : stores) {
                out.add(storeRow(s, goodsNum));
            }
            return out;
        });
        on("index.php/Api/Goods/getList", r -> {
            List<JsonObject> gl = store.find("goods", g -> !r.s("is_spread").equals("1") || str(g, "is_spread").equals("1"));
            return goodsRows(page(gl, r.i("page", 1), 10));
        });
        on("index.php/Api/User/getStoreByMemberId", r -> {
            JsonObject m = me(r);
            return o("list", boundStores(m));
        });
        on("Api/User/getStoreByMemberId", r -> boundStores(me(r)));
        on("index.php/Api/User/getWelcomeSpeechByMemberId", r -> {
            JsonObject m = me(r);
            return o("welcome_speech", str(store.settings(), "welcome_member").replace("{nickname}", str(m, "nickname")));
        });
        on("index.php/Api/Activity/getActivityIfEnd", r -> settingObj("hongbao"));
        on("index.php/Api/Activity/getoneCoupon", r -> {
            JsonObject m = me(r);
            JsonObject h = settingObj("hongbao");
            if (num(h, "state") != 1) {
                throw new Fail(0, "活动已结束");
            }
            String mid = str(m, "member_id");
            if (store.first("coupons", c -> str(c, "member_id").equals(mid) && str(c, "from").equals("hongbao")) != null) {
                return o("state", "0", "title", "您已领取过红包", "reduce_price", "0");
            }
            JsonObject c = newCoupon(mid, str(h, "coupon_title"), str(h, "reduce_price"), str(h, "limit_price"));
            c.addProperty("from", "hongbao");
            return o("state", "1", "title", str(c, "title"), "reduce_price", str(c, "reduce_price"));
        });
        on("index.php/Api/User/totalNoRead", r -> {
            JsonObject m = me(r);
            List<JsonObject> unread = store.find("messages", x -> visible(x, m) && !readBy(x, m));
            int logistics = store.find("logistics", x -> str(x, "member_id").equals(str(m, "member_id")) && !str(x, "is_read").equals("1")).size();
            return o("system_count_message", unread.size(), "sum_message", unread.size() + logistics);
        });
        on("index.php/Api/NewCenter/returnAmount", r -> {
            JsonObject m = me(r);
            return o("return_amount", money(num(m, "return_balance")), "is_show", num(m, "return_balance") > 0 ? 1 : 0);
        });
        on("index.php/Api/Advertis/getIndexAd", r -> {
            me(r);
            return settingObj("index_ad");
        });
        on("index.php/Api/Index/getImUser", r -> settingObj("im_user"));
        on("index.php/Api/Index/getWeChatQrCode", r -> o("qr_code", "@BASE@img/wechat_qrcode.png"));
        on("index.php/Api/User/appDownloadShare", r -> settingObj("app_share"));
        on("index.php/Api/Option/tips", r -> settingObj("option_tips"));
        on("index.php/Api/Member/getImgCode", r -> {
            String id = UUID.randomUUID().toString().substring(0, 8);
            String c = code(4);
            imgCodes.put(id, c);
            StubServer.LOG.info("image code " + id + ": " + c);
            return o("img_id", id, "img_url", "@BASE@img/code/" + id + ".png");
        });
        // The system messages: a list by page, or one (marked read) by message_id.
        on("index.php/Api/User/getSystemMessage", r -> {
            JsonObject m = me(r);
            if (!r.s("message_id").isEmpty()) {
                JsonObject x = store.byKey("messages", "message_id", r.s("message_id"));
                if (x == null || !visible(x, m)) {
                    throw new Fail(0, "消息不存在");
                }
                markRead(x, m);
                return messageRow(x, m);
            }
            List<JsonObject> all = store.find("messages", x -> visible(x, m));
            all.sort(Comparator.comparing((JsonObject x) -> str(x, "createtime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : page(all, r.i("page", 1), 10)) {
                out.add(messageRow(x, m));
            }
            return out;
        });
        on("index.php/Api/User/getLogisticsMessage", r -> {
            JsonObject m = me(r);
            String mid = str(m, "member_id");
            if (!r.s("nu").isEmpty()) {
                JsonObject x = store.first("logistics", l -> str(l, "member_id").equals(mid) && str(l, "nu").equals(r.s("nu")));
                if (x == null) {
                    throw new Fail(0, "暂无物流信息");
                }
                x.addProperty("is_read", "1");
                return x.deepCopy();
            }
            return page(store.find("logistics", l -> str(l, "member_id").equals(mid)), r.i("page", 1), 10);
        });
    }

    private boolean visible(JsonObject msg, JsonObject m) {
        String to = str(msg, "member_id");
        return to.isEmpty() || to.equals("0") || to.equals(str(m, "member_id"));
    }

    private boolean readBy(JsonObject msg, JsonObject m) {
        for (JsonElement e : arr(msg, "read_by")) {
            if (e.getAsString().equals(str(m, "member_id"))) {
                return true;
            }
        }
        return false;
    }

    private void markRead(JsonObject msg, JsonObject m) {
        if (!readBy(msg, m)) {
            JsonArray a = arr(msg, "read_by");
            a.add(str(m, "member_id"));
            msg.add("read_by", a);
        }
    }

    private JsonObject messageRow(JsonObject x, JsonObject m) {
        JsonObject j = pick(x, "message_id", "message_title", "message_value", "createtime");
        j.addProperty("is_read", readBy(x, m) ? "1" : "0");
        return j;
    }

    private List<JsonObject> boundStores(JsonObject m) {
        String mid = str(m, "member_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.find("store_binds", b -> str(b, "member_id").equals(mid))) {
            JsonObject s = storeRec(str(b, "store_id"));
            if (s != null) {
                JsonObject j = storeRow(s, 0);
                j.addProperty("is_bind", 1);
                j.addProperty("qrcode", "@BASE@img/store_qrcode_" + str(s, "store_id") + ".png");
                out.add(j);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ accounts

    private void registerAccount() {
        on("index.php/Api/Member/getVcode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(0, "手机号格式不正确");
            }
            if (!r.s("img_id").isEmpty()) {
                String c = imgCodes.remove(r.s("img_id"));
                if (c == null || !c.equals(r.s("img_code"))) {
                    throw new Fail(0, "图片验证码错误");
                }
            }
            JsonObject m = memberByPhone(phone);
            String type = r.s("type");
            if (type.equals("1") && m != null) {
                throw new Fail(0, "该手机号已注册");
            }
            if ((type.equals("2") || type.equals("3")) && m == null) {
                throw new Fail(0, "该手机号未注册");
            }
            return sendSms(phone);
        });
        on("index.php/Api/Member/register", r -> {
            String phone = r.need("phone", "请输入手机号");
            String pwd = r.need("password", "请输入密码");
            checkPassword(pwd);
            if (memberByPhone(phone) != null) {
                throw new Fail(0, "该手机号已注册");
            }
            checkSms(phone, r.s("vcode"));
            JsonObject m = newMember(phone, pwd);
            return new Ok("注册成功", o("member_id", str(m, "member_id"), "fish_member_id", str(m, "member_id"),
                    "token", issueToken(m), "phone", phone));
        });
        on("index.php/Api/Member/login", r -> {
            String phone = r.need("phone", "请输入手机号");
            String pwd = r.need("password", "请输入密码");
            JsonObject m = memberByPhone(phone);
            if (m == null) {
                throw new Fail(0, "该手机号未注册");
            }
            if (!str(m, "password").equals(pwd)) {
                throw new Fail(0, "密码错误");
            }
            return new Ok("登录成功", loginInfo(m));
        });
        on("index.php/Api/Member/quickLogin", r -> {
            String phone = r.need("phone", "请输入手机号");
            JsonObject m = memberByPhone(phone);
            if (m == null) {
                throw new Fail(0, "该手机号未注册");
            }
            checkSms(phone, r.s("vcode"));
            setIfGiven(m, "registration_id", r.s("registration_id"));
            return new Ok("登录成功", loginInfo(m));
        });
        on("index.php/Api/Member/resetPwd", r -> {
            String phone = r.need("phone", "请输入手机号");
            String pwd = r.need("new_password", "请输入新密码");
            checkPassword(pwd);
            JsonObject m = memberByPhone(phone);
            if (m == null) {
                throw new Fail(0, "该手机号未注册");
            }
            checkSms(phone, r.s("vcode"));
            m.addProperty("password", pwd);
            dropTokens(m);
            return new Ok("密码已重置", null);
        });
        // Third-party (WeChat) login: a known openid logs in; an unknown one must be bound to a phone first.
        on("index.php/Api/Member/otherlogin", r -> {
            String openid = r.need("openid", "授权失败");
            if (!r.s("member_id").isEmpty()) {
                JsonObject m = byMemberId(r);
                if (store.byKey("members", "openid", openid) != null) {
                    throw new Fail(0, "该微信已绑定其他账号");
                }
                m.addProperty("openid", openid);
                m.addProperty("account_wechat", 1);
                return new Ok("绑定成功", o("openid", openid));
            }
            JsonObject m = store.byKey("members", "openid", openid);
            if (m == null) {
                // status other than 1: the app goes on to bind a phone to this openid.
                return new Ok("请先绑定手机号", o("status", 0));
            }
            return new Ok("登录成功", loginInfo(m));
        });
        // Binding a phone to a WeChat openid. action_type 1: the SMS code proves the phone; a registered phone is bound
        // and logged in (status 2), a new one must next set a password (status 1). action_type 2: that password step,
        // which makes the account (status 2). Without action_type (login screen): code and password at once, status 1.
        on("index.php/Api/Member/bind", r -> {
            String phone = r.need("phone", "请输入手机号");
            String openid = r.need("openid", "授权失败");
            String action = r.s("action_type");
            if (store.byKey("members", "openid", openid) != null) {
                throw new Fail(0, "该微信已绑定其他账号");
            }
            JsonObject m;
            if (action.equals("2")) {
                if (!phone.equals(verifiedBinds.get(openid))) {
                    throw new Fail(0, "请先验证手机号");
                }
                String pwd = r.need("password", "请输入密码");
                checkPassword(pwd);
                if (memberByPhone(phone) != null) {
                    throw new Fail(0, "该手机号已注册");
                }
                verifiedBinds.remove(openid);
                m = newMember(phone, pwd);
            } else {
                checkSms(phone, r.s("vcode"));
                m = memberByPhone(phone);
                if (m == null && action.equals("1")) {
                    verifiedBinds.put(openid, phone);
                    return new Ok("验证成功，请设置密码", o("status", 1, "phone", phone));
                }
                if (m == null) {
                    String pwd = r.need("password", "请输入密码");
                    checkPassword(pwd);
                    m = newMember(phone, pwd);
                }
            }
            m.addProperty("openid", openid);
            m.addProperty("account_wechat", 1);
            setIfGiven(m, "registration_id", r.s("registration_id"));
            JsonObject info = loginInfo(m);
            info.addProperty("status", action.isEmpty() ? 1 : 2);
            return new Ok("绑定成功", info);
        });
        on("index.php/Api/Member/saveRegistrationID", r -> {
            JsonObject m = me(r);
            m.addProperty("registration_id", r.s("registration_id"));
            return o("list", new JsonArray());
        });
        on("index.php/Api/GovernCompany/login", r -> {
            JsonObject c = store.byKey("companies", "username", r.need("username", "请输入账号"));
            if (c == null || !str(c, "password").equals(r.s("password"))) {
                throw new Fail(0, "账号或密码错误");
            }
            JsonObject m = store.byKey("members", "member_id", str(c, "member_id"));
            return new Ok("登录成功", loginInfo(m));
        });
        on("index.php/Api/Member/governResetPwdFirst", r -> {
            String phone = r.need("phone", "请输入手机号");
            JsonObject c = store.first("companies", x -> str(x, "phone").equals(phone) && str(x, "company_name").equals(r.s("company_name"))
                    && str(x, "organization_code").equals(r.s("organization_code")));
            if (c == null) {
                throw new Fail(0, "企业信息不匹配");
            }
            checkSms(phone, r.s("vcode"));
            JsonObject m = store.byKey("members", "member_id", str(c, "member_id"));
            return o("member_id", str(m, "member_id"), "token", issueToken(m));
        });
        on("index.php/Api/Member/governResetPwdTwo", r -> {
            JsonObject m = me(r);
            String pwd = r.need("password", "请输入新密码");
            checkPassword(pwd);
            if (!pwd.equals(r.s("rew_password"))) {
                throw new Fail(0, "两次输入的密码不一致");
            }
            JsonObject c = store.byKey("companies", "member_id", str(m, "member_id"));
            if (c != null) {
                c.addProperty("password", pwd);
            }
            dropTokens(m);
            return new Ok("密码已修改", null);
        });
        on("index.php/Api/Store/bindCompanyStore", r -> {
            JsonObject m = me(r);
            JsonObject c = store.byKey("companies", "company_id", r.need("company_id", "企业编号不能为空"));
            if (c == null) {
                throw new Fail(0, "企业不存在");
            }
            m.addProperty("company_id", str(c, "company_id"));
            m.addProperty("is_company", 1);
            return new Ok("绑定成功", null);
        });
        // Logged-in SMS codes go to the member's own phone, or to the new phone when one is given.
        on("index.php/Api/User/getPhoneCode", r -> sendSms(str(me(r), "phone")));
        on("index.php/Api/User/getAccountChangeBindSmsCode", r -> {
            JsonObject m = me(r);
            String phone = r.s("phone");
            if (r.s("type").equals("2")) {
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail(0, "手机号格式不正确");
                }
                if (memberByPhone(phone) != null) {
                    throw new Fail(0, "该手机号已被绑定");
                }
                return sendSms(phone);
            }
            return sendSms(str(m, "phone"));
        });
        on("index.php/Api/User/accountChangeBind", r -> {
            JsonObject m = me(r);
            if (r.s("type").equals("1")) {
                checkSms(str(m, "phone"), r.s("old_code"));
                m.addProperty("phone_change_ok", "1");
                // data is not empty: OldBindPhoneModel and BindPhoneModel take a null data as a failure
                return new Ok("验证成功", o("phone", str(m, "phone")));
            }
            if (!str(m, "phone_change_ok").equals("1")) {
                throw new Fail(0, "请先验证原手机号");
            }
            String phone = r.need("phone", "请输入新手机号");
            checkSms(phone, r.s("new_code"));
            m.addProperty("phone", phone);
            m.remove("phone_change_ok");
            return new Ok("手机号已更换", o("phone", phone));
        });
        on("index.php/Api/User/savePass", r -> {
            JsonObject m = me(r);
            String pwd = r.need("new_pwd", "请输入新密码");
            checkPassword(pwd);
            if (!pwd.equals(r.s("res_pwd"))) {
                throw new Fail(0, "两次输入的密码不一致");
            }
            if (!r.s("vcode").isEmpty()) {
                checkSms(str(m, "phone"), r.s("vcode"));
            } else if (!str(m, "password").equals(r.s("old_pwd"))) {
                throw new Fail(0, "原密码错误");
            }
            m.addProperty("password", pwd);
            dropTokens(m);
            return new Ok("密码已修改，请重新登录", null);
        });
        on("index.php/Api/User/speedySavepass", r -> {
            JsonObject m = me(r);
            String pwd = r.need("new_pass", "请输入密码");
            checkPassword(pwd);
            if (!pwd.equals(r.s("res_pass"))) {
                throw new Fail(0, "两次输入的密码不一致");
            }
            if (!str(m, "password").isEmpty()) {
                throw new Fail(0, "已设置登录密码");
            }
            m.addProperty("password", pwd);
            return new Ok("设置成功", null);
        });
        on("index.php/Api/User/ifHasPayPass", r -> {
            JsonObject m = me(r);
            if (str(m, "pay_pwd").isEmpty()) {
                throw new Fail(-5000, "未设置支付密码");
            }
            return new Ok("已设置支付密码", null);
        });
        on("index.php/Api/User/speedySavePaypass", r -> {
            JsonObject m = me(r);
            String pwd = r.need("new_pass", "请输入支付密码");
            if (!pwd.matches("\\d{6}")) {
                throw new Fail(0, "支付密码为6位数字");
            }
            if (!pwd.equals(r.s("res_pass"))) {
                throw new Fail(0, "两次输入的密码不一致");
            }
            if (!str(m, "pay_pwd").isEmpty()) {
                throw new Fail(0, "已设置支付密码");
            }
            m.addProperty("pay_pwd", pwd);
            return new Ok("支付密码设置成功", null);
        });
        on("index.php/Api/User/savePaypass", r -> {
            JsonObject m = me(r);
            String pwd = r.need("new_pass", "请输入新支付密码");
            if (!pwd.matches("\\d{6}")) {
                throw new Fail(0, "支付密码为6位数字");
            }
            if (!pwd.equals(r.s("res_pass"))) {
                throw new Fail(0, "两次输入的密码不一致");
            }
            if (!r.s("vcode").isEmpty()) {
                checkSms(str(m, "phone"), r.s("vcode"));
            } else if (!str(m, "pay_pwd").equals(r.s("old_pass"))) {
                throw new Fail(0, "原支付密码错误");
            }
            m.addProperty("pay_pwd", pwd);
            return new Ok("支付密码已修改", null);
        });
        on("index.php/Api/Member/logoutSendSms", r -> {
            JsonObject m = me(r);
            if (num(m, "balance") > 0) {
                throw new Fail(51004, "账户仍有余额，注销后将无法找回");
            }
            return sendSms(str(m, "phone"));
        });
        on("index.php/Api/Member/logoutDeleteUser", r -> {
            JsonObject m = me(r);
            if (!r.s("code").isEmpty() || smsCodes.containsKey(str(m, "phone"))) {
                checkSms(str(m, "phone"), r.s("code"));
            }
            String mid = str(m, "member_id");
            dropTokens(m);
            store.remove("members", x -> str(x, "member_id").equals(mid));
            return new Ok("账号已注销", null);
        });
        on("index.php/Api/User/getUserInfo", r -> o("user_info", userInfo(me(r))));
        on("index.php/Api/User/changeInfo", r -> {
            JsonObject m = me(r);
            if (r.p.containsKey("nickname")) {
                String n = r.need("nickname", "昵称不能为空");
                if (n.length() > 20) {
                    throw new Fail(0, "昵称不能超过20个字");
                }
                m.addProperty("nickname", n);
            }
            setIfGiven(m, "sex", r.s("sex"));
            setIfGiven(m, "political_outlook", r.s("political_outlook"));
            return new Ok("修改成功", "修改成功");
        });
        on("index.php/Api/User/updateUserAvatar", r -> {
            JsonObject m = me(r);
            m.addProperty("member_avatar", r.need("avatar", "请选择头像"));
            // PersonalInfoModel emits the data: the new avatar's address
            return new Ok("头像已更新", str(m, "member_avatar"));
        });
        on("index.php/Api/User/unbundLing", r -> {
            JsonObject m = me(r);
            m.remove("openid");
            m.addProperty("account_wechat", 0);
            return new Ok("解绑成功", null);
        });
        on("index.php/Api/Upload/UploadImg", r -> {
            String pic = r.need("picContent", "请选择图片");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(pic);
            } catch (IllegalArgumentException e) {
                throw new Fail(0, "图片格式错误");
            }
            String id = UUID.randomUUID().toString().substring(0, 12);
            // the picture is kept (as the Base64 text it came in) and served at the address given back
            store.add("uploads", o("id", id, "size", bytes.length, "time", now(), "content", Base64.getEncoder().encodeToString(bytes)));
            return o("picUrl", "@BASE@img/upload/" + id + ".jpg");
        });
        on("index.php/Api/User/feedback", r -> {
            JsonObject m = byMemberId(r);
            String c = r.need("content", "请输入反馈内容");
            store.add("feedback", o("member_id", str(m, "member_id"), "content", c, "type", r.s("type"),
                    "member_type", r.s("member_type"), "createtime", now()));
            // FeedBackModel counts an answer without data as a failure
            return new Ok("感谢您的反馈", "感谢您的反馈");
        });
        on("index.php/Api/Live/getLiveList", r -> page(store.all("lives"), r.i("page", 1), r.i("epage", 20)));
        on("index.php/Api/Live/login", r -> {
            JsonObject m = byMemberId(r);
            return o("token_key", "live_" + str(m, "member_id"), "token_value", UUID.randomUUID().toString());
        });
    }

    private static void setIfGiven(JsonObject m, String k, String v) {
        if (!v.isEmpty()) {
            m.addProperty(k, v);
        }
    }

    private JsonObject newMember(String phone, String pwd) {
        int id = store.nextId("members", "member_id");
        JsonObject m = o("member_id", String.valueOf(id), "phone", phone, "password", pwd, "pay_pwd", "",
                "nickname", "用户" + phone.substring(phone.length() - 4), "member_avatar", "@BASE@img/avatar.png",
                "sex", "0", "balance", 0, "points", 0, "level", 1, "level_name", "普通会员", "createtime", now());
        store.add("members", m);
        return m;
    }

    private JsonObject userInfo(JsonObject m) {
        String mid = str(m, "member_id");
        return o("address_count", String.valueOf(store.find("addresses", a -> str(a, "member_id").equals(mid)).size()),
                "company_name", str(store.byKey("companies", "member_id", mid), "company_name"),
                "company_status", (int) num(m, "is_company"), "level_id", str(m, "level"), "level_name", str(m, "level_name"),
                "member_avatar", str(m, "member_avatar"), "member_card", "", "member_mobile", str(m, "phone"),
                "member_money", num(m, "balance"), "member_nickname", str(m, "nickname"),
                "member_pass", str(m, "password").isEmpty() ? 0 : 1, "member_points", str(m, "points"),
                "member_sex", str(m, "sex"), "pass_status", str(m, "pay_pwd").isEmpty() ? 0 : 1, "role_type", 1,
                "store_status", 0, "account_wechat", str(m, "openid").isEmpty() ? 0 : 1, "account_qq", 0,
                "qrcode_url", "@BASE@img/member_qrcode_" + mid + ".png", "family_status", 0,
                "political_outlook", (int) num(m, "political_outlook"));
    }

    // ------------------------------------------------------------------ goods, categories, stores, activities, search

    private void registerGoods() {
        on("index.php/Api/GoodsClass/getClassList", r -> categoryTree("0"));
        on("index.php/Api/GoodsClass/getBrandList", r -> list("brands", store));
        on("index.php/Api/GoodsClass/searchBrandList", r -> {
            String kw = r.s("keyword");
            return o("list", store.find("brands", b -> str(b, "brand_name").contains(kw)));
        });
        on("Mobile/Api/getPostData#Goods.getList", r -> {
            List<JsonObject> gl = new ArrayList<>(store.all("goods"));
            if (!r.s("gclass").isEmpty()) {
                List<String> ids = categoryAndChildren(r.s("gclass"));
                List<String> sids = new ArrayList<>();
                for (JsonObject c : store.find("store_classes", c -> ids.contains(str(c, "gc_id")) || ids.contains(str(c, "gc_parent_id")))) {
                    sids.add(str(c, "gc_id"));
                }
                gl.removeIf(g -> !ids.contains(str(g, "gc_id")) && !sids.contains(str(g, "store_gc_id")));
            }
            if (!r.s("store_id").isEmpty()) {
                gl.removeIf(g -> !str(g, "store_id").equals(r.s("store_id")));
            }
            sortGoods(gl, r.s("sort"));
            return goodsRows(page(gl, r.i("page", 1), r.i("rows", 10)));
        });
        on("index.php/Api/Goods/getDetail", r -> {
            JsonObject m = meOpt(r);
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            return goodsDetail(g, m, r);
        });
        on("index.php/Api/Goods/getCommentList", r -> {
            String type = r.s("comment_type");
            List<JsonObject> cl = store.find("comments", c -> str(c, "goods_id").equals(r.s("goods_id")) && commentOfType(c, type));
            cl.sort(Comparator.comparing((JsonObject c) -> str(c, "comment_time")).reversed());
            return page(cl, r.i("page", 1), 10);
        });
        on("index.php/Api/Goods/getCommentNum", r -> {
            List<JsonObject> cl = store.find("comments", c -> str(c, "goods_id").equals(r.s("goods_id")));
            int good = 0, mid = 0, bad = 0, img = 0;
            for (JsonObject c : cl) {
                good += commentOfType(c, "1") ? 1 : 0;
                mid += commentOfType(c, "2") ? 1 : 0;
                bad += commentOfType(c, "3") ? 1 : 0;
                img += commentOfType(c, "4") ? 1 : 0;
            }
            return o("total_comment", String.valueOf(cl.size()), "good_comment", String.valueOf(good), "zhong_comment", String.valueOf(mid),
                    "bad_comment", String.valueOf(bad), "image_comment", String.valueOf(img));
        });
        on("index.php/Api/Goods/goodsComment", r -> {
            JsonObject m = byMemberId(r);
            JsonObject order = store.byKey("orders", "order_id", r.s("order_id"));
            if (order == null || !str(order, "member_id").equals(str(m, "member_id"))) {
                throw new Fail(0, "订单不存在");
            }
            // a received order (40) not yet evaluated
            if (!str(order, "order_state").equals("40") || !str(order, "evaluation_state").equals("0")) {
                throw new Fail(0, "该订单当前不能评价");
            }
            goods(r.s("goods_id"));
            int star = r.i("star", 5);
            if (star < 1 || star > 5) {
                throw new Fail(0, "请选择评分");
            }
            JsonArray imgs = new JsonArray();
            for (String u : r.s("imgs").split(",")) {
                if (!u.isEmpty()) {
                    imgs.add(u);
                }
            }
            boolean anon = r.s("is_anonymous").equals("1");
            store.add("comments", o("goods_id", r.s("goods_id"), "member_id", str(m, "member_id"), "order_id", str(order, "order_id"),
                    "comment_star", String.valueOf(star), "comment_message", r.s("message"), "comment_time", now(),
                    "member_nickname", anon ? "匿名用户" : str(m, "nickname"), "member_avatar", str(m, "member_avatar"),
                    "is_anonymous", anon ? "1" : "0", "comment_imgs", imgs));
            boolean allDone = true;
            for (JsonElement e : arr(order, "goods_list")) {
                JsonObject og = e.getAsJsonObject();
                if (str(og, "goods_id").equals(r.s("goods_id"))) {
                    og.addProperty("commented", "1");
                }
                allDone &= str(og, "commented").equals("1");
            }
            if (allDone) {
                order.addProperty("evaluation_state", "1");
            }
            return new Ok("评价成功", null);
        });
        on("index.php/Api/Goods/collect", r -> {
            JsonObject m = me(r);
            goods(r.need("goods_id", "商品不存在"));
            String mid = str(m, "member_id");
            if (store.remove("collections", c -> str(c, "member_id").equals(mid) && str(c, "goods_id").equals(r.s("goods_id")))) {
                return new Ok("已取消收藏", null);
            }
            store.add("collections", o("member_id", mid, "goods_id", r.s("goods_id"), "time", now()));
            return new Ok("收藏成功", null);
        });
        on("index.php/Api/User/getCollection", r -> {
            JsonObject m = me(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.find("collections", c -> str(c, "member_id").equals(str(m, "member_id")))) {
                JsonObject g = store.byKey("goods", "goods_id", str(c, "goods_id"));
                if (g != null) {
                    out.add(pick(g, "goods_id", "goods_name", "goods_img", "goods_price"));
                }
            }
            return o("collection_list", page(out, r.i("page_no", 1), 10));
        });
        on("index.php/Api/User/cancelCollection", r -> {
            JsonObject m = me(r);
            List<String> ids = List.of(r.need("target_id", "请选择要取消的收藏").split(","));
            store.remove("collections", c -> str(c, "member_id").equals(str(m, "member_id")) && ids.contains(str(c, "goods_id")));
            return new Ok("已取消收藏", null);
        });
        on("api/MemberYs/add_ys_remind", r -> {
            JsonObject m = me(r);
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            String mid = str(m, "member_id");
            if (store.first("presale_reminds", x -> str(x, "member_id").equals(mid) && str(x, "goods_id").equals(str(g, "goods_id"))) != null) {
                throw new Fail(-5000, "您已订阅过该商品", o("title", "您已订阅过该商品", "content", "商品开售时将通知您",
                        "share_info", str(g, "goods_name")));
            }
            store.add("presale_reminds", o("member_id", mid, "goods_id", str(g, "goods_id"), "time", now()));
            return new Ok("订阅成功", o("title", "订阅成功", "content", "商品开售时将通知您", "share_info", str(g, "goods_name")));
        });
        on("Api/Goods/getPreOrderList", r -> {
            JsonObject m = me(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : store.find("presale_reminds", x -> str(x, "member_id").equals(str(m, "member_id")))) {
                JsonObject g = store.byKey("goods", "goods_id", str(x, "goods_id"));
                if (g != null) {
                    // a row carries its subscription id, the sale's state (1 waiting, 2 selling) and times, and the server's now
                    JsonObject row = goodsRow(g);
                    long now = System.currentTimeMillis() / 1000;
                    long start = g.has("buy_start_time") ? (long) num(g, "buy_start_time") : now + 86400;
                    long end = g.has("buy_end_time") ? (long) num(g, "buy_end_time") : start + 86400;
                    row.addProperty("id", str(x, "member_id") + "_" + str(g, "goods_id"));
                    row.addProperty("sale_status", 1);
                    row.addProperty("buy_status", now < start ? 1 : 2);
                    row.addProperty("buy_start_time", String.valueOf(start));
                    row.addProperty("buy_end_time", String.valueOf(end));
                    row.addProperty("now_time", now);
                    out.add(row);
                }
            }
            return o("list", out);
        });
        on("index.php/Api/Company/checkEnterPage", r -> {
            JsonObject m = me(r);
            boolean company = num(m, "is_company") == 1;
            return o("status", company ? 1 : 0, "info", company ? "" : "该专区仅对认证企业开放");
        });
        on("index.php/Api/Goods/goodsSearchNew", r -> {
            String kw = r.s("keyword");
            List<JsonObject> gl = store.find("goods", g -> kw.isEmpty() || str(g, "goods_name").contains(kw) || str(g, "goods_jingle").contains(kw));
            recordSearch(kw);
            return goodsRows(page(gl, r.i("page", 1), r.i("rows", 10)));
        });
        on("index.php/Api/Store/storeSearchNew", r -> {
            String kw = r.s("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : page(store.find("stores", s -> kw.isEmpty() || str(s, "store_name").contains(kw)), r.i("page", 1), r.i("rows", 10))) {
                out.add(storeRow(s, 3));
            }
            return out;
        });
        on("index.php/Api/Search/hotKeyword", r -> {
            List<JsonObject> hot = new ArrayList<>(store.all("hot_keywords"));
            hot.sort(Comparator.comparingDouble((JsonObject h) -> num(h, "count")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : page(hot, 1, 10)) {
                out.add(pick(h, "search_key", "type"));
            }
            return out;
        });
        on("index.php/Api/Search/searchRecommend", r -> {
            String kw = r.s("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store.find("goods", g -> !kw.isEmpty() && str(g, "goods_name").contains(kw))) {
                out.add(o("title", str(g, "goods_name"), "keyword", kw));
            }
            return o("lists", page(out, r.i("page", 1), r.i("perpage", 25)));
        });
        on("Mobile/Api/getPostData#Store.getDetail", r -> {
            JsonObject m = meOpt(r);
            JsonObject s = storeRec(r.s("store_id"));
            if (s == null) {
                throw new Fail(0, "店铺不存在");
            }
            String sid = str(s, "store_id");
            JsonObject d = s.deepCopy();
            d.addProperty("is_bind", m != null && isBound(m, sid) ? 1 : 0);
            d.addProperty("bindNub", String.valueOf(store.find("store_binds", b -> str(b, "store_id").equals(sid)).size()));
            d.addProperty("qrcode", "@BASE@img/store_qrcode_" + sid + ".png");
            d.addProperty("bg_img", "@BASE@img/store_bg_" + sid + ".png");
            return d;
        });
        on("index.php/Api/GoodsClass/getStoreClassListNew", r -> {
            String sid = r.s("store_id");
            if (r.s("level").equals("2")) {
                return store.find("store_classes", c -> str(c, "store_id").equals(sid) && str(c, "gc_parent_id").equals(r.s("gc_parent_id")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.find("store_classes", c -> str(c, "store_id").equals(sid) && str(c, "gc_parent_id").equals("0"))) {
                JsonObject j = c.deepCopy();
                j.add("child", toJson(store.find("store_classes", x -> str(x, "gc_parent_id").equals(str(c, "gc_id")))));
                out.add(j);
            }
            return out;
        });
        on("Mobile/Api/getPostData#store.bindMember", r -> bindStore(me(r), r.s("store_id")));
        on("index.php/Api/store/bindMember", r -> bindStore(me(r), r.s("store_id")));
        on("index.php/Api/Store/getBindList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : boundStores(me(r))) {
                out.add(pick(s, "store_id", "store_name", "store_img", "url", "level"));
            }
            return page(out, 1, r.i("rows", 100));
        });
        on("index.php/Api/Store/getUnBindList", r -> {
            // a guest (no token) is shown every store
            JsonObject m = meOpt(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : store.find("stores", s -> m == null || !isBound(m, str(s, "store_id")))) {
                out.add(pick(storeRow(s, 0), "store_id", "store_name", "store_img", "url", "level"));
            }
            return page(out, r.i("page", 1), 10);
        });
        on("index.php/Api/Store/myAttentionStoreSort", r -> {
            JsonObject m = me(r);
            String mid = str(m, "member_id");
            JsonObject b = store.first("store_binds", x -> str(x, "member_id").equals(mid) && str(x, "store_id").equals(r.s("store_id")));
            if (b == null) {
                throw new Fail(0, "未关注该店铺");
            }
            store.all("store_binds").remove(b);
            store.all("store_binds").add(0, b);
            return new Ok("已置顶", null);
        });
        on("index.php/Api/Active/getInfo", r -> {
            JsonObject a = activity(r);
            return o("subject", str(a, "subject"), "banner_list", arr(a, "banner_list"));
        });
        on("index.php/Api/Active/getActiveCity", r -> arr(activity(r), "cities"));
        on("index.php/Api/Active/getBrandVariety", r -> {
            JsonObject a = activity(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(a, "varieties")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("active_id", str(a, "active_id"));
                out.add(v);
            }
            return out;
        });
        on("index.php/Api/Active/getGoodsList", r -> activityGoods(activity(r), r));
        on("index.php/Api/Active/getCityGetDistrict", r -> {
            JsonObject a = activity(r);
            List<String> used = new ArrayList<>();
            for (JsonElement e : arr(a, "goods_ids")) {
                used.add(str(store.byKey("goods", "goods_id", e.getAsString()), "district_id"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement p : settingArr("districts")) {
                for (JsonElement c : arr(p.getAsJsonObject(), "children")) {
                    if (str(c.getAsJsonObject(), "area_id").equals(r.s("city_id"))) {
                        for (JsonElement d : arr(c.getAsJsonObject(), "children")) {
                            JsonObject dj = d.getAsJsonObject();
                            if (used.contains(str(dj, "area_id"))) {
                                out.add(o("area_id", Integer.parseInt(str(dj, "area_id")), "area_name", str(dj, "area_name")));
                            }
                        }
                    }
                }
            }
            return out;
        });
        on("index.php/Api/Active/getProvinceGoodsList", r -> activityGoods(activity(r), r));
    }

    /**
     * Whether an order is listed under an order screen's tab, as its row reads the order: 1 all,
     * 2 unpaid (10), 3 to receive (paid 20 or shipped 30), 4 received and not evaluated (40),
     * 5 evaluated (40). Another value is an order state of its own.
     */
    private static boolean inTab(JsonObject x, String tab) {
        String state = str(x, "order_state");
        boolean evaluated = !str(x, "evaluation_state").equals("0");
        switch (tab) {
            case "":
            case "1":
            case "100":
                return true;
            case "2":
                return state.equals("10");
            case "3":
                return state.equals("20") || state.equals("30");
            case "4":
                return state.equals("40") && !evaluated;
            case "5":
                return state.equals("40") && evaluated;
            default:
                return state.equals(tab);
        }
    }

    private JsonObject activity(Req r) throws Fail {
        JsonObject a = store.byKey("activities", "active_id", r.s("active_id"));
        if (a == null) {
            throw new Fail(0, "活动不存在");
        }
        return a;
    }

    /** Goods of an activity, narrowed by area (province/city/district), variety, keyword; sorted; paged. */
    private List<JsonObject> activityGoods(JsonObject a, Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : arr(a, "goods_ids")) {
            ids.add(e.getAsString());
        }
        List<JsonObject> gl = store.find("goods", g -> ids.contains(str(g, "goods_id")));
        filterArea(gl, r);
        if (!r.s("v_id").isEmpty()) {
            gl.removeIf(g -> !str(g, "v_id").equals(r.s("v_id")));
        }
        String kw = r.s("keyword");
        gl.removeIf(g -> !kw.isEmpty() && !str(g, "goods_name").contains(kw));
        sortGoods(gl, r.s("sort"));
        return goodsRows(page(gl, r.i("page", 1), 10));
    }

    private static void filterArea(List<JsonObject> list, Req r) {
        for (String k : new String[]{"province_id", "city_id", "district_id"}) {
            String v = r.s(k);
            if (!v.isEmpty() && !v.equals("0")) {
                list.removeIf(x -> !str(x, k).equals(v));
            }
        }
    }

    private boolean isBound(JsonObject m, String sid) {
        return store.first("store_binds", b -> str(b, "member_id").equals(str(m, "member_id")) && str(b, "store_id").equals(sid)) != null;
    }

    private Ok bindStore(JsonObject m, String sid) throws Fail {
        if (storeRec(sid) == null) {
            throw new Fail(0, "店铺不存在");
        }
        if (isBound(m, sid)) {
            store.remove("store_binds", b -> str(b, "member_id").equals(str(m, "member_id")) && str(b, "store_id").equals(sid));
            return new Ok("已取消关注", null);
        }
        store.add("store_binds", o("member_id", str(m, "member_id"), "store_id", sid, "time", now()));
        return new Ok("关注成功", null);
    }

    private void recordSearch(String kw) {
        if (kw.isEmpty()) {
            return;
        }
        JsonObject h = store.byKey("hot_keywords", "search_key", kw);
        if (h == null) {
            store.add("hot_keywords", o("search_key", kw, "type", "0", "count", 1));
        } else {
            h.addProperty("count", num(h, "count") + 1);
        }
    }

    /** comment_type: 0/empty all, 1 good (4-5 stars), 2 middle (3), 3 bad (1-2), 4 with pictures. */
    private static boolean commentOfType(JsonObject c, String type) {
        double star = num(c, "comment_star");
        switch (type) {
            case "1":
                return star >= 4;
            case "2":
                return star == 3;
            case "3":
                return star <= 2;
            case "4":
                return arr(c, "comment_imgs").size() > 0;
            default:
                return true;
        }
    }

    private JsonArray categoryTree(String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.find("categories", c -> str(c, "gc_parent_id").equals(parent))) {
            JsonObject j = c.deepCopy();
            j.addProperty("web_url", "@BASE@Mobile/Goods/list?gc_id=" + str(c, "gc_id"));
            j.add("child", categoryTree(str(c, "gc_id")));
            out.add(j);
        }
        return out;
    }

    private JsonObject goodsDetail(JsonObject g, JsonObject m, Req r) {
        JsonObject d = goodsRow(g);
        String gid = str(g, "goods_id");
        JsonArray imgs = arr(g, "goods_imgs");
        if (imgs.size() == 0) {
            imgs.add(str(g, "goods_img"));
        }
        d.add("goods_imgs", imgs);
        JsonArray specs = arr(g, "specs");
        if (specs.size() == 0) {
            specs.add(o("goods_spec_id", str(g, "goods_spec_id"), "sp_value_name", str(g, "sp_value_name"), "sp_image", str(g, "goods_img"),
                    "sp_price", str(g, "goods_price"), "batch_price", str(g, "goods_price"), "batch_number", "1", "least_number", "1",
                    "goods_stock", str(g, "goods_stock")));
        }
        d.add("specList", specs);
        JsonObject s = storeRec(str(g, "store_id"));
        d.addProperty("store_url", "@BASE@Mobile/Store/index?store_id=" + str(g, "store_id"));
        d.addProperty("buy_store_name", s == null ? "" : str(s, "store_name"));
        d.addProperty("buy_store_img", s == null ? "" : str(s, "store_img"));
        String mid = m == null ? "" : str(m, "member_id");
        d.addProperty("is_collected", m != null && store.first("collections", c -> str(c, "member_id").equals(mid) && str(c, "goods_id").equals(gid)) != null ? "1" : "0");
        int num = 0;
        for (JsonObject c : store.find("carts", c -> str(c, "member_id").equals(mid))) {
            num += (int) num(c, "goods_num");
        }
        d.addProperty("num", num);
        // A presale goods carries its reservation (sale_*) and sale (buy_*) times in seconds; its phase
        // (shop_state) is how many of them have passed: 0 waiting to reserve, 1 reserving, 2 waiting
        // for the sale, 3 selling, 4 over; ys_shop_status 1 once the member has reserved it. Other goods
        // are on sale (sale_status 0).
        long now = System.currentTimeMillis() / 1000;
        boolean presale = g.has("sale_start_time");
        int phase = 0;
        for (String k : new String[]{"sale_start_time", "sale_end_time", "buy_start_time", "buy_end_time"}) {
            phase += presale && num(g, k) <= now ? 1 : 0;
        }
        d.addProperty("sale_status", presale ? 1 : 0);
        d.addProperty("shop_state", phase);
        d.addProperty("ys_shop_status", m != null && store.first("presale_reminds", x -> str(x, "member_id").equals(mid)
                && str(x, "goods_id").equals(gid)) != null ? 1 : 0);
        d.addProperty("now_time", String.valueOf(now));
        d.addProperty("member_address", m == null ? "" : defaultAddressText(mid));
        List<JsonObject> cl = store.find("comments", c -> str(c, "goods_id").equals(gid));
        JsonArray cn = new JsonArray();
        String[][] types = {{"全部", "0"}, {"好评", "1"}, {"中评", "2"}, {"差评", "3"}, {"有图", "4"}};
        for (String[] t : types) {
            int n = 0;
            for (JsonObject c : cl) {
                n += commentOfType(c, t[1]) ? 1 : 0;
            }
            cn.add(o("title", t[0], "num", String.valueOf(n)));
        }
        d.add("comment_num", cn);
        d.add("commentInfo", cl.isEmpty() ? JsonNull.INSTANCE : pick(cl.get(cl.size() - 1), "comment_message", "comment_star",
                "is_anonymous", "comment_time", "member_nickname", "member_avatar"));
        JsonArray rel = new JsonArray();
        for (JsonObject x : page(store.find("goods", x -> str(x, "gc_id").equals(str(g, "gc_id")) && !str(x, "goods_id").equals(gid)), 1, 6)) {
            rel.add(pick(goodsRow(x), "goods_id", "goods_name", "goods_img", "goods_price", "goods_salenum", "goods_spec_id", "buy_store_id"));
        }
        d.add("relevantList", rel);
        d.add("service", arr(g, "service"));
        d.add("app_goods_body", arr(g, "app_goods_body"));
        d.addProperty("share_title", str(g, "goods_name"));
        d.addProperty("share_desc", str(g, "goods_jingle"));
        d.addProperty("share_img", str(g, "goods_img"));
        d.addProperty("share_link", "@BASE@Mobile/Goods/detail?goods_id=" + gid);
        return d;
    }

    // ------------------------------------------------------------------ cart, orders, addresses, invoices, payment

    private void registerCartOrder() {
        on("index.php/Api/Cart/update", r -> {
            JsonObject m = me(r);
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            String mid = str(m, "member_id");
            String spec = r.s("goods_spec_id").isEmpty() ? str(g, "goods_spec_id") : r.s("goods_spec_id");
            int n = r.i("num", 1);
            JsonObject c = store.first("carts", x -> str(x, "member_id").equals(mid) && str(x, "goods_id").equals(str(g, "goods_id"))
                    && str(x, "goods_spec_id").equals(spec));
            // accumulation_type 1 adds to what is in the cart; otherwise num is the new quantity.
            int total = (c != null && r.s("accumulation_type").equals("1")) ? (int) num(c, "goods_num") + n : n;
            if (total <= 0) {
                if (c != null) {
                    store.all("carts").remove(c);
                }
                return new Ok("已移出购物车", null);
            }
            if (total > num(g, "goods_stock")) {
                throw new Fail(0, "库存不足");
            }
            if (c == null) {
                c = o("cart_id", String.valueOf(store.nextId("carts", "cart_id")), "member_id", mid, "goods_id", str(g, "goods_id"),
                        "goods_spec_id", spec, "buy_store_id", r.s("buy_store_id").isEmpty() ? str(g, "store_id") : r.s("buy_store_id"),
                        "shopping_type", r.s("shopping_type"));
                store.add("carts", c);
            }
            c.addProperty("goods_num", total);
            return new Ok("已加入购物车", null);
        });
        on("index.php/Api/Cart/getGoodsNum", r -> cartNum(me(r)));
        on("Mobile/Api/getPostData#Cart.getCartNum", r -> cartNum(me(r)));
        on("index.php/Api/Cart/getCartList", r -> {
            JsonObject m = me(r);
            Map<String, JsonObject> byStore = new LinkedHashMap<>();
            for (JsonObject c : store.find("carts", c -> str(c, "member_id").equals(str(m, "member_id")))) {
                JsonObject g = store.byKey("goods", "goods_id", str(c, "goods_id"));
                if (g == null) {
                    continue;
                }
                JsonObject s = storeRec(str(g, "store_id"));
                JsonObject group = byStore.computeIfAbsent(str(g, "store_id"), k -> o("supplier_name", s == null ? "" : str(s, "store_name"),
                        "goods_list", new JsonArray(), "select", false, "edit", false));
                group.getAsJsonArray("goods_list").add(o("cart_id", str(c, "cart_id"), "goods_id", str(g, "goods_id"),
                        "goods_spec_id", str(c, "goods_spec_id"), "goods_name", str(g, "goods_name"), "goods_img", str(g, "goods_img"),
                        "sp_value_name", str(spec(g, str(c, "goods_spec_id")), "sp_value_name"), "goods_num", str(c, "goods_num"),
                        "price", money(price(g, str(c, "goods_spec_id"))), "batch_price", money(price(g, str(c, "goods_spec_id"))), "batch_number", "1", "is_batch", "0", "buy_store_id", str(c, "buy_store_id"),
                        "is_own_shop", (int) num(g, "is_own_shop")));
            }
            return new ArrayList<>(byStore.values());
        });
        on("index.php/Api/Cart/delete", r -> {
            JsonObject m = me(r);
            List<String> ids = List.of(r.need("cart_str", "请选择商品").split(","));
            store.remove("carts", c -> str(c, "member_id").equals(str(m, "member_id")) && ids.contains(str(c, "cart_id")));
            return new Ok("删除成功", null);
        });
        on("index.php/Api/Cart/getCartCountList", r -> {
            JsonObject m = me(r);
            Map<String, JsonObject> byStore = new LinkedHashMap<>();
            for (JsonObject c : cartLines(m, r.s("cart_str"))) {
                JsonObject g = store.byKey("goods", "goods_id", str(c, "goods_id"));
                JsonObject s = storeRec(str(g, "store_id"));
                JsonObject group = byStore.computeIfAbsent(str(g, "store_id"), k -> o("store_name", str(s, "store_name"), "is_merge", 1,
                        "order_list", toJson(List.of(o("type_name", "普通商品", "title", str(s, "store_name"), "total", 0.0, "cart_id_list", new JsonArray())))));
                JsonObject ol = group.getAsJsonArray("order_list").get(0).getAsJsonObject();
                ol.addProperty("total", num(ol, "total") + price(g, str(c, "goods_spec_id")) * num(c, "goods_num"));
                ol.getAsJsonArray("cart_id_list").add(str(c, "cart_id"));
            }
            return new ArrayList<>(byStore.values());
        });
        on("Api/Cart/recommendList", r -> {
            JsonObject m = me(r);
            List<String> inCart = new ArrayList<>();
            for (JsonObject c : store.find("carts", c -> str(c, "member_id").equals(str(m, "member_id")))) {
                inCart.add(str(c, "goods_id"));
            }
            return goodsRows(page(store.find("goods", g -> !inCart.contains(str(g, "goods_id"))), r.i("page", 1), 10));
        });
        on("index.php/Api/Order/getSubmitOrderInfo", r -> {
            JsonObject m = me(r);
            List<JsonObject> lines = orderLines(m, r);
            return submitInfo(m, lines, r.s("coupon_id"), r.s("address_id"));
        });
        on("index.php/Api/Order/getMergeSubmitOrderInfo", r -> {
            JsonObject m = me(r);
            Map<String, List<JsonObject>> byStore = linesByStore(cartAsLines(m, r.s("cart_str")));
            // the stores' chosen coupons, in store order ("0" none)
            String[] coupons = r.s("coupon_id").split(",");
            JsonArray stores = new JsonArray();
            double total = 0;
            JsonObject addr = null;
            for (Map.Entry<String, List<JsonObject>> e : byStore.entrySet()) {
                String couponId = stores.size() < coupons.length && !coupons[stores.size()].equals("0") ? coupons[stores.size()] : "";
                JsonObject si = submitInfo(m, e.getValue(), couponId, r.s("address_id"));
                addr = si.getAsJsonObject("address_info");
                total += num(si, "order_amount");
                JsonArray cartIds = new JsonArray();
                for (JsonObject l : e.getValue()) {
                    cartIds.add(str(l, "cart_id"));
                }
                stores.add(o("store_id", Integer.parseInt(e.getKey()), "store_name", str(si, "store_name"), "shopping_type_name", "快递配送",
                        "goods_total", str(si, "goods_total"), "available_point", "0", "cart_list", cartIds, "goods_list", si.get("goods_list"),
                        "transport_info", o("transport_fee", num(si, "transport_fee")),
                        // every store carries coupon info, as PurchaseModel sends each one's id back; coupon_id 0 is none
                        "coupon_info", si.get("coupon_info").isJsonNull() ? o("coupon_id", 0) : si.get("coupon_info"),
                        "invoiceEntity", JsonNull.INSTANCE, "remark", ""));
            }
            return o("address_info", addr, "should_pay_money", money(total), "balance_account", money(num(m, "balance")),
                    "is_b2b_pay", num(m, "is_company") == 1 ? "1" : "0", "store_list_data", stores);
        });
        on("index.php/Api/Order/getShippingTime", r -> {
            List<String> out = new ArrayList<>();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            for (int d = 1; d <= 3; d++) {
                String day = f.format(new Date(System.currentTimeMillis() + d * 86400000L));
                out.add(day + " 09:00-12:00");
                out.add(day + " 14:00-18:00");
            }
            return out;
        });
        on("index.php/Api/Address/rateDistribution", r -> {
            JsonObject m = me(r);
            JsonObject a = address(m, r.s("address_id"));
            JsonObject s = storeRec(r.s("store_id"));
            boolean local = s != null && str(a, "area_info").contains(str(s, "city"));
            return o("is_youpei", local ? 1 : 0, "tips", local ? "" : "该地址不在店铺配送范围内，将以快递发货");
        });
        on("index.php/Api/Order/getTransportFee", r -> {
            // The fee of the store (the app sends store, address and the goods map).
            JsonObject s = storeRec(r.s("store"));
            if (s == null) {
                throw new Fail(0, "店铺不存在");
            }
            return money(num(s, "transport_fee"));
        });
        on("index.php/Api/Order/buildOrder", r -> {
            JsonObject m = me(r);
            List<JsonObject> lines = goodsLines(m, parseJson(r.need("goodsJson", "请选择商品")));
            JsonObject order = buildOrder(m, lines, r.s("coupon_id"), r.s("address"), r);
            return new Ok("下单成功", o("orderInfo", o("order_id", str(order, "order_id"), "order_amount", str(order, "order_amount")),
                    "arealist", new JsonArray()));
        });
        on("index.php/Api/Order/buildMergeOrder", r -> {
            JsonObject m = me(r);
            JsonElement data = parseJson(r.need("order_data_json", "请选择商品"));
            String mOrder = String.valueOf(store.nextId("merge_orders", "m_order_id"));
            double total = 0;
            JsonArray ids = new JsonArray();
            for (JsonElement e : data.isJsonArray() ? data.getAsJsonArray() : new JsonArray()) {
                // One MergeOrderEntity per store: store, address, message, goods {"goodsId_specId": num}, invoice_id, coupon_id.
                JsonObject x = e.getAsJsonObject();
                List<JsonObject> lines = goodsLines(m, x.get("goods"));
                Map<String, String> one = new HashMap<>(r.p);
                one.put("message", str(x, "message"));
                one.put("invoice_id", str(x, "invoice_id"));
                JsonObject order = buildOrder(m, lines, str(x, "coupon_id"), str(x, "address"), new Req(one, r.base));
                order.addProperty("m_order_id", mOrder);
                total += num(order, "order_amount");
                ids.add(str(order, "order_id"));
            }
            if (ids.size() == 0) {
                throw new Fail(0, "请选择商品");
            }
            store.add("merge_orders", o("m_order_id", mOrder, "member_id", str(m, "member_id"), "order_ids", ids, "order_amount", money(total)));
            return new Ok("下单成功", o("m_order_id", mOrder, "order_amount", money(total), "arealist", new JsonArray()));
        });
        on("index.php/Api/Order/OrderList", r -> {
            JsonObject m = me(r);
            String tab = r.s("status");
            String kw = r.s("keyword");
            List<JsonObject> ol = store.find("orders", x -> str(x, "member_id").equals(str(m, "member_id")) && inTab(x, tab));
            if (!kw.isEmpty()) {
                recordOrderSearch(m, kw);
                ol.removeIf(x -> !x.toString().contains(kw));
            }
            ol.sort(Comparator.comparingDouble((JsonObject x) -> num(x, "order_id")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : page(ol, r.i("page_no", 1), 10)) {
                JsonObject j = pick(x, "order_id", "store_name", "store_phone", "order_amount", "order_state", "evaluation_state", "order_type");
                j.addProperty("is_batch", "0");
                j.addProperty("order_from", 1);
                JsonArray gl = new JsonArray();
                int n = 0;
                for (JsonElement e : arr(x, "goods_list")) {
                    JsonObject og = e.getAsJsonObject();
                    n += (int) num(og, "goods_num");
                    JsonObject gb = pick(og, "goods_id", "goods_name", "goods_img", "goods_num", "goods_pay_price");
                    gb.addProperty("goods_total", money(num(og, "goods_pay_price") * num(og, "goods_num")));
                    gl.add(gb);
                }
                j.addProperty("goods_num", String.valueOf(n));
                j.add("goods_list", gl);
                out.add(j);
            }
            return out;
        });
        on("index.php/Api/Order/orderResult", r -> {
            JsonObject m = me(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : arr(m, "order_searches")) {
                out.add(o("search_key", e.getAsString()));
            }
            return out;
        });
        on("index.php/Api/Order/orderResultClear", r -> {
            me(r).add("order_searches", new JsonArray());
            return new Ok("已清空", null);
        });
        on("index.php/Api/Order/control_order", r -> {
            JsonObject m = me(r);
            JsonObject x = order(m, r.s("order_id"));
            String state = str(x, "order_state");
            switch (r.s("type")) {
                case "cancel":
                    if (!state.equals("10")) {
                        throw new Fail(0, "该订单不能取消");
                    }
                    x.addProperty("order_state", "0");
                    x.addProperty("close_time", now());
                    restock(x);
                    return new Ok("订单已取消", null);
                case "confirm":
                    // receipt is confirmed on a shipped order (30); it becomes received (40), still to evaluate
                    if (!state.equals("30")) {
                        throw new Fail(0, "该订单不能确认收货");
                    }
                    x.addProperty("order_state", "40");
                    return new Ok("已确认收货", null);
                case "delete":
                    if (!state.equals("0") && !state.equals("40")) {
                        throw new Fail(0, "只能删除已取消或已完成的订单");
                    }
                    store.all("orders").remove(x);
                    return new Ok("订单已删除", null);
                default:
                    throw new Fail(0, "未知操作");
            }
        });
        on("index.php/Api/Order/again", r -> {
            JsonObject m = me(r);
            JsonObject x = order(m, r.s("order_id"));
            List<String> ids = new ArrayList<>();
            for (JsonElement e : arr(x, "goods_list")) {
                JsonObject og = e.getAsJsonObject();
                JsonObject g = store.byKey("goods", "goods_id", str(og, "goods_id"));
                if (g == null) {
                    continue;
                }
                JsonObject c = o("cart_id", String.valueOf(store.nextId("carts", "cart_id")), "member_id", str(m, "member_id"),
                        "goods_id", str(g, "goods_id"), "goods_spec_id", str(og, "goods_spec_id"), "buy_store_id", str(g, "store_id"),
                        "goods_num", (int) num(og, "goods_num"));
                store.add("carts", c);
                ids.add(str(c, "cart_id"));
            }
            if (ids.isEmpty()) {
                throw new Fail(0, "商品已下架");
            }
            return o("cart_str", String.join(",", ids));
        });
        on("index.php/Api/Order/orderListNum", r -> {
            JsonObject m = me(r);
            List<JsonObject> ol = store.find("orders", x -> str(x, "member_id").equals(str(m, "member_id")));
            JsonArray states = new JsonArray();
            // each count is that of an order tab: 10 unpaid, 20 to receive, 30 to evaluate, 40 done, 100 all
            String[] tabs = {"2", "3", "4", "5", "1"};
            String[] keys = {"10", "20", "30", "40", "100"};
            for (int i = 0; i < keys.length; i++) {
                int n = 0;
                for (JsonObject x : ol) {
                    n += inTab(x, tabs[i]) ? 1 : 0;
                }
                states.add(o("order_state", keys[i], "num", n));
            }
            return o("refund_state", "0", "order_state", states);
        });
        on("index.php/Api/Order/createOrderQrode", r -> {
            JsonObject x = order(me(r), r.s("order_id"));
            return o("qrcode_url", "@BASE@img/order_qrcode_" + str(x, "order_id") + ".png");
        });
        on("index.php/Api/Order/getDetail", r -> {
            JsonObject x = order(me(r), r.s("order_id"));
            JsonObject d = x.deepCopy();
            d.addProperty("order_state", Integer.parseInt(str(x, "order_state")));
            d.addProperty("evaluation_state", (int) num(x, "evaluation_state"));
            d.addProperty("is_batch", "0");
            d.addProperty("is_welfare_zone", str(x, "is_welfare_zone"));
            JsonArray gl = new JsonArray();
            for (JsonElement e : arr(x, "goods_list")) {
                JsonObject og = pick(e.getAsJsonObject(), "goods_id", "goods_name", "goods_img", "goods_num", "goods_pay_price");
                og.addProperty("is_own_shop", 0);
                og.addProperty("sale_status", 1);
                og.addProperty("is_refund", 0);
                gl.add(og);
            }
            d.add("goods_list", gl);
            return d;
        });
        on("Api/Order/successOrder", r -> {
            JsonObject x = order(me(r), r.s("order_id"));
            return o("order_id", str(x, "order_id"), "order_amount", str(x, "order_amount"), "balance_account_cut", "0.00",
                    "consum_account_cut", "0.00", "full_money_info", "", "full_money_url", "");
        });
        on("index.php/Api/Order/getMemberBalance", r -> {
            JsonObject m = me(r);
            return o("balance_account", num(m, "balance"), "qz_counpon_balance", num(m, "qz_coupon_balance"));
        });
        // Payment: orders stay unpaid, every pay path answers as a billing service that did not take the money.
        Handler notPaid = r -> {
            JsonObject m = me(r);
            String oid = r.s("order_id");
            String moid = r.s("m_order_id");
            if (!moid.isEmpty()) {
                if (store.first("merge_orders", x -> str(x, "m_order_id").equals(moid) && str(x, "member_id").equals(str(m, "member_id"))) == null) {
                    throw new Fail(0, "订单不存在");
                }
            } else if (store.first("recharges", x -> str(x, "order_id").equals(oid) && str(x, "member_id").equals(str(m, "member_id"))) == null) {
                JsonObject x = order(m, oid);
                if (!str(x, "order_state").equals("10")) {
                    throw new Fail(0, "该订单无需支付");
                }
            }
            throw new Fail(0, "支付服务未开通，订单未支付");
        };
        on("index.php/Api/Payment/getOrderData", notPaid);
        on("Api_2/Payment/getOrderData", notPaid);
        on("index.php/Api/Payment/getMergeOrderData", notPaid);
        on("index.php/Api/Payment/getBalanceData", notPaid);
        Handler balancePay = r -> {
            JsonObject m = me(r);
            if (str(m, "pay_pwd").isEmpty()) {
                throw new Fail(-5000, "未设置支付密码");
            }
            if (!str(m, "pay_pwd").equals(r.s("pay_pwd"))) {
                throw new Fail(0, "支付密码错误");
            }
            return notPaid.handle(r);
        };
        on("index.php/Api/Order/balancePayOrder", balancePay);
        on("index.php/Api/Order/balanceMergePayOrder", balancePay);
        on("index.php/Api/B2bOrder/updateVoucher", r -> {
            JsonObject m = me(r);
            String voucher = r.need("voucher", "请上传付款凭证");
            List<JsonObject> targets = new ArrayList<>();
            if (!r.s("m_order_id").isEmpty()) {
                targets.addAll(store.find("orders", x -> str(x, "m_order_id").equals(r.s("m_order_id")) && str(x, "member_id").equals(str(m, "member_id"))));
            } else {
                targets.add(order(m, r.s("order_id")));
            }
            if (targets.isEmpty()) {
                throw new Fail(0, "订单不存在");
            }
            for (JsonObject x : targets) {
                x.addProperty("voucher", voucher);
                x.addProperty("voucher_state", "待审核");
            }
            return new Ok("凭证已提交，等待审核", null);
        });
        on("index.php/Api/Address/getAddressList", r -> {
            JsonObject m = me(r);
            List<JsonObject> al = store.find("addresses", a -> str(a, "member_id").equals(str(m, "member_id")));
            al.sort(Comparator.comparing((JsonObject a) -> !str(a, "is_default").equals("1")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : page(al, 1, r.i("epage", 1000))) {
                out.add(addressRow(a));
            }
            // an object, so that every model that reads this path can parse it (AddressListInfo,
            // HouseSourceInfo, CarStallInfo)
            JsonObject res = new JsonObject();
            res.add("list", gson.toJsonTree(out));
            return res;
        });
        on("index.php/Api/Address/setDefault", r -> {
            JsonObject m = me(r);
            JsonObject a = address(m, r.s("address_id"));
            for (JsonObject x : store.find("addresses", x -> str(x, "member_id").equals(str(m, "member_id")))) {
                x.addProperty("is_default", "0");
            }
            a.addProperty("is_default", "1");
            return new Ok("已设为默认地址", null);
        });
        on("index.php/Api/Address/setAddress", r -> {
            JsonObject m = me(r);
            String mid = str(m, "member_id");
            String name = r.need("true_name", "请填写收货人");
            String phone = r.need("mob_phone", "请填写手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(0, "手机号格式不正确");
            }
            r.need("area_id", "请选择所在地区");
            r.need("address", "请填写详细地址");
            JsonObject a;
            if (r.s("address_id").isEmpty() || r.s("address_id").equals("0")) {
                a = o("address_id", String.valueOf(store.nextId("addresses", "address_id")), "member_id", mid);
                store.add("addresses", a);
            } else {
                a = address(m, r.s("address_id"));
            }
            a.addProperty("true_name", name);
            a.addProperty("mob_phone", phone);
            a.addProperty("area_id", r.s("area_id"));
            a.addProperty("area_info", r.s("area_info"));
            a.addProperty("address", r.s("address"));
            boolean first = store.find("addresses", x -> str(x, "member_id").equals(mid)).size() == 1;
            if (r.s("is_default").equals("1") || first) {
                for (JsonObject x : store.find("addresses", x -> str(x, "member_id").equals(mid))) {
                    x.addProperty("is_default", "0");
                }
                a.addProperty("is_default", "1");
            } else {
                a.addProperty("is_default", "0");
            }
            return new Ok("保存成功", null);
        });
        on("index.php/Api/Address/delAddress", r -> {
            JsonObject m = me(r);
            JsonObject a = address(m, r.s("address_id"));
            store.all("addresses").remove(a);
            return new Ok("删除成功", null);
        });
        on("index.php/Api/Address/getDistrict", r -> settingArr("districts"));
        on("api/invoice/lister", r -> {
            JsonObject m = me(r);
            return store.find("invoices", x -> str(x, "member_id").equals(str(m, "member_id")));
        });
        Handler invoiceDetail = r -> {
            JsonObject m = me(r);
            JsonObject x = store.first("invoices", i -> str(i, "member_id").equals(str(m, "member_id")) && str(i, "invoice_id").equals(r.s("invoice_id")));
            if (x == null) {
                throw new Fail(0, "发票信息不存在");
            }
            return x.deepCopy();
        };
        on("api/invoice/detail", invoiceDetail);
        on("api/invoice/orderInvoiceDetail", invoiceDetail);
        on("api/invoice/delete", r -> {
            JsonObject m = me(r);
            if (!store.remove("invoices", i -> str(i, "member_id").equals(str(m, "member_id")) && str(i, "invoice_id").equals(r.s("invoice_id")))) {
                throw new Fail(0, "发票信息不存在");
            }
            return new Ok("删除成功", null);
        });
        on("api/invoice/saveInvoice", r -> {
            JsonObject m = me(r);
            String mid = str(m, "member_id");
            r.need("title", "请填写发票抬头");
            if (r.s("is_company").equals("1")) {
                r.need("tax_number", "请填写税号");
            }
            JsonObject x;
            if (r.s("invoice_id").isEmpty() || r.s("invoice_id").equals("0")) {
                x = o("invoice_id", String.valueOf(store.nextId("invoices", "invoice_id")), "member_id", mid);
                store.add("invoices", x);
            } else {
                x = store.first("invoices", i -> str(i, "member_id").equals(mid) && str(i, "invoice_id").equals(r.s("invoice_id")));
                if (x == null) {
                    throw new Fail(0, "发票信息不存在");
                }
            }
            for (String k : new String[]{"type", "title", "is_company", "tax_number", "register_address", "register_phone", "bank",
                    "bank_account", "receive_phone", "receive_email"}) {
                x.addProperty(k, r.s(k));
            }
            if (r.s("is_default").equals("1")) {
                for (JsonObject i : store.find("invoices", i -> str(i, "member_id").equals(mid))) {
                    i.addProperty("is_default", "0");
                }
            }
            x.addProperty("is_default", r.s("is_default").equals("1") ? "1" : "0");
            return new Ok("保存成功", null);
        });
        on("index.php/Api/Order/getValidCoupon", r -> {
            JsonObject m = me(r);
            String mid = str(m, "member_id");
            if (r.p.containsKey("goods_total") || r.p.containsKey("cart_str") || r.p.containsKey("goods_id")) {
                double total = num(o("t", r.s("goods_total")), "t");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : store.find("coupons", c -> str(c, "member_id").equals(mid) && str(c, "status").equals("1")
                        && num(c, "limit_price") <= total)) {
                    out.add(couponRow(c));
                }
                return out;
            }
            // Without an order to use them on, the path lists the member's account records.
            List<JsonObject> recs = store.find("records", x -> str(x, "member_id").equals(mid));
            recs.sort(Comparator.comparing((JsonObject x) -> str(x, "createtime")).reversed());
            return page(recs, 1, r.i("rows", 20));
        });
    }

    private JsonObject cartNum(JsonObject m) {
        int n = 0;
        for (JsonObject c : store.find("carts", c -> str(c, "member_id").equals(str(m, "member_id")))) {
            n += (int) num(c, "goods_num");
        }
        return o("cart_num", n, "cartNum", String.valueOf(n));
    }

    private JsonElement parseJson(String s) throws Fail {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException ex) {
            throw new Fail(0, "参数错误");
        }
    }

    /** Order lines from a goods map {"goodsId_specId": num}; the member's matching cart rows are used up by the order. */
    private List<JsonObject> goodsLines(JsonObject m, JsonElement goodsJson) throws Fail {
        List<JsonObject> lines = new ArrayList<>();
        if (goodsJson != null && goodsJson.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : goodsJson.getAsJsonObject().entrySet()) {
                int us = e.getKey().indexOf('_');
                String gid = us < 0 ? e.getKey() : e.getKey().substring(0, us);
                String spec = us < 0 ? "" : e.getKey().substring(us + 1);
                JsonObject c = store.first("carts", x -> str(x, "member_id").equals(str(m, "member_id")) && str(x, "goods_id").equals(gid)
                        && str(x, "goods_spec_id").equals(spec));
                lines.add(o("goods_id", gid, "goods_spec_id", spec, "goods_num", e.getValue().getAsString(), "cart_id", c == null ? "" : str(c, "cart_id")));
            }
        }
        if (lines.isEmpty()) {
            throw new Fail(0, "请选择商品");
        }
        return lines;
    }

    /** The member's cart rows with the given ids (comma separated). */
    private List<JsonObject> cartLines(JsonObject m, String cartStr) throws Fail {
        List<String> ids = List.of(cartStr.split(","));
        List<JsonObject> lines = store.find("carts", c -> str(c, "member_id").equals(str(m, "member_id")) && ids.contains(str(c, "cart_id")));
        if (lines.isEmpty()) {
            throw new Fail(0, "请选择商品");
        }
        return lines;
    }

    private List<JsonObject> cartAsLines(JsonObject m, String cartStr) throws Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cartLines(m, cartStr)) {
            out.add(c.deepCopy());
        }
        return out;
    }

    /** The goods lines of an order about to be placed: from cart_str, or one goods_id with num. */
    private List<JsonObject> orderLines(JsonObject m, Req r) throws Fail {
        if (!r.s("cart_str").isEmpty()) {
            return cartAsLines(m, r.s("cart_str"));
        }
        JsonObject g = goods(r.need("goods_id", "请选择商品"));
        return new ArrayList<>(List.of(o("goods_id", str(g, "goods_id"), "goods_spec_id", r.s("goods_spec_id"),
                "goods_num", String.valueOf(Math.max(1, r.i("num", 1))), "cart_id", "")));
    }

    private Map<String, List<JsonObject>> linesByStore(List<JsonObject> lines) throws Fail {
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            by.computeIfAbsent(str(goods(str(l, "goods_id")), "store_id"), k -> new ArrayList<>()).add(l);
        }
        return by;
    }

    /** What the confirm-order screen shows: goods, totals, the address, the best usable coupon. */
    private JsonObject submitInfo(JsonObject m, List<JsonObject> lines, String couponId, String addressId) throws Fail {
        double total = 0;
        JsonArray gl = new JsonArray();
        String storeId = "";
        for (JsonObject l : lines) {
            JsonObject g = goods(str(l, "goods_id"));
            storeId = str(g, "store_id");
            String specId = str(l, "goods_spec_id").isEmpty() ? str(g, "goods_spec_id") : str(l, "goods_spec_id");
            total += price(g, specId) * num(l, "goods_num");
            gl.add(o("goods_id", str(g, "goods_id"), "goods_spec_id", specId,
                    "goods_name", str(g, "goods_name"), "goods_img", str(g, "goods_img"), "goods_price", money(price(g, specId)),
                    "num", str(l, "goods_num"), "is_own_shop", (int) num(g, "is_own_shop"), "sale_status", 1, "isDetails", 0,
                    "cart_id", str(l, "cart_id")));
        }
        JsonObject s = storeRec(storeId);
        double fee = num(s, "transport_fee");
        JsonObject coupon = couponId.isEmpty() ? null : usableCoupon(m, couponId, total);
        double amount = Math.max(0, total + fee - (coupon == null ? 0 : num(coupon, "reduce_price")));
        JsonObject addr = addressId.isEmpty() || addressId.equals("0") ? defaultAddress(str(m, "member_id")) : address(m, addressId);
        return o("store_id", storeId, "store_name", str(s, "store_name"), "store_phone", str(s, "store_phone"), "store_address", str(s, "address"),
                "buy_store_id", storeId, "shopping_type", 1, "shopping_type_name", "快递配送",
                "address_info", addr == null ? null : addressRow(addr), "consignee_info", addr == null ? null : addressRow(addr),
                "coupon_info", coupon == null ? null : couponRow(coupon), "goods_list", gl, "goods_total", money(total),
                "order_amount", money(amount), "transport_fee", fee, "transport_code", 1, "is_best_express", 0,
                "is_b2b_pay", num(m, "is_company") == 1 ? "1" : "0", "available_point", str(m, "points"),
                "balance_account", num(m, "balance"), "qz_counpon_balance", num(m, "qz_coupon_balance"));
    }

    /** Places one unpaid order per store of the lines (the first one is returned); takes stock and empties the cart rows. */
    private JsonObject buildOrder(JsonObject m, List<JsonObject> lines, String couponId, String addressId, Req r) throws Fail {
        JsonObject addr = addressId.isEmpty() || addressId.equals("0") ? defaultAddress(str(m, "member_id")) : address(m, addressId);
        if (addr == null) {
            throw new Fail(0, "请选择收货地址");
        }
        JsonObject first = null;
        for (Map.Entry<String, List<JsonObject>> e : linesByStore(lines).entrySet()) {
            JsonObject si = submitInfo(m, e.getValue(), first == null ? couponId : "", str(addr, "address_id"));
            for (JsonObject l : e.getValue()) {
                JsonObject g = goods(str(l, "goods_id"));
                if (num(l, "goods_num") < 1) {
                    throw new Fail(0, "购买数量不正确");
                }
                if (num(l, "goods_num") > num(g, "goods_stock")) {
                    throw new Fail(0, str(g, "goods_name") + " 库存不足");
                }
            }
            JsonArray gl = new JsonArray();
            for (JsonObject l : e.getValue()) {
                JsonObject g = goods(str(l, "goods_id"));
                g.addProperty("goods_stock", String.valueOf((int) (num(g, "goods_stock") - num(l, "goods_num"))));
                gl.add(o("goods_id", str(g, "goods_id"), "goods_spec_id", str(l, "goods_spec_id"), "goods_name", str(g, "goods_name"),
                        "goods_img", str(g, "goods_img"), "goods_num", str(l, "goods_num"), "goods_pay_price", money(price(g, str(l, "goods_spec_id")))));
                if (!str(l, "cart_id").isEmpty()) {
                    store.remove("carts", c -> str(c, "cart_id").equals(str(l, "cart_id")));
                }
            }
            JsonObject coupon = si.get("coupon_info").isJsonNull() ? null
                    : store.byKey("coupons", "coupon_id", str(si.getAsJsonObject("coupon_info"), "coupon_id"));
            if (coupon != null) {
                coupon.addProperty("status", "2");
            }
            int id = store.nextId("orders", "order_id");
            JsonObject order = o("order_id", String.valueOf(id), "order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id),
                    "member_id", str(m, "member_id"), "store_id", e.getKey(), "store_name", str(si, "store_name"),
                    "store_phone", str(si, "store_phone"), "store_address", str(si, "store_address"),
                    "order_amount", str(si, "order_amount"), "goods_amount", str(si, "goods_total"), "shipping_fee", money(num(si, "transport_fee")),
                    "shipping_type", "快递配送", "shipping_code", "", "order_state", "10", "evaluation_state", "0", "order_type", r.s("type"),
                    "pay_type", r.s("pay_type"), "coupon_id", coupon == null ? "" : str(coupon, "coupon_id"),
                    "message", r.s("message"), "reserve_shipping_time", r.s("reserve_shipping_time"), "add_time", now(),
                    "payment_time", "", "close_time", "", "reciver_name", str(addr, "true_name"), "reciver_mobile", str(addr, "mob_phone"),
                    "reciver_info", str(addr, "area_info") + " " + str(addr, "address"), "reciver_address", str(addr, "address"),
                    "invoice_id", r.i("invoice_id", 0), "goods_list", gl);
            JsonObject inv = store.byKey("invoices", "invoice_id", r.s("invoice_id"));
            if (inv != null) {
                order.addProperty("is_company", (int) num(inv, "is_company"));
                order.addProperty("invoice_title", str(inv, "title"));
                order.addProperty("tax_number", str(inv, "tax_number"));
                order.addProperty("invoice_phone", str(inv, "receive_phone"));
                order.addProperty("invoice_email", str(inv, "receive_email"));
            }
            store.add("orders", order);
            if (first == null) {
                first = order;
            }
        }
        return first;
    }

    private void restock(JsonObject order) {
        for (JsonElement e : arr(order, "goods_list")) {
            JsonObject og = e.getAsJsonObject();
            JsonObject g = store.byKey("goods", "goods_id", str(og, "goods_id"));
            if (g != null) {
                g.addProperty("goods_stock", String.valueOf((int) (num(g, "goods_stock") + num(og, "goods_num"))));
            }
        }
        JsonObject c = store.byKey("coupons", "coupon_id", str(order, "coupon_id"));
        if (c != null) {
            c.addProperty("status", "1");
        }
    }

    private JsonObject order(JsonObject m, String id) throws Fail {
        JsonObject x = store.first("orders", o -> str(o, "order_id").equals(id) && str(o, "member_id").equals(str(m, "member_id")));
        if (x == null) {
            throw new Fail(0, "订单不存在");
        }
        return x;
    }

    private void recordOrderSearch(JsonObject m, String kw) {
        JsonArray a = arr(m, "order_searches");
        a.remove(new JsonPrimitive(kw));
        a.add(kw);
        m.add("order_searches", a);
    }

    private JsonObject address(JsonObject m, String id) throws Fail {
        JsonObject a = store.first("addresses", x -> str(x, "address_id").equals(id) && str(x, "member_id").equals(str(m, "member_id")));
        if (a == null) {
            throw new Fail(0, "地址不存在");
        }
        return a;
    }

    private JsonObject defaultAddress(String mid) {
        List<JsonObject> al = store.find("addresses", a -> str(a, "member_id").equals(mid));
        for (JsonObject a : al) {
            if (str(a, "is_default").equals("1")) {
                return a;
            }
        }
        return al.isEmpty() ? null : al.get(0);
    }

    private String defaultAddressText(String mid) {
        JsonObject a = defaultAddress(mid);
        return a == null ? "" : str(a, "area_info") + " " + str(a, "address");
    }

    private JsonObject addressRow(JsonObject a) {
        JsonObject j = pick(a, "true_name", "mob_phone", "area_id", "area_info", "address", "is_default");
        j.addProperty("address_id", Integer.parseInt(str(a, "address_id")));
        return j;
    }

    private JsonObject newCoupon(String mid, String title, String reduce, String limit) {
        JsonObject c = o("coupon_id", String.valueOf(store.nextId("coupons", "coupon_id")), "member_id", mid, "title", title,
                "reduce_price", reduce, "limit_price", limit, "start_time", today(),
                "end_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 86400000L)),
                "status", "1", "valid_store_name", "全场通用");
        store.add("coupons", c);
        return c;
    }

    private JsonObject usableCoupon(JsonObject m, String id, double total) throws Fail {
        JsonObject c = store.first("coupons", x -> str(x, "coupon_id").equals(id) && str(x, "member_id").equals(str(m, "member_id")));
        if (c == null || !str(c, "status").equals("1")) {
            throw new Fail(0, "优惠券不可用");
        }
        if (num(c, "limit_price") > total) {
            throw new Fail(0, "未满足优惠券使用条件");
        }
        return c;
    }

    private JsonObject couponRow(JsonObject c) {
        JsonObject j = pick(c, "title", "reduce_price", "start_time", "end_time", "status", "valid_store_name");
        j.addProperty("coupon_id", Integer.parseInt(str(c, "coupon_id")));
        j.addProperty("use_url", "@BASE@Mobile/Goods/list");
        return j;
    }

    // ------------------------------------------------------------------ member centre: balance, records, sign-in, coupons

    private void registerCenter() {
        on("index.php/Api/NewCenter/getNewCenterInfoNew", r -> {
            JsonObject m = me(r);
            String bal = money(num(m, "balance"));
            return o("type", r.i("type", 0),
                    "info", o("bg", "@BASE@img/center_bg.png", "level", (int) num(m, "level"), "nickname", str(m, "nickname"),
                            "level_name", str(m, "level_name"), "member_avatar", str(m, "member_avatar"), "status", 1,
                            "is_company", (int) num(m, "is_company"), "person_auto", "0", "member_pass", str(m, "password").isEmpty() ? 0 : 1,
                            "member_mobile", str(m, "phone"), "is_store", 0, "qrcode_url", "@BASE@img/member_qrcode_" + str(m, "member_id") + ".png"),
                    "account", o("balance", o("consume_balance", "0.00", "return_balance", money(num(m, "return_balance")), "entrepre_balance", "0.00",
                            "pay_balance", bal, "qz_coupon_balance", num(m, "qz_coupon_balance"), "usable_balance", bal, "recharge_balance", bal),
                            "info_amount", o("integral_balance_white", str(m, "points"), "integral_balance_red", "0", "integral_balance_red_today", "0"),
                            "terrace_amount", o("white_balance", "0", "red_balance", "0", "return_rates", "0", "total_balance", bal)));
        });
        on("index.php/Api/NewCenter/checkAuthentication", r -> {
            JsonObject m = me(r);
            return o("status", num(m, "is_company") == 1 ? 1 : 0);
        });
        on("Api/OrderHouse/houseOrderCount", r -> {
            JsonObject m = me(r);
            int n = store.find("house_orders", x -> str(x, "member_id").equals(str(m, "member_id"))).size();
            return o("coupon_amount", num(m, "qz_coupon_balance"), "order_count", n);
        });
        on("index.php/Api/User/getBalanceById", r -> money(num(me(r), "balance")));
        on("index.php/Api/User/addBalanceRecharge", r -> {
            JsonObject m = me(r);
            double amount = num(o("t", r.s("money")), "t");
            if (amount <= 0 || amount > 50000) {
                throw new Fail(0, "请输入正确的充值金额");
            }
            String id = "R" + store.nextId("recharges", "seq");
            store.add("recharges", o("seq", id.substring(1), "order_id", id, "member_id", str(m, "member_id"), "money", money(amount),
                    "state", "unpaid", "createtime", now()));
            // The id of the recharge order is the message: it is paid (never, here) through Payment/getBalanceData.
            return new Ok(id, null);
        });
        on("index.php/Api/User/bankCardList", r -> {
            JsonObject m = me(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : store.find("bank_cards", b -> str(b, "member_id").equals(str(m, "member_id")))) {
                JsonObject j = pick(b, "id", "type", "bank_card_number");
                j.addProperty("select", false);
                out.add(j);
            }
            return out;
        });
        on("index.php/Api/User/editBankCard", r -> {
            JsonObject m = me(r);
            checkSms(r.s("phone").isEmpty() ? str(m, "phone") : r.s("phone"), r.s("vcode"));
            String card = r.need("bank_card_number", "请输入账号");
            JsonObject b = r.s("id").isEmpty() ? null
                    : store.first("bank_cards", x -> str(x, "id").equals(r.s("id")) && str(x, "member_id").equals(str(m, "member_id")));
            if (b == null) {
                b = o("id", String.valueOf(store.nextId("bank_cards", "id")), "member_id", str(m, "member_id"));
                store.add("bank_cards", b);
            }
            b.addProperty("type", r.s("type"));
            b.addProperty("bank_card_number", card);
            return new Ok("账户已保存", null);
        });
        on("index.php/Api/User/withdrawal", r -> {
            JsonObject m = me(r);
            double amount = num(o("t", r.s("money")), "t");
            JsonObject card = store.first("bank_cards", x -> str(x, "id").equals(r.s("bank_id")) && str(x, "member_id").equals(str(m, "member_id")));
            if (card == null) {
                throw new Fail(0, "请选择提现账户");
            }
            if (str(m, "pay_pwd").isEmpty()) {
                throw new Fail(-5000, "未设置支付密码");
            }
            if (!str(m, "pay_pwd").equals(r.s("pwd"))) {
                throw new Fail(0, "支付密码错误");
            }
            if (amount <= 0) {
                throw new Fail(0, "请输入正确的提现金额");
            }
            if (amount > num(m, "balance")) {
                throw new Fail(0, "余额不足");
            }
            m.addProperty("balance", Math.round((num(m, "balance") - amount) * 100) / 100.0);
            store.add("withdrawals", o("member_id", str(m, "member_id"), "bank_id", str(card, "id"), "money", money(amount),
                    "state", "审核中", "createtime", now()));
            store.add("records", o("member_id", str(m, "member_id"), "type", "提现", "amount", "-" + money(amount),
                    "balance", money(num(m, "balance")), "state", "审核中", "createtime", now()));
            return new Ok("提现申请已提交", money(num(m, "balance")));
        });
        on("index.php/Api/User/getCoupon", r -> {
            JsonObject m = me(r);
            String status = r.s("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.find("coupons", c -> str(c, "member_id").equals(str(m, "member_id"))
                    && (status.isEmpty() || str(c, "status").equals(status)))) {
                out.add(couponRow(c));
            }
            return page(out, r.i("page_no", 1), 10);
        });
        on("index.php/Api/NewCenter/signIn", r -> {
            JsonObject m = me(r);
            String mid = str(m, "member_id");
            if (store.first("signins", s -> str(s, "member_id").equals(mid) && str(s, "addtime").equals(today())) != null) {
                throw new Fail(0, "今天已经签到过了");
            }
            int points = (int) num(store.settings(), "signin_points");
            store.add("signins", o("member_id", mid, "addtime", today()));
            m.addProperty("points", (int) num(m, "points") + points);
            store.add("records", o("member_id", mid, "type", "签到", "amount", "+" + points + "积分", "createtime", now()));
            return new Ok("签到成功，获得" + points + "积分", o("points", points, "total_points", (int) num(m, "points"),
                    "days", store.find("signins", s -> str(s, "member_id").equals(mid)).size()));
        });
        on("index.php/Api/NewCenter/signInLog", r -> {
            JsonObject m = me(r);
            String month = r.s("date");
            return store.find("signins", s -> str(s, "member_id").equals(str(m, "member_id")) && (month.isEmpty() || str(s, "addtime").startsWith(month)));
        });
    }

    // ------------------------------------------------------------------ house listings

    private void registerHouse() {
        on("Mobile/Api/getPostData#House.houseList", r -> {
            meOpt(r);
            List<JsonObject> hl = new ArrayList<>(store.all("houses"));
            for (String k : new String[]{"city_id", "area_id", "street_id", "room", "purpose", "first_category_id", "developer_id"}) {
                String v = r.s(k);
                if (!v.isEmpty() && !v.equals("0") && !v.equals("null")) {
                    hl.removeIf(h -> !str(h, k).equals(v));
                }
            }
            String tab = r.s("index_table");
            if (!tab.isEmpty() && !tab.equals("0")) {
                hl.removeIf(h -> !str(h, "index_table").equals(tab));
            }
            String key = r.s("key");
            if (!key.isEmpty() && !key.equals("null")) {
                Comparator<JsonObject> c = Comparator.comparingDouble(h -> num(h, key));
                hl.sort(r.s("value").equalsIgnoreCase("desc") ? c.reversed() : c);
            }
            return o("list", page(hl, r.i("page", 1), 10), "total", String.valueOf(hl.size()), "develop", false);
        });
        on("Mobile/Api/getPostData#House.recommendHouse", r -> {
            List<JsonObject> hl = store.find("houses", h -> r.s("city_id").isEmpty() || str(h, "city_id").equals(r.s("city_id")));
            return o("list", page(hl, 1, 5), "total", String.valueOf(hl.size()), "develop", false);
        });
        on("Mobile/Api/getPostData#HouseInfo.info", r -> {
            JsonObject h = store.byKey("houses", "id", r.s("house_id"));
            if (h == null) {
                throw new Fail(0, "房源不存在");
            }
            JsonObject info = h.deepCopy();
            JsonArray imgs = new JsonArray();
            imgs.add(str(h, "house_thumbnail"));
            for (String k : new String[]{"house_show_imgs", "house_image", "imgs"}) {
                if (!info.has(k)) {
                    info.add(k, imgs.deepCopy());
                }
            }
            // The member's and others' deals on the house: none, as no path the app calls makes one here.
            for (String k : new String[]{"user_is_payment", "user_is_subscription", "user_is_buy_coupon", "user_is_buy_house", "user_is_recognition",
                    "others_is_payment", "others_is_subscription", "others_is_buy_coupon", "others_is_buy_house", "buy_house_id", "recognition_id"}) {
                info.addProperty(k, 0);
            }
            info.addProperty("buy_coupon_id", "");
            info.addProperty("payment_id", "");
            return o("house_info", info);
        });
        on("Mobile/Api/getPostData#House.getHomeShareInfo", r -> settingObj("house_share"));
        on("Mobile/Api/getPostData#House.conditions", r -> settingObj("house_conditions"));
        on("Mobile/Api/getPostData#House.indexTable", r -> settingArr("house_tabs"));
        on("Mobile/Api/getPostData#House.getCityAreas", r -> {
            JsonArray childs = new JsonArray();
            for (JsonElement e : settingArr("districts")) {
                for (JsonElement c : arr(e.getAsJsonObject(), "children")) {
                    JsonObject city = c.getAsJsonObject();
                    if (str(city, "area_id").equals(r.s("area_id"))) {
                        for (JsonElement d : arr(city, "children")) {
                            JsonObject dj = d.getAsJsonObject();
                            childs.add(o("area_id", str(dj, "area_id"), "area_name", str(dj, "area_name"), "all_town", new JsonArray(), "selected", false));
                        }
                    }
                }
            }
            return o("childs", childs);
        });
        // The map: houses counted per district, or one point per house.
        on("Mobile/Api/getPostData#HouseQuartersMap.quartersAreaMapList", r -> {
            Map<String, JsonObject> byArea = new LinkedHashMap<>();
            for (JsonObject h : housesIn(r)) {
                JsonObject a = byArea.computeIfAbsent(str(h, "area_id"), k -> o("id", k, "area_id", k, "store_id", "",
                        "name", areaName(k), "num", "0", "latitude", str(h, "lat"), "longitude", str(h, "lng")));
                a.addProperty("num", String.valueOf((int) num(a, "num") + 1));
            }
            return new ArrayList<>(byArea.values());
        });
        on("Mobile/Api/getPostData#HouseQuartersMap.QuartersMapList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : housesIn(r)) {
                out.add(o("id", str(h, "id"), "area_id", str(h, "area_id"), "store_id", str(h, "store_id"), "name", str(h, "house_name"),
                        "num", "1", "latitude", str(h, "lat"), "longitude", str(h, "lng")));
            }
            return out;
        });
    }

    private List<JsonObject> housesIn(Req r) {
        return store.find("houses", h -> (r.s("city_id").isEmpty() || str(h, "city_id").equals(r.s("city_id")))
                && (r.s("area_id").isEmpty() || r.s("area_id").equals("0") || str(h, "area_id").equals(r.s("area_id"))));
    }

    private String areaName(String id) {
        List<JsonElement> todo = new ArrayList<>();
        settingArr("districts").forEach(todo::add);
        for (int i = 0; i < todo.size(); i++) {
            JsonObject a = todo.get(i).getAsJsonObject();
            if (str(a, "area_id").equals(id)) {
                return str(a, "area_name");
            }
            arr(a, "children").forEach(todo::add);
        }
        return "";
    }
}
