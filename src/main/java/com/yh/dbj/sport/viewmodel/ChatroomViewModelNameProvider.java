package com.yh.dbj.sport.viewmodel;

public final class ChatroomViewModelNameProvider implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    // Delegates to ChatroomViewModelName.getName() through checkNotNull on every call.
    return preconditions.CheckedValues.checkNotNull(ChatroomViewModelName.getName());
  }
}
