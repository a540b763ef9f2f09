/*
 * Covers account entry through the host: a password log-in stores the token, login name and user
 * info in preferences. A wrong password yields ERROR with the page's message and no token.
 * Auto-registration yields a password that logs the same account in again, and registering an
 * existing name fails with its message.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log-in, register and auto-register through the account view models the app builds. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private lateinit var host: AccountHost

    @Before
    fun start() {
        // Not logged in here, since each test chooses its own user, password or registration path.
        host = AccountHost()
    }

    @After
    fun stop() = host.backend.shutdown()

    @Test
    fun logInStoresTheSessionAndTheUserInfo() {
        val login = host.logIn("test01")
        assertEquals(ResourceStatus.SUCCESS, login.status)
        assertEquals(login.data?.token, host.prefs.getString("key_token"))
        assertEquals("test01", host.prefs.login?.signName)
        assertEquals("张三", host.prefs.userInfo?.realName)
    }

    @Test
    fun aWrongPasswordIsTheErrorTheLogInPageShowsAndStoresNothing() {
        // The second argument is the wrong password.
        val login = host.logIn("test01", "wrong")
        assertEquals(ResourceStatus.ERROR, login.status)
        assertEquals("账号或密码错误", login.message)
        // isNullOrEmpty accepts both a missing and an empty token, so either counts as nothing
        // stored.
        assertTrue(host.prefs.getString("key_token").isNullOrEmpty())
    }

    @Test
    fun anAutoRegisteredAccountLogsInAgainWithItsPassword() {
        val account = host.vm<AccountViewModel>()
        account.autoRegisterFlow("AGENT1", host.activity)
        val registered = host.await(account.loginLiveData)
        assertEquals(ResourceStatus.SUCCESS, registered.status)
        assertFalse(host.prefs.getString("key_token").isNullOrEmpty())
        val password = registered.data?.autoRegisterPassword
        assertFalse(password.isNullOrEmpty())
        // autoLogin takes only the generated password; the signName check shows it reaches the
        // registered account.
        val again = host.await(host.vm<LoginViewModel>().autoLogin(password!!, host.activity))
        assertEquals(ResourceStatus.SUCCESS, again.status)
        assertEquals(registered.data?.signName, again.data?.signName)
    }

    @Test
    fun aTakenAccountNameIsTheErrorTheRegisterPageShows() {
        val account = host.vm<AccountViewModel>()
        account.registerBotionFlow("", "test01", "abc12345", "", "", "", "", "", host.activity)
        val result = host.await(account.loginLiveData)
        assertEquals(ResourceStatus.ERROR, result.status)
        assertEquals("账号已存在", result.message)
    }
}
