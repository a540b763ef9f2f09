/*
 * Supplies a migration factory that ignores the given Context and always returns no DataStore
 * migrations.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object EmptyMigrations : Function1<Context, List<DataMigration<Preferences>>> {
    override fun invoke(context: Context) = emptyList<DataMigration<Preferences>>()
}
