package com.botion.captcha;

import android.content.Context;
import android.content.res.Configuration;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the Botion captcha SDK's client (a vendor SDK that no registry serves): the challenge is not shown;
 * {@link #verifyWithCaptcha()} reports at once a passed challenge with a fresh token (captcha_id, lot_number,
 * pass_token, gen_time, captcha_output), which the app then sends to the backend with its request, as after a real
 * challenge. Cancelled or destroyed clients report nothing.
 */
public final class BOCaptchaClient {
    /** called with whether the challenge was passed and, if so, its result JSON */
    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    /** called with the error JSON ({"code": …, "msg": …}) */
    public interface OnFailureListener {
        void onFailure(String error);
    }

    /** called when the challenge's web view is shown */
    public interface OnWebViewShowListener {
        void onWebViewShow();
    }

    private final Context context;
    private String captchaId = "";
    private BOCaptchaConfig config;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private OnWebViewShowListener webViewShowListener;
    private boolean destroyed;

    private BOCaptchaClient(Context context) {
        this.context = context;
    }

    public static BOCaptchaClient getClient(Context context) {
        return new BOCaptchaClient(context);
    }

    public BOCaptchaClient init(String captchaId) {
        return init(captchaId, null);
    }

    public BOCaptchaClient init(String captchaId, BOCaptchaConfig config) {
        this.captchaId = captchaId == null ? "" : captchaId;
        this.config = config;
        return this;
    }

    public BOCaptchaClient addOnSuccessListener(OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public BOCaptchaClient addOnFailureListener(OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public BOCaptchaClient addOnWebViewShowListener(OnWebViewShowListener listener) {
        this.webViewShowListener = listener;
        return this;
    }

    /** Runs the challenge: its (invisible) web view is shown and it is passed at once. */
    public BOCaptchaClient verifyWithCaptcha() {
        if (destroyed || successListener == null) return this;
        if (webViewShowListener != null) webViewShowListener.onWebViewShow();
        JSONObject result = new JSONObject();
        try {
            result.put("captcha_id", captchaId);
            result.put("lot_number", UUID.randomUUID().toString().replace("-", ""));
            result.put("pass_token", UUID.randomUUID().toString().replace("-", ""));
            result.put("gen_time", String.valueOf(System.currentTimeMillis() / 1000));
            result.put("captcha_output", UUID.randomUUID().toString());
        } catch (JSONException e) {
            if (failureListener != null) failureListener.onFailure("{\"code\":\"-1\",\"msg\":\"" + e.getMessage() + "\"}");
            return this;
        }
        successListener.onSuccess(true, result.toString());
        return this;
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void cancel() {
    }

    public void destroy() {
        destroyed = true;
        successListener = null;
        failureListener = null;
        webViewShowListener = null;
    }

    public BOCaptchaConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }
}
