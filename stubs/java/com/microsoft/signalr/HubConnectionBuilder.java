package com.microsoft.signalr;

import io.reactivex.rxjava3.core.Single;
import okhttp3.OkHttpClient;

/** Part of the SignalR client stand-in (see HubConnection): builds a connection to one hub URL. */
public final class HubConnectionBuilder {
    private final String url;
    private Single<String> accessTokenProvider;
    private long handshakeResponseTimeout = 15_000;
    private boolean skipNegotiate;
    private TransportEnum transport = TransportEnum.ALL;
    private OkHttpClient client;

    private HubConnectionBuilder(String url) {
        this.url = url;
    }

    public static HubConnectionBuilder create(String url) {
        return new HubConnectionBuilder(url);
    }

    public HubConnectionBuilder withAccessTokenProvider(Single<String> provider) {
        accessTokenProvider = provider;
        return this;
    }

    public HubConnectionBuilder withHandshakeResponseTimeout(long milliseconds) {
        handshakeResponseTimeout = milliseconds;
        return this;
    }

    public HubConnectionBuilder withTransport(TransportEnum transport) {
        this.transport = transport;
        return this;
    }

    public HubConnectionBuilder shouldSkipNegotiate(boolean skip) {
        skipNegotiate = skip;
        return this;
    }

    public HubConnectionBuilder withHttpClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    /**
     * The transport set through withTransport is dropped here, unlike the SignalR client, whose
     * builder passes it on to the connection.
     */
    public HubConnection build() {
        return new HubConnection(url, accessTokenProvider, handshakeResponseTimeout, skipNegotiate,
                client != null ? client : new OkHttpClient());
    }
}
