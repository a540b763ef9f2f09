package app.account.ui;

/**
 * Members injection of the red-envelope shortcut, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface RedEnvelopeShortcutFragmentInjector {
    void inject(RedEnvelopeShortcutFragment fragment);
}
