package com.yh.dbj.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.account.ui.PromotionChallengeArgs
import app.account.ui.PromotionChallengeBaseFragment
import app.core.SharedPreferencesManager
import app.databinding.FragmentPromotionChallengeBinding

/**
 * The promotion or challenge page (start of PromotionProcessActivity's navigation graph): the H5
 * page at the "key_url" argument. A logged-in user's token is handed to the page once it has
 * loaded, as the other H5 screens do.
 */
class PromotionChallengeFragment : PromotionChallengeBaseFragment<FragmentPromotionChallengeBinding>({ inflater, container ->
    FragmentPromotionChallengeBinding.inflate(inflater, container, false)
}) {

    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val url = arguments?.let { PromotionChallengeArgs.fromBundle(it).keyUrl }.orEmpty()
        binding.promotionWebView.settings.javaScriptEnabled = true
        binding.promotionWebView.settings.domStorageEnabled = true
        binding.promotionWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, loadedUrl: String?) {
                this@PromotionChallengeFragment.binding?.promotionProgress?.isVisible = false
                val token = sharedPreferencesManager.getString("key_token", null) ?: return
                webView.evaluateJavascript("setAccessToken('$token')", null)
            }
        }
        if (url.isNotEmpty()) binding.promotionWebView.loadUrl(url) else binding.promotionProgress.isVisible = false
    }

    override fun onDestroyView() {
        binding?.promotionWebView?.destroy()
        super.onDestroyView()
    }
}
