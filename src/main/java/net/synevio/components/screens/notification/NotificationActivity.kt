/*
 * Shows a list of notification switches driven by NotificationViewModel. onCreate binds the layout
 * to the view model and fills an adapter with its items, sending each toggle back through
 * changeChannelSubscription. The view model is created with two fixed topic items and a callback
 * that opens the system notification settings through DeepLinkHelper. onResume passes the current
 * system permission state into the view model each time the screen comes back.
 */
package net.synevio.components.screens.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityNotificationBinding
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.models.NotificationSwitchItem
import net.synevio.components.util.DeepLinkHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

class NotificationActivity : BaseActivity<BasePresenter>() {

    private val deepLinkHelper: DeepLinkHelper by inject()
    private val userPreferences: UserPreferences by inject()
    /**
     * This is resolved lazily the first time it is used in onCreate, and the item list and
     * settings callback are handed to the view model as its creation parameters.
     */
    private val viewModel by viewModel<NotificationViewModel> {
        val items = listOf(
            NotificationSwitchItem(
                name = getString(R.string.push_switch_pushpal_message),
                description = getString(R.string.push_switch_pushpal_description),
                type = NotificationSwitchItem.Type.FIREBASE,
                topic = "breakingnewsandroid"
            ),
            NotificationSwitchItem(
                name = getString(R.string.push_switch_important_news_message),
                description = getString(R.string.push_switch_important_news_description),
                type = NotificationSwitchItem.Type.FIREBASE,
                topic = "importantnewsandroid"
            )
        )
        // The callback reads the static current reference rather than this instance. It therefore
        // acts on whichever activity last ran onCreate, and does nothing once that activity has
        // been collected.
        parametersOf(items, {
            current?.get()?.let { it.deepLinkHelper.showAndroidNotificationSettings(it) }
        })
    }

    override fun createPresenter() = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be set before the settings callback can fire. The weak reference still lets a
        // destroyed activity be garbage collected.
        current = WeakReference(this)
        val binding = DataBindingUtil.setContentView<ActivityNotificationBinding>(
            this, R.layout.activity_notification
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The list is submitted once here, and darkTheme is read from preferences only when the
        // adapter is built.
        binding.recyclerView.adapter = NotificationItemsAdapter(
            this,
            darkTheme = userPreferences.nightMode,
            onCheckedChanged = { isChecked, item ->
                viewModel.changeChannelSubscription(isChecked, item)
            }
        ).also { it.submitList(viewModel.getAllItems()) }
    }

    override fun onResume() {
        super.onResume()
        // refresh the system notification state whenever the screen is shown
        viewModel.setSystemNotificationEnabled(
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        )
    }

    companion object {
        private var current: WeakReference<NotificationActivity>? = null

        fun showNotifications(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationActivity::class.java))
        }
    }

}
