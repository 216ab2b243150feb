/*
 * Lets the user pick an azan sound and preview it, keeping the list rows in step with playback.
 * The view model is scoped to the host activity, so it is the same instance that PrayerActivity
 * holds. Its events reach this screen through AzanSelectionObserver once the view exists. Playback
 * state arrives through onIsPlayingChanged and is written onto the selected azan before the
 * adapter redraws.
 */
package com.quatalin.prayer

import com.quatalin.R
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import app.databinding.PrayerBinding2 as PrayerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AudioFragment
import app.prayer.ui.AzanSelectionObserver

class AzanSelectionFragment : AudioFragment() {

    val viewModel: PrayerViewModel by viewModel(ownerProducer = { requireActivity() })
    lateinit var binding: PrayerBinding

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // With no selected azan the flag write is skipped, yet the whole list is still redrawn.
        viewModel.selectedAzan?.playing = isPlaying
        viewModel.azanAdapter.notifyDataSetChanged()
    }

    fun showConfirmationDialog(messageId: Int, onConfirmation: () -> Unit) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(R.string.attention)
        alertDialogBuilder.setMessage(getString(messageId))
        // Only a positive button is set, so closing the dialog any other way never runs
        // onConfirmation.
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, which ->
            onConfirmation()
        }
        alertDialogBuilder.create().show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.prayer, container, false, null)
        return binding.root
    }

    override fun onDestroy() {
        // Stops and then releases the player before the superclass teardown; both calls are
        // skipped when there is no player.
        player?.stop()
        player?.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // After navigating up, the item still falls through to the superclass result.
                findNavController().navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        (activity)?.run {
            // Observation is tied to the view lifecycle, and the observer and the binding's view
            // model are set up only while an activity is attached.
            viewModel.events.observe(viewLifecycleOwner, AzanSelectionObserver(this@AzanSelectionFragment, this))
            binding.viewModel = this@AzanSelectionFragment.viewModel
        }
    }

}
