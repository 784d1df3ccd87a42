/*
 * Web socket part of the REST stand-in (stubs/stubserver): the chat bot's answer socket, served at
 * the REST base URL + "chat/socket?token=KEY", where the app's CoreMainViewModel.connectSocket
 * looks. The key is the chat token the social API hands out (loginForMelvolio); the server asks
 * the social stand-in whose token it is (RestServer.chatAuth), and refuses the handshake of an
 * unknown one. Each frame is one plain text, the bot's whole message, as the chat screen shows it:
 * on open, the greeting of the user's open conversation (the bot of its chat type), then the reply
 * to each message the user posts to fortune/chatMessage, after a short typing time (system
 * property stubserver.chatTypingMillis, default 800). Front shares the REST port between this
 * socket and the HTTP server. Built on org.java-websocket.
 */
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stubserver.Catalog.t;

final class ChatSocket extends WebSocketServer {

    static final String PATH = RestServer.BASE_PATH + "chat/socket";

    private final Store store;
    private final RestServer server;
    private final long typingMillis = Long.getLong("stubserver.chatTypingMillis", 800);
    private final Map<WebSocket, Integer> users = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService typing = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread th = new Thread(r, "stubserver-chat");
        th.setDaemon(true);
        return th;
    });

    ChatSocket(Store store, RestServer server) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.store = store;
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
        typing.shutdownNow();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The bot a conversation talks with, by the chat type the app opened it with. */
    static String persona(String lang, String chatType) {
        return "chat_genie".equals(chatType) ? t(lang, "The genie", "Cin") : t(lang, "Your reader", "Falcın");
    }

    /** Sends a bot message to the user's open sockets once the bot has "typed" it. */
    void send(int userId, String text) {
        typing.schedule(() -> users.forEach((conn, id) -> {
            if (id == userId && conn.isOpen()) conn.send(text);
        }), typingMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request)
            throws InvalidDataException {
        ServerHandshakeBuilder builder = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        if (userOf(request.getResourceDescriptor()) == null) throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "unknown chat token");
        return builder;
    }

    private Store.User userOf(String resource) {
        int q = resource.indexOf('?');
        if (q < 0 || !resource.substring(0, q).equals(PATH)) return null;
        Map<String, String> query = new java.util.HashMap<>();
        RestServer.parseForm(resource.substring(q + 1), query);
        String melvolioId = server.melvolioUserIdOf(query.get("token"));
        synchronized (store) {
            for (Store.User u : store.users) if (String.valueOf(u.id).equals(melvolioId)) return u;
        }
        return null;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Store.User u = userOf(handshake.getResourceDescriptor());
        if (u == null) {
            conn.close(CloseFrame.POLICY_VALIDATION, "unknown chat token");
            return;
        }
        users.put(conn, u.id);
        String greeting;
        synchronized (store) {
            Store.Chat chat = null;
            for (Store.Chat c : u.chats) if (!c.closed) chat = c;
            if (chat == null) return;
            String lang = u.lang(null);
            greeting = persona(lang, chat.type) + t(lang, " is here" + (u.name.isBlank() ? "" : ", " + u.name) + ". What would you like to ask?",
                    " burada" + (u.name.isBlank() ? "" : ", " + u.name) + ". Ne sormak istersin?");
        }
        send(u.id, greeting);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        users.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // The app only listens; what it says goes through fortune/chatMessage.
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    /**
     * The REST stand-in's one port: a connection that asks for a web socket upgrade is handed to
     * the chat socket, any other to the HTTP server, byte for byte.
     */
    static final class Front {
        private final ServerSocket listener;
        private final int httpPort;
        private final int socketPort;
        private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
            Thread th = new Thread(r, "stubserver-front");
            th.setDaemon(true);
            return th;
        });
        private final Set<Socket> open = ConcurrentHashMap.newKeySet();

        Front(int port, int httpPort, int socketPort) throws IOException {
            listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            this.httpPort = httpPort;
            this.socketPort = socketPort;
            threads.execute(this::accept);
        }

        int port() {
            return listener.getLocalPort();
        }

        private void accept() {
            while (!listener.isClosed()) {
                try {
                    Socket client = listener.accept();
                    threads.execute(() -> connect(client));
                } catch (IOException e) {
                    return;
                }
            }
        }

        private void connect(Socket client) {
            open.add(client);
            try {
                // The request head decides where the connection goes.
                InputStream in = client.getInputStream();
                StringBuilder head = new StringBuilder();
                int b;
                while (head.length() < 65536 && (b = in.read()) >= 0) {
                    head.append((char) b);
                    if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) break;
                }
                boolean upgrade = head.toString().toLowerCase(java.util.Locale.ROOT).contains("\nupgrade: websocket");
                Socket target = new Socket(InetAddress.getLoopbackAddress(), upgrade ? socketPort : httpPort);
                open.add(target);
                target.getOutputStream().write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
                threads.execute(() -> pipe(target, client));
                pipe(client, target);
            } catch (IOException e) {
                close(client);
            }
        }

        /** Copies from one side to the other; when either ends, both are closed. */
        private void pipe(Socket from, Socket to) {
            try {
                InputStream in = from.getInputStream();
                OutputStream out = to.getOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
            } catch (IOException ignored) {
                // A side went away.
            } finally {
                close(from);
                close(to);
            }
        }

        private void close(Socket s) {
            open.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }

        void stop() {
            try {
                listener.close();
            } catch (IOException ignored) {
                // Already closed.
            }
            for (Socket s : open) close(s);
            threads.shutdownNow();
        }
    }
}
