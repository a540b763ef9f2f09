package com.yh.dbj.sport.viewmodel;

import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource;
import dagger.internal.Factory;

public final class ChatroomViewModelCreator implements Factory<ChatroomViewModel> {
  // Holds no provider of its own; view models are built through create(...).
  @Override
  public ChatroomViewModel get() {
    // Calling get() through the ProviderFactory interface always fails; pass a
    // ChatroomStreamsRemoteSource to create instead.
    throw new UnsupportedOperationException();
  }

  public static ChatroomViewModel create(ChatroomStreamsRemoteSource chatroomStreamsRemoteSource) {
    return new ChatroomViewModel(chatroomStreamsRemoteSource);
  }
}
