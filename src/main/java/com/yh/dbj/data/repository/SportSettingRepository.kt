/*
 * Stores and reads typed settings in one injected SharedPreferences. Each save call writes all of
 * its key-value pairs through a single editor and commits them with apply.
 */
package com.yh.dbj.data.repository

import android.content.SharedPreferences

class SportSettingRepository(private val sportSettingSharedPreferences: SharedPreferences) {

    /**
     * The block fills the editor, then apply commits every put from one call together. If a call
     * repeats a key, the later pair wins.
     */
    private fun save(block: SharedPreferences.Editor.() -> Unit) =
        sportSettingSharedPreferences.edit().apply(block).apply()

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return sportSettingSharedPreferences.getBoolean(key, defaultValue)
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        return sportSettingSharedPreferences.getInt(key, defaultValue)
    }

    fun getStringValue(key: String, defaultValue: String): String {
        // The elvis operator guarantees a non-null String for callers even if getString returns
        // null.
        return sportSettingSharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * A call with no pairs still opens and applies an empty edit.
     */
    fun saveBooleanValue(vararg pairs: Pair<String, Boolean>) = save {
        pairs.forEach {
            putBoolean(it.first, it.second)
        }
    }

    fun saveIntValue(vararg pairs: Pair<String, Int>) = save {
        pairs.forEach {
            putInt(it.first, it.second)
        }
    }

    fun saveStringValue(vararg pairs: Pair<String, String>) = save {
        pairs.forEach {
            putString(it.first, it.second)
        }
    }


}
