/*
 * Screen that lists notification switches and offers a button into the system notification
 * settings. onCreate binds the layout to the view model, then observes night mode and the item
 * list together. Once night mode is known and the list has items, it installs a new adapter themed
 * by night mode, whose switch changes go to changeChannelSubscription. onResume passes the
 * system-wide notification setting to the view model, so the value is read again after the user
 * returns from the settings screen.
 */
package net.synevio.components.screens.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.flow.combine
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivitySimpleNotificationsBinding
import net.synevio.components.screens.models.NotificationSwitchItem
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimpleNotificationsActivity : BaseActivity<BasePresenter>() {

    companion object {
        fun show(activity: Activity) {
            activity.startActivity(Intent(activity, SimpleNotificationsActivity::class.java))
        }
    }

    override fun createPresenter() = BasePresenter()

    private val viewModel: SimpleNotificationsViewModel by viewModel()
    private val deepLinkHelper: DeepLinkHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySimpleNotificationsBinding>(this, R.layout.activity_simple_notifications)
        binding.viewModel = viewModel
        // Lets the layout observe lifecycle-aware view model values and stop observing when the
        // activity is destroyed.
        binding.lifecycleOwner = this

        binding.pushSettingsButton.setOnClickListener {
            deepLinkHelper.showAndroidNotificationSettings(this)
        }

        // the list is only shown once the night mode is known and there are items
        observe(
            viewModel.nightMode.combine(viewModel.items) { night: Boolean?, items: List<NotificationSwitchItem> -> Pair(night, items) }
        ) { (night, items) ->
            night ?: return@observe
            // An empty list leaves any earlier adapter in place. Each non-empty emission builds a
            // fresh adapter, so no diff is made against the previous list.
            if (items.isNotEmpty()) {
                binding.recyclerView.adapter = SimpleNotificationItemsAdapter(
                    this,
                    night
                ) { enabled, item ->
                    viewModel.changeChannelSubscription(enabled, item)
                }.also { it.submitList(items) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once, because the user may switch notifications on or
        // off in system settings, which the settings button leads to.
        viewModel.setSystemNotificationEnabled(NotificationManagerCompat.from(this).areNotificationsEnabled())
    }
}
