package app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsItemBinding
import com.yh.dbj.constant.NewsTheme

/**
 * One kind of match news ([theme]: good, harmful or neutral, when the page gives it).
 * Keeps its own copy of the list, so later changes to the caller's list do not show until
 * updateData is called again.
 */
class NewsAdapter(val theme: NewsTheme? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<String>()
    fun updateData(newDataList: List<String>) {
        items.clear()
        items.addAll(newDataList)
        notifyDataSetChanged()
    }

    /** The same as updateData, for the news summary pages. */
    fun submitList(newDataList: List<String>) = updateData(newDataList)

    override fun getItemCount(): Int {
        return items.size
    }

    inner class NewsViewHolder(private val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(newsContent: String) {
            binding.tvContent.text = newsContent
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NewsViewHolder(NewsItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates NewsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewsViewHolder).onBindViewHolder(items[position])
    }
}
