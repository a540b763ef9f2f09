/*
 * Reads a protobuf PreferenceMap from a stream and turns a parse failure into a
 * CorruptionException, so DataStore can pass it to a corruption handler; other I/O errors pass
 * through unchanged.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream

class PreferenceMapHolder {
    companion object {
        @Throws(IOException::class)
        fun readPreferences(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
