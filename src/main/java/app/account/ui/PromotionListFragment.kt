/*
 * Shows one list of promotions passed in through arguments and opens whichever item is clicked.
 * newInstance stores the list in the bundle, onViewCreated reads it back, and setupRecyclerView
 * hands it to the adapter together with the click listener. Items of carousel type 3 open their
 * innerUrl in a web view; other types join linkUrl onto the h5 client endpoint held in
 * preferences. sharedPreferencesManager is public and lateinit, so it must be assigned before any
 * non-type-3 item is clicked.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.SharedPreferencesManager
import app.res.R
import com.yh.dbj.PromotionProcessActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.PromotionListAdapter
import com.yh.dbj.bean.response.CarouselSale
import app.databinding.PromotionListBinding
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PromotionListFragment : PromotionListBaseFragment<PromotionListBinding>(
    { layoutInflater, container -> PromotionListBinding.inflate(layoutInflater, container, false) }
) {
    // Read only by openLink; if it is still unassigned there, access throws
    // UninitializedPropertyAccessException.
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private lateinit var mPromotionListAdapter: PromotionListAdapter
    private var promotionList: ArrayList<CarouselSale>? = null

    companion object {
        fun newInstance(promotionList: ArrayList<CarouselSale>): PromotionListFragment {
            val fragment = PromotionListFragment()
            val args = Bundle().apply {
                putParcelableArrayList("key_promotion_list", promotionList)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments or no list under the key, leaving the list empty.
        promotionList = arguments?.getParcelableArrayList("key_promotion_list")

        setupRecyclerView()
    }

    private val clickListener = object : PromotionListAdapter.OnPromotionClickListener {
        override fun onPromotionClick(carouselSale: CarouselSale) {
            // 類型 3 開啟站內頁面，其餘開啟連結
            when (carouselSale.carouselType) {
                3 -> openInAppPage(carouselSale)

                else -> openLink(carouselSale)
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mPromotionListAdapter = PromotionListAdapter(clickListener)
        binding?.recyclerView?.adapter = mPromotionListAdapter
        // The adapter may supply no spacing decoration, in which case none is added.
        mPromotionListAdapter.spacingItemDecoration?.let { decoration ->
            binding?.recyclerView?.addItemDecoration(decoration)
        }

        // A null list leaves the adapter with whatever data it starts with.
        promotionList?.let {
            mPromotionListAdapter.updateData(it)
        }
    }

    private fun openInAppPage(carouselSale: CarouselSale) {
        // A null or empty innerUrl means the click does nothing.
        carouselSale.innerUrl?.let { url ->
            if (url.isNotEmpty()) {
                val intent = WebViewH5Activity.newIntent(
                    requireContext(), url, carouselSale.title, true, isWebViewListener = true
                )
                startActivity(intent)
            }
        }
    }

    private fun openLink(carouselSale: CarouselSale) {
        carouselSale.linkUrl?.let { relativePath ->
            if (relativePath.isEmpty()) return

            // Drops one leading slash before appending; e.g. "/promo/a" becomes "promo/a", added
            // as segments "promo" and "a".
            val path = if (relativePath.startsWith("/")) relativePath.substring(1) else relativePath

            val ossHost = sharedPreferencesManager.getOssData()?.h5ClientEndpoint
            // A missing endpoint or one OkHttp cannot parse ends the click silently.
            val baseHttpUrl = ossHost?.toHttpUrlOrNull() ?: return
            val newUrl = baseHttpUrl.newBuilder().addPathSegments(path).build()

            // Only a title equal to the R.string.qg text goes to PromotionProcessActivity; every
            // other title opens the plain web view.
            if (carouselSale.title == getString(R.string.qg)) {
                val intent = PromotionProcessActivity.createIntent(
                    requireContext(), 1, newUrl.toString()
                )
                startActivity(intent)
            } else {
                val intent = WebViewH5Activity.newIntent(
                    requireContext(), newUrl.toString(), carouselSale.title, true, isWebViewListener = true
                )
                startActivity(intent)
            }
        }
    }
}
