package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Tap your context to get persistent storage; lazily instantiate the actual DataStore.
fun createDataStore(
        // name of file in which your data will be stored
        name: String,
        // handle corrupt file
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
        // no migrations by default
        produceMigrations: (Context) -> List<DataMigration<Preferences>> = EmptyMigrations,
        // operate on a background thread by default
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // Only the arguments are kept here; the DataStore is built on first access. SupervisorJob
    // keeps one failing child coroutine from cancelling the rest of the scope.
    return PreferenceDataStoreSingleton(name, corruptionHandler, produceMigrations, scope);
}
