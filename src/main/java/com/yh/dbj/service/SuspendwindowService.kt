/*
 * Runs a floating window over other apps that plays the address in SportFragment.videoUrl, either
 * in an ExoPlayer view or, while SportEventBus.playing is true, in a WebView that loads the same
 * address. onCreate registers observers on SportEventBus and inflates the layout. showWindow
 * builds and adds the window, and it runs only when the reset flag turns true while the showWindow
 * flag is false or unset. Later flags switch between player and web view, show or hide the window,
 * move it or close it, and closeAllSuspendWindow posts every flag back to its idle value. All
 * sizes come from outMetrics.widthPixels times scale, with a 9:16 height for the video and width
 * divided by 1.975 for the web view.
 */
package com.yh.dbj.service

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleService

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.material.card.MaterialCardView
import com.yh.dbj.App
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.LiveStreamingType
import com.zh.qsport.q.R

import logging.log

import config.AppConfig

import app.core.BetToastHelper
import common.FloatTouchListener
import common.LoginGuard
import common.SportEventBus

import maths.round

import ui.AppExitHelper
import ui.SportFragment

/**
 * 悬浮播放窗口
 */
class SuspendwindowService : LifecycleService() {
    private var event: Event? = null
    /**
     * Set from the start intent and handed to each FloatTouchListener created in showWindow.
     */
    private var sportPlatform: SportPlatform? = null
    /**
     * Inflated in onCreate, added in showWindow and removed on close, on reset false or on
     * destroy; the reference stays non-null after removal, so the same view can be added again.
     */
    private var floatRootView: View? = null//悬浮球所在的根布局
    private lateinit var windowManager: WindowManager
    /**
     * Every clamp and updateViewLayout call edits this object in place.
     */
    private var layoutParam: WindowManager.LayoutParams = WindowManager.LayoutParams()
    private var exo_player_view: PlayerView? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var video: AspectRatioFrameLayout? = null
    private var close_player: ImageView? = null
    private var iframe_web_view: WebView? = null
    private var fullscreen_image_view: ImageView? = null
    internal var exo_player_cardview: MaterialCardView? = null
    private var video_item: FrameLayout? = null
    private var animation_item: FrameLayout? = null
    private var animation_cardview: MaterialCardView? = null
    private var animation_close_player: ImageView? = null

    /**
     * True while the player frame is the one shown, false in web-view mode.
     */
    private var isVideo = false
    /**
     * The video size captured just before the first fullscreen enlargement, used to restore
     * screenType 1; 0 means not yet captured.
     */
    private var videoWidthDefault: Int = 0
    private var videoHeightDefault: Int = 0

    /**
     * Runs the scale animation steps and the repositioning; onDestroy clears everything posted to
     * it.
     */
    private var mHandler = Handler()
    /**
     * The fraction of screen width given to the video: 0.6 in the small window, animated up toward
     * 0.9 or 1.0 for fullscreen.
     */
    private var scale = 0.6f

    //水印图标
    internal var ivWatermark: ImageView? = null
    /**
     * The last non-empty stream type, from either the start intent or the bus.
     */
    private var liveStreamingType: String? = null

    //屏幕尺寸
    internal val outMetrics: DisplayMetrics = DisplayMetrics()
    private lateinit var itemViewTouchListener: FloatTouchListener

    /**
     * 播放器监听
     */
    private val playerListener =
        object : Player.Listener {
            // Only logs the state change; playback itself is not altered here.
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Log.e("playerListener", "播放器没有可播放的媒体")
                        "The player does not have any media to play.".log()
                    }

