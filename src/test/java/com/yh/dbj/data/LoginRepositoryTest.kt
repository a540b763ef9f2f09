package com.yh.dbj.data

import app.core.Resource
import com.yh.dbj.App
import com.yh.dbj.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/** Log-in through the LoginRepository that the app's component builds, against the backend stand-in its settings name. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun wrongPasswordIsAnErrorAndTheRightOneGivesAToken() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
        val repository = component.provideLoginRepository()
        val wrong = repository.loginBotion("test01", "wrong", "", "", "", "", "")
        assertEquals(Resource.ResourceStatus.ERROR, wrong.status)
        val right = repository.loginBotion("test01", "abc12345", "", "", "", "", "")
        assertEquals(Resource.ResourceStatus.SUCCESS, right.status)
        assertFalse(right.data?.token.isNullOrEmpty())
    }
}
