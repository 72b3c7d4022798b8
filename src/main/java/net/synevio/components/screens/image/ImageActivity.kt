/*
 * Shows an image full screen with its caption and source, started through show, which packs the
 * three values into intent extras. The viewModel delegate reads those extras back and hands them
 * to ImageViewModel through Koin parameters. onCreate hides the status bar, binds the layout to
 * the view model and lifecycle, and wires the close and hide-elements buttons.
 */
package net.synevio.components.screens.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.databinding.ActivityImageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ImageActivity : ComponentActivity() {
    /**
     * The lambda runs lazily, on first access in onCreate, once intent is available; missing or
     * blank extras become null, so "  " arrives as null.
     */
    private val viewModel: ImageViewModel by viewModel {
        parametersOf(
            intent.getStringExtra("arg.url").takeIf { it.isNullOrBlank().not() },
            intent.getStringExtra("arg.caption").takeIf { it.isNullOrBlank().not() },
            intent.getStringExtra("arg.source").takeIf { it.isNullOrBlank().not() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is hidden but can be shown briefly by swiping from the screen edge.
        WindowInsetsControllerCompat(window, findViewById(android.R.id.content)).apply {
            hide(WindowInsetsCompat.Type.statusBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        val binding = DataBindingUtil.setContentView<ActivityImageBinding>(this, R.layout.activity_image).apply {
            viewModel = this@ImageActivity.viewModel
            // Without a lifecycle owner the binding would not observe LiveData, so elementsHidden
            // changes would not reach the layout.
            lifecycleOwner = this@ImageActivity
        }

        binding.apply {
            buttonClose.setOnClickListener {
                finish()
            }

            hideElementsIcon.setOnClickListener {
                this@ImageActivity.viewModel.toggleElementsVisibility()
            }
        }
    }

    companion object {
        /**
         * All three values are non-null here, yet blank ones still reach the view model as null.
         */
        fun show(context: Context, imageUrl: String, imageCaption: String, source: String) {
            context.startActivity(Intent(context, ImageActivity::class.java).apply {
                putExtra("arg.url", imageUrl)
                putExtra("arg.caption", imageCaption)
                putExtra("arg.source", source)
            })
        }
    }
}
