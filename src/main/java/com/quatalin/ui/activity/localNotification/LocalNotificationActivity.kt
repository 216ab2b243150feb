/*
 * Lists stored local notifications through data binding to LocalNotificationViewModel and offers a
 * menu action that clears them. An empty-state title view is hidden at startup when the repository
 * holds notifications, and it is shown again after clearing. Clearing empties the repository, then
 * the view model's list, then refreshes the adapter, so storage and screen agree. The app bar's
 * offset changes go to a separate listener.
 */
package com.quatalin.ui.activity.localNotification

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarBinding
import com.quatalin.R
import com.quatalin.components.CustomTextView
import app.data.applyInsets as applySystemInsets
import notifications.LocalNotificationOffsetListener
import app.lessons.LocalNotificationViewModel
import app.player.AudioPlayerActivity

class LocalNotificationActivity : AudioPlayerActivity() {
    lateinit var binding: AppBarBinding

    private val viewModel by viewModels<LocalNotificationViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        binding.container.applySystemInsets()
        binding.viewModel = viewModel

        // The repository is read directly rather than through the view model's list, so the
        // empty-state decision reflects what is stored.
        val notificationList = viewModel.manager.notificationRepository.getNotifications()
        // Both null and empty leave titleView as the layout defines it; only a non-empty list
        // hides it.
        if (!notificationList.isNullOrEmpty()) {
            binding.titleView.visibility = View.GONE
        }
        binding.toolbar.findViewById<CustomTextView>(R.id.title_view)
            .setText(getString(R.string.app_notification))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appBar.addOnOffsetChangedListener(
            LocalNotificationOffsetListener(
                this
            )
        )
    }

    /**
     * Returns super's result after inflating menu_clear, which adds the clear action to the
     * toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_clear, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_clear -> {
                // Storage is cleared first, then the in-memory list. Without notifyDataSetChanged
                // the adapter would keep drawing the old rows.
                viewModel.manager.notificationRepository.setNotifications(arrayListOf())
                binding.viewModel?.notifications?.clear()
                binding.viewModel?.adapter?.notifyDataSetChanged()
                // The repository is read again, and the empty-state view is shown only if it now
                // reports no notifications.
                val notificationList = viewModel.manager.notificationRepository.getNotifications()
                if (notificationList.isNullOrEmpty()) {
                    binding.titleView.visibility = View.VISIBLE
                }
                // Applies the pending binding changes immediately instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }

            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
