/*
 * Declares one method that receives a ChatroomFragment instance to inject.
 */
package app.account.ui;

public interface ChatroomFragmentInjector {
    void inject(ChatroomFragment chatroomFragment);
}
