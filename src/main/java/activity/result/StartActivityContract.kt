package activity.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * A contract that launches the given [Intent] as is and wraps the result code and
 * result intent in an [ActivityResult].
 */
class StartActivityContract : ResultContract<Intent, ActivityResult>() {

    /**
     * The caller's intent is returned unchanged, and the context is not used.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
