/*
 * Binds a media-control row. It shows or hides controls according to a numeric position, swaps the
 * favorite button's drawable on selection, and sets the progress bar's visibility flag from
 * whether the item's ayat list is absent. It also turns six button clicks into events on the item.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Each click goes
 * through a ClickListener that carries a source id back to onItemClick, which posts a one-shot
 * event to the bound item's events LiveData.
 */
package app.databinding;

import com.quatalin.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui2.TestViewModel;
import app.ui.listeners.ClickListener;
import app.data.OneTimeValue;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.FahmulQuranEvents;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;
import androidx.lifecycle.LiveData;

public final class FahmulQuranAyatFragmentBinding extends MediaItemBinding implements ClickListener.ClickHandler {
    /**
     * The six listeners share this binding as their handler and differ only in the source id they
     * pass to onItemClick; executeBindings, not the field name, decides which view each one is
     * attached to.
     */
    public final ClickListener nextCallback;
    public final ClickListener previousCallback;
    public final ClickListener repeatAllCallback;
    public final ClickListener repeatCallback;
    public final ClickListener playAllCallback;
    public final ClickListener stopCallback;
    public final FrameLayout rootFrame;

    /**
     * Maps four view ids to slots 11 to 14 of the 15-slot bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the ayats LiveData changed, 2 selected, 4 position, 8 item and 16 a full
     * refresh. Bits 32 to 1024 only record branch outcomes on the local copy during one
     * executeBindings pass. The initial -1 is replaced with 16 by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1;

    public FahmulQuranAyatFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private FahmulQuranAyatFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ImageButton) bindings[10],
                (ImageButton) bindings[4],
                (LinearLayout) bindings[2],
                (ImageButton) bindings[8],
                (FrameLayout) bindings[9],
                (FrameLayout) bindings[3],
                (ImageButton) bindings[7],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[11],
                (ImageButton) bindings[6],
                (ImageView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[14]);
        LinearLayout menuLayout = (LinearLayout) bindings[12];
        this.playButton.setTag(null);
        this.stopButton.setTag(null);
        this.controlsLayout.setTag(null);
        this.nextButton.setTag(null);
        this.artworkFrame.setTag(null);
        this.overlayFrame.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        this.favoriteButton.setTag(null);
        this.progressBar.setTag(null);
        this.menuButton.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(view);
        // The listeners must exist before invalidateAll, because the rebind it requests attaches
        // them to views.
        this.nextCallback = new ClickListener(this, 5);
        this.previousCallback = new ClickListener(this, 3);
        this.repeatAllCallback = new ClickListener(this, 1);
        this.repeatCallback = new ClickListener(this, 6);
        this.playAllCallback = new ClickListener(this, 4);
        this.stopCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 11);
        sparseIntArray.put(R.id.menuButton, 12);
        sparseIntArray.put(R.id.counterSurah, 13);
        sparseIntArray.put(R.id.counter, 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.selected;
        Integer num = this.position;
        TestViewModel mediaItem = this.item;
        // Mask 18 is the selected bit (2) plus a full refresh (16); the drawable is recomputed
        // only in those cases.
        long selectedDirty = dirtyFlags & 18;
        List list = null;
        Drawable favoriteDrawable;
        if (selectedDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected picks the second
            // drawable id.
            boolean isSelected = safeUnbox(bool);
            if (selectedDirty != 0) {
                dirtyFlags |= isSelected ? 64L : 32L;
            }
            Context context;
            int drawableId;
            if (isSelected) {
                context = this.favoriteButton.getContext();
                drawableId = 2131232949;
            } else {
                context = this.favoriteButton.getContext();
                drawableId = 2131232950;
            }
            favoriteDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            favoriteDrawable = null;
        }
        // Mask 20 is position (4) plus a full refresh. For example, position 4 gives isFirst
        // false, so bit 128 is set below and isFourth becomes true. A null position unboxes to 0,
        // which matches none of 1 to 4.
        long positionDirty = dirtyFlags & 20;
        boolean showFrames = false;
        int positionValue;
        boolean isFirst;
        boolean isSecond;
        boolean isThird;
        if (positionDirty != 0) {
            positionValue = safeUnbox(num);
            isFirst = positionValue == 1;
            isSecond = positionValue == 2;
            isThird = positionValue == 3;
            if (positionDirty != 0) {
                dirtyFlags |= isFirst ? 256L : 128L;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags |= isThird ? 1024L : 512L;
            }
        } else {
            isSecond = false;
            positionValue = 0;
            isThird = false;
            isFirst = false;
        }
        // Mask 25 covers the ayats LiveData (1), the item (8) and a full refresh. Registering
        // under local id 0 makes a later value change arrive in onFieldChange with id 0 and set
        // bit 1; passing null when no item is bound drops the previous registration.
        long ayatsDirty = dirtyFlags & 25;
        boolean ayatsMissing;
        if (ayatsDirty != 0) {
            LiveData ayats = mediaItem != null ? mediaItem.ayats : null;
            updateLiveDataRegistration(0, ayats);
            // ayatsMissing is true when the item, its LiveData or the LiveData's current value is
            // null; an empty list counts as present.
            ayatsMissing = (ayats != null ? (List) ayats.getValue() : list) == null;
        } else {
            ayatsMissing = false;
        }
        // Bit 128 is set above only when the position is not the first one
        boolean isFourth = (dirtyFlags & 128) != 0 && positionValue == 4;
        long visibilityDirty = dirtyFlags & 20;
        // The resulting flags per position are: 1 gives showFrames; 2 gives the controlsLayout
        // flag plus showNext; 3 gives showNext; 4 gives showFrames; any other value leaves all of
        // them false.
        boolean showNext;
        if (visibilityDirty != 0) {
            showNext = isThird ? true : isSecond;
        } else {
            showNext = false;
        }
        if (visibilityDirty != 0) {
            showFrames = isFirst ? true : isFourth;
        }
        // Click listeners are attached only on a full refresh, since they never change. The source
        // ids by view are playButton 6, stopButton 1, nextButton 5, favoriteButton 4, menuButton 3
        // and thumbnail 2.
        if ((dirtyFlags & 16) != 0) {
            this.playButton.setOnClickListener(this.repeatCallback);
            this.stopButton.setOnClickListener(this.repeatAllCallback);
            this.nextButton.setOnClickListener(this.nextCallback);
            this.favoriteButton.setOnClickListener(this.playAllCallback);
            this.menuButton.setOnClickListener(this.previousCallback);
            this.thumbnail.setOnClickListener(this.stopCallback);
        }
        // All six visibility flags are reapplied together whenever the position or a full refresh
        // is dirty.
        if (visibilityDirty != 0) {
            BindingAdapters.setVisibilityFromFlag(this.controlsLayout, isSecond);
            BindingAdapters.setVisibilityFromFlag(this.nextButton, showNext);
            BindingAdapters.setVisibilityFromFlag(this.artworkFrame, showFrames);
            BindingAdapters.setVisibilityFromFlag(this.overlayFrame, showFrames);
            BindingAdapters.setVisibilityFromFlag(this.menuButton, showNext);
            BindingAdapters.setVisibilityFromFlag(this.thumbnail, showNext);
        }
        if ((dirtyFlags & 18) != 0) {
            BindingAdapters.setDrawable(this.favoriteButton, favoriteDrawable);
        }
        if (ayatsDirty != 0) {
            BindingAdapters.setVisibilityFromFlag(this.progressBar, ayatsMissing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, without running the bindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Sets only bit 16, which every mask in executeBindings includes, so the next pass
        // recomputes and rebinds all views.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the ayats LiveData registered in executeBindings, is observed. A
        // change with field id 0 marks bit 1, and returning true makes the framework request a
        // rebind.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setSelected(Boolean bool) {
        // Each setter stores its value, sets its own dirty bit, notifies observers under the id
        // that setVariable accepts, and requests a rebind; setPosition and setItem follow the same
        // pattern with bits 4 and 8.
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setItem(TestViewModel mediaItem) {
        this.item = mediaItem;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Each source id posts a new OneTimeValue wrapping one FahmulQuranEvents value to the
        // item's events LiveData: 1 REPEAT_ALL, 2 STOP_PLAY, 3 PREVIOUS, 4 PLAY_ALL, 5 NEXT, 6
        // REPEAT. With no item bound, or with an unknown id, the click does nothing.
        switch (sourceId) {
            case 1: {
                TestViewModel mediaItem = this.item;
                if (mediaItem != null) {
                    mediaItem.events.setValue(new OneTimeValue<>(FahmulQuranEvents.REPEAT_ALL));
                }
                return;
            }
            case 2: {
                TestViewModel mediaItem = this.item;
                if (mediaItem != null) {
                    mediaItem.events.setValue(new OneTimeValue<>(FahmulQuranEvents.STOP_PLAY));
                }
                return;
            }
            case 3: {
                TestViewModel mediaItem = this.item;
                if (mediaItem != null) {
                    mediaItem.events.setValue(new OneTimeValue<>(FahmulQuranEvents.PREVIOUS));
                }
                return;
            }
            case 4: {
                TestViewModel mediaItem = this.item;
                if (mediaItem != null) {
                    mediaItem.events.setValue(new OneTimeValue<>(FahmulQuranEvents.PLAY_ALL));
                }
                return;
            }
            case 5: {
                TestViewModel mediaItem = this.item;
                if (mediaItem != null) {
                    mediaItem.events.setValue(new OneTimeValue<>(FahmulQuranEvents.NEXT));
                }
                return;
            }
            case 6: {
                TestViewModel mediaItem = this.item;
                if (mediaItem != null) {
                    mediaItem.events.setValue(new OneTimeValue<>(FahmulQuranEvents.REPEAT));
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 48, 83 and 98 route to setSelected, setPosition and setItem. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false.
        boolean variableSet = true;
        if (variableId == 48) {
            setSelected((Boolean) variable);
        }
        else if (variableId == 83) {
            setPosition((Integer) variable);
        }
        else if (variableId == 98) {
            setItem((TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
