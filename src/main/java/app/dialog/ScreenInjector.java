/*
 * Injection contract for CustomServiceCallDialog; HiltFragmentL casts its component to it.
 */
package app.dialog;

public  interface  ScreenInjector{
    void inject(CustomServiceCallDialog customServiceCallDialog);
}
