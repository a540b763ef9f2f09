/*
 * Each test starts a local backend on port 18080 first and shuts it down afterwards. It registers
 * or logs in through the app's repositories against that backend, stores the token and login in
 * the settings store, and opens MineProcessActivity on a page type. The test then drives the
 * page's views, polling with waitUntil while the main looper advances, until the network work
 * lands. Several tests finish by reading the account back from the backend to check what the page
 * sent.
 */
package app.account.ui

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import app.dialog.AccountInfoDialog
import app.dialog.AreaPickerDialog
import app.dialog.BindAccountDialog
import app.dialog.SelectAccountDialog
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.ManualFundData
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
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
import org.junit.Assert.assertNull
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
    /**
     * Replaced in the area test, which restarts the backend with its own seed.
     */
    private lateinit var backend: BackendStandIn
    /**
     * The running App's component, cast to the Dagger implementation so the test can reach its
     * providers directly.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
    /**
     * A new repository is built on each read, on the component's account API.
     */
    private val accounts get() = AccountRepository(AccountRemoteSource(component.accountApi.get()))

    @Before
    fun start() {
        // Started with no seed file here; only the area test passes one.
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    /**
     * Each round advances the main looper by 100 ms of test time, then sleeps 50 ms of real time
     * so background work can finish; after 20 s it fails with the given name.
     */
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
        // The token goes under key_token and the login is saved before the activity exists;
        // login!! fails if registration or login returned no data.
        component.settingsStore.get().apply { putString("key_token", login!!.token); saveLogin(login) }
        val intent = MineProcessActivity.newIntent(RuntimeEnvironment.getApplication(), type)
        // setup carries the activity through create, start and resume, so the page's fragment is
        // in place when this returns.
        return Robolectric.buildActivity(MineProcessActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNewMemberRegistersTheRealNameWithTheFirstCard() {
        val login = runBlocking { accounts.registeredByPhoneV(null, "13700000001", "86", "1234", "abc12345", null) }.data
        val activity = open(login, MineProcessActivity.MineProcessType.SET_REAL_NAME)
        val page = activity.currentFragment() as AddBankCardFragment
        val form = page.binding!!
        // The bank list loads asynchronously, so the field is clicked again each round until a
        // dialog appears; then the first bank is picked.
        waitUntil("banks") { form.bankText.performClick(); ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        form.areaText.performClick()
        // Each round clicks the picker's confirm, if the picker is showing, until the area text is
        // filled in.
        waitUntil("areas") {
            page.childFragmentManager.fragments.filterIsInstance<AreaPickerDialog>().firstOrNull()
                ?.view?.findViewById<View>(R.id.btnConfirm)?.performClick()
            form.areaText.text.isNotBlank()
        }
        form.cardNumberInput.setText("6222000033334444")
        form.realNameInput.setText("王五")
        form.codeInput.setText("1234")
        form.submitButton.performClick()
        // The page finishing is taken as the card being bound.
        waitUntil("card bound") { activity.isFinishing }
        // The real name is checked against what the backend now returns, not against the form.
        assertEquals("王五", runBlocking { accounts.getInfo() }.data?.realName)
    }

    /** Dialogs over a page that the framework recreates (a configuration change, a restored process): the account
     *  info keeps its data; the account binding and the account picker, whose listeners are gone, close. */
    @Test
    fun dialogsOverAPageSurviveItsRecreation() {
        // Logs in the existing test02 account instead of registering one.
        val login = runBlocking { component.provideLoginRepository().loginBotion("test02", "abc12345", "", "", "", "", "") }.data
        component.settingsStore.get().apply { putString("key_token", login!!.token); saveLogin(login) }
        val intent = MineProcessActivity.newIntent(RuntimeEnvironment.getApplication(), MineProcessActivity.MineProcessType.TRANSFER_PASSWORD_MANAGE)
        val page = Robolectric.buildActivity(MineProcessActivity::class.java, intent).setup()
        val dialogs = page.get().supportFragmentManager
        // All three dialogs are shown by tag on the activity's fragment manager, so they can be
        // looked up after recreation.
        AccountInfoDialog(ManualFundData("6222000011112222", "6222000033334444", "https://pay.example")).show(dialogs, "info")
        BindAccountDialog(login!!.token!!, object : BindAccountDialog.LoginListener {
            override fun onLogin(account: String, password: String) = Unit
        }).show(dialogs, "bind")
        SelectAccountDialog(emptyList(), emptyList(), emptyList(), emptyList(), arrayListOf(), arrayListOf(), object : SelectAccountDialog.SelectAccountListener {
            override fun onAddAccount() = Unit
            override fun onPixSelected(pixInfo: PixInfo?) = Unit
            override fun onQrCodeSelected(qrCodeInfo: QrCodeInfo?) = Unit
            override fun onBankCardSelected(bankCardInfo: BankCardInfo?) = Unit
        }, null).show(dialogs, "select")
        shadowOf(Looper.getMainLooper()).idle()
        // Destroys and rebuilds the activity; the fragment manager restores the dialogs it can.
        page.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = page.get().supportFragmentManager
        // The info dialog is rebuilt with its account number still shown.
        assertEquals("6222000011112222", (again.findFragmentByTag("info") as AccountInfoDialog).binding.accountText.text.toString())
        // The binding and picker dialogs are gone after recreation, not restored without their
        // listeners.
        assertNull(again.findFragmentByTag("bind"))
        assertNull(again.findFragmentByTag("select"))
    }

    /** A province that the area list gives no cities: the picker opens on it with an empty city wheel, and confirms nothing. */
    @Test
    fun theAreaPickerOpensOnAProvinceWithoutCities() {
        // The default backend is stopped so the same port can be reused with a changed seed.
        backend.shutdown()
        val seed = JsonParser.parseString(File("stubs/backend/backend.json").readText()).asJsonObject
        val areas = JsonArray().apply {
            // A level-1 province with code 81 goes first, and no city entry refers to it.
            add(JsonObject().apply { addProperty("code", "81"); addProperty("name", "香港特别行政区"); addProperty("level", 1) })
            addAll(seed.getAsJsonArray("areas"))
        }
        seed.add("areas", areas)
        // The edited seed is written to a temp file that is removed when the JVM exits.
        val seedFile = File.createTempFile("backend", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        backend = BackendStandIn.start(18080, seedFile.toPath())
        val login = runBlocking { accounts.registeredByPhoneV(null, "13700000002", "86", "1234", "abc12345", null) }.data
        val page = open(login, MineProcessActivity.MineProcessType.SET_REAL_NAME).currentFragment() as AddBankCardFragment
        page.binding!!.areaText.performClick()
        var picker: AreaPickerDialog? = null
        // Waits until the province wheel has more than one entry, i.e. maxValue above 0.
        waitUntil("areas") {
            picker = page.childFragmentManager.fragments.filterIsInstance<AreaPickerDialog>().firstOrNull()
            (picker?.view?.findViewById<NumberPicker>(R.id.provincePicker)?.maxValue ?: 0) > 0
        }
        val cities = picker!!.requireView().findViewById<NumberPicker>(R.id.cityPicker)
        // The city wheel for that province shows a single blank row.
        assertEquals(listOf(" "), cities.displayedValues?.toList()) // one blank row, the wheel built
        picker!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // Confirming with no city leaves the area field empty.
        assertTrue(page.binding!!.areaText.text.isBlank())
    }

    @Test
    fun aTransferPasswordIsSetWithTheSmsCode() {
        // Same existing account as the recreation test.
        val login = runBlocking { component.provideLoginRepository().loginBotion("test02", "abc12345", "", "", "", "", "") }.data
        val activity = open(login, MineProcessActivity.MineProcessType.TRANSFER_PASSWORD_MANAGE)
        val form = (activity.currentFragment() as TransferPasswordManageFragment).binding!!
        // The old-password field becoming GONE is what the test waits on before filling in the
        // form.
        waitUntil("user info") { form.oldPasswordInput.visibility == View.GONE }
        form.newPasswordInput.setText("654321")
        form.confirmPasswordInput.setText("654321")
        form.codeInput.setText("1234")
        form.submitButton.performClick()
        // The page finishing is taken as the password being saved.
        waitUntil("password set") { activity.isFinishing }
        // The backend must now report that a wallet password exists.
        assertTrue(runBlocking { accounts.getInfo() }.data!!.hasWalletPassword)
    }
}
