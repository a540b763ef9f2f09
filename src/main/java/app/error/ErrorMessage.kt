package app.error

import androidx.annotation.StringRes
import com.yh.dbj.R
import com.yh.dbj.constant.SportPlatform

/**
 * The answer codes of a failed bet that the bet dialog turns into its own message, per sport
 * platform (the code as text, as Resource.code?.toString() gives it): the platform refusing the
 * stake for the balance (primary) and the platform's session having expired (secondary).
 * PlaceBetDialogFragment.showErrorMessages shows the first one whose codes hold the answer's code.
 */
enum class ErrorMessage(val errorCodes: List<String>, @StringRes val messageResId: Int) {
    FB_BALANCE_INSUFFICIENT(listOf("1001"), R.string.balance_insufficient),
    FB_TOKEN_EXPIRED(listOf("14009", "14010"), R.string.expired_token),
    PANDA_BALANCE_INSUFFICIENT(listOf("400500"), R.string.balance_insufficient),
    PANDA_TOKEN_EXPIRED(listOf("401013"), R.string.expired_token),
    GO_BALANCE_INSUFFICIENT(listOf("500"), R.string.balance_insufficient),
    GO_TOKEN_EXPIRED(listOf("401"), R.string.expired_token);

    companion object {
        fun primaryFor(platform: SportPlatform): ErrorMessage? = when (platform) {
            SportPlatform.FB -> FB_BALANCE_INSUFFICIENT
            SportPlatform.PANDA -> PANDA_BALANCE_INSUFFICIENT
            SportPlatform.GO -> GO_BALANCE_INSUFFICIENT
        }

        fun secondaryFor(platform: SportPlatform): ErrorMessage? = when (platform) {
            SportPlatform.FB -> FB_TOKEN_EXPIRED
            SportPlatform.PANDA -> PANDA_TOKEN_EXPIRED
            SportPlatform.GO -> GO_TOKEN_EXPIRED
        }
    }
}