                    Player.STATE_BUFFERING -> Log.e("playerListener", "正在加载数据")
                    Player.STATE_READY -> Log.e("playerListener", "播放器可以立即从当前位置开始")
                    Player.STATE_ENDED -> Log.e("playerListener", "视频结束了噢")
                }
            }

            // Builds a text message from the error type and passes it to log(); nothing in this
            // method restarts playback.
            override fun onPlayerError(playbackError: PlaybackException) {
                // ExoPlayer reports its own errors as ExoPlaybackException.
                val error = playbackError as ExoPlaybackException
                super.onPlayerError(error)
                // Each type-specific accessor (sourceException, rendererException,
                // unexpectedException) is read only inside its own type's branch, because
                // ExoPlayer's accessors check that the type matches. A type with no branch gives
                // an empty string, which is still logged.
                val errorString: String = when (error.type) {
                    ExoPlaybackException.TYPE_REMOTE -> {
                        "ExoPlaybackException.TYPE_REMOTE: " + error.message
                    }

                    ExoPlaybackException.TYPE_SOURCE -> {
                        val errorStringTemp =
                            "ExoPlaybackException.TYPE_SOURCE: " + error.sourceException + "\n" +
                                    "Detail Message:" + error.sourceException.message + "\n" + "Retry Playing..."
                        val sourceException = error.sourceException
                        // HTTP failures also log the data source's own message before the combined
                        // text is returned.
                        if (sourceException is HttpDataSource.HttpDataSourceException) {
                            sourceException.message.toString().log()
                        }
                        errorStringTemp
                    }

                    ExoPlaybackException.TYPE_RENDERER -> {
                        "ExoPlaybackException.TYPE_RENDERER: " + error.rendererException
                    }

                    ExoPlaybackException.TYPE_UNEXPECTED -> {
                        "ExoPlaybackException.TYPE_UNEXPECTED: " + error.unexpectedException
                    }

                    else -> ""
                }
                errorString.log()
            }
        }

    /**
     * 关闭所有悬浮窗口
     */
    private fun closeAllSuspendWindow() {
        //关闭悬浮球
        if (!LoginGuard.isNull(floatRootView) && !LoginGuard.isNull(floatRootView?.windowToken) && !LoginGuard.isNull(windowManager)) {
            // The three checks mean the view is removed only when the root view exists and is
            // attached, since a window token is present only while it is attached; removeView on a
            // view that was never added would throw.
            windowManager.removeView(floatRootView)
        }

        // In web-view mode only the playing flag is posted false and the player is left alone. In
        // player mode fullscreen is cleared and the player released, so showWindow must build a
        // new one before playback.
        if (SportEventBus.playing.value == true) {
            SportEventBus.playing.postValue(false)
        } else {
            //全屏隐藏
            SportEventBus.fullscreen.postValue(false)
            exoPlayer?.release()
        }
        // The flags are posted, not set, so observers see the new values on a later main-thread
        // pass. The false posted to closeAll re-enters its observer but does nothing there. The
        // false posted to reset reaches the removal branch again, where the attach checks make it
        // a no-op.
        AppExitHelper.setExiting(false)
        SportEventBus.reset.postValue(false)
        SportEventBus.visible.postValue(false)
        SportEventBus.closeAll.postValue(false)
        SportEventBus.showWindow.postValue(false)
        SportEventBus.destroy.postValue(false)
        // Its observer returns on a null value, so the watermark keeps its last visibility.
        SportEventBus.liveStreamingType.postValue(null)
    }

    /**
     * 监听注册事件
     */
    private fun initObserve() {

        //根据直播类型显隐水印
        SportEventBus.liveStreamingType.observe(this) {
            // Null or empty values, such as the one closeAllSuspendWindow posts, leave both
            // liveStreamingType and the watermark untouched.
            if (it.isNullOrEmpty()) return@observe
            liveStreamingType = it
            // The watermark is visible only for the host-video stream type; every other type hides
            // it.
            setIvWatermarkVisibility("q" == "q" && liveStreamingType == LiveStreamingType.LIVE_HOST_VIDEO.type)
        }

        /**
         * 显示浮窗
         */
        SportEventBus.showWindow.observe(this) {
            // A false flag or an empty address does nothing, so the false that
            // closeAllSuspendWindow posts never starts playback.
            if (!it || SportFragment.videoUrl == "") return@observe
            // Handler() binds to the observer's thread, which is the main thread. playing,
            // fullscreen and videoUrl are read when the block runs 100 ms later, not when the flag
            // arrived.
            Handler().postDelayed({
                // playing true selects web-view mode: the window shrinks to wrap content, the
                // player pauses and the web view loads videoUrl. Otherwise the player gets the
                // address.
                if (SportEventBus.playing.value == true) {
                    layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    //更新浮窗layout
                    windowManager.updateViewLayout(floatRootView, layoutParam)
                    exoPlayer?.pause()
                    exoPlayer?.playWhenReady = false
                    isVideo = false
                    //设置宽高
                    if (AppConfig.screenType == 2) {
                        // Web-view sizing for screenType 2 uses a fixed 0.6, not scale. For
                        // example, a 1280 px wide screen gives a web view of about 768 by 389 px
                        // (768 / 1.975), a card two PXP7_PX larger in each dimension, an item
                        // three PXP7_PX larger, and a web view offset by one PXP7_PX.
                        animation_item?.layoutParams = RelativeLayout.LayoutParams(
                            (((outMetrics.widthPixels * 0.6f).round()) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 3f).toInt()),
                            (((((outMetrics.widthPixels * 0.6f * 1 / 1.975f).round()))) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 3f).toInt())
                        )

                        animation_cardview?.layoutParams = FrameLayout.LayoutParams(
                            (((outMetrics.widthPixels * 0.6f).round()) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 2f).toInt()),
                            (((outMetrics.widthPixels * 0.6f * 1 / 1.975f).round()) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 2f).toInt())
                        )


                        iframe_web_view?.layoutParams = FrameLayout.LayoutParams(
                            (outMetrics.widthPixels * 0.6f).round(),
                            (outMetrics.widthPixels * 0.6f * 1 / 1.975f).round()
                        )

                        iframe_web_view?.x = resources.getDimension(R.dimen.PXP7_PX)
                        iframe_web_view?.y = resources.getDimension(R.dimen.PXP7_PX)
                    }
                    video_item?.visibility = View.GONE
                    animation_item?.visibility = View.VISIBLE
                    //加载iframe地址
                    iframe_web_view = floatRootView?.findViewById(R.id.iframe_web_view)
                    iframe_web_view?.settings?.javaScriptEnabled = true
                    // Navigations inside the page, redirects included, are followed in this web
                    // view, so the frame never hands them to another app.
                    iframe_web_view?.setWebViewClient(object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            return false
                        }
                    })
                    iframe_web_view?.loadUrl(SportFragment.videoUrl)
                } else {
                    //全屏时切回小屏
                    if (SportEventBus.fullscreen.value == true && !isVideo) {
                        video_item?.x = resources.getDimension(R.dimen.PXP7_PX)
                        scale = 0.6f
                        layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT
                        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT
                        windowManager.updateViewLayout(floatRootView, layoutParam)
                        SportEventBus.fullscreen.postValue(false)
                        fullscreen_image_view?.setImageResource(
                            if (AppConfig.screenType != 1) R.drawable.qsport_full_normal_screen_icon
                            else R.mipmap.full_normal_screen_icon
                        )
                        //设置宽高
                        if (AppConfig.screenType == 2) {
                            video_item?.layoutParams = RelativeLayout.LayoutParams(
                                (((outMetrics.widthPixels * scale).round()) + (resources.getDimension(
                                    R.dimen.PXP7_PX
                                ) * 3f).toInt()),
                                (((outMetrics.widthPixels * scale * (9f / 16f)).round())) + (resources.getDimension(
                                    R.dimen.PXP7_PX
                                ) * 3f).toInt()
                            )
                        }

                        exo_player_cardview?.layoutParams = if (AppConfig.screenType != 1) {
                            FrameLayout.LayoutParams(
                                (((outMetrics.widthPixels * scale).round()) + (resources.getDimension(
                                    R.dimen.PXP7_PX
                                ) * 2f).toInt()),
                                (((outMetrics.widthPixels * scale * (9f / 16f)).round()) + (resources.getDimension(
                                    R.dimen.PXP7_PX
                                ) * 2f).toInt())
                            )
                        } else {
                            // screenType 1 restores the size recorded by the first fullscreen tap
                            // in showWindow.
                            FrameLayout.LayoutParams(videoWidthDefault, videoHeightDefault)
                        }

                        video?.layoutParams = if (AppConfig.screenType != 1) {
                            FrameLayout.LayoutParams(
                                (outMetrics.widthPixels * scale).round(),
                                ((outMetrics.widthPixels * scale) * (9f / 16f)).round()
                            )
                        } else {
                            FrameLayout.LayoutParams(
                                videoWidthDefault,
                                videoHeightDefault
                            )
                        }

                        if (AppConfig.screenType == 2) {
                            exo_player_cardview?.setRadius(resources.getDimension(R.dimen.PXP19_PX))
                            video?.x = resources.getDimension(R.dimen.PXP7_PX)
                            video?.y = resources.getDimension(R.dimen.PXP7_PX)
                        }
                    } else {
                        // Otherwise only screenType 2 resizes, using the current scale. For
                        // example, 0.6 on a 1280 px screen gives a 768 by 432 px video, inside a
                        // card two PXP7_PX larger and an item three PXP7_PX larger.
                        if (AppConfig.screenType == 2) {
                            video_item?.layoutParams = RelativeLayout.LayoutParams(
                                (((outMetrics.widthPixels * scale).round()) + (resources.getDimension(
                                    R.dimen.PXP7_PX
                                ) * 3f).toInt()),
                                (((outMetrics.widthPixels * scale * (9f / 16f)).round())) + (resources.getDimension(
                                    R.dimen.PXP7_PX
                                ) * 3f).toInt()
                            )

                            exo_player_cardview?.layoutParams = FrameLayout.LayoutParams(
                                (((outMetrics.widthPixels * scale).round()) + (resources.getDimension(
                                    R.dimen.PXP7_PX
                                ) * 2f).toInt()),
                                (((outMetrics.widthPixels * scale * (9f / 16f)).round())) + (resources.getDimension(
                                    R.dimen.PXP7_PX
                                ) * 2f).toInt()
                            )

                            video?.layoutParams = FrameLayout.LayoutParams(
                                (outMetrics.widthPixels * scale).round(),
                                ((outMetrics.widthPixels * scale) * (9f / 16f)).round()
                            )

                            video?.x = resources.getDimension(R.dimen.PXP7_PX)
                            video?.y = resources.getDimension(R.dimen.PXP7_PX)
                        }
                    }
                    // isVideo marks player mode, so a later switch knows that the small player
                    // layout is current.
                    isVideo = true
                    video_item?.visibility = View.VISIBLE
                    animation_item?.visibility = View.GONE
                    //播放视频
                    val mediaItem: MediaItem =
                        MediaItem.fromUri(Uri.parse(SportFragment.videoUrl))
                    // The player is given the address each time this branch runs, replacing any
                    // earlier item, and playWhenReady starts playback once preparation completes.
                    exoPlayer?.setMediaItem(mediaItem)
                    exoPlayer?.prepare()
                    exoPlayer?.playWhenReady = true
                    exoPlayer?.addListener(playerListener)
                }
            }, 100)
        }

        SportEventBus.closeAll.observe(this) {
            if (it) {
                // Only true closes; the false that closeAllSuspendWindow posts back is ignored.
                closeAllSuspendWindow()
            }
        }

        SportEventBus.visibility.observe(this) {
            // Hiding sets the root view to GONE instead of removing it, so the window stays
            // attached. In player mode (playing false) the player is paused while hidden and
            // prepared again when shown; web-view mode is not paused.
            if (floatRootView != null) {
                if (it) {
                    if (SportEventBus.playing.value == false) {
                        exoPlayer?.prepare()
                        exoPlayer?.playWhenReady = true
                    }
                    // The !! is needed because floatRootView is a mutable property, which Kotlin
                    // cannot smart-cast after the null check.
                    floatRootView!!.visibility = View.VISIBLE
                } else {
                    if (SportEventBus.playing.value == false) {
                        exoPlayer?.pause()
                        exoPlayer?.playWhenReady = false
                    }
                    floatRootView!!.visibility = View.GONE
                }
            }
        }
        SportEventBus.reset.observe(this) {
            //显示浮窗
            if (it && SportEventBus.showWindow.value == false || it && SportEventBus.showWindow.value == null) {
                showWindow()
            } else {
                //关闭悬浮球
                if (!LoginGuard.isNull(floatRootView) && !LoginGuard.isNull(floatRootView?.windowToken) && !LoginGuard.isNull(windowManager)) {
                    windowManager.removeView(floatRootView)
                }
            }
        }

        SportEventBus.destroy.observe(this) {
            //更新浮窗位置
            if (it && !LoginGuard.isNull(floatRootView) && !LoginGuard.isNull(floatRootView?.windowToken) && !LoginGuard.isNull(windowManager)) {
                // A true value with an attached window repositions it from the saved coordinates.
                upDateViewLayoutParams()
            }
        }
    }

    private fun setIvWatermarkVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the watermark's space, so hiding it does not shift the
        // other views.
        ivWatermark?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 赛事直播
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showWindow() {

        // These fresh params are stored in layoutParam, then handed to FloatTouchListener and used
        // by every later updateViewLayout call.
        val wmParams = WindowManager.LayoutParams()
        // windowManager is first assigned here, which is why onDestroy checks isInitialized before
        // using it.
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // outMetrics is filled here; any size computed before this call reads whatever it held
        // earlier.
        windowManager.defaultDisplay.getMetrics(outMetrics)
        // 设置window type
        wmParams.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 an overlay window must use TYPE_APPLICATION_OVERLAY. Both types need
                // the draw-over-other-apps permission, and adding the window fails without it.
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
        wmParams.format = PixelFormat.RGBA_8888
        // 设置Window flag
        wmParams.flags =
            (WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE   // 不能抢占聚焦点
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)  // 不阻塞事件传递到后面的窗口
        // WRAP_CONTENT is -2, so the limits below subtract half of it, which adds 1.
        wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置 gravity
        wmParams.gravity = Gravity.LEFT or Gravity.TOP
        //窗口距顶部、底部的限制
        val distanceTop = outMetrics.heightPixels / 18 - (wmParams.height / 2)
        // For example, with heightPixels 2340: distanceTop = 2340 / 18 − (−2 / 2) = 130 + 1 = 131,
        // and distanceBottom = (2340 / 1.47).toInt() + 1 = 1591 + 1 = 1592. The starting y set
        // below equals distanceBottom.
        val distanceBottom = ((outMetrics.heightPixels / 1.47).toInt()) - wmParams.height / 2

        //初始位置
        if (AppConfig.screenType != 1) {
            //x轴
            wmParams.x = (resources.getDimension(R.dimen.PXP35_PX)).toInt()
        }else{
            //x轴
            wmParams.x = 0
        }
        //y轴
        wmParams.y = ((outMetrics.heightPixels / 1.47).toInt()) - wmParams.height / 2
        // layoutParam now refers to wmParams, so changes made through either name affect the same
        // window parameters.
        layoutParam = wmParams

        // 使用Display获取屏幕宽高信息
        val display = windowManager.defaultDisplay
        val size = Point()
        // The real display size goes to the touch listener along with the top and bottom limits
        // and a fullscreen bottom of 0.
        display.getSize(size)
        //悬浮球 OnTouch
        val floatTouchListener =
            FloatTouchListener(
                sportPlatform,
                layoutParam,
                windowManager,
                distanceTop,
                distanceBottom,
                0,
                size
            )
        // Kept in this field. Entering fullscreen later installs a separate listener on the root
        // view without changing the field.
        itemViewTouchListener = floatTouchListener
        floatRootView?.setOnTouchListener(floatTouchListener)

        iframe_web_view = floatRootView?.findViewById(R.id.iframe_web_view)
        // With an empty address nothing is loaded, but the window still appears with an idle
        // player.
        if (SportFragment.videoUrl != "") {
            // The 100 ms delay lets the rest of showWindow run first. The root view is therefore
            // already added when updateViewLayout is called, which throws for an unattached view.
            // exoPlayer is also read only when the block runs, so it gets the player built below.
            Handler().postDelayed({
                //设置宽高
                if (AppConfig.screenType == 2) {
                    // screenType 2 sizes the web-view frame when playing is true and the player
                    // frame otherwise, both from scale; other screen types keep the layout's own
                    // sizes.
                    if (SportEventBus.playing.value == true) {
                        animation_item?.layoutParams = RelativeLayout.LayoutParams(
                            (((outMetrics.widthPixels * scale).round()) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 3f).toInt()),
                            (((((outMetrics.widthPixels * scale * 1 / 1.975f).round()))) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 3f).toInt())
                        )

                        animation_cardview?.layoutParams = FrameLayout.LayoutParams(
                            (((outMetrics.widthPixels * scale).round()) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 2f).toInt()),
                            (((outMetrics.widthPixels * scale * 1 / 1.975f).round()) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 2f).toInt())
                        )


                        iframe_web_view?.layoutParams = FrameLayout.LayoutParams(
                            (outMetrics.widthPixels * scale).round(),
                            (outMetrics.widthPixels * scale * 1 / 1.975f).round()
                        )

                        iframe_web_view?.x = resources.getDimension(R.dimen.PXP7_PX)
                        iframe_web_view?.y = resources.getDimension(R.dimen.PXP7_PX)
                    } else {
                        video_item?.layoutParams = RelativeLayout.LayoutParams(
                            (((outMetrics.widthPixels * scale).round()) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 3f).toInt()),
                            (((outMetrics.widthPixels * scale * (9f / 16f)).round())) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 3f).toInt()
                        )

                        exo_player_cardview?.layoutParams = FrameLayout.LayoutParams(
                            (((outMetrics.widthPixels * scale).round()) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 2f).toInt()),
                            (((outMetrics.widthPixels * scale * (9f / 16f)).round())) + (resources.getDimension(
                                R.dimen.PXP7_PX
                            ) * 2f).toInt()
                        )

                        video?.layoutParams = FrameLayout.LayoutParams(
                            (outMetrics.widthPixels * scale).round(),
                            ((outMetrics.widthPixels * scale) * (9f / 16f)).round()
                        )

                        video?.x = resources.getDimension(R.dimen.PXP7_PX)
                        video?.y = resources.getDimension(R.dimen.PXP7_PX)
                    }
                }
                // Web-view mode turns off zoom and its controls, enables JavaScript and the wide
                // viewport, keeps navigations inside the view, loads videoUrl and re-applies the
                // window params.
                if (SportEventBus.playing.value == true) {
                    //加载iframe地址
                    iframe_web_view?.settings?.setSupportZoom(false)
                    iframe_web_view?.settings?.displayZoomControls = false
                    iframe_web_view?.settings?.javaScriptEnabled = true
                    iframe_web_view?.settings?.useWideViewPort = true
                    iframe_web_view?.setWebViewClient(object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            return false
                        }
                    })
                    iframe_web_view?.loadUrl(SportFragment.videoUrl)
                    //更新浮窗layout
                    windowManager.updateViewLayout(floatRootView, layoutParam)
                } else {
                    //播放视频
                    val mediaItem: MediaItem =
                        MediaItem.fromUri(Uri.parse(SportFragment.videoUrl))
                    // Player mode loads videoUrl into the player built by this same showWindow
                    // call.
                    exoPlayer?.setMediaItem(mediaItem)
                    exoPlayer?.prepare()
                    exoPlayer?.playWhenReady = true
                    exoPlayer?.addListener(playerListener)
                }
            }, 100)
        }

        /**
         * 播放视频
         */
        //加载本地播放器
        exo_player_view = floatRootView?.findViewById(R.id.exo_player_view)
        // A new player is built on each showWindow call. closeAllSuspendWindow releases it only
        // outside iframe mode. The previous player is released before the new one is built.
        exoPlayer?.release()
        // The player is attached to the PlayerView with its controller disabled, so the window
        // shows video without playback controls.
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        exo_player_view?.player = exoPlayer
        //禁止视频播放，暂停自动显示控制器配置
        exo_player_view?.controllerAutoShow = false
        //禁止视频播放控制配置
        exo_player_view?.useController = false
        video = floatRootView?.findViewById(R.id.video)

        // The card views are looked up only for screenType 2; on other types they stay null and
        // the ?. calls on them do nothing.
        if (AppConfig.screenType == 2) {
            exo_player_cardview = floatRootView?.findViewById(R.id.exo_player_cardview)
            animation_cardview = floatRootView?.findViewById(R.id.animation_cardview)
        }

        // These widths belong to this showWindow call and are shared by every tap on the
        // fullscreen button; they are recorded once, on the first tap.
        var smallIvWatermarkWidth = 0
        var bigIvWatermarkWidth = 0
        fullscreen_image_view?.setOnClickListener {
            if (smallIvWatermarkWidth == 0 && bigIvWatermarkWidth == 0) {
                //记录水印初始宽度
                smallIvWatermarkWidth = ivWatermark?.width ?: 0
                // big = small / 0.6, so at the small scale the watermark returns to its first
                // width. For example, 60 px gives 100, and 100 × 0.6 = 60.
                bigIvWatermarkWidth = (smallIvWatermarkWidth / 0.6).toInt()
            }
            //全屏、小窗切换
            if (((SportEventBus.fullscreen.value == false))) {
                // For example, with heightPixels 2340, distanceBottom 1592, a video 432 px high
                // and layoutParam.height still WRAP_CONTENT (−2): 2340 + 4 − 1592 + 648 = 1400,
                // the lowest y allowed while fullscreen.
                val fullscreenDistanceBottom =
                    outMetrics.heightPixels - layoutParam.height * 2 - distanceBottom + (video!!.height * 1.5).toInt()
                // The window spans the full screen width, and its y is then clamped between
                // distanceTop and the fullscreen bottom.
                layoutParam.width = (1f * outMetrics.widthPixels).round()
                layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT
                if (layoutParam.y > fullscreenDistanceBottom) {
                    layoutParam.y =
                        outMetrics.heightPixels - wmParams.height * 2 - distanceBottom + (video!!.height * 1.5).toInt()
                }
                if (layoutParam.y < distanceTop) {
                    layoutParam.y = distanceTop
                }
                // This new touch listener carries the fullscreen bottom limit and replaces the one
                // set earlier on the root view.
                floatRootView?.setOnTouchListener(
                    FloatTouchListener(
                        sportPlatform,
                        layoutParam,
                        windowManager,
                        distanceTop,
                        distanceBottom,
                        fullscreenDistanceBottom,
                        size
                    )
                )
                //更新浮窗layout
                windowManager.updateViewLayout(floatRootView, layoutParam)
                // The small video size is captured once, before the first enlargement, so
                // screenType 1 can restore it in the showWindow observer.
                if (videoWidthDefault == 0 || videoHeightDefault == 0) {
                    videoWidthDefault = video!!.width
                    videoHeightDefault = video!!.height
                }
                // isVideo follows the current mode, so the showWindow observer can tell whether a
                // small layout must be restored.
                if (SportEventBus.playing.value == true) {
                    isVideo = false
                } else {
                    isVideo = true
                }
                //放大动态效果
                SportEventBus.fullscreen.postValue(true)
                fullscreen_image_view?.setImageResource(
                    if (AppConfig.screenType
                        != 1
                    ) R.drawable.ic_qsport_exit_fullscreen else R.drawable.ic_exit_fullscreen
                )
                // Every 10 ms, a step adds 0.1 to scale and resizes the video (and, on screenType
                // 2, the item and card), until scale reaches about 0.9, or about 1.0 on screenType
                // 1. The run that finds the limit sets the larger corner radius and the final
                // offsets instead of posting again.
                mHandler.postDelayed(
                    object : Runnable {
                        override fun run() {
                            val limit: Boolean = if (AppConfig.screenType != 1) {
                                scale < 0.9f
                            } else {
                                scale < 1f
                            }

                            // For example, starting from 0.6, three steps reach about 0.9 with
                            // float rounding, and the next run stops. A 1280 px screen then gives
                            // a video of about 1152 by 648 px.
                            if (limit) {
                                scale += 0.1f
                                mHandler.postDelayed(this, 10)
                                //设置宽高
                                if (AppConfig.screenType == 2) {
                                    video_item?.layoutParams =
                                        RelativeLayout.LayoutParams(
                                            (outMetrics.widthPixels * scale).round()
                                                    + (resources.getDimension(R.dimen.PXP7_PX) * 3f).toInt(),
                                            ((outMetrics.widthPixels * scale * (9f / 16f)).round() + (resources
                                                .getDimension(R.dimen.PXP7_PX) * 3f).toInt())
                                        )

                                    //设置宽高
                                    exo_player_cardview?.layoutParams =
                                        FrameLayout.LayoutParams(
                                            (outMetrics.widthPixels * scale).round()
                                                    + (resources.getDimension(R.dimen.PXP7_PX) * 2f).toInt(),
                                            ((outMetrics.widthPixels * scale * (9f / 16f)).round() + (resources
                                                .getDimension(R.dimen.PXP7_PX) * 2f).toInt())
                                        )
                                }

                                //设置宽高
                                video?.layoutParams = FrameLayout.LayoutParams(
                                    (outMetrics.widthPixels * scale).round(),
                                    ((outMetrics.widthPixels * scale) * (9f / 16f)).round()
                                )
                            } else {
                                //设置圆角
                                exo_player_cardview?.setRadius(resources.getDimension(R.dimen.PXP31_PX))
                                if (AppConfig.screenType == 2) {
                                    //设置宽高
                                    video_item?.layoutParams =
                                        RelativeLayout.LayoutParams(
                                            (outMetrics.widthPixels * scale).round()
                                                    + (resources.getDimension(R.dimen.PXP7_PX) * 3f).toInt(),
                                            ((outMetrics.widthPixels * scale * (9f / 16f)).round() + (resources
                                                .getDimension(R.dimen.PXP7_PX) * 3f).toInt())
                                        )

                                    //设置宽高
                                    exo_player_cardview?.layoutParams =
                                        FrameLayout.LayoutParams(
                                            (outMetrics.widthPixels * scale).round()
                                                    + (resources.getDimension(R.dimen.PXP7_PX) * 2f).toInt(),
                                            ((outMetrics.widthPixels * scale * (9f / 16f)).round() + (resources
                                                .getDimension(R.dimen.PXP7_PX) * 2f).toInt())
                                        )

                                    // In fullscreen the item moves to PXP24_PX from the left;
                                    // shrinking moves it back to PXP7_PX.
                                    video_item?.x =
                                        resources.getDimension(R.dimen.PXP24_PX)
                                    video?.x =
                                        resources.getDimension(R.dimen.PXP7_PX)
                                    video?.y =
                                        resources.getDimension(R.dimen.PXP7_PX)
                                }

                                //设置宽高
                                video?.layoutParams = FrameLayout.LayoutParams(
                                    (outMetrics.widthPixels * scale).round(),
                                    ((outMetrics.widthPixels * scale) * (9f / 16f)).round()
                                )
                            }

                            // The watermark grows with the video, e.g. 100 * 0.9 = 90 at the
                            // end of the enlarge animation.
                            ivWatermark?.layoutParams?.width =
                                ((bigIvWatermarkWidth * scale).toInt())
                        }
                    }, 10
                )
            } else {
                // Shrinking returns the window to wrap content. If y lies below distanceBottom, it
                // goes back to the starting y; a y less than distanceTop is set to distanceTop.
                layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT
                if (layoutParam.y > distanceBottom) {
                    layoutParam.y = ((outMetrics.heightPixels / 1.47).toInt()) - wmParams.height / 2
                }
                if (layoutParam.y < distanceTop) {
                    layoutParam.y = distanceTop
                }
                //更新浮窗layout
                windowManager.updateViewLayout(floatRootView, layoutParam)
                SportEventBus.fullscreen.postValue(false)
                fullscreen_image_view?.setImageResource(
                    if (AppConfig.screenType != 1) R.drawable.qsport_full_normal_screen_icon
                    else R.mipmap.full_normal_screen_icon
                )
                // The reverse animation removes 0.1 every 10 ms while scale is above 0.6. It then
                // sets the small corner radius, the PXP7_PX offsets and the final sizes.
                mHandler.postDelayed(
                    object : Runnable {
                        override fun run() {
                            if (scale > 0.6f) {
                                scale -= 0.1f
                                mHandler.postDelayed(this, 10)
                                //设置宽高
                                if (AppConfig.screenType == 2) {
                                    video_item?.layoutParams =
                                        RelativeLayout.LayoutParams(
                                            (outMetrics.widthPixels * scale).round()
                                                    + (resources.getDimension(R.dimen.PXP7_PX) * 3f).toInt(),
                                            ((outMetrics.widthPixels * scale * (9f / 16f)).round() + (resources
                                                .getDimension(R.dimen.PXP7_PX) * 3f).toInt())
                                        )

                                    //设置宽高
                                    exo_player_cardview?.layoutParams =
                                        FrameLayout.LayoutParams(
                                            (outMetrics.widthPixels * scale).round()
                                                    + (resources.getDimension(R.dimen.PXP7_PX) * 2f).toInt(),
                                            ((outMetrics.widthPixels * scale * (9f / 16f)).round() + (resources
                                                .getDimension(R.dimen.PXP7_PX) * 2f).toInt())
                                        )
                                }

                                //设置宽高
                                video?.layoutParams = FrameLayout.LayoutParams(
                                    (outMetrics.widthPixels * scale).round(),
                                    ((outMetrics.widthPixels * scale) * (9f / 16f)).round()
                                )
                            } else {
                                //设置圆角
                                exo_player_cardview?.setRadius(resources.getDimension(R.dimen.PXP19_PX))
                                if (AppConfig.screenType == 2) {
                                    //设置宽高
                                    video_item?.layoutParams =
                                        RelativeLayout.LayoutParams(
                                            (outMetrics.widthPixels * scale).round()
                                                    + (resources.getDimension(R.dimen.PXP7_PX) * 3f).toInt(),
                                            ((outMetrics.widthPixels * scale * (9f / 16f)).round() + (resources
                                                .getDimension(R.dimen.PXP7_PX) * 3f).toInt())
                                        )

                                    //设置宽高
                                    exo_player_cardview?.layoutParams =
                                        FrameLayout.LayoutParams(
                                            (outMetrics.widthPixels * scale).round()
                                                    + (resources.getDimension(R.dimen.PXP7_PX) * 2f).toInt(),
                                            ((outMetrics.widthPixels * scale * (9f / 16f)).round() + (resources
                                                .getDimension(R.dimen.PXP7_PX) * 2f).toInt())
                                        )

                                    video_item?.x =
                                        resources.getDimension(R.dimen.PXP7_PX)
                                    video?.x =
                                        resources.getDimension(R.dimen.PXP7_PX)
                                    video?.y =
                                        resources.getDimension(R.dimen.PXP7_PX)
                                }

                                //设置宽高
                                video?.layoutParams = FrameLayout.LayoutParams(
                                    (outMetrics.widthPixels * scale).round(),
                                    ((outMetrics.widthPixels * scale) * (9f / 16f)).round()
                                )
                            }

                            // The watermark follows scale on every step, so it shrinks along with
                            // the video.
                            ivWatermark?.layoutParams?.width =
                                ((bigIvWatermarkWidth * scale).toInt())

                        }
                    }, 10
                )
            }
        }

        //关闭播放视频
        animation_close_player =
            floatRootView?.findViewById(R.id.animation_close_player)
        // Both close buttons share closeAllSuspendWindow, which detaches the window and resets the
        // bus flags.
        animation_close_player?.setOnClickListener { closeAllSuspendWindow() }
        close_player?.setOnClickListener { closeAllSuspendWindow() }
        // This is set before any media item is loaded, so playback begins as soon as a later
        // prepare completes. The window is added last, after all views and listeners are in place.
        exoPlayer?.playWhenReady = true
        exoPlayer?.addListener(playerListener)

        //动态添加浮窗layout
        windowManager.addView(floatRootView, layoutParam)
    }

    /**
     * 更新viewLayoutParams
     */
    private fun upDateViewLayoutParams() {
        // Runs 20 ms later on mHandler, so onDestroy's removeCallbacksAndMessages cancels a
        // pending run.
        mHandler.postDelayed(Runnable {
            // A root view without layout params has not been added, so there is nothing to move.
            if (floatRootView?.layoutParams == null) return@Runnable
            val moveX = App.settings.getInt("key_display_move_width_x")
            val moveY = App.settings.getInt("key_display_move_width_y")
            // The window height used here is a fixed 187 dp converted to pixels, not the measured
            // view height.
            val height = BetToastHelper.dpToPx(App.appContext, 187f).toInt()
            //X
            if ((moveX != 0 || moveY != 0) && (moveY - height / 2) < SportEventBus.minY.value!!)
                return@Runnable
            layoutParam.x = moveX
            //Y
            val offset = SportEventBus.offset.value
            // Outside fullscreen, y = screen height − minY − offset − height + 21. For example,
            // 2340 − 300 − 100 − 561 + 21 = 1400 with 187 dp at density 3. Fullscreen, or an unset
            // fullscreen value, uses a fixed 260 dp, and offset must be set in the non-fullscreen
            // case.
            if (SportEventBus.fullscreen.value == false) {
                val max_height_dis = BetToastHelper.screenHeight(
                    App.appContext,
                    windowManager
                ).toInt()
                val min_height_dis =
                    max_height_dis - SportEventBus.minY.value!!
                layoutParam.y = min_height_dis - offset!! - height + 21
            } else layoutParam.y = BetToastHelper.dpToPx(
                App.appContext,
                260f
            ).toInt()
            //更新展示
            windowManager.updateViewLayout(floatRootView, layoutParam)
        }, 20)
    }

    /**
     * Only prepares the service: observers are registered and the layout inflated, while the
     * window is not added until reset triggers showWindow.
     */
    override fun onCreate() {
        super.onCreate()

        //初始化监听
        initObserve()
        //全屏隐藏
        SportEventBus.fullscreen.postValue(false)

        //根据不同的平台显示不同的视图
        floatRootView = if (AppConfig.screenType != 1) {
            // screenType 1 uses activity_float_item and every other type uses
            // activity_qsport_float_item; both must contain the ids looked up here and in
            // showWindow.
            LayoutInflater.from(this).inflate(R.layout.activity_qsport_float_item, null)
        } else {
            LayoutInflater.from(this).inflate(R.layout.activity_float_item, null)
        }

        // close_player and fullscreen_image_view must be found here, before showWindow attaches
        // their click listeners.
        video_item = floatRootView?.findViewById(R.id.video_item)
        animation_item = floatRootView?.findViewById(R.id.animation_item)
        ivWatermark = floatRootView?.findViewById(R.id.iv_watermark)
        close_player = floatRootView?.findViewById(R.id.close_player)
        fullscreen_image_view = floatRootView?.findViewById(R.id.fullscreen_image_view)
        // The starting mode depends on playing at creation. True shows the web-view frame and
        // hides the player frame; false does the reverse and also shows the close and fullscreen
        // buttons. outMetrics is filled only by showWindow, so sizes here read it before that.
        if (SportEventBus.playing.value == true) {
            video_item?.visibility = View.GONE
            animation_item?.visibility = View.VISIBLE

            iframe_web_view?.layoutParams = FrameLayout.LayoutParams(
                (outMetrics.widthPixels * scale).round(),
                (outMetrics.widthPixels * scale * 1 / 1.975f).round()
            )

        } else {
            video_item?.visibility = View.VISIBLE
            animation_item?.visibility = View.GONE
            //设置宽高
            video?.layoutParams = FrameLayout.LayoutParams(
                (outMetrics.widthPixels * scale).round(),
                ((outMetrics.widthPixels * scale) * (9f / 16f)).round()
            )
            close_player?.visibility = View.VISIBLE
            fullscreen_image_view?.visibility = View.VISIBLE
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Extras of the wrong type become null through the safe casts instead of throwing.
        event = intent?.getSerializableExtra(KEY_EVENT) as? Event
        sportPlatform = intent?.getSerializableExtra(KEY_SPORT_PLATFORM) as? SportPlatform
        liveStreamingType = intent?.getStringExtra(KEY_LIVE_STREAMING_TYPE)
        //服务启动时根据直播类型显隐水印
        setIvWatermarkVisibility("q" == "q" && liveStreamingType == LiveStreamingType.LIVE_HOST_VIDEO.type)
        // The restart behaviour is whatever LifecycleService returns by default.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Cancels pending animation steps and the position update on mHandler before the views are
        // released.
        mHandler.removeCallbacksAndMessages(null)
        // windowManager is lateinit and set only in showWindow, and a window token means the root
        // view is still attached, so both checks are needed before removeView.
        if (::windowManager.isInitialized && floatRootView?.windowToken != null) {
            windowManager.removeView(floatRootView)
        }
        // The player and web view are released only after the window is removed, and their fields
        // are cleared.
        exoPlayer?.release()
        exoPlayer = null
        iframe_web_view?.destroy()
        iframe_web_view = null
        super.onDestroy()
    }

    companion object {
        /**
         * These are the extra keys read by onStartCommand; callers put the Event and the
         * SportPlatform as Serializable and the stream type as a String.
         */
        const val KEY_EVENT = "KEY_EVENT"
        const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        const val KEY_LIVE_STREAMING_TYPE = "KEY_LIVE_STREAMING_TYPE"// 视频播放流类型
    }
}
