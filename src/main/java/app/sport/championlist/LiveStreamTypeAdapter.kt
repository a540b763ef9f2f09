/*
 * Shows one row per live-stream type from a sorted map of type to live entries, and reports taps
 * back through OnLiveStreamClickListener. Row order follows the map's own key order: each bind
 * turns the keys into an array and picks the key at the row's position. The view holder styles the
 * row by type (icon, title colour and text, divider) and installs a click listener. That listener
 * looks the list up in dataMap again at tap time, so replacing dataMap changes what later taps
 * deliver even before the rows rebind. Callers that reassign dataMap must notify the adapter
 * themselves, since the setter here does not.
 */
package app.sport.championlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.SportAnalytics
import app.databinding.LiveStreamTypeItemBinding
import app.res.ArrayIds
import app.res.ColorRes
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import java.util.SortedMap

/**
 * 直播线路适配器
 */
class LiveStreamTypeAdapter(
    var dataMap: SortedMap<LiveStreamingType, ArrayList<GameLiveDetail.Live>>,

    private val clickListener: OnLiveStreamClickListener
) :
    RecyclerView.Adapter<LiveStreamTypeAdapter.LiveStreamViewHolder>() {

    /**
     * Receives the tapped type and its list as it stands in dataMap at tap time; EMPTY rows never
     * call it.
     */
    interface OnLiveStreamClickListener {
        fun onLiveStreamClick(liveStreamingType: LiveStreamingType, liveList: ArrayList<GameLiveDetail.Live>)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LiveStreamViewHolder {
        val binding = LiveStreamTypeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LiveStreamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveStreamViewHolder, position: Int) {
        // Sorted-map keys come out in comparator order, so position 0 is the smallest type; the
        // key set is copied into a new array on every bind.
        val liveStreamingType = dataMap.keys.toTypedArray()[position]
        // A key mapped to null binds as an empty list, which sends LIVE_HOST_VIDEO into its empty
        // branch.
        val liveList: ArrayList<GameLiveDetail.Live> = dataMap[liveStreamingType] ?: ArrayList()
        holder.bind(liveStreamingType, liveList)
    }

    override fun getItemCount(): Int = dataMap.size

    inner class LiveStreamViewHolder(private val binding: LiveStreamTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            liveStreamingType: LiveStreamingType,
            liveList: ArrayList<GameLiveDetail.Live>
        ) {
            // Compares against the adapter's current count: with three types, only the row at
            // position 2 hides its divider.
            val isLastItem = adapterPosition == itemCount - 1
            if (isLastItem) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            // Recycled holders may still be GONE from an earlier DATA_ANALYZE bind, so every bind
            // first makes the row visible again.
            binding.root.visibility = View.VISIBLE

            // 根据数据类型适配UI
            when (liveStreamingType) {
                LiveStreamingType.EMPTY -> {
                    binding.icon.visibility = View.GONE
                    binding.title.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            ColorRes.emptyTitleColor
                        )
                    )

                    binding.title.text = binding.root.context.getString(ResourceIds2.emptyLiveTitle)
                }

                LiveStreamingType.IFRAME -> {
                    binding.icon.visibility = View.VISIBLE
                    binding.icon.setImageResource(ArrayIds.iframeIcon)
                    binding.title.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            ColorRes.titleColor
                        )
                    )
                    binding.title.text = binding.root.context.getString(ResourceIds2.iframeLiveTitle)
                    binding.subtitle.visibility = View.GONE
                    binding.badge.visibility = View.GONE
                }

                LiveStreamingType.VIDEO -> {
                    binding.icon.visibility = View.VISIBLE
                    binding.icon.setImageResource(DrawableIds.videoIcon)
                    binding.title.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            ColorRes.titleColor
                        )
                    )
                    binding.title.text = binding.root.context.getString(ResourceIds2.videoLiveTitle)
                    binding.subtitle.visibility = View.GONE
                    binding.badge.visibility = View.GONE
                }

                LiveStreamingType.LIVE_HOST_VIDEO -> {
                    // INVISIBLE hides the image but keeps the icon's space in the layout, unlike
                    // GONE.
                    binding.icon.visibility = View.INVISIBLE
                    // An empty list clears the title text and click listener, then returns before
                    // the title colour is set for this bind.
                    if (liveList.isEmpty()) {
                        binding.title.text = ""
                        itemView.setOnClickListener(null)
                        return
                    }
                    binding.title.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            ColorRes.titleColor
                        )
                    )

                    binding.title.text = binding.root.context.getString(ResourceIds2.videoLiveTitle)

                }

                LiveStreamingType.DATA_ANALYZE -> {
                    binding.icon.visibility = View.VISIBLE
                    binding.icon.setImageResource(DrawableIds.dataAnalyzeIcon)
                    binding.title.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            ColorRes.titleColor
                        )
                    )
                    binding.title.text = binding.root.context.getString(ResourceIds2.dataAnalyzeTitle)
                    // The row is styled as usual but then hidden, though it still counts toward
                    // getItemCount and positions.
                    binding.root.visibility = View.GONE
                }
            }


            // 处理条目点击事件
            itemView.setOnClickListener {
                // Reads dataMap at tap time rather than the liveList given to bind, so a key
                // missing from the current map makes the tap do nothing.
                when (liveStreamingType) {
                    LiveStreamingType.EMPTY -> {
                        return@setOnClickListener
                    }

                    LiveStreamingType.DATA_ANALYZE -> {
                        dataMap[liveStreamingType]?.let { it ->
                            clickListener.onLiveStreamClick(liveStreamingType, it)
                        }
                    }

                    LiveStreamingType.IFRAME, LiveStreamingType.VIDEO, LiveStreamingType.LIVE_HOST_VIDEO -> {
                        // Only the three stream types record the analytics live click;
                        // DATA_ANALYZE forwards its list without it.
                        SportAnalytics.instance.onLiveClick()
                        dataMap[liveStreamingType]?.let { it ->
                            clickListener.onLiveStreamClick(liveStreamingType, it)
                        }
                    }
                }
            }
        }
    }
}
