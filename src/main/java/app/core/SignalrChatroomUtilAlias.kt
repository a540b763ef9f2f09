package app.core

/** The chat-room SignalR client under its other name. */
typealias SignalrChatroomUtil = SignalRChatClient
