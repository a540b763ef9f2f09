/*
 * Passes fetched unpaid details to the fragment for display; a resource with no data is ignored.
 */
package app.account.ui

import app.core.Resource
import com.yh.dbj.bean.response.UniversalDigitalUnpaid

private class UnpaidFetchHandler(private val f: DepositFragment) : (Resource<UniversalDigitalUnpaid>) -> Unit {
	override fun invoke(resource: Resource<UniversalDigitalUnpaid>) {
		resource.data?.let { f.showDigitalUnpaid(it) }
	}
}
