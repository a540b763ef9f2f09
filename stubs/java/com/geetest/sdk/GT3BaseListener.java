package com.geetest.sdk;

/** Stand-in for the GeeTest SDK's callbacks (see {@link GT3GeetestUtils}); every callback does nothing by default. */
public abstract class GT3BaseListener {
    public void onReceiveCaptchaCode(int code) {
    }

    public void onStatistics(String result) {
    }

    public void onClosed(int statusCode) {
    }

    public void onSuccess(String result) {
    }

    public void onFailed(GT3ErrorBean errorBean) {
    }
}
