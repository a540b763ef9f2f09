/*
 * Backs a home screen. It turns the game menu into ordered home sections, and decides whether a
 * tapped platform or game opens a game, opens a trial, switches to a sport page or asks for login.
 * It also relays announcement, balance, unread-count and live-stream-button results into its own
 * LiveData. bindViewModels must run before any method that touches the other view models, and
 * onCreate must have run before any observe method, because both fill lateinit fields. Login means
 * a non-empty "key_token" string in shared preferences, and results go out through postValue, so
 * observers get them later on the main thread.
 */
package com.yh.dbj.sport.viewmodel

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.SharedPreferencesManager
import com.yh.dbj.WebViewH5GameActivity.Companion.ForwardGameMode
import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.bean.HomeContent
import com.yh.dbj.bean.MenuList
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.response.GamePlayList
import com.yh.dbj.bean.response.MerchantCarousel
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.repository.AnnouncementRepository
import com.yh.dbj.data.repository.MerchantCarouselRepository

class HomeViewModel(
    private val announcementRepository: AnnouncementRepository,
    private val merchantCarouselRepository: MerchantCarouselRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Set only in onCreate, and reading it earlier throws. Observers registered with it are
     * removed when that owner is destroyed.
     */
    lateinit var viewLifecycleOwner: LifecycleOwner

    /**
     * Besides serving as a source, it receives page switches, balances and unread counts posted
     * from this class.
     */
    lateinit var mGlobalViewModel: GlobalViewModel
    lateinit var announcementViewModel: AnnouncementViewModel
    lateinit var gamesViewModel: GamesViewModel
    lateinit var accountViewModel: AccountViewModel
    lateinit var accFeedbackViewModel: AccFeedbackViewModel

    val sportLiveStreamButton = MutableLiveData<SportLiveStreamButtonResponse>()
    val announcements = MutableLiveData<List<Announcement>>()
    /**
     * First is the menu's domain, second the home sections already sorted by setupMenu.
     */
    val homeContents = MutableLiveData<Pair<String, ArrayList<HomeContent>>>()
    val gamePlatformTypes = MutableLiveData<ArrayList<GamePlatformType>>()
    /**
     * Holds the requested game type, the platform whose gameList has already been replaced, and
     * the fetched list.
     */
    val gamePlayList = MutableLiveData<Triple<Int?, GamePlatformType, GamePlayList?>>()
    val loginRequired = MutableLiveData<Boolean>()
    /**
     * As this class posts it, exactly one of platform or game is set; the mode is REAL for normal
     * launches and TEST for trial launches.
     */
    val gameLaunch = MutableLiveData<Triple<GamePlatformType?, Game?, ForwardGameMode>>()
    val trialPlay =  MutableLiveData<Pair<GamePlatformType, Game?>>()
    val featuredPlatform = MutableLiveData<GamePlatformType>()
    val menuLoaded = MutableLiveData<Boolean>()
    val balanceLoaded = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Each call builds a new LiveData. When it first gets an active observer, the two repository
     * calls run in turn in viewModelScope's context and one pair is emitted; a side is null when
     * its response carries no data.
     */
    fun alert(): LiveData<Pair<List<Announcement>?, List<MerchantCarousel>?>> = liveData(viewModelScope.coroutineContext) {
        emit(
            Pair(
                announcementRepository.getAnnouncementAlert().data,
                merchantCarouselRepository.alert().data
            )
        )
    }

    /**
     * Branches are tried in order. gameId 24 and the else branch both need a token before posting
     * gameLaunch; 64 and GO switch to page 2 with no login check; 73 switches only when logged in.
     */
    fun launchGame(gamePlatformType: GamePlatformType) {
        when {
            gamePlatformType.gameId == 24 -> {
                if (sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()) {
                    loginRequired.postValue(true)
                } else {
                    gameLaunch.postValue(Triple(gamePlatformType, null, ForwardGameMode.REAL))
                }
            }

            gamePlatformType.gameId == 64 -> {
                // Page 2 gets the sport platform as a Serializable under "KEY_PLATFORM", which is
                // read by whatever observes selectPageLiveData.
                mGlobalViewModel.selectPageLiveData.postValue(SelectPage(2, Bundle().apply {
                    putSerializable(
                        "KEY_PLATFORM",
                        SportPlatform.FB
                    )
                }))
            }

            gamePlatformType.gameId == 73 -> {
                // A missing or empty token counts as logged out, the same as 24 and the default
                // branch.
                if (sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()) {
                    loginRequired.postValue(true)
                } else {
                    mGlobalViewModel.selectPageLiveData.postValue(SelectPage(2, Bundle().apply {
                        putSerializable(
                            "KEY_PLATFORM",
                            SportPlatform.PANDA
                        )
                    }))
                }
            }

            gamePlatformType.gameId == Game.GAME_ID_GO -> {
                mGlobalViewModel.selectPageLiveData.postValue(SelectPage(2, Bundle().apply {
                    putSerializable("KEY_PLATFORM", SportPlatform.GO)
                }))
            }

            else -> {
                if (sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()) {
                    loginRequired.postValue(true)
                } else {
                    gameLaunch.postValue(Triple(gamePlatformType, null, ForwardGameMode.REAL))
                }
            }
        }
    }

    fun onGameClicked(gameType: Int, gamePlatformType: GamePlatformType, activatedGame: Game?) {
        // This check comes before any trial or login test, so gameId 99999 always opens the FB
        // sport page.
        if (activatedGame != null && activatedGame.gameId == 99999) {
            mGlobalViewModel.selectPageLiveData.postValue(SelectPage(2, Bundle().apply {
                putSerializable("KEY_PLATFORM", SportPlatform.FB)
            }))
        } else {
            val token = sharedPreferencesManager.getString("key_token", null)
            // 試玩直接進入；如果有登入就直接進入遊戲，反之喚醒登入彈窗
            if (gameType == 12 && activatedGame?.isTrialPlay == true || gamePlatformType.isTrialPlay) {
                trialPlay.postValue(Pair(gamePlatformType, activatedGame))
            } else if (!token.isNullOrEmpty()) {
                // With no game the platform is launched; otherwise the game is sent alone with a
                // null platform.
                if (activatedGame == null) {
                    gameLaunch.postValue(Triple(gamePlatformType, null, ForwardGameMode.REAL))
                } else {
                    gameLaunch.postValue(Triple(null, activatedGame, ForwardGameMode.REAL))
                }
            } else {
                loginRequired.postValue(true)
            }
        }
    }

    fun setupMenu(menu: MenuList) {
        // Home page content order
        val gameTypesOrder: ArrayList<Int> = arrayListOf(12, 6, 1, 5, 2, 3, 7, 4)
        val list = ArrayList<HomeContent>()
        menu.gameTypes.forEach {
            when (it.typeId) {
                2 -> {
                    // Only type 2 drops platforms whose platformId is -4.
                    val types = it.gamePlatformTypes.filter {  gamePlatformType ->
                        gamePlatformType.platformId != -4
                    }
                    list.add(HomeContent(it.typeId, types as ArrayList<GamePlatformType>))
                }
                // gameId 23 is published on its own instead of being listed
                3 -> {
                    val types = arrayListOf<GamePlatformType>()
                    it.gamePlatformTypes.forEach { gamePlatformType ->
                        when (gamePlatformType.gameId) {
                            // If several entries carry gameId 23, each is posted, and posts made
                            // before the main thread runs collapse to the last one.
                            23 -> featuredPlatform.postValue(gamePlatformType)
                            else -> types.add(gamePlatformType)
                        }
                    }
                    list.add(HomeContent(it.typeId, types))
                }
                else -> {
                    list.add(HomeContent(it.typeId, it.gamePlatformTypes))
                }
            }
        }
        // Sections sort by their position in gameTypesOrder. For example, types 1 and 12 give 2
        // and 0, so 12 comes first. A type missing from the list gets -1 and sorts ahead of every
        // listed type. Ties keep menu order because the sort is stable.
        list.sortWith { o1, o2 ->
            return@sortWith gameTypesOrder.indexOf(o1.gameType) - gameTypesOrder.indexOf(o2.gameType)
        }
        homeContents.postValue(Pair(menu.domain, list))
    }

    fun bindViewModels(viewModels: List<ViewModel>) {
        // Every view model must be in the list. If one is missing, find returns null and the cast
        // throws; if one appears twice, the first match wins.
        mGlobalViewModel = viewModels.find { it is GlobalViewModel } as GlobalViewModel
        gamesViewModel = viewModels.find { it is GamesViewModel } as GamesViewModel
        announcementViewModel = viewModels.find { it is AnnouncementViewModel } as AnnouncementViewModel
        accountViewModel = viewModels.find { it is AccountViewModel } as AccountViewModel
        accFeedbackViewModel = viewModels.find { it is AccFeedbackViewModel } as AccFeedbackViewModel
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Must run before any observe method, loadGamePlayList or the refresh methods, which all
        // register observers on this owner.
        viewLifecycleOwner = owner
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    fun refreshGames() {
        // Only starts the request; this class reads nothing from the result here.
        gamesViewModel.getGameSportToken()
    }

    fun observeAnnouncements() {
        // Each call registers a new observer. Non-success states and null data leave announcements
        // unchanged.
        announcementViewModel.getAnnouncementScroll().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    it.data?.let { data -> announcements.postValue(data) }
                }
                else -> {}
            }
        }
    }

    fun observeMenu() {
        gamesViewModel.menuList.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    it.data?.let { data -> setupMenu(data) }
                }
                else -> {}
            }
            // Posted after every update, failed ones included, so the view can stop waiting even
            // when the menu does not load.
            menuLoaded.postValue(true)
        }
    }

    fun observeSportLiveStream() {
        gamesViewModel.sportLiveStreamButton.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    sportLiveStreamButton.postValue(it.data)
                }
                else -> {}
            }
        }
    }

    fun loadGamePlayList(gameType: Int, gamePlatformType: GamePlatformType) {
        // Each call registers a new observer that remembers this gameType and platform, so every
        // result is tagged with the request that produced it.
        gamesViewModel.getGamePlayList(gamePlatformType.gameId, gameType)
            .observe(viewLifecycleOwner, GamePlayListObserver(gameType, gamePlatformType))
    }

    /**
     * One shared instance, so repeated observeUnreadCount calls on the same LiveData and owner do
     * not add duplicate observers.
     */
    private val unreadCountObserver = Observer<Resource<UnreadCount>> {
        when (it.status) {
            Resource.ResourceStatus.SUCCESS -> {
                it.data?.let { unreadCount ->
                    mGlobalViewModel.unreadCountLiveData.postValue(unreadCount)
                }
            }
            else -> {}
        }
    }
    fun observeUnreadCount() {
        accFeedbackViewModel.unreadCount.observe(viewLifecycleOwner, unreadCountObserver)
    }

    /**
     * Shared by observeBalance and refreshBalance, so both the normal and the recycled balance
     * land in the same global balance LiveData.
     */
    private val balanceObserver = Observer<Resource<UserBalance>> {
        when (it.status) {
            Resource.ResourceStatus.SUCCESS -> {
                it.data?.let { balance ->
                    mGlobalViewModel.balanceLiveData.postValue(balance.balance)
                }
            }
            else -> {}
        }
        // Posted for any status, so the loading state ends even on failure.
        balanceLoaded.postValue(true)
    }

    fun observeBalance() {
        accountViewModel.getUserBalance().observe(viewLifecycleOwner, balanceObserver)
    }

    fun refreshBalance() {
        accountViewModel.getUserRecycleBalance().observe(viewLifecycleOwner, balanceObserver)
    }

    /**
     * Same test that launchGame and onGameClicked use: null and an empty string both count as
     * logged out.
     */
    private fun isLoggedIn() = !sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()

    /** The home's first loads: announcements and the game menu, and for a logged-in user its data. */
    fun initHomeData() {
        observeAnnouncements()
        observeMenu()
        // Balance and unread count are requested only when a token exists; the announcements and
        // menu load either way.
        if (isLoggedIn()) {
            refreshLoginData()
        }
    }

    /** Each time the home tab is shown the announcements are read again. */
    fun onHomeShown() {
        observeAnnouncements()
    }

    /** After a log-in: the balance and the unread count. */
    fun refreshLoginData() {
        observeBalance()
        observeUnreadCount()
    }

    /** The logged-in home again: balance and games. */
    fun refreshHome() {
        refreshBalance()
        refreshGames()
    }

    fun loadSportLiveStreamButton() = observeSportLiveStream()

    /** Opens the platform in trial mode. */
    fun forwardGameTrialPlay(type: Int, gamePlatformType: GamePlatformType) {
        gameLaunch.postValue(Triple(gamePlatformType, null, ForwardGameMode.TEST))
    }

    /**
     * Declared inner so it can post into this view model's LiveData fields.
     */
    private inner class GamePlayListObserver(private val gameType: Int, private val gamePlatformType: GamePlatformType) : Observer<Resource<GamePlayList>> {
        override fun onChanged(playList: Resource<GamePlayList>) {
            when (playList.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    playList.data?.let {
                        // Changes the platform object that was passed in, so every other holder of
                        // that reference also sees the new gameList.
                        gamePlatformType.gameList = it.gameList
                        gamePlayList.postValue(Triple(gameType, gamePlatformType, it))
                    }
                }
                else -> {
                    // Every non-success status posts here, and one with no message posts an empty
                    // string.
                    errorMessage.postValue(playList.message ?: "")
                }
            }
        }
    }
}
