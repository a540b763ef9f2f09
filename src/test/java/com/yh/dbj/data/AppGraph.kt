package com.yh.dbj.data

import androidx.lifecycle.SavedStateHandle
import com.yh.dbj.App
import com.yh.dbj.DaggerAppComponent
import com.yh.dbj.bean.response.Login
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import org.robolectric.RuntimeEnvironment

/** The app's own component graph (as Hilt builds it for a screen's view models) and a log-in through it. */
internal object AppGraph {
    val app get() = RuntimeEnvironment.getApplication() as App
    val component get() = app.generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
    val settings get() = component.settingsStore.get()

    fun viewModels(): DaggerAppComponent.ViewModelComponentImpl =
        DaggerAppComponent.ViewModelComponentBuilder(
            component, component.retainedComponentBuilder().build() as DaggerAppComponent.ActivityRetainedComponentImpl
        ).savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
            as DaggerAppComponent.ViewModelComponentImpl

    /** Logs in as the log-in page does: the repository's answer goes through LoginViewModel's flow, which stores it. */
    suspend fun logIn(viewModels: DaggerAppComponent.ViewModelComponentImpl, name: String = "test01"): Login {
        val answer = component.provideLoginRepository().loginBotion(name, "abc12345", "", "", "", "", "")
        return viewModels.loginViewModel.get().loginFlowProcess(answer, app).data!!
    }
}
