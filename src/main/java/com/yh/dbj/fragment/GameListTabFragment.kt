package com.yh.dbj.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.core.SharedPreferencesManager
import app.databinding.GameListTabBinding
import com.yh.dbj.WebViewH5GameActivity
import com.yh.dbj.adapter.ElectronicGameListAdapter
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.sport.viewmodel.GameListViewModel

/**
 * One page of an electronic-game platform's list (ElectronicGameListFragment's pager): all its
 * games, or the ones the user marked as favourite. The page follows the search word the host
 * posts to the shared GameListViewModel, and a tap opens the game.
 */
class GameListTabFragment : Hilt_GameListTabFragment({ inflater, container ->
    GameListTabBinding.inflate(inflater, container, false)
}) {

    /** The two pages of the pager. */
    enum class TabType { NORMAL, FAVORITE }

    companion object {
        private const val KEY_TAB_TYPE = "KEY_TAB_TYPE"
        private const val KEY_ICON_DOMAIN = "KEY_ICON_DOMAIN"
        private const val KEY_PLATFORM_ID = "KEY_PLATFORM_ID"
        private const val KEY_GAME_LIST = "KEY_GAME_LIST"
        private const val KEY_FAVORITE_PLATFORM_TYPE = "KEY_FAVORITE_PLATFORM_TYPE"
        private const val KEY_GAME_PLATFORM_TYPE = "KEY_GAME_PLATFORM_TYPE"

        /**
         * [gameList] is the platform's games (NORMAL page); the FAVORITE page takes the
         * platform's games from [gamePlatformType] and keeps the favourite ones.
         */
        fun newInstance(
            tabType: TabType,
            iconDomain: String,
            platformId: Int,
            gameList: ArrayList<Game>?,
            favoritePlatformType: GamePlatformType?,
            gamePlatformType: GamePlatformType
        ): GameListTabFragment = GameListTabFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_TAB_TYPE, tabType)
                putString(KEY_ICON_DOMAIN, iconDomain)
                putInt(KEY_PLATFORM_ID, platformId)
                gameList?.let { putParcelableArrayList(KEY_GAME_LIST, it) }
                putParcelable(KEY_FAVORITE_PLATFORM_TYPE, favoritePlatformType)
                putParcelable(KEY_GAME_PLATFORM_TYPE, gamePlatformType)
            }
        }
    }

    /** Member-injected (PresenterInjectorC). */
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /** Shared with the host, which posts the search word to it. */
    private val gameListViewModel: GameListViewModel by activityViewModels()

    private lateinit var tabType: TabType
    private var iconDomain = ""
    private var games: List<Game> = emptyList()
    private lateinit var gamePlatformType: GamePlatformType
    private var adapter: ElectronicGameListAdapter? = null

    private val gameClickListener = object : ElectronicGameListAdapter.OnGameClickListener {
        override fun onGameClick(game: Game) {
            startActivity(
                WebViewH5GameActivity.getIntent(
                    requireContext(),
                    game.platformId,
                    game.gameId,
                    game.playName,
                    game.gamePlayId,
                    forwardGameMode = WebViewH5GameActivity.Companion.ForwardGameMode.REAL
                )
            )
        }

        override fun onFavoriteClick(game: Game) {
            gameListViewModel.onFavoriteClicked(game)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        tabType = args.getSerializable(KEY_TAB_TYPE) as TabType
        iconDomain = args.getString(KEY_ICON_DOMAIN) ?: ""
        gamePlatformType = args.getParcelable<GamePlatformType>(KEY_GAME_PLATFORM_TYPE)!!
        games = args.getParcelableArrayList<Game>(KEY_GAME_LIST) ?: gamePlatformType.gameList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val listAdapter = ElectronicGameListAdapter(
            requireContext(),
            viewLifecycleOwner,
            gameClickListener
        ) { gameId, gamePlayId -> gameListViewModel.observeIsFavorite(gameId, gamePlayId) }
        adapter = listAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = listAdapter

        when (tabType) {
            TabType.NORMAL -> showGames(games)
            // The favourites are kept by game and play id; the page lists the platform's games
            // among them, and follows every change of the stored favourites.
            TabType.FAVORITE -> gameListViewModel.getFavoritesByGame(gamePlatformType.gameId)
                .observe(viewLifecycleOwner) { favorites ->
                    val ids = favorites.map { it.gamePlayId }.toSet()
                    showGames(games.filter { it.gamePlayId in ids })
                }
        }
        gameListViewModel.messages.observe(viewLifecycleOwner) { keyword ->
            adapter?.search(keyword ?: "")
        }
    }

    private fun showGames(list: List<Game>) {
        adapter?.updateData(iconDomain, list)
        // A search word typed before the list arrived still applies.
        gameListViewModel.messages.value?.let { adapter?.search(it) }
        binding?.emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
