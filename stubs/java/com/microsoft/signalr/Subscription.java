package com.microsoft.signalr;

/** Part of the SignalR client stand-in (see HubConnection): one registered handler, which can be removed. */
public interface Subscription {
    void unsubscribe();
}
