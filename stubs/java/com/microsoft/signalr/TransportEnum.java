package com.microsoft.signalr;

/** Part of the SignalR client stand-in (see HubConnection): it speaks WebSockets only. */
public enum TransportEnum {
    ALL,
    WEBSOCKETS
}
