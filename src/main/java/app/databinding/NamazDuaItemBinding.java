/*
 * Binds one dua card whose text shows the dua's index and title; a tap on the card gives the dua
 * to the supplication view model and emits a navigation event. setDua sets bit 4, setPresenter bit
 * 2 and invalidateAll bit 8 in dirtyFlags, and executeBindings applies whatever bits it finds.
 * setVariable routes ids 57 and 98 to the two setters and rejects all others.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.NamazEvents;
import com.quatalin.core.models.NamazDuaModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;
import kotlin.jvm.internal.Intrinsics;
import app.namaz.ui.SupplicationViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class NamazDuaItemBinding extends DuaBinding implements ClickHandler.ClickCallback {
    /**
     * Lets mapBindings find the text_view_arabic view by its id and put it in slot 2 of the
     * three-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CardView itemCard;
    public final ClickHandler itemClickListener;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_view_arabic, 2);
    }

    public NamazDuaItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private NamazDuaItemBinding(DataBindingComponent bindingComponent, View view, Object[] ys) {
        // Slot 2 is passed to the base class as its image view and slot 1 as its text view; slot 0
        // is the root card.
        super(bindingComponent, view, (AppCompatImageView) ys[2], (CustomTextView) ys[1]);
        this.itemCard = (CardView) ys[0];
        this.itemCard.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Click id 1 is the only one created, so onClick does not branch on the id.
        this.itemClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setDua(NamazDuaModel namazDuaModel) {
        this.dua = namazDuaModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void setPresenter(SupplicationViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    /**
     * Both values are read when the tap happens; without a presenter the tap is ignored, and with
     * one the dua must be non-null. onDuaClicked runs before the event is set, so anything
     * reacting to NAVIGATE_TO_NAMAZ does so after the view model has received the dua.
     */
    @Override
    public final void onClick(View view, int i) {
        SupplicationViewModel supplicationViewModel = presenter;
        NamazDuaModel namazDuaModel = this.dua;
        if (supplicationViewModel != null) {
            Intrinsics.checkNotNullParameter(namazDuaModel, "model");
            supplicationViewModel.onDuaClicked(namazDuaModel);
            supplicationViewModel.events.setValue(new OneTimeValue<>(NamazEvents.NAVIGATE_TO_NAMAZ));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 12 is the dua bit plus full invalidate; the presenter bit 2 triggers no view update
        // because the presenter is only used on click.
        NamazDuaModel namazDuaModel = this.dua;
        String str = null;
        if ((j & 12) != 0) {
            int i = 0;
            String str2 = null;
            if (namazDuaModel != null) {
                i = namazDuaModel.getIndex();
                str2 = namazDuaModel.getTitle();
            }
            // Plain string concatenation: index 3 with title T gives "3 T", and a null dua gives
            // "0 null".
            str = i + " " + str2;
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((j & 8) != 0) {
            this.itemCard.setOnClickListener(this.itemClickListener);
        }
        if ((j & 12) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Bit 8 alone drives both the listener and, through mask 12, the text.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 57) {
            setDua((NamazDuaModel) variable);
        }
        else if (variableId == 98) {
            setPresenter((SupplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
