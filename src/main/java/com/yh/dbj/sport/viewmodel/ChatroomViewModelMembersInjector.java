/*
 * Assigns a SignalRChatClient to an existing ChatroomViewModel's chatroomUtil field, storing the
 * value exactly as given.
 */
package com.yh.dbj.sport.viewmodel;

import app.core.SignalRChatClient;

public final class ChatroomViewModelMembersInjector {
  public static void injectModel(ChatroomViewModel model,
      SignalRChatClient signalrChatClient) {
    model.chatroomUtil = signalrChatClient;
  }
}
