package activity.result

import android.content.Intent

/**
 * The intent that asks the system to request permissions, in the form androidx.activity's
 * permission contracts use: the action and extra that the result (PERMISSION_GRANT_RESULTS) answers.
 */
object ContractPermissionIntents {
    const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
    const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"

    fun createRequestIntent(input: Array<String>): Intent =
        Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input)
}
