/*
 * Stores the customer-service info from a successful request on the app lifecycle manager and
 * ignores every other status.
 */
package app.account.ui

import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.CustomerService
import app.core.Resource

class CustomerServiceHandler : Function1<Resource<CustomerService?>, Unit> {
    override fun invoke(resource: Resource<CustomerService?>) {
        when (resource.status) {
            // The data may be null and is passed on unchanged.
            Resource.ResourceStatus.SUCCESS -> AppLifecycleManager.instance.setCustomerService(resource.data)
            else -> Unit
        }
    }
}
