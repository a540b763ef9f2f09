package com.yh.dbj.data

import app.core.Resource.ResourceStatus.SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** The session the repositories share: a token refused to requests sent together is renewed once (RefreshTokenUtil). */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun aRefusedTokenIsRenewedOnceForRequestsRefusedTogether() = runBlocking {
        val viewModels = AppGraph.viewModels()
        val login = AppGraph.logIn(viewModels)
        backend.expireSessions()
        val account = viewModels.createAccountRepository()
        // Both requests start before either is awaited, so they can be refused with the expired
        // token at the same time.
        val balance = async(Dispatchers.IO) { account.getUserBalance() }
        val info = async(Dispatchers.IO) { account.getInfo() }
        assertEquals(SUCCESS, balance.await().status)
        assertEquals(SUCCESS, info.await().status)
        assertEquals(1, backend.requestCount("api/rec/communal/refreshtoken"))
        assertNotEquals(login.token, AppGraph.settings.getString("key_token"))
    }
}
