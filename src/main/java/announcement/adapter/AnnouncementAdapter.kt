/*
 * Supplies the bulletin item rows for EndViewSupportedRecyclerViewAdapter through its two row
 * hooks. Each row reads its item from the base class's dataList by position.
 */
package announcement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import announcement.AnnouncementResult
import app.databinding.SportBulletinItemBinding
import com.yh.dbj.adapter.EndViewSupportedRecyclerViewAdapter

/**
 * The sport platform's bulletin items, newest as the platform sends them: title, content (which may
 * hold markup) and time.
 */
class AnnouncementAdapter : EndViewSupportedRecyclerViewAdapter<AnnouncementResult.BulletinItem>() {

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BulletinViewHolder(SportBulletinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other kind are skipped, so the cast to BulletinViewHolder cannot fail on
        // them.
        if (holder is BulletinViewHolder) holder.bind(dataList[position])
    }

    class BulletinViewHolder(private val binding: SportBulletinItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AnnouncementResult.BulletinItem) {
            binding.bulletinTitle.text = item.title
            // The content is parsed as HTML in legacy mode, so its markup shows as styled text
            // rather than as raw tags.
            binding.bulletinContent.text = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.bulletinTime.text = item.time
        }
    }
}
