/*
 * Shows the hot games of one platform as grid cells and turns a tap into a GameSelectListener
 * call. submitList prepends a fixed extra entry before ListAdapter diffs the list, and that
 * entry's label is resolved in the user's language by getStringByLocale. Clicks do not build a new
 * platform object. They overwrite fields of the single GamePlatformType passed to the constructor,
 * so every cell shares and changes that object before the listener runs.
 */
package com.yh.dbj.adapter

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.HomeHotGameItemBinding
import app.repository.GameSelectListener
import app.res.DrawableIds
import app.res.StringIds
import com.bumptech.glide.Glide
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import java.util.Locale

class HomeHotGameListAdapter(
    private val domain: String,
    private val gameType: Int,
    private val gamePlatformType: GamePlatformType,
    private val onGameClickListener: GameSelectListener
) : ListAdapter<Game, HomeHotGameListAdapter.HotGameHolder>(
    HomeContentDiffCallback()
) {

    /**
     * The language comes from the user's coin type when user info exists, otherwise from the
     * app-wide locale. A configuration context built on that locale returns the string in that
     * language, whatever the device language is.
     */
    private fun getStringByLocale(@StringRes stringId: Int): String {
        val context = AppLifecycleManager.context
        val sharedPreferencesManager = AppLifecycleManager.sharedPreferencesManager

        val userInfo = sharedPreferencesManager.userInfo
        val locate = userInfo?.coinType?.appLang ?: AppLifecycleManager.locale.appLang

        // 创建带语言设置的新配置
        val config = Configuration(context.resources.configuration).apply {
            setLocale(Locale(locate))
        }

        // 根据配置创建新的Context并返回对应语言的字符串
        return context.createConfigurationContext(config).resources.getString(stringId)
    }

    /**
     * gameId decides whether two cells are the same item, and equals decides whether it changed.
     * The empty payload makes changed cells rebind in place.
     */
    class HomeContentDiffCallback : DiffUtil.ItemCallback<Game>() {
        override fun areItemsTheSame(oldItem: Game, newItem: Game): Boolean {
            return oldItem.gameId == newItem.gameId
        }

        override fun areContentsTheSame(
            oldItem: Game,
            newItem: Game
        ): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: Game, newItem: Game): Any =
            Any()
    }


    inner class HotGameHolder(val binding: HomeHotGameItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(game: Game) {
            // A non-zero local drawable takes precedence over a remote icon path joined to domain.
            if (game.iconRes != 0) {
                Glide.with(binding.root.context).load(game.iconRes).into(binding.ivIcon)
            } else {
                Glide.with(binding.root.context).load(this@HomeHotGameListAdapter.domain + game.icon).into(binding.ivIcon)
            }
            binding.tvName.text = game.playName
            itemView.setOnClickListener {
                // For platform 3 the shared platform gets this game's ids, and both the platform's
                // and the game's names are set to one fixed label. The game object held in the
                // list is changed too, and it is passed on with the platform.
                if (game.platformId == 3) {
                    gamePlatformType.gameId = game.gameId
                    gamePlatformType.platformId = game.platformId
                    gamePlatformType.gameName = "GO彩票"
                    game.playName = "GO彩票"
                    onGameClickListener.onGameSelected(gameType, gamePlatformType, game)
                } else {
                    // For the three fixed play names, the shared platform is pointed at this
                    // game's ids and given a matching platform name, and null is sent as the game,
                    // so the listener sees only a platform. Any other name sends the game together
                    // with the shared platform, which is not changed here.
                    when (game.playName) {
                        "百家乐" -> {
                            gamePlatformType.gameId = game.gameId
                            gamePlatformType.platformId = game.platformId
                            gamePlatformType.gameName = "AG真人"
                            onGameClickListener.onGameSelected(gameType, gamePlatformType, null)
                        }
                        "21点" -> {
                            gamePlatformType.gameId = game.gameId
                            gamePlatformType.platformId = game.platformId
                            gamePlatformType.gameName = "GM棋牌"
                            onGameClickListener.onGameSelected(gameType, gamePlatformType, null)
                        }
                        "棋牌百人场" -> {
                            gamePlatformType.gameId = game.gameId
                            gamePlatformType.platformId = game.platformId
                            gamePlatformType.gameName = "GO棋牌"
                            onGameClickListener.onGameSelected(gameType, gamePlatformType, null)
                        }
                        else -> {
                            onGameClickListener.onGameSelected(gameType, gamePlatformType, game)
                        }
                    }
                }

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotGameHolder {
        val binding = HomeHotGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotGameHolder(binding)
    }

    /**
     * This inserts into the caller's own list at index 0, so each call adds one more fixed entry
     * and changes that list; the parent adapter passes a fresh copy each time. A null list skips
     * the insert and is passed on as null.
     */
    override fun submitList(list: MutableList<Game>?) {
        list?.add(
            0,
            Game(
                99999,
                -1,
                "",
                0,
                getStringByLocale(StringIds.hand_game),
                DrawableIds.gainian1,
                false
            )
        )
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: HotGameHolder, position: Int) {
        val game = currentList[position]
        holder.onBindViewHolder(game)
    }
}
