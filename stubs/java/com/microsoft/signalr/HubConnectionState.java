package com.microsoft.signalr;

/** Part of the SignalR client stand-in (see HubConnection). */
public enum HubConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
