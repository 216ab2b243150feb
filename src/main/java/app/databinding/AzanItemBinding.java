/*
 * Binds one azan list row. Two setters store the azan model and the prayer view model, set a dirty
 * bit and request a rebind. executeBindings later takes those bits and writes the title,
 * description, selection icon, cost text and icon, progress bars and play button state into the
 * views. Bit 1 marks the azan, bit 2 the view model and bit 4 a full invalidation; higher bits are
 * scratch marks used within one pass. Row and play-button clicks come back through onItemClick
 * with ids 1 and 2 and go to the view model that is current at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListener;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AzanModel;
import com.quatalin.prayer.PrayerViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class AzanItemBinding extends AzanBinding implements ClickListener.ClickHandler {
    public final CustomTextView costView;
    public final ProgressBar downloadProgress;
    public final ProgressBar playProgress;
    public final ClickListener playClickHandler;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout root;
    public final CustomTextView titleView;
    public final ClickListener rootClickHandler;
    public final AppCompatImageView selectedIcon;
    public final CustomTextView descriptionView;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to slot 8 of the array that mapBindings fills, for a view found by id
        // rather than by binding tag.
        sViewsWithIds.put(2131362696, 8);
    }

    public AzanItemBinding(DataBindingComponent datbindingComp, View rootView) {
        // mapBindings collects the 9 layout views into an array, and the private constructor casts
        // its slots in order.
        this(datbindingComp, rootView, ViewDataBinding.mapBindings(datbindingComp, rootView, 9, null, sViewsWithIds));
    }

    private AzanItemBinding(DataBindingComponent datbindingComp, View rootView, Object[] views) {
        // Slot 7 goes to the parent as imageView, which this class uses as the play button.
        super(datbindingComp, rootView, (ImageView)views[7]);
        ImageView orderView = (ImageView)views[8];

        this.root = (LinearLayout)views[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.root.setTag(null);
        this.titleView = (CustomTextView)views[1];
        this.titleView.setTag(null);
        this.selectedIcon = (AppCompatImageView)views[2];
        this.selectedIcon.setTag(null);
        this.descriptionView = (CustomTextView)views[3];
        this.descriptionView.setTag(null);
        this.costView = (CustomTextView)views[4];
        this.costView.setTag(null);
        this.downloadProgress = (ProgressBar)views[5];
        this.downloadProgress.setTag(null);
        this.playProgress = (ProgressBar)views[6];
        this.playProgress.setTag(null);
        this.imageView.setTag(null);

        setRootTag(rootView);
        // The second ClickListener argument is the id onItemClick receives as position: 2 for the
        // play button, 1 for the whole row.
        playClickHandler = new ClickListener(this, 2);
        rootClickHandler = new ClickListener(this, 1);
        // Schedules the first pass with only bit 4 set, which attaches the click listeners and
        // binds every row view.
        invalidateAll();
        return;
    }

    @Override
    public final void setAzan(AzanModel azanModel) {
        this.azan = azanModel;
        // Sets bit 1 under the same lock that executeBindings uses to swap dirtyFlags to zero, so
        // the bit cannot be lost; 49 is the id that setVariable maps to this setter.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setPrayerViewModel(PrayerViewModel prayerViewModel) {
        this.prayerViewModel = prayerViewModel;
        synchronized (this) {
            // Bit 2 alone changes no view in executeBindings, because the click handlers read
            // prayerViewModel only when a click arrives.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Fields are read at click time, so a click uses the latest values from the setters.
        // Without a view model the click does nothing; a null azan is still passed on.
        switch (position) {
            case 1:
                AzanModel azanModel = this.azan;
                PrayerViewModel prayerViewModel = this.prayerViewModel;
                if(prayerViewModel != null) {
                    prayerViewModel.selectAzan(azanModel);
                }
                
                return;
            case 2:
                azanModel = this.azan;
                prayerViewModel = this.prayerViewModel;
                if(prayerViewModel != null) {
                    prayerViewModel.performAzanAction(azanModel);
                }
                
                return;
            default:
        }
    }

    @Override
    public final void executeBindings() {
        long flags;

        // Takes and clears the dirty bits in one locked step, so bits that a setter sets after
        // this point are kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AzanModel azanModel = this.azan;
        // Nonzero when the azan changed (bit 1) or a full invalidation is pending (bit 4); a view
        // model change alone leaves it zero and no row view is touched.
        long azanFlags = flags & 5L;
        int type;
        String shortDescription;
        boolean downloading;
        boolean notDownloading;
        boolean typeNotOne;
        boolean typeTwo;
        Drawable costDrawable;
        boolean selected;
        String name;
        boolean typeFive;

        if (azanFlags != 0L) {
            int downloadingState = AzanModel.Companion.getSTATE_DOWNLOADING();

            int downloadState;
            if (azanModel != null) {
                downloadState = azanModel.getDownloadState();
                shortDescription = azanModel.getShortDescription();
                selected = azanModel.getSelected();
                name = azanModel.getName();
                type = azanModel.getType();
            } else {
                // With no azan, the row binds as download state 0, type 0, unselected and with
                // null texts.
                downloadState = 0;
                shortDescription = null;
                type = 0;
                selected = false;
                name = null;
            }

            downloading = downloadState == downloadingState;
            notDownloading = downloadState != downloadingState;
            typeNotOne = type != 1;
            typeFive = type == 5;
            typeTwo = type == 2;

            if (azanFlags != 0L) {
                // Bit 256 records a type other than 1; only then can the cost be shown.
                if (typeNotOne) {
                    flags |= 256L;
                } else {
                    flags |= 128L;
                }
            }

            // Marks which cost-text branch has to be evaluated below
            if ((flags & 5L) != 0L) {
                // Of these bits only 64, set for type 2, is read later, where it selects the cost
                // string formatted with getCost.
                flags |= typeTwo ? 80L : 40L;
            }

            // Type 2 gets one end icon on the cost view, and every other type gets the other.
            costDrawable = AppCompatResources.getDrawable(this.costView.getContext(), typeTwo ? 2131232113 : 2131232272);
        } else {
            notDownloading = false;
            shortDescription = null;
            type = 0;
            downloading = false;
            costDrawable = null;
            typeTwo = false;
            selected = false;
            name = null;
            typeFive = false;
            typeNotOne = false;
        }

        // Cost can show only for types other than 1 and 3: type 2 sets 256 and gives true, type 3
        // gives false, and type 1 never sets 256.
        boolean showCost = (flags & 256L) != 0L && type != 3;

        String costText;
        if ((flags & 64L) != 0L) {
            int cost = azanModel != null ? azanModel.getCost() : 0;
            // The cost is the resource string's format argument, so a cost of 50 is formatted into
            // it; with no azan the argument is 0.
            costText = this.costView.getResources().getString(2132019071, Integer.valueOf(cost));
        } else {
            costText = null;
        }

        long costFlags = flags & 5L;
        if (costFlags != 0L) {
            // Every type except 2 replaces the text with a fixed resource string, so for type 1
            // that string reaches the view.
            if (!typeTwo) {
                costText = this.costView.getResources().getString(2132019075);
            }

            if (!typeNotOne) {
                showCost = false;
            }

            if (costFlags != 0L) {
                if (showCost) {
                    flags |= 1024L;
                } else {
                    flags |= 512L;
                }
            }
        } else {
            costText = null;
            showCost = false;
        }

        // Type 5 hides the cost even when showCost is true. Traced: type 2 sets 256, keeps
        // showCost true, sets 1024 and shows the cost; type 1 sets 128 and 512 and hides it.
        boolean costVisible = (flags & 1024L) != 0L && type != 5;
        long bindFlags = flags & 5L;
        if (bindFlags == 0L || !showCost) {
            costVisible = false;
        }

        // Listeners are attached only on a full invalidation, because both handlers are final and
        // never change.
        if ((flags & 4L) != 0L) {
            this.root.setOnClickListener(this.rootClickHandler);
            this.imageView.setOnClickListener(this.playClickHandler);
        }

        if (bindFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
            BindingAdapters.setVisibilityFromFlag(this.selectedIcon, selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, shortDescription);
            BindingAdapters.setVisibilityIfNotBlank(this.descriptionView, shortDescription);
            BindingAdapters.setVisibilityFromFlag(this.costView, costVisible);
            CustomTextView costTextView = this.costView;
            if (costDrawable != null) {
                // setCompoundDrawablesRelative uses the drawable's bounds as they are, so they are
                // first set to its intrinsic size.
                costDrawable.setBounds(0, 0, costDrawable.getIntrinsicWidth(), costDrawable.getIntrinsicHeight());
            }

            // Keeps the start, top and bottom drawables and replaces only the end one, which is
            // index 2 in relative order.
            Drawable[] drawables = costTextView.getCompoundDrawablesRelative();
            costTextView.setCompoundDrawablesRelative(drawables[0], drawables[1], costDrawable, drawables[3]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costView, costText);
            // downloadProgress follows type 5; playProgress follows downloadState being equal to
            // the downloading state.
            BindingAdapters.setVisibilityFromFlag(this.downloadProgress, typeFive);
            BindingAdapters.setVisibilityFromFlag(this.playProgress, downloading);
            ImageView playButton = this.imageView;
            Intrinsics.checkNotNullParameter(playButton, "view");
            // checkNotNullParameter throws when azan is null, so this block needs a bound azan
            // whenever bit 1 or 4 is dirty.
            Intrinsics.checkNotNullParameter(azanModel, "item");

            // The button look comes from fileState, not downloadState. Downloaded shows one of two
            // backgrounds and descriptions depending on getPlaying, not downloaded shows a third,
            // and any other state leaves the previous ones in place.
            int fileState = azanModel.getFileState();
            AzanModel.Companion companion = AzanModel.Companion;
            if (fileState == companion.getSTATE_DOWNLOADED()) {
                if (azanModel.getPlaying()) {
                    playButton.setBackgroundResource(2131232254);
                    playButton.setContentDescription(playButton.getContext().getString(2132017623));
                } else {
                    playButton.setBackgroundResource(2131232171);
                    playButton.setContentDescription(playButton.getContext().getString(2132017624));
                }
            } else if (azanModel.getFileState() == companion.getSTATE_NOT_DOWLOADED()) {
                playButton.setBackgroundResource(2131231433);
                playButton.setContentDescription(playButton.getContext().getString(2132017614));
            }

            // The play button is driven by the opposite flag to playProgress, so the two swap as
            // the download state changes.
            BindingAdapters.setVisibilityFromFlag(this.imageView, notDownloading);
        }

    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, scratch bits included; executeBindings clears all
            // of them.
            if (this.dirtyFlags == 0) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes every mask 5 check, so a full pass rebinds the listeners and all
            // azan-driven views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int exception) {
    	// No observable fields are watched, so field changes never trigger a rebind.
    	return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 49 and 98, which tells the caller the variable is not
        // part of this layout; the casts throw ClassCastException on a wrong type.
        boolean variableSet = true;
        if (variableId == 49) {
            setAzan((AzanModel) variable);
        }
        else if (variableId == 98) {
            setPrayerViewModel((PrayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
