package com.microsoft.signalr;

/** Part of the SignalR client stand-in (see HubConnection): told when the connection closes, with the cause or null. */
public interface OnClosedCallback {
    void invoke(Exception exception);
}
