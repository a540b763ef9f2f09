/*
 * Sets three SignalR fields on an existing SportViewModel: the chat client, the sports-support
 * utility and the hub client. Each static method writes one field on its own, so call order does
 * not matter, and each value is stored as given.
 */
package com.yh.dbj.sport.viewmodel;

import app.core.SignalRChatClient;
import app.core.SignalrHubClient;
import app.core.SignalrSportsSupportUtil;

public final class SportViewModelMembersInjector {
  public static void injectChatroomUtil(SportViewModel model, SignalRChatClient signalrChatClient) {
    model.signalrChatroomUtil = signalrChatClient;
  }

  public static void injectSportsSupportUtil(SportViewModel model,
      SignalrSportsSupportUtil signalrSportsSupportUtil) {
    model.signalrSportsSupportUtil = signalrSportsSupportUtil;
  }

  public static void injectSportsSocketUtil(SportViewModel model,
      SignalrHubClient signalrSportsSocketUtil) {
    model.sportsSocketUtil = signalrSportsSocketUtil;
  }
}
