/*
 * Handles the SMS send-code result. Success activates the button, restarts the SMS cooldown and
 * shows a confirmation toast. An error resets the button immediately and shows the message. Any
 * other status does nothing.
 */
package app.account.ui

import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.res.ResourceIds2
import com.yh.dbj.base.BaseActivity

class SendCodeResultHandler(private val loginFragment: LoginFragment) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                loginFragment.binding?.sendCodeText?.isActivated = true
                // Cancelling before start makes a repeated success begin a full new 60-second
                // countdown.
                loginFragment.smsCountDownTimer.cancel()
                loginFragment.smsCountDownTimer.start()
                BetToastHelper.showToast(
                    loginFragment.requireContext(),
                    ToastMessages.success(loginFragment.getString(ResourceIds2.codeSent))
                )
            }
            Resource.ResourceStatus.ERROR -> {
                loginFragment.smsCountDownTimer.cancel()
                // Invoking onFinish by hand restores the button right away rather than after the
                // timer expires.
                loginFragment.smsCountDownTimer.onFinish()
                (loginFragment.activity as BaseActivity).showMyToast(ToastMessages.error(resource.message ?: ""))
            }
            else -> Unit
        }
    }
}
