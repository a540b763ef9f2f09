/*
 * Retry action for the state layout: marks analytics as retrying, then re-runs SDK initialization
 * with the layout's context.
 */
package app.belvinor

import app.account.ui.SportAnalytics
import app.settings.SdkInitializer
import com.yh.dbj.view.StatedRecyclerViewLayout

internal class RetryLoadAction(private val layout: StatedRecyclerViewLayout) : () -> Unit {
    override fun invoke() {
        SportAnalytics.setRetrying(true)
        SdkInitializer.initialize(layout.context)
    }
}
