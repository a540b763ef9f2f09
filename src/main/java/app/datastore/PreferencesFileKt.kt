/*
 * Maps a store name to its DataStore file: "settings" becomes settings.preferences_pb.
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStoreFile

fun Context.preferencesFile(name: String) = this.dataStoreFile(name + ".preferences_pb");
