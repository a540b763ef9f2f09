/*
 * Lists playback routes for one live stream, labelling each row from its index and passing the
 * tapped route to OnRouteClickListener. The adapter keeps its own copy of the routes, filled by
 * updateItems (or by updateData, which selects position 0), and every change triggers a full
 * refresh.
 */
package app.sport.championlist

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.getLabelForIndex
import app.databinding.RouteItemBinding
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail.Live

class RouteAdapter(private val routeClickListener: OnRouteClickListener, private val isLandscape: Boolean = false) :
    RecyclerView.Adapter<RouteAdapter.RouteViewHolder>() {

    /**
     * Index of the last tapped or requested row; it is handed to the click callback and reset by
     * updateItems.
     */
    private var selectedPosition: Int = 0
    private val items: ArrayList<Live> = ArrayList()

    /**
     * 更新数据的方法
     */
    fun updateData(urlList: ArrayList<Live>) {
        // 复用 updateItems 方法更新数据并默认选中第一项
        updateItems(0, urlList)
    }
    
    /**
     * 接口定义点击事件回调
     */
    interface OnRouteClickListener {
        fun onRouteClick(position: Int, name: String, url: Live)
    }
    
    /**
     * 定义视图持有者类
     */
    inner class RouteViewHolder(private val binding: RouteItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 绑定数据到视图
         */
        fun bind(url: Live, position: Int) {

            // The label depends only on the row's position, not on the Live entry.
            val text = this.adapterPosition.getLabelForIndex()

            val isLastItem = position == items.size - 1
                if (isLastItem) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            binding.title.text = text

            // 处理条目点击事件
            itemView.setOnClickListener {
                val clickedPosition = this.adapterPosition
                // A tap that lands while the holder has no adapter position, such as during
                // removal, is ignored.
                if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = clickedPosition
                // The full refresh is requested before the callback runs; the callback then gets
                // the label text shown on the tapped row.
                notifyDataSetChanged() // 更新所有项的状态
                routeClickListener.onRouteClick(selectedPosition, binding.title.text.toString(), url)
            }
        }
    }

    /**
     * 创建视图持有者并返回
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = RouteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        
        // Applied once at creation, so every holder of a landscape adapter keeps the 6sp size
        // through recycling.
        if (isLandscape) {
            // 横屏下字体调小
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
        }
        
        return RouteViewHolder(binding)
    }

    /**
     * 绑定视图持有者和数据
     */
    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        val url: Live = items[position]
        // 重置item高度
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.requestLayout()
        holder.bind(url, position)
    }

    /**
     * 返回数据项数量
     */
    override fun getItemCount(): Int = items.size

    /**
     * 更新数据项并设置选中项
     */
    fun updateItems(position: Int, urlList: ArrayList<Live>) {
        // Copies the entries into the adapter's own list, so later changes to urlList don't change
        // the rows until the next update.
        items.clear()
        items.addAll(urlList)
        selectedPosition = position
        notifyDataSetChanged()
    }
}
