package app.dialog;

/**
 * Members injection of the device-check SMS dialog, which the fragment component implements; its Hilt base calls it once, on
 * first attach.
 */
public interface RouterComponent {
    void inject(VerifyCodeDialog dialog);
}
