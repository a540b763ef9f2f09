/*
 * Shows one inbox mail, passed as a Serializable extra under KEY_MAIL. It uses the same DetailPage
 * layout as announcements, with finish() as the back action.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.yh.dbj.bean.Mail
import dagger.hilt.android.AndroidEntryPoint

/** One message of the inbox in full: its title, when it was sent, and its text. */
@AndroidEntryPoint
class MailDetailActivity : Hilt_MailDetailActivity() {

    companion object {
        private const val KEY_MAIL = "key_mail"

        fun createIntent(context: Context, mail: Mail): Intent =
            Intent(context, MailDetailActivity::class.java).putExtra(KEY_MAIL, mail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val mail = intent.getSerializableExtra(KEY_MAIL) as? Mail
        // The safe cast gives null for a missing extra or one of another type, and the screen then
        // closes.
        if (mail == null) {
            finish()
            return
        }
        // A null title, time or content is shown as empty text instead of failing.
        setContentView(DetailPage.build(this, mail.title.orEmpty(), mail.createTime.orEmpty(), mail.content.orEmpty()) { finish() })
    }
}
