package com.microsoft.signalr;

/** Part of the SignalR client stand-in (see HubConnection): a negotiate or upgrade request answered with an error status. */
public class HttpRequestException extends RuntimeException {
    private final int statusCode;

    public HttpRequestException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
