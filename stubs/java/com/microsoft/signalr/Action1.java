package com.microsoft.signalr;

/** Part of the SignalR client stand-in (see HubConnection): a handler of one hub-method argument. */
public interface Action1<T1> {
    void invoke(T1 param1);
}
