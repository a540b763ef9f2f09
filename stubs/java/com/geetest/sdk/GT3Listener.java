package com.geetest.sdk;

/**
 * Stand-in for the GeeTest SDK's listener (see {@link GT3GeetestUtils}): onButtonClick asks the app for the
 * challenge (API 1, set as GT3ConfigBean.api1Json, then GT3GeetestUtils.getGeetest()), onDialogResult hands the
 * passed challenge's result JSON back for the app's own check (API 2).
 */
public abstract class GT3Listener extends GT3BaseListener {
    public void onButtonClick() {
    }

    public void onDialogReady(String duration) {
    }

    public void onDialogResult(String result) {
    }
}
