/*
 * Binds a player control view's child widgets, plus an optional extra controls binding, to a
 * MediaControlListener, and exposes setters that show or hide groups of those widgets. The
 * constructor looks up each widget by id and then attaches click listeners that call back through
 * the controls field. A RecyclerView, when given, gets a scroll listener that toggles bottomLayout
 * and reads autoHideSuppressed from this object. The setters and setupSpeedMenu work only on the
 * fields filled in by the constructor.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.databinding.ItemControlsBinding;

import app.alriro.callbacks.AlriroDialogClickListener;
import app.alriro.callbacks.AlriroMenuClickListener;
import app.alriro.callbacks.AlriroResultClickListener;
import app.alriro.callbacks.ProgressAndChoiceHandler;
import app.notes.ui.ReferenceItemClickListener;
import app.quran.ui.SelectableSpinnerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaControlsController {
    /**
     * Read by ControlsScrollListener on every scroll. While it is true, the bottom layout is
     * neither hidden nor shown. No code shown here sets it.
     */
    public boolean autoHideSuppressed;
    public final ItemControlsBinding binding;
    public final ConstraintLayout bottomPanel;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout centerPanel;
    public final MediaControlListener controls;
    public final LinearLayout fullscreenButton;
    public final ConstraintLayout forwardPanel;
    public final LinearLayout nextButton;
    public final LinearLayout playPauseButton;
    public final PlayerControlView playerView;
    public final ConstraintLayout progressPanel;
    public final ConstraintLayout rewindPanel;
    public final IndicatorSeekBar seekBar;
    public final ConstraintLayout seekPanel;
    public final ImageView settingsButton;
    public final LinearLayout speedLayout;
    /**
     * Starts at 1.0, and setupSpeedMenu turns it into the selector's initial text. No method shown
     * here changes it.
     */
    public float speed;
    public final AutoCompleteTextView speedSelector;

    /* Bits 8 and 16 of the mask leave the bottom layout and the binding unset. */
    public MediaControlsController(PlayerControlView playerControlView, MediaControlListener mediaControlListener, LinearLayout linearLayout, ItemControlsBinding itemControlsBinding, int i) {
        // This overload always passes a null RecyclerView, so no scroll listener is attached.
        this(playerControlView, mediaControlListener, (RecyclerView) null, (i & 8) != 0 ? null : linearLayout, (i & 16) != 0 ? null : itemControlsBinding);
    }

    public MediaControlsController(PlayerControlView playerControlView, MediaControlListener mediaControlListener, RecyclerView recyclerView, LinearLayout linearLayout, ItemControlsBinding itemControlsBinding) {
        // Only the control view and the listener are required. The bottom layout, the binding and
        // the RecyclerView may be null, and each of their uses shown here is guarded.
        Intrinsics.checkNotNullParameter(playerControlView, "mediaControlView");
        Intrinsics.checkNotNullParameter(mediaControlListener, "mediaControls");
        this.playerView = playerControlView;
        this.controls = mediaControlListener;
        this.bottomLayout = linearLayout;
        this.binding = itemControlsBinding;
        this.speed = 1.0f;
        // These findViewById results are cast and used without null checks. Each id must therefore
        // exist in the control view's layout, or the first call that touches that widget throws a
        // NullPointerException.
        this.speedLayout = (LinearLayout) playerControlView.findViewById(R.id.speedLayout);
        this.speedSelector = (AutoCompleteTextView) playerControlView.findViewById(R.id.spinner);
        this.settingsButton = (ImageView) playerControlView.findViewById(R.id.settingsButton);
        this.progressPanel = (ConstraintLayout) playerControlView.findViewById(R.id.progressPanel);
        this.rewindPanel = (ConstraintLayout) playerControlView.findViewById(R.id.rewindPanel);
        this.forwardPanel = (ConstraintLayout) playerControlView.findViewById(R.id.forwardPanel);
        this.centerPanel = (ConstraintLayout) playerControlView.findViewById(R.id.centerPanel);
        this.playPauseButton = (LinearLayout) playerControlView.findViewById(R.id.playPauseButton);
        this.bottomPanel = (ConstraintLayout) playerControlView.findViewById(R.id.bottomPanel);
        this.nextButton = (LinearLayout) playerControlView.findViewById(R.id.nextButton);
        this.fullscreenButton = (LinearLayout) playerControlView.findViewById(R.id.fullscreenButton);
        this.seekPanel = (ConstraintLayout) playerControlView.findViewById(R.id.seekPanel);
        this.seekBar = (IndicatorSeekBar) playerControlView.findViewById(R.id.seekbar);
        // On the binding, firstButton reaches onNext and secondButton reaches onPlayPause.
        // thirdIcon reaches onSettings, and firstIcon calls onPlayPause and then
        // setPlayerVisible(false).
        if (itemControlsBinding != null) {
            itemControlsBinding.firstButton.setOnClickListener(new PreviousClickListener(this));
            itemControlsBinding.secondButton.setOnClickListener(new PlayPauseClickListener(this));
            itemControlsBinding.secondIcon.setOnClickListener(new AlriroResultClickListener(this, 1));
            itemControlsBinding.thirdIcon.setOnClickListener(new QuranClickListener(this, 0));
            itemControlsBinding.firstIcon.setOnClickListener(new MultiClickListener(this, 0));
        }
        // The speed layout calls setPlayerVisible(true), settingsButton reaches onSubtitles,
        // playPauseButton reaches onPrevious, and nextButton reaches onSpeedClick.
        this.speedLayout.setOnClickListener(new DialogClickListener(this, 0));
        this.settingsButton.setOnClickListener(new ControlsClickListener(this, 0));
        this.playPauseButton.setOnClickListener(new SettingsClickListener(this));
        this.nextButton.setOnClickListener(new NextClickListener(this));
        this.fullscreenButton.setOnClickListener(new AlriroDialogClickListener(this, 1));
        // Added on each construction, so building two controllers on the same list registers two
        // listeners.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new ControlsScrollListener(this));
        }
    }

    public final void setBottomVisible(boolean z) {
        // Passing true hides the speed layout (8 is GONE) and passes true to setPanelsVisible,
        // which shows the panels. Passing false shows the speed layout and makes the panels
        // INVISIBLE.
        int i = z ? 8 : 0;
        this.speedLayout.setVisibility(i);
        setPanelsVisible(z);
    }

    public final void setExtraVisible(boolean z) {
        ItemControlsBinding itemControlsBinding = this.binding;
        if (itemControlsBinding != null) {
            // firstButton and secondButton always take opposite states. Passing true makes
            // firstButton GONE and secondButton VISIBLE, and false does the reverse.
            View view = itemControlsBinding.firstButton;
            if (view != null) {
                view.setVisibility(z ? 8 : 0);
            }
            View view2 = itemControlsBinding.secondButton;
            // A null secondButton returns early, after firstButton has already been updated.
            if (view2 == null) {
                return;
            }
            view2.setVisibility(z ? 0 : 8);
        }
    }

    public final void setNextVisible(boolean z) {
        // Uses GONE rather than INVISIBLE, so a hidden button releases its layout space.
        this.nextButton.setVisibility(z ? 0 : 8);
    }

    public final void setPanelsVisible(boolean z) {
        // INVISIBLE (4) keeps the six panels' layout space when they are hidden, unlike the GONE
        // used by setNextVisible and setSeekPanelVisible.
        int i = z ? 0 : 4;
        this.progressPanel.setVisibility(i);
        this.rewindPanel.setVisibility(i);
        this.forwardPanel.setVisibility(i);
        this.centerPanel.setVisibility(i);
        this.playPauseButton.setVisibility(i);
        this.bottomPanel.setVisibility(i);
    }

    public final void setPlayerVisible(boolean z) {
        int i;
        // The control view and the binding's root take opposite visibilities. Passing true makes
        // the control view GONE and the root VISIBLE, and false does the reverse. Without a
        // binding, only the control view changes.
        int i2 = z ? 8 : 0;
        this.playerView.setVisibility(i2);
        ItemControlsBinding itemControlsBinding = this.binding;
        View view = itemControlsBinding != null ? itemControlsBinding.rootView : null;
        if (view != null) {
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
            view.setVisibility(i);
        }
    }

    public final void setSeekPanelVisible(boolean z) {
        this.seekPanel.setVisibility(z ? 0 : 8);
    }

    /**
     * A value of 2 sets the title to "2 X"; only whole numbers can reach this label.
     */
    public final void setSpeedLabel(int i) {
        ItemControlsBinding itemControlsBinding = this.binding;
        if (itemControlsBinding == null) {
            return;
        }
        TextView textView = itemControlsBinding.titleView;
        if (textView != null) {
            textView.setText(i + " X");
        }
    }

    public final void hideSpeed() {
        // Only the speed layout is hidden, and the panels keep their current visibility.
        this.speedLayout.setVisibility(8);
    }

    public final void setupSpeedMenu() {
        // Each entry of the speed array becomes one selectable item, and the adapter is rebuilt on
        // every call.
        String[] stringArray = this.playerView.getContext().getResources().getStringArray(R.array.speed_array);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        Context context = this.playerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SelectableSpinnerAdapter selectableSpinnerAdapter = new SelectableSpinnerAdapter(context, 0, stringArray);
        // Starts with no selection (-1) and is set below to the entry matching the current speed
        // text.
        selectableSpinnerAdapter.selectedPosition = -1;
        // Built from speed plus "x", so 1.0 starts as "1.0x" before StringsKt.m is applied with ".0"
        // and "".
        String speedText = StringsKt.replace(this.speed + "x", ".0", "", false);
        ProgressAndChoiceHandler progressAndChoiceHandler = new ProgressAndChoiceHandler(1, this, stringArray);
        AutoCompleteTextView autoCompleteTextView = this.speedSelector;
        Intrinsics.checkNotNullParameter(autoCompleteTextView, "<this>");
        autoCompleteTextView.setAdapter(selectableSpinnerAdapter);
        // Passing false as the filter flag sets the text without filtering the dropdown, so the
        // full list stays available.
        autoCompleteTextView.setText(speedText, false);
        // For a speed of 1.0 the text is "1x", so that exact string must appear in speed_array for
        // an item to be marked.
        selectableSpinnerAdapter.selectedPosition = selectableSpinnerAdapter.getPosition(speedText);
        // Redraws the list so the new selection shows.
        selectableSpinnerAdapter.notifyDataSetChanged();
        autoCompleteTextView.setOnClickListener(new AlriroMenuClickListener(autoCompleteTextView, 1));
        autoCompleteTextView.setOnItemClickListener(new ReferenceItemClickListener(1, selectableSpinnerAdapter, progressAndChoiceHandler));
    }
}
