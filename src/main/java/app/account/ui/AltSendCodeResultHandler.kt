/*
 * Reacts to the alternate send-code request. On success it activates the button, restarts its
 * cooldown and shows a confirmation toast. On error it resets the button at once and shows the
 * message. Other statuses are ignored.
 */
package app.account.ui

import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.res.ResourceIds2
import com.yh.dbj.base.BaseActivity

class AltSendCodeResultHandler(private val loginFragment: LoginFragment) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                loginFragment.binding?.altSendCodeText?.isActivated = true
                // Cancelling first makes a repeat success restart the full 60 seconds instead of
                // leaving an older countdown running.
                loginFragment.altCountDownTimer.cancel()
                loginFragment.altCountDownTimer.start()
                BetToastHelper.showToast(
                    loginFragment.requireContext(),
                    ToastMessages.success(loginFragment.getString(ResourceIds2.codeSent))
                )
            }
            Resource.ResourceStatus.ERROR -> {
                loginFragment.altCountDownTimer.cancel()
                // Calling onFinish directly restores the button without waiting for the timer.
                loginFragment.altCountDownTimer.onFinish()
                (loginFragment.activity as BaseActivity).showMyToast(ToastMessages.error(resource.message ?: ""))
            }
            else -> Unit
        }
    }
}
