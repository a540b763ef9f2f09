/*
 * Loads league or team logos into image views with Glide, showing one placeholder drawable while
 * loading, on failure and when no logo address is given. Both public entry points forward to the
 * ImageView extension, which holds all the logic. A private listener logs failed loads without
 * changing how Glide handles them.
 */
package app.core

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import logging.Logger
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object LogoLoader {

    val instance: LogoLoader get() = this

    /** A league or team logo into the view; the placeholder when there is none or it fails. */
    @JvmName("loadLogoInto")
    fun loadLogo(imageView: ImageView, logoUri: String?) = imageView.loadLogo(logoUri)

    fun load(imageView: ImageView, logoUri: String?) = imageView.loadLogo(logoUri)


    fun ImageView.setImageRes(resId:Int){
        setImageResource(resId)
    }

    /**
     * On the JVM this extension compiles to loadLogo(ImageView, String), the same signature as the
     * member above, hence that member's JvmName. A null or empty address first cancels any pending
     * Glide request on the view, so an earlier load cannot replace the placeholder later.
     */
    fun ImageView.loadLogo(logoUri: String?) {
        if (!logoUri.isNullOrEmpty()) {
            val placeholderDrawable =
                AppCompatResources.getDrawable(context, DrawableIds.leagueLogoPlaceholder)

            Glide.with(context)
                .load(logoUri)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .listener(LogoLoadListener(logoUri))
                .into(this)
        } else {
            Glide.with(context).clear(this)
            setImageResource(DrawableIds.leagueLogoPlaceholder)
        }
    }

    private class LogoLoadListener(private val logoUri: String) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            Logger.error("[mLeagueLogoImageView] Glide Exception ! Load Failed! Logo Uri: $logoUri")
            // Returning false lets Glide go on to show the error drawable itself.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
