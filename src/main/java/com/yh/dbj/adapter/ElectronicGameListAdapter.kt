/*
 * Shows a searchable list of games. updateData stores the image domain and copies the list into
 * both the base adapter's dataList and mOriginalList; search rebuilds dataList from mOriginalList.
 * Each holder binds an icon, a width-trimmed name, and a favorite heart that follows a LiveData
 * from observeIsFavorite, re-subscribed on every bind. A row tap plays the shared down and up
 * animations and calls onGameClick only afterwards, while a heart tap calls onFavoriteClick
 * directly.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.core.ClickGuard
import app.databinding.ElectronicGameItemBinding
import app.res.AnimRes
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.yh.dbj.bean.Game

class ElectronicGameListAdapter(
    private val mContext: Context, private val viewLifecycleOwner: LifecycleOwner, val mOnGameClickListener: OnGameClickListener,
    private val observeIsFavorite: (src: Int, uid: Int) -> MutableLiveData<Boolean>,
) : EndViewSupportedRecyclerViewAdapter<Game>() {
    /**
     * Unfiltered copy that search filters from; dataList holds only the rows being shown.
     */
    private var mOriginalList = ArrayList<Game>()
    /**
     * Prefix joined to each game's icon path. It stays empty until updateData runs.
     */
    private var domain = String()
    /**
     * Loaded once and shared by every holder, so each start replaces the listener set by the
     * previous tap.
     */
    private var downAnim: Animation = AnimationUtils.loadAnimation(mContext, AnimRes.downAnim)
    private var upAnim: Animation = AnimationUtils.loadAnimation(mContext, AnimRes.upAnim)

    /**
     * Also clears the unfiltered copy, so a later empty search cannot bring back old games.
     */
    override fun clear() {
        super.clear()
        mOriginalList.clear()
    }

    fun getItem(position: Int): Game? {
        // Clamps the position into range. With 5 items, 7 reads index 4 and -1 reads index 0. An
        // empty list returns null.
        return if (dataList.size == 0) null else dataList[position.coerceAtLeast(0)
            .coerceAtMost(dataList.size - 1)]
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder, i: Int, payloads: MutableList<Any>,
    ) {
        val holder = viewHolder as? ElectronicGameHolder ?: return
        // A non-empty payload means only the favorite state needs refreshing, so just the heart is
        // rebound; otherwise the full two-argument bind runs.
        if (payloads.isNullOrEmpty()) onBindViewHolder(viewHolder, i) else {
            getItem(i)?.let {
                holder.setLikeImageView(it)
            }
        }
    }

    override fun onBindViewHolder2(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        val holder = viewHolder as? ElectronicGameHolder ?: return
        holder.onBindViewHolder(bean)
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ElectronicGameItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ElectronicGameHolder(binding)
    }

    inner class ElectronicGameHolder(val binding: ElectronicGameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The LiveData currently observed, kept so it can be detached when the holder is rebound
         * to another game.
         */
        private var likeLiveData: MutableLiveData<Boolean>? = null
        /**
         * A single observer instance per holder, so removeObserver can find the same instance
         * again.
         */
        private val likeObserver = Observer<Boolean> { setLikeImageView(it) }

        private fun startDownAnimation(game: Game) {
            downAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // The up animation starts only after the down animation ends; together they
                    // form the press effect.
                    startUpAnimation(game)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            itemView.startAnimation(downAnim)
        }

        fun startUpAnimation(game: Game) {
            upAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // The game captured at tap time is delivered only after both animations have
                    // ended.
                    mOnGameClickListener.onGameClick(game)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            itemView.startAnimation(upAnim)
        }

        fun onBindViewHolder(game: Game) {
            // icon is appended to domain, so updateData must have supplied the domain before rows
            // bind.
            Glide.with(mContext).load(domain + game.icon).into(binding.mivIcon)
            setLikeImageView(game)
            val width = BetToastHelper.Formatter.dpToPx(binding.root.context, 112F)
            // shorten the name until it fits into 112dp
            var playName = game.playName
            // Drops one trailing character per pass until the measured text fits 112 dp in pixels.
            // An empty string measures 0, so the loop always ends. No ellipsis is added.
            while (binding.mtvGameName.paint.measureText(playName) > width) {
                playName = playName.dropLast(1)
            }
            binding.mtvGameName.text = playName
            itemView.setOnClickListener {
                // Rapid repeat taps are ignored so the animation chain is not restarted mid-way.
                if (ClickGuard.isFastClick()) return@setOnClickListener
                startDownAnimation(game)
            }
            binding.mivLove.setOnClickListener {

                // The heart image is not changed here; it changes when the observed LiveData
                // emits.
                mOnGameClickListener.onFavoriteClick(game)
            }
        }

        fun setLikeImageView(game: Game) {
            // Detaches from the previous game's LiveData first; otherwise a recycled holder would
            // also follow the old game's favorite state.
            likeLiveData?.removeObserver(likeObserver)
            likeLiveData = observeIsFavorite(game.gameId, game.gamePlayId).also {
                // Observes with the view lifecycle owner. LiveData delivers its current value once
                // the owner is active, so the heart is drawn right away.
                it.observe(viewLifecycleOwner, likeObserver)
            }
        }

        private fun setLikeImageView(isLike: Boolean) {
            binding.mivLove.setImageResource(if (isLike) DrawableIds.likeSelected else DrawableIds.likeUnselected)
        }
    }

    fun search(keyword: String) {
        dataList.clear()
        if (keyword.isNotEmpty()) {
            for (item in mOriginalList) {
                // Case-sensitive substring match on playName: "Fish" matches "Big Fish" but not
                // "big fish".
                if (item.playName.contains(keyword)) dataList.add(item)
            }
        } else {
            // An empty keyword restores the full list.
            dataList.addAll(mOriginalList)
        }
        notifyDataSetChanged()
    }

    fun updateData(domain: String, dataList: List<Game>) {
        this.domain = domain
        // clear() empties both dataList and mOriginalList before the new data is added.
        this.clear()
        this.add(dataList)
        this.mOriginalList.clear()
        this.mOriginalList.addAll(dataList)

        notifyDataSetChanged()
    }

    /**
     * Callbacks for a row tap, which fires after the press animation, and for a heart tap.
     */
    interface OnGameClickListener {
        fun onGameClick(game: Game)
        fun onFavoriteClick(game: Game)
    }
}
