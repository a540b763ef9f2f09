/*
 * Counts down 60 seconds on the alternate send-code button, updating its label every 500 ms. It
 * then re-enables the button with a send label, or a resend label once any tick has run.
 */
package app.account.ui

import android.os.CountDownTimer
import app.res.ResourceIds2
import kotlin.math.ceil

class AltCountDownTimer(private val loginFragment: LoginFragment) : CountDownTimer(60000L, 500L) {
    private var tickedOnce = false
    override fun onFinish() {
        val view = loginFragment.binding ?: return
        view.altSendCodeText.isEnabled = true
        view.altSendCodeText.isActivated = false
        view.altSendCodeText.setText(if (tickedOnce) ResourceIds2.resendCode else ResourceIds2.sendCode)
    }

    override fun onTick(millisUntilFinished: Long) {
        tickedOnce = true
        // Rounds up, so 59500 ms remaining shows 60 and 58999 shows 59.
        val seconds = ceil(millisUntilFinished / 1000.0).toInt()
        loginFragment.binding?.altSendCodeText?.text = loginFragment.getString(ResourceIds2.countdownSeconds, seconds)
    }
}
