package fragment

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
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.R

/**
 * The main screen's fifth tab (更多): the screens the other tabs don't lead to at once, one line
 * each — messages and announcements, promotions, customer service and the app's language.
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
            }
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
}
