package announcement

import android.os.Bundle
import app.res.DrawableIds

class ListSelectFragment : Hilt_ListSelectFragment() {

    companion object {
        fun create(): ListSelectFragment {
            val fragment = ListSelectFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getSelectIcon(selectAll: Boolean) =
        if(selectAll) DrawableIds.ic_select_all_checked else DrawableIds.ic_select_all_unchecked

}
