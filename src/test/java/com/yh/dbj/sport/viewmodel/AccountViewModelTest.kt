/*
 * Each test gets a fresh AccountHost and awaits every view-model call's first non-loading answer.
 * Recovery chains its keys: the key from the account check goes into the SMS check, and that
 * step's key goes into changePwdAndLogin. That last step must also store its token under
 * key_token. The change test checks that the old password no longer logs in afterwards.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Passwords: recovered in the three steps of the forgotten-password pages, and changed with the old one. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    private lateinit var host: AccountHost

    @Before
    fun start() {
        host = AccountHost()
    }

    @After
    fun stop() = host.backend.shutdown()

    @Test
    fun aPasswordRecoveredInThreeStepsLogsIn() {
        val account = host.vm<AccountViewModel>()
        // Step one finds the account and its bound phone; only the name is given.
        val found = host.await(account.changePwdVBootionValid("test01", "", "", "", "", "")).data!!
        assertTrue(found.hasBindPhone)
        val checked = host.await(account.changePwdSmsValid("86", "13800000000", found.key, "123456")).data!!
        // Step three sets the new password and logs in within the same call.
        val login = host.await(host.vm<LoginViewModel>().changePwdAndLogin("newpass88", checked.key, host.activity))
        assertEquals(ResourceStatus.SUCCESS, login.status)
        assertEquals(login.data?.token, host.prefs.getString("key_token"))
        assertEquals(ResourceStatus.SUCCESS, host.logIn("test01", "newpass88").status)
    }

    @Test
    fun aPasswordIsChangedOnlyWithTheRightOldOne() {
        host.logIn("test02")
        val account = host.vm<AccountViewModel>()
        // A wrong old password gets this message.
        assertEquals("原密码错误", host.await(account.changePasswordByUsed("wrong", "newpass88")).message)
        assertEquals(ResourceStatus.SUCCESS, host.await(account.changePasswordByUsed("abc12345", "newpass88")).status)
        // After the change, the old password is refused.
        assertEquals(ResourceStatus.ERROR, host.logIn("test02").status)
        assertEquals(ResourceStatus.SUCCESS, host.logIn("test02", "newpass88").status)
    }
}
