package com.microsoft.signalr;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Stand-in for the ASP.NET SignalR Java client (com.microsoft.signalr), which no registry here serves: a small client
 * of the SignalR hub protocol (JSON, version 1) over an OkHttp WebSocket, with the members the app calls. It
 * negotiates unless told to skip it, sends the access token as the access_token query parameter, does the handshake,
 * hands hub invocations to the handlers registered with on(), and sends invocations (invoke waits for the hub's
 * completion; send does not).
 */
public class HubConnection {
    private static final char RECORD_SEPARATOR = '\u001e';
    private static final int INVOCATION = 1;
    private static final int COMPLETION = 3;
    private static final int PING = 6;
    private static final int CLOSE = 7;

    private final String url;
    private final Single<String> accessTokenProvider;
    private final long handshakeResponseTimeout;
    private final boolean skipNegotiate;
    private final OkHttpClient client;
    private final Gson gson = new Gson();
    private final Map<String, List<Handler<?>>> handlers = new ConcurrentHashMap<>();
    private final Map<String, CompletableEmitter> pendingInvocations = new ConcurrentHashMap<>();
    private final List<OnClosedCallback> onClosedCallbacks = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextInvocationId = new AtomicInteger();
    private volatile HubConnectionState state = HubConnectionState.DISCONNECTED;
    private volatile WebSocket webSocket;

    private static final class Handler<T> {
        final Action1<T> action;
        final Class<T> type;

        Handler(Action1<T> action, Class<T> type) {
            this.action = action;
            this.type = type;
        }
    }

    HubConnection(String url, Single<String> accessTokenProvider, long handshakeResponseTimeout,
                  boolean skipNegotiate, OkHttpClient client) {
        this.url = url;
        this.accessTokenProvider = accessTokenProvider;
        this.handshakeResponseTimeout = handshakeResponseTimeout;
        this.skipNegotiate = skipNegotiate;
        this.client = client;
    }

    public HubConnectionState getConnectionState() {
        return state;
    }

    public <T1> Subscription on(String target, Action1<T1> callback, Class<T1> param1) {
        Handler<T1> handler = new Handler<>(callback, param1);
        List<Handler<?>> list = handlers.computeIfAbsent(target.toLowerCase(), k -> new CopyOnWriteArrayList<>());
        list.add(handler);
        return () -> list.remove(handler);
    }

    public void onClosed(OnClosedCallback callback) {
        onClosedCallbacks.add(callback);
    }

    /** Connects and completes once the hub has answered the handshake. */
    public Completable start() {
        return Completable.defer(() -> {
            if (state != HubConnectionState.DISCONNECTED) {
                return Completable.complete();
            }
            state = HubConnectionState.CONNECTING;
            String token = accessTokenProvider != null ? accessTokenProvider.blockingGet() : null;
            String socketUrl = url;
            if (!skipNegotiate) {
                socketUrl = withQuery(url, "id", negotiate(token));
            }
            if (token != null && !token.isEmpty()) {
                socketUrl = withQuery(socketUrl, "access_token", token);
            }
            CompletableSubject handshake = CompletableSubject.create();
            Request request = new Request.Builder().url(socketUrl.replaceFirst("^http", "ws")).build();
            webSocket = client.newWebSocket(request, new Listener(handshake));
            webSocket.send("{\"protocol\":\"json\",\"version\":1}" + RECORD_SEPARATOR);
            return handshake.timeout(handshakeResponseTimeout, TimeUnit.MILLISECONDS)
                    .doOnError(e -> closeSocket(e instanceof Exception ? (Exception) e : new Exception(e)));
        });
    }

