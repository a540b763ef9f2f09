package com.yh.dbj.sport.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.Resource
import app.core.SharedPreferencesManager
import com.yh.dbj.App
import com.yh.dbj.DaggerAppComponent
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.bean.response.Login
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/**
 * What the account view-model tests share: the backend stand-in the app's settings name, an app activity whose Hilt
 * factory builds the view models as the screens get them, its preferences, a log-in through LoginViewModel, and a
 * LiveData's answer read on the main looper (loading states skipped).
 */
class AccountHost {
    val backend: BackendStandIn = BackendStandIn.start(18080, null)
    val screen = Robolectric.buildActivity(WalletProcessActivity::class.java).create()
    val activity: WalletProcessActivity = screen.get()
    val prefs: SharedPreferencesManager =
        ((activity.application as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl).settingsStore.get()

    inline fun <reified T : ViewModel> vm(): T = ViewModelProvider(activity)[T::class.java]

    fun <T> await(data: LiveData<T>, done: (T) -> Boolean = { (it as? Resource<*>)?.status != Resource.ResourceStatus.LOADING }): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values.add(it) }
        data.observeForever(observer)
        try {
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                values.firstOrNull(done)?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no answer; seen: $values")
        } finally {
            data.removeObserver(observer)
        }
    }

    fun logIn(name: String, password: String = "abc12345"): Resource<Login> =
        await(vm<LoginViewModel>().loginBotion(name, password, "", "", "", "", "", activity))

    fun balance(): Double? = await(vm<AccountViewModel>().getUserBalance()).data?.balance
}
