/*
 * Stands in for the app's chat server (socket.io, Engine.IO 3), for running here. It answers the
 * emits of com.garmefen.chat (login, getUserRecordList, setMsgStatus, delMsg, sendMessage,
 * getMessageList) on "callback" with the envelope of chat.enity.ScoketBaseInfo (code 0 = success,
 * 2001 = chat token not valid, log in again) and pushes "new_message" (chat.enity.MessageNInfo)
 * to the receiving side. Conversations and messages live in the Store (kinds chat_users,
 * chat_messages). It listens on its own loopback port; StubServer relays "/socket.io/" to it.
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.num;
import static stubserver.Store.str;

final class ChatServer {
    /** Answer code when the chat token is unknown: the client logs in again. */
    static final int CODE_RELOGIN = 2001;

    private final Store store;
    private SocketIOServer server;
    private int port;
    /** chat token -> user key ("type:id"). */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** user key -> connected clients. */
    private final Map<String, Set<SocketIOClient>> online = new ConcurrentHashMap<>();

    /** "http://127.0.0.1:PORT/" of the HTTP side, which stands for "@BASE@" in stored picture addresses. */
    private volatile String base = "";

    ChatServer(Store store) {
        this.store = store;
    }

    void setBase(String base) {
        this.base = base;
    }

    int port() {
        return port;
    }

    void start() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        // Only long-polling: it is what the HTTP port relays.
        c.setTransports(Transport.POLLING);
        server = new SocketIOServer(c);
        on("login", this::login);
        on("getUserRecordList", this::recordList);
        on("setMsgStatus", this::setMsgStatus);
        on("delMsg", this::delMsg);
        on("sendMessage", this::sendMessage);
        on("getMessageList", this::messageList);
        server.addDisconnectListener(client -> {
            for (Set<SocketIOClient> set : online.values()) {
                set.remove(client);
            }
        });
        server.start();
    }

    /** Stops in the background: netty's graceful shutdown takes seconds, and a new start takes a new port anyway. */
    void stop() {
        SocketIOServer s = server;
        server = null;
        if (s != null) {
            Thread t = new Thread(s::stop, "chat-stop");
            t.setDaemon(true);
            t.start();
        }
    }

    private interface Action {
        Object run(SocketIOClient client, JsonObject req) throws ChatFail;
    }

    private static final class ChatFail extends Exception {
        final int code;

        ChatFail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Registers an event; its answer (or failure) goes back on "callback" with the event name and unique_id. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void on(String event, Action action) {
        server.addEventListener(event, Object.class, (client, data, ack) -> {
            JsonObject req = toJsonObject(data);
            JsonObject answer = new JsonObject();
            try {
                checkSign(req);
                Object result;
                synchronized (store) {
                    result = action.run(client, req);
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", "success");
                answer.add("data", result instanceof JsonElement ? (JsonElement) result : null);
            } catch (ChatFail f) {
                answer.addProperty("code", f.code);
                answer.addProperty("msg", f.getMessage());
            }
            answer.addProperty("event", event);
            answer.addProperty("unique_id", str(req, "unique_id"));
            client.sendEvent("callback", toPlain(answer, base));
        });
    }

    // ------------------------------------------------------------------ events

    private Object login(SocketIOClient client, JsonObject req) throws ChatFail {
        String id = str(req, "user_id");
        if (id.isEmpty()) {
            throw new ChatFail(1002, "user_id不能为空");
        }
        String type = str(req, "user_type").isEmpty() ? "1" : str(req, "user_type");
        String key = type + ":" + id;
        JsonObject u = user(key);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("key", key);
            u.addProperty("user_id", id);
            u.addProperty("user_type", type);
            store.add("chat_users", u);
        }
        if (!str(req, "user_nickname").isEmpty()) {
            u.addProperty("user_nickname", str(req, "user_nickname"));
        }
        if (!str(req, "user_avatar").isEmpty()) {
            u.addProperty("user_avatar", str(req, "user_avatar"));
        }
        u.addProperty("device_id", str(req, "device_id"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, key);
        online.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet()).add(client);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        return d;
    }

    /** One page of the user's conversations, newest first, with the unread count of each. */
    private Object recordList(SocketIOClient client, JsonObject req) throws ChatFail {
        String me = who(client, req);
        Map<String, JsonObject> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (JsonObject m : store.all("chat_messages")) {
            String peer = peerOf(m, me);
            if (peer == null || hiddenFor(m, me)) {
                continue;
            }
            JsonObject prev = last.get(peer);
            if (prev == null || num(m, "send_time") >= num(prev, "send_time")) {
                last.put(peer, m);
            }
            if (str(m, "to").equals(me) && !str(m, "is_read").equals("1")) {
                unread.merge(peer, 1, Integer::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : last.entrySet()) {
            JsonObject u = user(e.getKey());
            JsonObject m = e.getValue();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", idOf(e.getKey()));
            row.addProperty("user_nickname", str(u, "user_nickname"));
            row.addProperty("user_avatar", str(u, "user_avatar"));
            row.addProperty("no_read_num", unread.getOrDefault(e.getKey(), 0));
            row.addProperty("send_time", (long) num(m, "send_time"));
            row.addProperty("message_type", str(m, "message_type"));
            row.add("message_content", contentObject(m));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "send_time")).reversed());
        int page = Math.max(1, (int) num(req, "page"));
        int size = num(req, "page_size") > 0 ? (int) num(req, "page_size") : 12;
        JsonArray lists = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            lists.add(rows.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", rows.size());
        d.add("lists", lists);
        return d;
    }

    /** Marks as read every message to the user (or only those from from_id, when given). */
    private Object setMsgStatus(SocketIOClient client, JsonObject req) throws ChatFail {
        String me = who(client, req);
        String from = str(req, "from_id");
        for (JsonObject m : store.all("chat_messages")) {
            if (str(m, "to").equals(me) && (from.isEmpty() || idOf(str(m, "from")).equals(from))) {
                m.addProperty("is_read", str(req, "is_read").isEmpty() ? "1" : str(req, "is_read"));
            }
        }
        return null;
    }

    /** Removes the conversation with from_id from the user's list (the other side keeps it). */
    private Object delMsg(SocketIOClient client, JsonObject req) throws ChatFail {
        String me = who(client, req);
        String from = str(req, "from_id");
        boolean any = false;
        for (JsonObject m : store.all("chat_messages")) {
            String peer = peerOf(m, me);
            if (peer != null && idOf(peer).equals(from) && !hiddenFor(m, me)) {
                JsonArray h = Store.arr(m, "hidden_for");
                h.add(me);
                m.add("hidden_for", h);
                any = true;
            }
        }
        if (!any) {
            throw new ChatFail(1004, "会话不存在");
        }
        return null;
    }

    /** Stores a message to to_id (of to_user_type, by default the other kind of user) and pushes it there. */
    private Object sendMessage(SocketIOClient client, JsonObject req) throws ChatFail {
        String me = who(client, req);
        String toId = str(req, "to_id");
        if (toId.isEmpty()) {
            throw new ChatFail(1002, "to_id不能为空");
        }
        String toType = str(req, "to_user_type").isEmpty() ? (me.startsWith("1:") ? "2" : "1") : str(req, "to_user_type");
        String to = toType + ":" + toId;
        JsonElement content = req.get("message_content");
        String text = content == null || content.isJsonNull() ? "" : content.isJsonPrimitive() ? content.getAsString() : content.toString();
        if (text.isEmpty()) {
            throw new ChatFail(1002, "消息内容不能为空");
        }
        JsonObject m = new JsonObject();
        m.addProperty("from", me);
        m.addProperty("to", to);
        m.addProperty("message_type", str(req, "message_type").isEmpty() ? "text" : str(req, "message_type"));
        m.addProperty("message_content", text);
        m.addProperty("send_time", System.currentTimeMillis() / 1000);
        m.addProperty("is_read", "0");
        store.add("chat_messages", m);
        int unread = 0;
        for (JsonObject x : store.all("chat_messages")) {
            if (str(x, "to").equals(to) && str(x, "from").equals(me) && !str(x, "is_read").equals("1")) {
                unread++;
            }
        }
        JsonObject sender = user(me);
        JsonObject push = new JsonObject();
        push.addProperty("send_user_id", idOf(me));
        push.addProperty("user_nickname", str(sender, "user_nickname"));
        push.addProperty("user_avatar", str(sender, "user_avatar"));
        push.addProperty("no_read_num", unread);
        push.addProperty("send_time", (long) num(m, "send_time"));
        push.addProperty("message_type", str(m, "message_type"));
        push.addProperty("message_content", text);
        for (SocketIOClient c : online.getOrDefault(to, Set.of())) {
            c.sendEvent("new_message", toPlain(push, base));
        }
        return messageRow(m, me);
    }

    /** One page of the messages between the user and to_id, oldest first. */
    private Object messageList(SocketIOClient client, JsonObject req) throws ChatFail {
        String me = who(client, req);
        String peerId = str(req, "to_id").isEmpty() ? str(req, "from_id") : str(req, "to_id");
        List<JsonObject> ms = new ArrayList<>();
        for (JsonObject m : store.all("chat_messages")) {
            String peer = peerOf(m, me);
            if (peer != null && idOf(peer).equals(peerId) && !hiddenFor(m, me)) {
                ms.add(m);
            }
        }
        ms.sort(Comparator.comparingDouble((JsonObject m) -> num(m, "send_time")).reversed());
        int page = Math.max(1, (int) num(req, "page"));
        int size = num(req, "page_size") > 0 ? (int) num(req, "page_size") : 20;
        JsonArray lists = new JsonArray();
        for (int i = Math.min(ms.size(), page * size) - 1; i >= (page - 1) * size; i--) {
            lists.add(messageRow(ms.get(i), me));
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", ms.size());
        d.add("lists", lists);
        return d;
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject messageRow(JsonObject m, String me) {
        JsonObject row = new JsonObject();
        JsonObject from = user(str(m, "from"));
        row.addProperty("send_user_id", idOf(str(m, "from")));
        row.addProperty("user_id", idOf(str(m, "from")));
        row.addProperty("user_nickname", str(from, "user_nickname"));
        row.addProperty("user_avatar", str(from, "user_avatar"));
        row.addProperty("is_mine", str(m, "from").equals(me) ? 1 : 0);
        row.addProperty("send_time", (long) num(m, "send_time"));
        row.addProperty("message_type", str(m, "message_type"));
        row.add("message_content", contentObject(m));
        return row;
    }

    /** The user key of the request's chat token; 2001 when the token is not known. */
    private String who(SocketIOClient client, JsonObject req) throws ChatFail {
        String key = tokens.get(str(req, "token"));
        if (key == null) {
            throw new ChatFail(CODE_RELOGIN, "请重新登录");
        }
        online.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet()).add(client);
        return key;
    }

    private JsonObject user(String key) {
        return store.byKey("chat_users", "key", key);
    }

    private static String peerOf(JsonObject m, String me) {
        if (str(m, "from").equals(me)) {
            return str(m, "to");
        }
        return str(m, "to").equals(me) ? str(m, "from") : null;
    }

    private static boolean hiddenFor(JsonObject m, String me) {
        for (JsonElement e : Store.arr(m, "hidden_for")) {
            if (e.getAsString().equals(me)) {
                return true;
            }
        }
        return false;
    }

    private static String idOf(String key) {
        return key.substring(key.indexOf(':') + 1);
    }

    /** message_content is stored as the JSON text the sender gave; lists carry it as an object. */
    private static JsonElement contentObject(JsonObject m) {
        String text = str(m, "message_content");
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e;
            }
        } catch (RuntimeException ignored) {
            // plain text
        }
        JsonObject o = new JsonObject();
        o.addProperty("content", text);
        return o;
    }

    /** Checks "sign" as chat.util.CommonUtil.getSign makes it, with the secret from the seed settings. */
    private void checkSign(JsonObject req) throws ChatFail {
        String secret = str(store.settings(), "chat_app_secret");
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getValue().isJsonNull()) {
                sorted.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append("&key=").append(secret);
        if (!md5(sb.toString()).equals(str(req, "sign"))) {
            throw new ChatFail(1001, "签名错误");
        }
    }

    private static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : h) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The emitted data (Jackson maps/lists/numbers, or a JSON string) as a Gson object. */
    private static JsonObject toJsonObject(Object data) {
        try {
            String text = data instanceof String ? (String) data
                    : new com.fasterxml.jackson.databind.ObjectMapper().writeValueAsString(data);
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /** A Gson tree as plain maps/lists/values, which netty-socketio's Jackson writes as the same JSON. */
    private static Object toPlain(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                m.put(x.getKey(), toPlain(x.getValue(), base));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                l.add(toPlain(x, base));
            }
            return l;
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            Number n = e.getAsNumber();
            double d = n.doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        return e.getAsString().replace("@BASE@", base);
    }
}
