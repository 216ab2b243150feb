/*
 * Wraps a player control view and an optional bound layout. It looks up the child views once, at
 * construction, and wires click listeners that receive this object so they can call back into it.
 * The visibility setters often toggle a pair of views in opposite directions, so one is shown
 * while the other is hidden. The speed dropdown takes its options from a string array, preselects
 * the entry that matches the stored speed, and passes the chosen value on to the playback actions.
 * The field initializers run findViewById, so a layout that lacks any of these ids makes
 * construction fail.
 */
package com.quatalin

import adapters.SpeedAdapter
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.quatalin.common.DropdownClickListener
import com.quatalin.common.DropdownItemClickListener
import com.warkiz.widget.IndicatorSeekBar
import databinding.MediaControlBinding
import listeners.MoreClickListener
import mediacontrols.AutoScrollClickListener
import mediacontrols.CloseClickListener
import mediacontrols.FifthButtonListener
import mediacontrols.FirstButtonListener
import mediacontrols.FourthButtonListener
import mediacontrols.PlayDefaultClickListener
import mediacontrols.PlaybackActions
import mediacontrols.ScrollListener
import mediacontrols.SecondButtonListener
import mediacontrols.ThirdButtonListener

class MediaPlayerUtil(
    val playerControlView: PlayerControlView,
    private val mediaControls: PlaybackActions,
    recyclerView: RecyclerView? = null,
    private val extraContainer: LinearLayout? = null,
    private val viewBinding: MediaControlBinding? = null
) {

    var isEnabled = false
    /**
     * Read only by setupSpeedDropdown to build the preselected label; for example, 1.0f becomes
     * 1x.
     */
    private var playbackSpeed = 1.0f

    private val autoScrollContainer: LinearLayout =
        playerControlView.findViewById(R.id.autoScrollContainer)
    private val playbackSpeedView: AutoCompleteTextView =
        playerControlView.findViewById(R.id.playbackSpeed)
    private val playDefaultButton: ImageView = playerControlView.findViewById(R.id.playDefaultButton)
    private val playPauseButton: ConstraintLayout = playerControlView.findViewById(R.id.playPause)
    private val forwardButton: ConstraintLayout = playerControlView.findViewById(R.id.btnForward)
    private val backButton: ConstraintLayout = playerControlView.findViewById(R.id.btnBack)
    private val autoPlayBackContainer: ConstraintLayout =
        playerControlView.findViewById(R.id.autoPlayBackContainer)
    private val closeButton: LinearLayout = playerControlView.findViewById(R.id.closeRedButton)
    private val mediaTimerSeekBar: ConstraintLayout =
        playerControlView.findViewById(R.id.mediaTimerSeekBar)
    private val moreContainer: LinearLayout = playerControlView.findViewById(R.id.moreContainer)
    private val fontSizeSeekbarContainer: ConstraintLayout =
        playerControlView.findViewById(R.id.fontSizeSeekbarContainer)
    private val fontSizeSeekBar: IndicatorSeekBar = playerControlView.findViewById(R.id.fontSizeSeekbar)

    /**
     * Each listener gets this instance, along with a number where one is passed. The bound-layout
     * buttons are wired only when a binding is supplied.
     */
    init {
        // Set up click listeners for the buttons of the bound layout.
        if (viewBinding != null) {
            viewBinding.btnHadithReader.setOnClickListener(FirstButtonListener(this, 0))
            viewBinding.playAuto.setOnClickListener(SecondButtonListener(this, 0))
            viewBinding.playVideo.setOnClickListener(ThirdButtonListener(this, 0))
            viewBinding.btnRead.setOnClickListener(FourthButtonListener(this, 0))
            viewBinding.btnShare.setOnClickListener(FifthButtonListener(this))
        }

        autoScrollContainer.setOnClickListener(AutoScrollClickListener(this, 0))
        playDefaultButton.setOnClickListener(PlayDefaultClickListener(this))
        closeButton.setOnClickListener(CloseClickListener(this))
        moreContainer.setOnClickListener(MoreClickListener(this, 1))

        // When no recycler view is given, no scroll listener is attached.
        recyclerView?.k(ScrollListener(this))
    }

    fun setAuxViewsVisible(visible: Boolean) {
        // The flag works inversely for the reader button. With true, btnHadithReader is hidden and
        // playAuto is shown; with false, the reverse.
        viewBinding?.btnHadithReader?.visibility = if (visible) View.GONE else View.VISIBLE
        viewBinding?.playAuto?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAutoScrollVisible(visible: Boolean) {
        // The container is hidden exactly when the control buttons are shown, so the two never
        // appear together.
        autoScrollContainer.visibility = if (visible) View.GONE else View.VISIBLE
        setControlButtonsVisible(visible)
    }

    fun setupSpeedDropdown() {
        val context = playerControlView.context
        val speedHolder = playerControlView.context.resources.getStringArray(R.array.play_back_speed)
        val speedAdapter = SpeedAdapter(context, 0, speedHolder).apply {
            selectedPosition = -1
        }
        // Builds the label by appending x and dropping .0. For example, 1.0f becomes 1.0x and then
        // 1x, while 1.5f stays 1.5x.
        val formattedSpeed = (playbackSpeed.toString() + "x").replace(".0", "")
        // The position indexes speedHolder. An entry such as 1.5x has its x stripped and is parsed
        // to 1.5f before it goes to the playback actions.
        val speedSelectionTracker: (Int) -> Unit = { position ->
            val selectedItem = speedHolder[position]
            mediaControls.setPlaybackSpeed(selectedItem.removeSuffix("x").toFloat())
        }
        playbackSpeedView.setAdapter(speedAdapter)
        // Passing false as the filter argument keeps AutoCompleteTextView from filtering or
        // opening the list for this programmatic text.
        playbackSpeedView.setText(formattedSpeed, false)
        // Highlights the entry whose text equals the label, so the array entries must use the same
        // form, such as 1x rather than 1.0x.
        speedAdapter.selectedPosition = speedAdapter.getPosition(formattedSpeed)
        speedAdapter.notifyDataSetChanged()
        playbackSpeedView.setOnClickListener(DropdownClickListener(playbackSpeedView))
        playbackSpeedView.setOnItemClickListener(
            DropdownItemClickListener(
                speedAdapter,
                speedSelectionTracker
            )
        )
    }

    fun setControlViewVisible(visible: Boolean) {
        // With true, the player control view is hidden and the bound layout's controlView is
        // shown; with false, the reverse.
        playerControlView.visibility = if (visible) View.GONE else View.VISIBLE
        viewBinding?.controlView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setControlButtonsVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps each button's layout space, so the surrounding views do
        // not shift when the controls hide.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        playPauseButton.visibility = visibility
        forwardButton.visibility = visibility
        backButton.visibility = visibility
        autoPlayBackContainer.visibility = visibility
        closeButton.visibility = visibility
        mediaTimerSeekBar.visibility = visibility
    }

    fun setMoreContainerVisible(visible: Boolean) {
        moreContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFontSizeVisible(visible: Boolean) {
        fontSizeSeekbarContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSpeedLabel(speed: Int) {
        // An integer speed of 2 shows as 2 X. This does nothing when no binding was supplied.
        viewBinding?.speedLabel?.text = "$speed X"
    }
}
