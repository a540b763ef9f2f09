/*
 * Toasts the outcome of a favorite change and resets the favorite type stored on the shared data.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import app.core.BetToastHelper
import app.core.ToastMessages
import app.databinding.FragmentSportEventInfoBinding
import res.Strings

internal class FavoriteToastHandler(
    private val binding: FragmentSportEventInfoBinding,
    private val data: FavoriteEventsData
) {
    fun showFavoriteToast(success: Boolean) {
        val context = binding.root.context
        // Only success with Add or failure with Remove yields a message; other pairs give null and
        // no toast.
        val toastMessage = when {
            success && data.favoriteType == FavoriteType.Add -> context.getString(Strings.favoriteAdded)
            !success && data.favoriteType == FavoriteType.Remove -> context.getString(Strings.favoriteRemoved)
            else -> null
        }
        // The reset happens on every call, so repeating a call on the same data shows nothing.
        data.favoriteType = FavoriteType.None
        toastMessage?.let { message ->
            BetToastHelper.showToast(context, ToastMessages.ErrorCode.of(message))
        }
    }
}
