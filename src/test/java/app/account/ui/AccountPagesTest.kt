package app.account.ui

import android.os.Looper
import android.view.View
import app.dialog.AreaPickerDialog
import com.yh.dbj.App
import com.yh.dbj.DaggerAppComponent
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.R
import com.yh.dbj.bean.response.Login
import com.yh.dbj.data.remote.source.AccountRemoteSource
import com.yh.dbj.data.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendStandIn

/** MineProcessActivity's real-name and transfer-password pages, logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private lateinit var backend: BackendStandIn
    private val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
    private val accounts get() = AccountRepository(AccountRemoteSource(component.accountApi.get()))

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    private fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Stores the session as LoginViewModel does after a log-in, then opens the page as the program does. */
    private fun open(login: Login?, type: MineProcessActivity.MineProcessType): MineProcessActivity {
        component.settingsStore.get().apply { putString("key_token", login!!.token); saveLogin(login) }
        val intent = MineProcessActivity.newIntent(RuntimeEnvironment.getApplication(), type)
        return Robolectric.buildActivity(MineProcessActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNewMemberRegistersTheRealNameWithTheFirstCard() {
        val login = runBlocking { accounts.registeredByPhoneV(null, "13700000001", "86", "1234", "abc12345", null) }.data
        val activity = open(login, MineProcessActivity.MineProcessType.SET_REAL_NAME)
        val page = activity.currentFragment() as AddBankCardFragment
        val form = page.binding!!
        waitUntil("banks") { form.bankText.performClick(); ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        form.areaText.performClick()
        waitUntil("areas") {
            page.childFragmentManager.fragments.filterIsInstance<AreaPickerDialog>().firstOrNull()
                ?.view?.findViewById<View>(R.id.btnConfirm)?.performClick()
            form.areaText.text.isNotBlank()
        }
        form.cardNumberInput.setText("6222000033334444")
        form.realNameInput.setText("王五")
        form.codeInput.setText("1234")
        form.submitButton.performClick()
        waitUntil("card bound") { activity.isFinishing }
        assertEquals("王五", runBlocking { accounts.getInfo() }.data?.realName)
    }

    @Test
    fun aTransferPasswordIsSetWithTheSmsCode() {
        val login = runBlocking { component.provideLoginRepository().loginBotion("test02", "abc12345", "", "", "", "", "") }.data
        val activity = open(login, MineProcessActivity.MineProcessType.TRANSFER_PASSWORD_MANAGE)
        val form = (activity.currentFragment() as TransferPasswordManageFragment).binding!!
        waitUntil("user info") { form.oldPasswordInput.visibility == View.GONE }
        form.newPasswordInput.setText("654321")
        form.confirmPasswordInput.setText("654321")
        form.codeInput.setText("1234")
        form.submitButton.performClick()
        waitUntil("password set") { activity.isFinishing }
        assertTrue(runBlocking { accounts.getInfo() }.data!!.hasWalletPassword)
    }
}
