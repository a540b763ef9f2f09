/*
 * Builds its content once, in onViewCreated, from the constructor arguments: in list mode each
 * announcement becomes a tappable column of three text views; otherwise each carousel entry
 * becomes a full-width picture. Both buttons only dismiss. Every dismissal, whatever its cause,
 * reaches the caller's lambda through the overridden onDismiss.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.databinding.DialogAnnouncementPopupBinding
import com.bumptech.glide.Glide
import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.response.MerchantCarousel

/**
 * The popup the home page shows once it has loaded the announcements and the merchant's carousel.
 * With [showAll] it lists every announcement (title, time, text), each tappable; without it, it shows
 * the carousel pictures with the newest announcement's title. [onDismiss] runs whenever it closes.
 */
class AnnouncementDialog(
    private val showAll: Boolean = false,
    private val announcements: List<Announcement>? = null,
    private val carousels: List<MerchantCarousel>? = null,
    private val listener: AnnouncementClickListener? = null,
    private val onDismiss: () -> Unit = {}
) : HiltFragmentK() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its listener, so it closes instead of taking a choice it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    fun interface AnnouncementClickListener {
        fun onAnnouncementClick(announcement: Announcement)
    }

    lateinit var sharedPreferencesManager: app.core.SharedPreferencesManager

    private var binding: DialogAnnouncementPopupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window background is cleared so that only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogAnnouncementPopupBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        // Sized after super.onStart, where the dialog is shown: full screen width, with a height
        // that follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { dismiss() }
        if (showAll) {
            // A null list adds nothing, and the rows keep the list's order. In this mode the title
            // text is left as the layout has it.
            announcements.orEmpty().forEach { addAnnouncement(binding.contentLayout, it) }
        } else {
            // Only the first announcement's title is used, and only if there is one. The carousel
            // pictures are shown even when there are no announcements.
            announcements?.firstOrNull()?.let { binding.titleText.text = it.title }
            carousels.orEmpty().forEach { addCarousel(binding.contentLayout, it) }
        }
    }

    private fun addAnnouncement(parent: LinearLayout, announcement: Announcement) {
        val item = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        item.addView(TextView(requireContext()).apply { text = announcement.title })
        item.addView(TextView(requireContext()).apply { text = announcement.sendTime })
        item.addView(TextView(requireContext()).apply {
            // The content is read as HTML in compact mode, so its markup becomes styled text
            // instead of showing as tags.
            text = HtmlCompat.fromHtml(announcement.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        })
        // A tap only reports the announcement and leaves the dialog open. With no listener, the
        // tap does nothing.
        item.setOnClickListener { listener?.onAnnouncementClick(announcement) }
        parent.addView(item)
    }

    private fun addCarousel(parent: LinearLayout, carousel: MerchantCarousel) {
        // adjustViewBounds with a wrap-content height lets each picture keep its aspect ratio
        // across the full width.
        val image = ImageView(requireContext()).apply { adjustViewBounds = true }
        parent.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(carousel.mobileUrl).into(image)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // this.onDismiss without parentheses is the constructor's lambda property, not this
        // method, so the caller's callback runs after the framework's own dismissal handling.
        this.onDismiss.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the views; later code that checks it sees null and does
        // nothing.
        binding = null
    }
}
