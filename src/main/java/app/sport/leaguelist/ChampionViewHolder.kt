/*
 * Binds one Event to a list row that shows a title, a count and a league logo. The row's
 * background alternates by position, and only the first row shows a header. Tapping it opens a
 * detail screen. bindWithPayloads is the entry point: a full bind goes through bindClickable,
 * which renders the row and attaches the listener, while a payload bind only re-renders. The
 * listener reads boundEvent and sportPlatform when the tap happens, so render must run before any
 * click.
 */
package app.sport.leaguelist

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.core.LoginNavigator
import app.core.LogoLoader
import app.core.SportCountStore
import app.databinding.ChampionItemBinding
import app.repository.SportViewModel2
import app.res.ColorRes

import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.util.ViewClickUtil

class ChampionViewHolder(
    private val viewBinding: ChampionItemBinding,
    private var sportPlatform: SportPlatform,
    private var sportViewModel:SportViewModel2
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindWithPayloads(
        sportPlatform: SportPlatform,
        sportViewModel: SportViewModel2,
        payloads: List<Any>,
        event: Event,
        position: Int
    ) {
        // The view model is replaced only together with a platform change; a new view model passed
        // with the same platform is ignored.
        if (this.sportPlatform != sportPlatform) {
            this.sportPlatform = sportPlatform
            this.sportViewModel = sportViewModel
        }
        // 空 payload 时完整绑定（含点击事件），否则只刷新内容
        if (payloads.isEmpty()) {
            bindClickable(event, position)
        } else {
            render(event, position)
        }
    }

    /** The event last rendered in this row (payload-only binds replace it too). */
    private lateinit var boundEvent: Event

    /**
     * The listener opens the event last rendered, so after payload-only binds (a refresh or another
     * platform's list) it opens the row's current event. The platform is read when the click happens.
     */
    fun bindClickable(championEventGroup: Event, position: Int) {
        render(championEventGroup, position)

        // This context is taken at bind time and later starts the activity, while the login check
        // uses the context from AppLifecycleManager.
        val context = itemView.context
        ViewClickUtil.setOnSingleClickListener(itemView) {
            // When AuthInfo.hasLogin reports false, the user is sent to login and the detail
            // screen is not opened.
            if (!AuthInfo.hasLogin(AppLifecycleManager.getContext())) {
                LoginNavigator.navigateToLogin(AppLifecycleManager.getContext())
                return@setOnSingleClickListener
            }
            context.startActivity(
                SportProcessActivity.createIntent(
                    context, SportProcessActivity.SportPageType.CHAMPION_DETAIL,
                    Bundle().apply {
                        putSerializable("KEY_CHAMPION_GROUP", boundEvent)
                        putSerializable("SPORT_PLATFORM_TYPE", sportPlatform)
                    }, sportPlatform
                )
            )
        }
    }

    fun render(championEventGroup: Event, position: Int) {
        boundEvent = championEventGroup
        val b = viewBinding
        // Only position 0 shows the header.
        b.headerLayout.isVisible = position == 0
        // For example, positions 0, 2 and 4 take the even-row colour and positions 1 and 3 the
        // odd-row colour.
        if (position % 2 == 0) {
            b.contentLayout.setBackgroundColor(
                AppLifecycleManager.getContext().resources.getColor(
                    ColorRes.evenRowBackground, null
                )
            )
        } else {
            b.contentLayout.setBackgroundColor(
                AppLifecycleManager.getContext().resources.getColor(
                    ColorRes.oddRowBackground, null
                )
            )
        }
        // A null or empty bet name falls back to the league name.
        val championBetName = sportViewModel.getChampionBetName(championEventGroup)
        viewBinding.tvChampionTitle.text = if (championBetName.isNullOrEmpty()
        ) championEventGroup.league.name else championBetName
        viewBinding.tvChampionContent.text =
            sportViewModel.getChampionCount(championEventGroup).toString()
        // The logo URL is keyed by the current platform and the league id, so a platform switch
        // changes which logo the next render loads.
        LogoLoader.loadLogo(
            b.groupNameImageView, SportCountStore.getLogoUrl(sportPlatform, championEventGroup.league.id)
        )
    }
}
