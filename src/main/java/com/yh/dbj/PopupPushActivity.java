/*
 * Handles an activity launch from a push notification. It takes a JSON payload from the intent
 * data or from the JMessageExtra extra, opens SplashActivity with the notification title, reports
 * the open to JPush and closes. Every path through handlePushIntent ends in finish, so this
 * activity never stays on screen.
 */
package com.yh.dbj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupPushActivity extends Activity {
    public final String TAG = PopupPushActivity.class.getSimpleName();

    public final void handlePushIntent() {
        String uri = null;
        if (getIntent().getData() != null) {
            uri = getIntent().getData().toString();
        }
        // The extra is read only when the data string is missing or empty; a non-empty data string
        // wins even if it is not JSON.
        if (TextUtils.isEmpty(uri) && getIntent().getExtras() != null) {
            uri = getIntent().getExtras().getString("JMessageExtra");
        }
        Logger.tag(this.TAG).log("【离线通道打开】%s", uri);
        if (TextUtils.isEmpty(uri)) {
            finish();
            return;
        }
        try {
            // A parse failure jumps to the catch, so nothing is launched or reported. In valid
            // JSON, missing fields read as empty strings, or as 0 for rom_type.
            JSONObject json = new JSONObject(uri);
            String msgId = json.optString("msg_id");
            // The int is narrowed to a byte, so a value such as 264 becomes 8.
            byte romType = (byte) json.optInt("rom_type");
            String title = json.optString("n_title");
            String content = json.optString("n_content");
            String extras = json.optString("n_extras");
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("title", title);
            intent.setFlags(268435456);
            startActivity(intent);
            reportOpened(msgId, romType, title, content, extras);
        } catch (JSONException e) {
            Logger.tag(this.TAG).error(e);
        }
        finish();
    }

    public final void reportOpened(String msgId, byte romType, String title, String content, String extras) {
        getPlatformName(romType);
        JPushInterface.reportNotificationOpened(this, msgId, romType);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handlePushIntent();
    }

    /**
     * Maps a channel code to a lowercase label. Codes 1 through 6 each pick their own name, 8
     * keeps the initial default, and 0, 7 and every other code fall to "jpush". A missing
     * rom_type, read as 0, therefore yields "jpush".
     */
    public final String getPlatformName(byte romType) {
        String platform = "fcm";
        switch (romType) {
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 4:
                platform = "oppo";
                break;
            case 5:
                platform = "vivo";
                break;
            case 6:
                platform = "asus";
                break;
            case 8:
                break;
            default:
                platform = "jpush";
                break;
        }
        return platform;
    }
}
