/*
 * Web socket part of the social API stand-in (stubs/socialserver): GraphQL subscriptions over the
 * subscriptions-transport-ws protocol (connection_init / connection_ack, start / data, stop /
 * complete), as the app's Apollo client (SubscriptionWsProtocol) speaks it. Each subscription is
 * a live query: its result is sent on start and again whenever what it reads changes (a message
 * sent, removed or given an emoji; someone typing, or a typing mark going stale). The caller is
 * the user of the bearer token of the handshake. Built on org.java-websocket.
 */
package socialserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class SocialSocket extends WebSocketServer {

    /** One started subscription. */
    private static final class Sub {
        WebSocket conn;
        String id;
        String operation;
        JsonObject variables;
        String token;
        String lastSent;
    }

    private final SocialServer server;
    private final Map<WebSocket, String> tokens = new ConcurrentHashMap<>();
    private final List<Sub> subs = new ArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "socialserver-typing");
        t.setDaemon(true);
        return t;
    });

    SocialSocket(InetSocketAddress address, SocialServer server) {
        super(address);
        this.server = server;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startAndWait() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void shutdown() {
        timer.shutdownNow();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String auth = handshake.getFieldValue("Authorization");
        tokens.put(conn, auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        tokens.remove(conn);
        synchronized (subs) {
            subs.removeIf(s -> s.conn == conn);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
        String type = msg.has("type") ? msg.get("type").getAsString() : "";
        String id = msg.has("id") && !msg.get("id").isJsonNull() ? msg.get("id").getAsString() : null;
        switch (type) {
            case "connection_init" -> {
                // A token may also come in the init payload.
                JsonObject payload = msg.has("payload") && msg.get("payload").isJsonObject() ? msg.getAsJsonObject("payload") : null;
                if (payload != null && payload.has("Authorization")) {
                    String auth = payload.get("Authorization").getAsString();
                    tokens.put(conn, auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth);
                }
                conn.send("{\"type\":\"connection_ack\"}");
            }
            case "start" -> start(conn, id, msg.getAsJsonObject("payload"));
            case "stop" -> {
                synchronized (subs) {
                    subs.removeIf(s -> s.conn == conn && Objects.equals(s.id, id));
                }
                conn.send(server.toJson(SocialServer.map("id", id, "type", "complete")));
            }
            case "connection_terminate" -> conn.close();
            default -> conn.send(server.toJson(SocialServer.map("id", id, "type", "error",
                    "payload", SocialServer.map("message", "unknown message type " + type))));
        }
    }

    private void start(WebSocket conn, String id, JsonObject payload) {
        Sub s = new Sub();
        s.conn = conn;
        s.id = id;
        s.token = tokens.getOrDefault(conn, "");
        s.operation = payload != null && payload.has("operationName") ? payload.get("operationName").getAsString() : "";
        JsonElement vars = payload == null ? null : payload.get("variables");
        s.variables = vars != null && vars.isJsonObject() ? vars.getAsJsonObject() : new JsonObject();
        if (!s.operation.equals("GetRoomConversation") && !s.operation.equals("GetRoomTyping")) {
            conn.send(server.toJson(SocialServer.map("id", id, "type", "error",
                    "payload", SocialServer.map("message", "unknown subscription " + s.operation))));
            return;
        }
        synchronized (subs) {
            subs.add(s);
        }
        push(s);
    }

    /** Sends the subscription's result if it differs from what was sent last. */
    private void push(Sub s) {
        Object data = s.operation.equals("GetRoomConversation")
                ? server.roomConversation(s.token, s.variables)
                : server.roomTyping(s.token, s.variables);
        String json = server.toJson(SocialServer.map("id", s.id, "type", "data", "payload", SocialServer.map("data", data)));
        synchronized (s) {
            if (json.equals(s.lastSent) || !s.conn.isOpen()) return;
            s.lastSent = json;
            s.conn.send(json);
        }
    }

    private List<Sub> subsOf(String operation, Integer roomId) {
        List<Sub> out = new ArrayList<>();
        synchronized (subs) {
            for (Sub s : subs) {
                if (operation != null && !s.operation.equals(operation)) continue;
                if (roomId != null && !roomId.equals(SocialServer.intVar(s.variables, "room_id"))) continue;
                out.add(s);
            }
        }
        return out;
    }

    void messagesChanged(int roomId) {
        for (Sub s : subsOf("GetRoomConversation", roomId)) push(s);
    }

    /** Pushes typing now, and again once the mark has gone stale. */
    void typingChanged(int roomId) {
        for (Sub s : subsOf("GetRoomTyping", roomId)) push(s);
        timer.schedule(() -> {
            for (Sub s : subsOf("GetRoomTyping", roomId)) push(s);
        }, SocialServer.TYPING_SECONDS * 1000 + 200, TimeUnit.MILLISECONDS);
    }

    void roomsChanged() {
        for (Sub s : subsOf(null, null)) push(s);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }
}
