/*
 * Shows one announcement that arrives in the starting Intent as a Parcelable. onCreate reads it
 * back under KEY_ANNOUNCEMENT and passes its title, send time and content to DetailPage.build,
 * with finish() as the back action. DetailPage.build lays these out as a padded column of text
 * views inside a ScrollView, and MailDetailActivity uses the same page. createIntent, or its alias
 * getIntent, writes the extra under the same key that onCreate reads.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.core.SharedPreferencesManager
import com.yh.dbj.bean.Announcement
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One announcement in full: its title, when it was sent, and its text (which may carry HTML). */
@AndroidEntryPoint
class AnnouncementDetailActivity : Hilt_AnnouncementDetailActivity() {

    companion object {
        private const val KEY_ANNOUNCEMENT = "key_announcement"

        fun createIntent(context: Context, announcement: Announcement): Intent =
            Intent(context, AnnouncementDetailActivity::class.java).putExtra(KEY_ANNOUNCEMENT, announcement)

        /**
         * Builds the same intent as createIntent, under the other name callers use.
         */
        fun getIntent(context: Context, announcement: Announcement): Intent = createIntent(context, announcement)
    }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type-less getParcelableExtra overload is deprecated from API 33 but still works on
        // every version.
        @Suppress("DEPRECATION")
        val announcement = intent.getParcelableExtra<Announcement>(KEY_ANNOUNCEMENT)
        // A missing or mistyped extra closes the screen at once, and the return keeps
        // setContentView from running with no data.
        if (announcement == null) {
            finish()
            return
        }
        setContentView(DetailPage.build(this, announcement.title, announcement.sendTime, announcement.content) { finish() })
    }
}

/** The plain reading page of an announcement or a mail: back, title, time, then the scrolling text. */
internal object DetailPage {
    fun build(context: Context, title: String, time: String, content: String, onBack: () -> Unit): ScrollView {
        // Converts 16dp to pixels for the screen's density, for example 16 × 2.0 = 32 px at xhdpi.
        // The top padding is twice this value.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding * 2, padding, padding)
        }
        column.addView(TextView(context).apply {
            // The back control is a clickable text glyph; tapping it runs onBack.
            text = "‹"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            setOnClickListener { onBack() }
        })
        column.addView(TextView(context).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        })
        column.addView(TextView(context).apply {
            text = time
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        })
        column.addView(TextView(context).apply {
            // Legacy mode turns HTML tags into styled text. Line breaks in plain text are folded
            // like HTML whitespace.
            text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(0, padding, 0, 0)
        })
        // The column is the ScrollView's only child, so the whole page scrolls when the text is
        // longer than the screen.
        return ScrollView(context).apply { addView(column) }
    }
}
