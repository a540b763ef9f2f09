/*
 * Requests one runtime permission and reports whether it was granted. getSynchronousResult returns
 * true at once when the permission is already held; otherwise its null lets the request go ahead
 * through the intent from createIntent, and parseResult reads the grant results from the intent
 * that comes back.
 */
package activity.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionContract : ResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        return ContractPermissionIntents.createRequestIntent(arrayOf(input))
    }

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? {
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            return SynchronousResult(true)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled request or a missing result intent counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) return false
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // createIntent sends a one-element array, so any granted entry means the single permission
        // was granted; a missing array means false.
        return grantResults?.any { it == PackageManager.PERMISSION_GRANTED } ?: false
    }
}
