/*
 * Opens a game inside a web view. getIntent packs the platform, game, play id, display name and
 * play mode into the intent. onCreate reads them back, asks GamesViewModel for the trial or
 * real-play address and observes the answer. A successful answer goes to openGame, which sets the
 * screen orientation and loads either the returned address or the returned HTML; an error shows a
 * toast and closes the screen. The web view is destroyed with the activity.
 */
package com.yh.dbj

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.SignalrHubClient
import app.core.ToastMessages
import app.webview.SslWebViewClient
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.sport.viewmodel.GamesViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityWebViewBinding
import javax.inject.Inject

/**
 * A casino or electronic game in a web view. The game's address is asked of the back end (forwardGame for
 * real play, forwardGameTrialPlay for a trial) with the platform, game and play ids; the answer is either
 * a URL to open or the game's own HTML, and says whether the game wants landscape.
 */
@AndroidEntryPoint
class WebViewH5GameActivity : Hilt_WebViewH5GameActivity() {

    companion object {
        private const val KEY_PLATFORM_ID = "key_platform_id"
        private const val KEY_GAME_ID = "key_game_id"
        private const val KEY_GAME_NAME = "key_game_name"
        private const val KEY_GAME_PLAY_ID = "key_game_play_id"
        private const val KEY_FORWARD_GAME_MODE = "key_forward_game_mode"

        /** Real-money play or the platform's trial. */
        enum class ForwardGameMode { REAL, TEST }

        /**
         * Builds the launch intent. The mode is stored by enum name and onCreate treats only
         * TEST's name as a trial, so a missing or unknown value means real play. gamePlayId
         * defaults to 0, the same value onCreate reads when the extra is absent.
         */
        fun getIntent(
            context: Context,
            platformId: Int,
            gameId: Int,
            gameName: String,
            gamePlayId: Int = 0,
            forwardGameMode: ForwardGameMode = ForwardGameMode.REAL
        ): Intent = Intent(context, WebViewH5GameActivity::class.java).apply {
            putExtra(KEY_PLATFORM_ID, platformId)
            putExtra(KEY_GAME_ID, gameId)
            putExtra(KEY_GAME_NAME, gameName)
            putExtra(KEY_GAME_PLAY_ID, gamePlayId)
            putExtra(KEY_FORWARD_GAME_MODE, forwardGameMode.name)
        }
    }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var signalrHubClient: SignalrHubClient

    private val gamesViewModel by viewModels<GamesViewModel>()

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.text = intent.getStringExtra(KEY_GAME_NAME)
        // The toolbar button closes the game at once, while the system back key first steps back
        // through the web view's history (onBackPressed).
        binding.backButton.setOnClickListener { finish() }
        setupWebView()

        // Missing ids read as 0 and are passed to the request as they are.
        val platformId = intent.getIntExtra(KEY_PLATFORM_ID, 0)
        val gameId = intent.getIntExtra(KEY_GAME_ID, 0)
        val gamePlayId = intent.getIntExtra(KEY_GAME_PLAY_ID, 0)
        val trial = intent.getStringExtra(KEY_FORWARD_GAME_MODE) == ForwardGameMode.TEST.name
        val forward = if (trial) gamesViewModel.forwardGameTrialPlay(platformId, gameId, gamePlayId)
        else gamesViewModel.forwardGame(platformId, gameId, gamePlayId)
        // Loading results, and a success without data, change nothing; only ERROR ends the screen,
        // after showing the server's message as a toast.
        forward.observe(this) { resource ->
            val game = resource.data
            if (resource.status == Resource.ResourceStatus.SUCCESS && game != null) {
                openGame(game)
            } else if (resource.status == Resource.ResourceStatus.ERROR) {
                BetToastHelper.showToast(this, ToastMessages.of(resource.message))
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Lets game audio and video start without a tap on the page.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webViewClient = SslWebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                if (newProgress == 100) binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Any screenType other than 1, including a missing one, locks the screen to portrait; 1 lets
     * the sensor choose between the two landscape sides. When gameUrlType marks HTML, gameUrl
     * holds the page markup itself, loaded as UTF-8 text with no base address; otherwise it is
     * loaded as an address.
     */
    private fun openGame(game: ForwardGame) {
        // screenType 1: the game is played across the screen.
        requestedOrientation = if (game.screenType == 1) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (game.gameUrlType == ForwardGame.GAME_URL_TYPE_LOAD_FROM_HTML) {
            binding.webView.loadDataWithBaseURL(null, game.gameUrl, "text/html", "utf-8", null)
        } else {
            binding.webView.loadUrl(game.gameUrl)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the web view's page, including any running game script and media, when the
        // screen goes away.
        binding.webView.destroy()
        super.onDestroy()
    }
}
