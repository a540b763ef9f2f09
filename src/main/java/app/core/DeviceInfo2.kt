package app.core

import android.os.Build
import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager

// 获取设备信息
class DeviceInfo {
    companion object {

        /**
         * Read once, the first time the companion is used, so the app context must already be
         * available then.
         */
        val appName =
            AppLifecycleManager.getAppContext().getString(ResourceIds2.app_name)

        // 获取设备名称
        val deviceName: String
            get() {
                val manufacturer = Build.BRAND // 品牌
                val model = Build.MODEL // 型号
                return "$manufacturer $model"
            }

    }

    // 音效类型安全封装
    sealed class SoundType(val label: String) {
        data object HornSound : SoundType("HornSound") // 号角
        data object WhistleSound : SoundType("WhistleSound") // 哨子
        data object NoneSound : SoundType("NoneSound") // 无声
    }

    // 游戏模式安全封装
    sealed class GameMode(val label: String) {
        data object AllRollingGame : GameMode("AllRollingGame") // 全局滚动
        data object NoneGame : GameMode("NoneGame")
    }

    /**
     * Each subtype carries a fixed integer code.
     */
    sealed class EventType(val code: Int) {
        data object GoalPushEvent : EventType(1)
        data object GameEndEvent : EventType(8)
    }
}

/** The app's fixed identity towards the back end. */
object DeviceInfo2 {
    /** The merchant this app belongs to, as every request states it ("TY"). */
    fun getDefaultMerchantCode(): String = "TY"
}
