package com.yh.dbj.sport.viewmodel;

public final class ChatroomViewModelName {

   public static String getName() {
      // The key the view model map holds ChatroomViewModel under (see HomeViewModelName).
      return "com.yh.dbj.viewmodel.ChatroomViewModel";
   }
}
