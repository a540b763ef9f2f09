/*
 * Shows three news cards (good, harmful and neutral), each with a colored title reading
 * "title(count)" and a vertical list fed by its own adapter. onViewCreated styles the cards and
 * attaches the adapters. setIntelligences fills the adapters and counts, and refreshIntelligences
 * does the same and then rewrites the titles. Counts are read only when titles are written, so
 * data set before the view exists appears in onViewCreated, while data set later needs
 * refreshIntelligences to update the titles.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.news

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.NewsAdapter
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.constant.NewsTheme
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import databinding.FragmentNewsSummaryBinding

class NewsSummaryFragment : Hilt_NewsSummaryFragment({ inflater, container ->
    FragmentNewsSummaryBinding.inflate(inflater, container, false)
}) {
    companion object

    // Item counts shown in the card titles. They start at 0 and keep their last value when a later
    // update passes null.
    private var goodCount = 0
    private var harmfulCount = 0
    private var neutralCount = 0

    // The adapters are created with the fragment, not the view, so submitted lists stay with them
    // and are attached again if the view is rebuilt.
    private val goodAdapter = NewsAdapter(NewsTheme.GOOD)
    private val harmfulAdapter = NewsAdapter(NewsTheme.HARMFUL)
    private val neutralAdapter = NewsAdapter(NewsTheme.NEUTRAL)

    // The title and the card background both use the theme's color. Each count is read once here,
    // so a goodCount of 3 gives the good title followed by "(3)".
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.goodCard?.apply {
            title.text =
                "${requireContext().getString(NewsTheme.GOOD.titleId)}($goodCount)"
            title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    NewsTheme.GOOD.colorId
                )
            )
            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    NewsTheme.GOOD.colorId
                )
            )

            recycler.apply {
                layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
                adapter = goodAdapter
            }
        }
        binding?.harmfulCard?.apply {
            title.text =
                "${requireContext().getString(NewsTheme.HARMFUL.titleId)}($harmfulCount)"
            title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    NewsTheme.HARMFUL.colorId
                )
            )
            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    NewsTheme.HARMFUL.colorId
                )
            )

            recycler.apply {
                layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
                adapter = harmfulAdapter
            }
        }
        binding?.neutralCard?.apply {
            title.text =
                "${requireContext().getString(NewsTheme.NEUTRAL.titleId)}($neutralCount)"
            title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    NewsTheme.NEUTRAL.colorId
                )
            )
            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    NewsTheme.NEUTRAL.colorId
                )
            )
            recycler.apply {
                layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
                adapter = neutralAdapter
            }
        }
    }

    // Good and harmful lists come from one detail object and neutral from a separate string list.
    // A null argument is skipped, leaving that list and its count unchanged. Titles are not
    // touched here.
    fun setIntelligences(
        intelligences: GameLiveDetail.Intelligences.IntelligenceDetail?,
        longintelIntelligences: List<String>?
    ) {
        intelligences?.let {
            goodAdapter.submitList(it.goodIntelligences)
            harmfulAdapter.submitList(it.harmfulIntelligences)
            goodCount = it.goodIntelligences.size
            harmfulCount = it.harmfulIntelligences.size
        }
        longintelIntelligences?.let {
            neutralAdapter.submitList(it)
            neutralCount = it.size
        }
    }

    fun refreshIntelligences(
        newIntelligences: GameLiveDetail.Intelligences.IntelligenceDetail?,
        newLongintelIntelligences: List<String>?
    ) {
        setIntelligences(newIntelligences, newLongintelIntelligences)
        // With no view binding, the lists and counts still update, and the new counts appear on
        // the next onViewCreated.
        binding?.let { binding ->
            val context = binding.root.context

            binding.goodCard.title.text =
                "${context.getString(NewsTheme.GOOD.titleId)}($goodCount)"

            binding.harmfulCard.title.text =
                "${context.getString(NewsTheme.HARMFUL.titleId)}($harmfulCount)"

            binding.neutralCard.title.text =
                "${context.getString(NewsTheme.NEUTRAL.titleId)}($neutralCount)"
        }
    }
}
