/*
 * Binds a lesson item card. The LessonBModel item supplies Arabic text and a secondary text, which
 * is shown in one of two text views depending on whether the item marks it as Arabic. Setters
 * store a value, set a dirty bit and request a rebind; executeBindings takes and clears the bits,
 * writes texts and visibility flags, and on a full invalidation attaches one click handler to the
 * card. A click passes the item's audio path to the listener.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.OnTextSelectedListener;
import app.databinding.Callbacks.ClickHandler;

import com.quatalin.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;

public final class LessonBItemBinding extends LessonBindingBase implements ClickHandler.ClickCallback
{
    /**
     * The lessonBAudio view is found by its id and put in slot 4; slots 0 to 3 are found through
     * their tags.
     */
    public static final SparseIntArray SPARSE_VIEW_INDEX;
    public final ClickHandler mClickListener;
    public long mDirtyFlags;
    public final CardView mboundView0;
    
    static {
        SparseIntArray sparseIntArray = (SPARSE_VIEW_INDEX = new SparseIntArray());
        sparseIntArray.put(R.id.lessonBAudio, 4);
    }
    
    public LessonBItemBinding(final DataBindingComponent component, final View view) {
        // Five slots are mapped: the card root is 0, the three text views are 1 to 3 and the audio
        // icon is 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, SPARSE_VIEW_INDEX));
    }
    
    private LessonBItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The three text views in slots 1, 2 and 3 are passed to the base in that order.
        super(component, view, (CustomTextView)bindings[1], (CustomTextView)bindings[2], (CustomTextView)bindings[3]);
        final ImageView audioIcon = (ImageView)bindings[4];
        // All bits are set until invalidateAll below narrows them to 0x4.
        this.mDirtyFlags = -1L;
        this.mArabicText.setTag(null);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.mSecondaryArabicText.setTag(null);
        this.mSecondaryText.setTag(null);
        this.setRootTag(view);
        // There is only one handler, with id 1, and onClick does not check the id.
        this.mClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LessonBModel.Items mItem = this.mItem;
        // Bits 0x2 (item) or 0x4 (full invalidation). With a null item both texts become null and
        // secondaryTextArabic stays false, so the non-Arabic view gets the true flag.
        final long itemChanged = 6L & mDirtyFlags;
        boolean secondaryTextArabic = false;
        String arabic = null;
        String secondaryText;
        boolean secondaryTextNotArabic;
        if (itemChanged != 0L) {
            if (mItem != null) {
                arabic = mItem.getArabic();
                secondaryText = mItem.getSecondaryText();
                secondaryTextArabic = mItem.isSecondaryTextArabic();
            }
            else {
                secondaryText = null;
            }
            // The two secondary views always get opposite flags. For example, an item marked
            // Arabic gives mSecondaryArabicText true and mSecondaryText false.
            secondaryTextNotArabic = !secondaryTextArabic;
        }
        else {
            secondaryTextNotArabic = false;
            secondaryText = null;
        }
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(this.mArabicText, arabic);
            // Both secondary views receive the same text; only the flag passed to
            // setVisibilityFromFlag differs between them.
            TextViewBindingAdapter.setText(this.mSecondaryArabicText, secondaryText);
            BindingAdapters.setVisibilityFromFlag(this.mSecondaryArabicText, secondaryTextArabic);
            TextViewBindingAdapter.setText(this.mSecondaryText, secondaryText);
            BindingAdapters.setVisibilityFromFlag(this.mSecondaryText, secondaryTextNotArabic);
        }
        // The click listener is set only on a full invalidation, because the handler reads
        // mListener and mItem at click time.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mClickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void onClick(final View view, final int id) {
        final OnTextSelectedListener mListener = this.mListener;
        final LessonBModel.Items mItem = this.mItem;
        if (mListener != null && mItem != null) {
            mListener.onTextSelected(mItem.getAudioPath());
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches the 0x6 item mask and the listener check, so the next pass rebinds
            // everything.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setItem(final LessonBModel.Items mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }
    
    @Override
    public final void setListener(final OnTextSelectedListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    /**
     * Ids 50 and 16 map to the item and listener setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 50) {
            setItem((LessonBModel.Items) variable);
        }
        else if (variableId == 16) {
            setListener((OnTextSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
