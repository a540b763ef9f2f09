/*
 * Injection contract taking an AnnouncementDialog; HiltFragmentK casts its component to it.
 */
package app.dialog;

public  interface ArgumentInjector {
    public void inject(AnnouncementDialog announcementDialog);
}
