package app.core

import matchpush.MatchPushManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import app.dialog.ConfirmDialog
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.R

/**
 * What the sport screens do around the log-in: ask a guest to log in (a dialog, or straight to the log-in
 * page), run an action only for a logged-in user, the floating windows' overlay permission, the user's
 * currency for the bet records sent to analytics, and the spinning refresh icon of the balance.
 */
object LoginNavigator {

    fun isLoggedIn(context: Context): Boolean =
        !context.getSharedPreferences("pref_dbj", Context.MODE_PRIVATE).getString("key_token", null).isNullOrEmpty()

    /** The log-in page. */
    fun toLogin(context: Context) {
        context.startActivity(LoginProcessActivity.createIntent(context, LoginProcessActivity.LoginPageType.LOGIN))
    }

    fun navigateToLogin(context: Context) = toLogin(context)

    fun navigateToLogin(context: Context, fragmentManager: FragmentManager) = showLoginDialog(context, fragmentManager)

    fun navigate(context: Context, fragmentManager: FragmentManager) = showLoginDialog(context, fragmentManager)

    /** "Not logged in yet": log in now, or cancel. */
    fun showLoginDialog(context: Context, fragmentManager: FragmentManager) {
        ConfirmDialog()
            .setTitleRes(R.string.text_not_login_yet)
            .setMessageRes(R.string.text_go_to_login)
            .setConfirmButton({ toLogin(context) }, R.string.text_login_right_now)
            .setCancelButton({}, R.string.cancel)
            .show(fragmentManager, "")
    }

    /** Runs the action for a logged-in user; a guest goes to the log-in page instead. */
    fun requireLogin(activity: Activity, action: () -> Unit) {
        if (isLoggedIn(activity)) action() else toLogin(activity)
    }

    /**
     * A window shown over other apps (the match push window) needs the overlay permission: with it the
     * window is shown (onShown), without it the user is sent to grant it.
     */
    fun showEventWindow(activity: Activity, onShown: () -> Unit) {
        if (Settings.canDrawOverlays(activity)) {
            MatchPushManager.show(activity)
            onShown()
        } else {
            handleOverlayError(activity)
        }
    }

    /** A floating window could not be added: the settings page where the overlay permission is granted. */
    fun handleOverlayError(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    /** The user's currency (CNY, VND or BRL), the one of the chosen language. */
    fun currency(): String = CurrencyUtils.currency

    /** An amount as analytics records it: yuan with two decimals, the other currencies whole. */
    fun formatAmount(amount: Double, isCny: Boolean): String = CurrencyUtils.formatAmount(amount, isCny)

    fun startSpin(view: View) {
        val spin = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 800
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        view.startAnimation(spin)
    }

    fun stopSpin(view: View) {
        view.clearAnimation()
    }
}
