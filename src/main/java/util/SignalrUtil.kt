package util

/** The match-event SignalR client, app.core.SignalrHubClient, under the name the main screen imports. */
typealias SignalrUtil = app.core.SignalrHubClient
