/*
 * Data binding adapters for image views. Glide loads URLs with the shared GLIDE_TIMEOUT, and
 * further adapters cover drawables, resource ids, aspect ratio, a media controller and an
 * equalizer animation. Data binding picks among the setImageUrl overloads by attribute name and
 * view type: circleImageUrl, imageUrl2, imageUrl for an ImageSwitcher, and imageUrl with
 * cornerRadius for an ImageView.
 */
package net.synevio.components.util.databinding

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.MediaController

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import de.hdodenhof.circleimageview.CircleImageView

import net.synevio.components.util.GLIDE_TIMEOUT
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.views.RatioImageView

object ImageViewBindings {

    @JvmStatic
    @BindingAdapter("srcCompat")
    fun setSrcCompat(imageView: ImageView, drawable: Drawable?) {
        // A null drawable clears the image.
        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("ratio")
    fun RatioImageView.setRatio(ratio: Float?) {
        // A null ratio leaves the view unchanged.
        ratio?.let {
            setRatio(it)
        }
    }

    @JvmStatic
    @BindingAdapter("circleImageUrl")
    fun setImageUrl(imageView: CircleImageView, url: String?) {
        // Loads into the circular view with Glide animations disabled and the shared timeout.
        Glide.with(imageView.context)
            .setDefaultRequestOptions(
                RequestOptions.noAnimation().timeout(GLIDE_TIMEOUT)
            )
            .load(url)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("imageUrl2")
    fun setImageUrl(imageView: ImageView, url: String?) {
        // Loads with the shared timeout and cross-fades the new image in over the old one.
        Glide.with(imageView.context)
            .setDefaultRequestOptions(
                RequestOptions.timeoutOf(GLIDE_TIMEOUT)
            )
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("mediaController")
    fun setMediaController(imageView: ImageView, mediaController: MediaController?) {
        // Anchors the controller to the image. Any touch shows it with show(0), which keeps it
        // visible until hidden. Returning true consumes every touch, so the image's click handling
        // never runs; a null controller leaves the view as it is.
        mediaController?.let {
            it.setAnchorView(imageView)
            imageView.setOnTouchListener { _, _ ->
                if (!it.isShowing) it.show(0)
                true
            }
        }
    }

    /**
     * The factory is set only when the switcher has no views yet, since setFactory adds new child
     * views each time it is called. Glide loads the drawable without a view target; on success the
     * listener posts to the switcher, places the drawable in the hidden next view and shows it.
     * Returning true marks the result handled. On failure the listener returns false and the
     * current image stays.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(imageSwitcher: ImageSwitcher, url: String?) {
        // Without a context there is nothing to load with.
        val context = imageSwitcher.context ?: return

        if (imageSwitcher.nextView == null) {
            imageSwitcher.setFactory {
                ImageView(context.applicationContext)
                    .apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    }
            }
        }

        // Load full image
        Glide.with(context)
            .setDefaultRequestOptions(
                RequestOptions.timeoutOf(GLIDE_TIMEOUT)
            )
            .asDrawable()
            .load(url)
            .listener(
                object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ) = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageSwitcher.post {
                            val imageView = imageSwitcher.nextView
                            if (imageView is ImageView) {
                                imageSwitcher.nextView.let {
                                    (it as ImageView).setImageDrawable(resource)
                                }

                                imageSwitcher.showNext()
                            }
                        }

                        return true
                    }
                }
            )
            .submit()
    }

    /**
     * A positive cornerRadius is treated as dp and converted to pixels for RoundedCorners. Zero or
     * a negative radius applies UnitTransformation, which leaves the image unchanged.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "cornerRadius"])
    fun setImageUrlWithRoundedCorners(imageView: ImageView, url: String?, cornerRadius: Int) {
        var options = RequestOptions.timeoutOf(GLIDE_TIMEOUT)
        if (cornerRadius > 0) {
            options = options
                .transform(RoundedCorners(LayoutHelper.dpToPx(imageView.context, cornerRadius)))
        } else {
            options = options.transform(UnitTransformation.get())
        }

        Glide.with(imageView.context)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(imageView)
    }

    /**
     * Sets the image resource.
     *
     * @param view the [ImageView]
     * @param imageResId the image resource id used to set the image
     */
    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(view: ImageView, @DrawableRes imageResId: Int?) {
        // Null and 0, which is never a valid resource id, are skipped. A failing lookup is logged
        // and tracked instead of being thrown out of the binding.
        if (imageResId != null && imageResId != 0) {
            try {
                view.setImageResource(imageResId)
            } catch (exception: Exception) {
                LoggingHelper.e(this, "error while setting image resource: ", exception)
                LoggingHelper.trackException(exception)
            }
        }
    }

    /**
     * Acts only when the view's background is an AnimationDrawable: the animation starts while
     * animate is true and stops otherwise. Any other background is ignored.
     */
    @JvmStatic
    @BindingAdapter(value = ["podcastPlaying"])
    fun animatePodcastEqualizer(imageView: ImageView, animate: Boolean) {
        val background = imageView.background
        if (background is AnimationDrawable) {
            if (animate) {
                background.start()
            } else {
                background.stop()
            }
        }
    }
}