    public Completable stop() {
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.send("{\"type\":" + CLOSE + "}" + RECORD_SEPARATOR);
            socket.close(1000, null);
        }
        closeSocket(null);
        return Completable.complete();
    }

    /** Sends an invocation and completes when the hub reports it done (or fails with the hub's error). */
    public Completable invoke(String method, Object... args) {
        if (state != HubConnectionState.CONNECTED) {
            return Completable.error(new IllegalStateException(
                    "The 'invoke' method cannot be called if the connection is not active."));
        }
        String id = String.valueOf(nextInvocationId.incrementAndGet());
        // sent at once, as the SignalR client does: a caller need not subscribe for the hub to get it
        CompletableSubject done = CompletableSubject.create();
        Completable.create(emitter -> pendingInvocations.put(id, emitter)).subscribe(done);
        sendMessage(invocation(id, method, args));
        return done;
    }

    /** Sends an invocation without waiting for the hub. */
    public void send(String method, Object... args) {
        if (state != HubConnectionState.CONNECTED) {
            throw new IllegalStateException("The 'send' method cannot be called if the connection is not active.");
        }
        sendMessage(invocation(null, method, args));
    }

    private JsonObject invocation(String id, String method, Object[] args) {
        JsonObject message = new JsonObject();
        message.addProperty("type", INVOCATION);
        if (id != null) {
            message.addProperty("invocationId", id);
        }
        message.addProperty("target", method);
        message.add("arguments", gson.toJsonTree(args == null ? new Object[0] : args));
        return message;
    }

    private void sendMessage(JsonObject message) {
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.send(gson.toJson(message) + RECORD_SEPARATOR);
        }
    }

    private String negotiate(String token) throws IOException {
        Request.Builder request = new Request.Builder()
                .url(url.replaceAll("/+$", "") + "/negotiate?negotiateVersion=1")
                .post(RequestBody.create(new byte[0], null));
        if (token != null && !token.isEmpty()) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpRequestException("Unexpected status code returned from negotiate: "
                        + response.code() + " " + response.message() + ".", response.code());
            }
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (body.has("error")) {
                throw new RuntimeException(body.get("error").getAsString());
            }
            JsonElement id = body.has("connectionToken") ? body.get("connectionToken") : body.get("connectionId");
            return id.getAsString();
        }
    }

    private static String withQuery(String url, String name, String value) {
        return url + (url.contains("?") ? "&" : "?") + name + "=" + java.net.URLEncoder.encode(value);
    }

    private void closeSocket(Exception cause) {
        boolean wasOpen = state != HubConnectionState.DISCONNECTED;
        state = HubConnectionState.DISCONNECTED;
        webSocket = null;
        for (CompletableEmitter pending : pendingInvocations.values()) {
            pending.tryOnError(cause != null ? cause : new RuntimeException("Connection closed."));
        }
        pendingInvocations.clear();
        if (wasOpen) {
            for (OnClosedCallback callback : onClosedCallbacks) {
                callback.invoke(cause);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatch(JsonObject message) {
        int type = message.get("type").getAsInt();
        if (type == INVOCATION) {
            List<Handler<?>> list = handlers.get(message.get("target").getAsString().toLowerCase());
            if (list == null) {
                return;
            }
            JsonArray arguments = message.getAsJsonArray("arguments");
            JsonElement argument = arguments != null && arguments.size() > 0 ? arguments.get(0) : null;
            for (Handler<?> handler : list) {
                Handler<Object> h = (Handler<Object>) handler;
                Object value = argument == null ? null
                        : (Class<?>) h.type == String.class && argument.isJsonPrimitive() ? argument.getAsString()
                        : gson.fromJson(argument, h.type);
                h.action.invoke(value);
            }
        } else if (type == COMPLETION) {
            CompletableEmitter pending = pendingInvocations.remove(message.get("invocationId").getAsString());
            if (pending != null) {
                if (message.has("error")) {
                    pending.tryOnError(new RuntimeException(message.get("error").getAsString()));
                } else {
                    pending.onComplete();
                }
            }
        } else if (type == CLOSE) {
            Exception cause = message.has("error") ? new RuntimeException(
                    "Server closed the connection with the following error: " + message.get("error").getAsString())
                    : null;
            WebSocket socket = webSocket;
            if (socket != null) {
                socket.close(1000, null);
            }
            closeSocket(cause);
        }
        // PING needs no answer
    }

    private final class Listener extends WebSocketListener {
        private final CompletableSubject handshake;
        private final StringBuilder buffer = new StringBuilder();

        Listener(CompletableSubject handshake) {
            this.handshake = handshake;
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            buffer.append(text);
            int end;
            while ((end = buffer.indexOf(String.valueOf(RECORD_SEPARATOR))) >= 0) {
                String record = buffer.substring(0, end);
                buffer.delete(0, end + 1);
                JsonObject message = JsonParser.parseString(record).getAsJsonObject();
                if (!handshake.hasComplete() && !handshake.hasThrowable()) {
                    if (message.has("error")) {
                        handshake.onError(new RuntimeException(
                                "Error in handshake " + message.get("error").getAsString()));
                    } else {
                        state = HubConnectionState.CONNECTED;
                        handshake.onComplete();
                    }
                    continue;
                }
                dispatch(message);
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (socket == webSocket) {
                closeSocket(null);
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Exception cause = response != null && !response.isSuccessful()
                    ? new HttpRequestException("Unexpected status code " + response.code(), response.code())
                    : t instanceof Exception ? (Exception) t : new Exception(t);
            if (!handshake.hasComplete() && !handshake.hasThrowable()) {
                handshake.onError(cause);
            }
            if (socket == webSocket) {
                closeSocket(cause);
            }
        }
    }
}
