package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the GeeTest captcha SDK (a vendor SDK that no registry serves). The flow keeps its order —
 * startCustomFlow → listener.onButtonClick → the app sets api1Json (the challenge of its API 1) and calls
 * getGeetest → listener.onDialogResult — but no dialog is shown: the challenge counts as passed at once and the
 * result JSON carries geetest_challenge (the app's own challenge), geetest_validate and geetest_seccode for the
 * app's API 2. Without api1Json the flow fails (onFailed), as the SDK does.
 */
public class GT3GeetestUtils {
    private final Context context;
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        if (config != null && config.getListener() != null) config.getListener().onButtonClick();
    }

    public void getGeetest() {
        if (config == null || config.getListener() == null) return;
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        if (api1 == null) {
            listener.onFailed(new GT3ErrorBean("-1", "api1 is null", 0, "", "api1"));
            return;
        }
        listener.onDialogReady("0");
        JSONObject result = new JSONObject();
        try {
            String challenge = api1.optString("challenge", "");
            String validate = UUID.randomUUID().toString().replace("-", "");
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|jordan");
        } catch (JSONException e) {
            listener.onFailed(new GT3ErrorBean("-2", String.valueOf(e.getMessage()), 0, "", "result"));
            return;
        }
        listener.onDialogResult(result.toString());
    }

    public void showSuccessDialog() {
        if (config != null && config.getListener() != null) config.getListener().onSuccess("");
    }

    public void showFailedDialog() {
    }

    public void dismissGeetestDialog() {
    }

    public void destory() {
        config = null;
    }

    public Context getContext() {
        return context;
    }
}
