package cn.jpush.android.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the JPush SDK's entry point (the push service is not served by any registry here). It keeps what the
 * app hands it (debug flag, channel, alias) on this device and answers notification questions from the platform;
 * no push server is contacted, so no registration id is issued.
 */
public final class JPushInterface {
    private static boolean debugMode;
    private static String channel;
    private static String alias;
    private static Context appContext;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setChannel(Context context, String name) {
        channel = name;
    }

    public static String getChannel() {
        return channel;
    }

    /** 1 when the app may post notifications, 0 when the user turned them off. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Asks for the notification permission (Android 13 and later) when an activity asks and it is not yet granted. */
    public static void requestPermission(Context context) {
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    public static void setAlias(Context context, int sequence, String name) {
        alias = name;
    }

    public static String getAlias() {
        return alias;
    }

    /** Empty: only the push server issues registration ids. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }
}
