/*
 * Callback taking a nullable Double. It publishes the value to the GlobalViewModel result LiveData
 * at once, then posts doSomethingAfterComplete on the given Handler after delay milliseconds.
 */
package app.repository

import android.os.Handler
import com.yh.dbj.sport.viewmodel.GlobalViewModel

class DelayedResetCallback(
    private val globalViewModel: GlobalViewModel,
    private val handler: Handler,
    private val delay: Long,
    private val doSomethingAfterComplete: () -> Unit
) : Function1<Double?, Unit>{

    override fun invoke(t: Double?) {
        this.updateValueThenReset(t)
    }

    private fun updateValueThenReset(t: Double?) {
        // Direct value assignment needs the main thread. Earlier posts are not cancelled, so each
        // call schedules its own run of the action.
        globalViewModel.getResultLiveData().value = t
        // 延迟一段时间后再执行action
        handler.postDelayed({ invokeAction(doSomethingAfterComplete) }, delay)
    }

    companion object {
        private fun invokeAction(lambda: () -> Unit) {
            lambda.invoke()
        }
    }
}
