/*
 * Hands loaded unpaid details to the fragment to display, and does nothing when the resource has
 * no data.
 */
package app.account.ui

import app.core.Resource
import com.yh.dbj.bean.response.UniversalDigitalUnpaid

private class UnpaidLoadHandler(private val f: DepositFragment) : (Resource<UniversalDigitalUnpaid>) -> Unit {
	override fun invoke(resource: Resource<UniversalDigitalUnpaid>) {
		resource.data?.let { f.showDigitalUnpaid(it) }
	}
}
