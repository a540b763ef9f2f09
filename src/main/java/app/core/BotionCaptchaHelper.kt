package app.core

import android.app.Activity
import com.botion.captcha.BOCaptchaClient

/** The Botion captcha of the log-in, register and password pages, for the captcha id of the app's base setting. */
object BotionCaptchaHelper {
    fun createCaptchaClient(activity: Activity, botionId: String): BOCaptchaClient =
        BOCaptchaClient.getClient(activity).init(botionId)
}
