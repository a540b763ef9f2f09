/*
 * Reads sport settings from SportSettingRepository on the calling thread and saves them in batches
 * in the background. Getters pass the key and default straight through. Each save method launches
 * a coroutine that moves to Dispatchers.IO and hands all its pairs to one repository call.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yh.dbj.data.repository.SportSettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportSettingViewModel(
    private val sportSettingRepository: SportSettingRepository
) : ViewModel() {

    // 读取单个设置
    fun getBooleanSetting(key: String, defaultValue: Boolean): Boolean {
        return sportSettingRepository.getBooleanValue(key, defaultValue)
    }

    fun getIntSetting(key: String, defaultValue: Int): Int {
        return sportSettingRepository.getIntValue(key, defaultValue)
    }

    fun getStringSetting(key: String, defaultValue: String): String {
        return sportSettingRepository.getStringValue(key, defaultValue)
    }

    // 批量保存
    fun saveBooleanValues(vararg pairs: Pair<String, Boolean>) {
        // Returns at once without waiting, so a read right after a save may still see the old
        // value. The job is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sportSettingRepository.saveBooleanValue(*pairs)
            }
        }
    }

    fun saveIntValues(vararg pairs: Pair<String, Int>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sportSettingRepository.saveIntValue(*pairs)
            }
        }
    }

    fun saveStringValues(vararg pairs: Pair<String, String>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sportSettingRepository.saveStringValue(*pairs)
            }
        }
    }
}
