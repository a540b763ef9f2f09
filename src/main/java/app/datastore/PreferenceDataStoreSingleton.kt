/*
 * Lazily builds one Preferences DataStore per instance and hands it out as a read-only delegated
 * property on a Context. The first getValue call creates the store under a lock from the stored
 * corruption handler, migrations, scope and file name, and later calls return the cached store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

// Tap your context to get persistent storage; lazily instantiate the actual DataStore.
class PreferenceDataStoreSingleton(
                                   // name of file in which your data will be stored
                                   private val name: String,
                                   // handle corrupt file
                                   private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
                                   private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
                                   private val scope: CoroutineScope
): ReadOnlyProperty<Context, DataStore<Preferences>> {

    @Volatile
    private var cachedStore: DataStore<Preferences>? = null
    private val lock = Any();

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Double-checked locking: the volatile read skips the lock once the store exists, and the
        // re-check inside the lock stops two racing first calls from creating two stores over the
        // same file.
        return cachedStore ?: synchronized(lock) {
            var dataStore = cachedStore
            if (null != dataStore) return dataStore

            // produceFile captures the application context rather than the Context the property
            // was first read through.
            var appContext = thisRef.applicationContext;
            cachedStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(appContext),
                    scope = scope,
                    produceFile = { appContext.preferencesFile(name) })

            return cachedStore!!;
        }
    }
}
