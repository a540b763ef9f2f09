package fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.HandicapTutorialProcessActivity
import com.yh.dbj.HandicapTutorialProcessActivity.HandicapPageType
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.R

/**
 * The main screen's fifth tab (更多): the screens the other tabs don't lead to at once, one line
 * each — messages and announcements, promotions, customer service, the app's language and the
 * handicap tutorial and exam.
 */
class MoreFragment : Fragment() {

    companion object {
        fun newInstance() = MoreFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val entries = listOf(
            R.string.more_messages to { startActivity(MessageCenterActivity.newIntent(context)) },
            R.string.more_promotions to {
                startActivity(MineProcessActivity.newIntent(context, MineProcessActivity.MineProcessType.PROMOTION))
            },
            R.string.more_customer_service to { startActivity(CustomServiceActivity.newIntent(context, "0")) },
            R.string.more_language to {
                startActivity(MineProcessActivity.newIntent(context, MineProcessActivity.MineProcessType.LOCALE_SETTING))
            },
            R.string.more_handicap_tutorial to { startActivity(handicapIntent(HandicapPageType.TUTORIAL)) },
            R.string.more_handicap_exam to { startActivity(handicapIntent(HandicapPageType.EXAM)) }
        )
        entries.forEach { (title, open) ->
            list.addView(TextView(context).apply {
                setText(title)
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                setOnClickListener { open() }
            })
        }
        return ScrollView(context).apply { addView(list) }
    }

    /** HandicapTutorialProcessActivity reads its page from key_page_type. */
    private fun handicapIntent(page: HandicapPageType) =
        Intent(requireContext(), HandicapTutorialProcessActivity::class.java).putExtra("key_page_type", page.pageType)
}
