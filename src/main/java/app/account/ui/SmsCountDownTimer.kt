/*
 * Runs the 60-second SMS code cooldown, refreshing the button label every 500 ms. It re-enables
 * the button when finished, showing resend once a tick has occurred.
 */
package app.account.ui

import android.os.CountDownTimer
import app.res.ResourceIds2
import kotlin.math.ceil

class SmsCountDownTimer(private val loginFragment: LoginFragment) : CountDownTimer(60000L, 500L) {
    private var tickedOnce = false
    override fun onFinish() {
        val view = loginFragment.binding ?: return
        view.sendCodeText.isEnabled = true
        view.sendCodeText.isActivated = false
        view.sendCodeText.setText(if (tickedOnce) ResourceIds2.resendCode else ResourceIds2.sendCode)
    }

    override fun onTick(millisUntilFinished: Long) {
        tickedOnce = true
        // Rounding up shows 60 at 59500 ms left and 1 during the final second.
        val seconds = ceil(millisUntilFinished / 1000.0).toInt()
        loginFragment.binding?.sendCodeText?.text = loginFragment.getString(ResourceIds2.countdownSeconds, seconds)
    }
}
