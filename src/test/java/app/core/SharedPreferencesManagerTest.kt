/*
 * Checks that a token and log-in written through one SharedPreferencesManager are read back by
 * another one built the same way over the same preferences, as after a restart.
 */
package app.core

import android.app.Application
import app.di.AppModule
import com.yh.dbj.bean.response.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The session kept in the pref_dbj preferences, as AppModule builds the manager: it outlives the manager that wrote it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesManagerTest {
    /**
     * Each call builds a new manager through the module's providers, so only the stored
     * preferences carry over.
     */
    private fun manager(): SharedPreferencesManager {
        val module = AppModule()
        return module.provideSharedPreferencesManager(module.provideSharedPreferences(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun tokenAndLoginSurviveARestart() {
        // A fresh sandbox starts logged out.
        assertFalse(manager().isLoggedIn)
        manager().apply {
            putString("key_token", "t1")
            saveLogin(Login(signName = "test01", token = "t1"))
        }
        val after = manager()
        assertTrue(after.isLoggedIn)
        assertEquals("t1", after.token)
        assertEquals("test01", after.login.signName)
    }
}
