/*
 * Binds one LessonAModel.Items into a card of four text views and routes a card click to an audio
 * callback. setItem sets bit 1, setAudioCallback bit 2 and invalidateAll bit 4. executeBindings
 * redraws the text only for bits 1 or 4, and sets the click listener only for bit 4. The callback
 * is not bound into any view; onItemClick reads it at click time, so replacing it needs no redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonA.LessonAModel;

import app.adapters.OnTextSelectedListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.ClickListener;

public final class LessonBinding2 extends LessonABindingBase implements ClickListener.ClickHandler {
    @NonNull
    public final CardView cardView;
    /**
     * Created with source id 1, which it hands back to onItemClick.
     */
    @Nullable
    public final ClickListener clickCallback;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        OnTextSelectedListener onTextSelectedListener = this.mAudioCallback;
        LessonAModel.Items items = this.mItem;
        if (onTextSelectedListener != null && items != null) {
            onTextSelectedListener.onTextSelected(items.getAudioName());
        }
    }

    static {
        // Slot 5 of the bindings array, cast to an ImageView in the constructor.
        sViewsWithIds.put(2131362148, 5);
    }

    @Override
    public final void setAudioCallback(@Nullable OnTextSelectedListener AudioCallback) {
        this.mAudioCallback = AudioCallback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 16 is the variable id setVariable maps to this setter.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable LessonAModel.Items Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 50 is the variable id setVariable maps to this setter.
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks executeBindings tests, so the full pass redraws the text and
            // sets the listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public LessonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LessonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 is the Arabic text, 1 the title, 4 the description and 3 the translation;
        // slot 0 is the card.
        super(bindingComponent, root, (CustomTextView) bindings[2], (CustomTextView) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[3]);
        ImageView imageView = (ImageView) bindings[5];
        this.mArabicText.setTag(null);
        this.mTitleText.setTag(null);
        this.mDescriptionText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mTranslationText.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String count;
        String arabic;
        String detail;
        String translation;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LessonAModel.Items item = this.mItem;
        // Mask 5 is bits 1 and 4, so a pass caused only by a new callback (bit 2) skips all text
        // work. A null item leaves every string null.
        if ((j & 5) != 0 && item != null) {
            count = item.getCount();
            arabic = item.getArabic();
            detail = item.getDetail();
            translation = item.getTranslation();
        } else {
            count = null;
            translation = null;
            arabic = null;
            detail = null;
        }
        if ((j & 5) != 0) {
            // The Arabic text is filled by setHighlightedText rather than a plain setText, and
            // setVisibilityIfNotBlank drives its visibility.
            BindingAdapters.setVisibilityIfNotBlank(this.mArabicText, arabic);
            BindingAdapters.setHighlightedText(this.mArabicText, arabic);
            // The title shows the item's count string.
            TextViewBindingAdapter.setText(this.mTitleText, count);
            BindingAdapters.setVisibilityIfNotBlank(this.mTitleText, count);
            // Only the description gets no setVisibilityIfNotBlank call.
            BindingAdapters.setHighlightedText(this.mDescriptionText, detail);
            TextViewBindingAdapter.setText(this.mTranslationText, translation);
            BindingAdapters.setVisibilityIfNotBlank(this.mTranslationText, translation);
        }
        if ((j & 4) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 16) {
            setAudioCallback((OnTextSelectedListener) variable);
        }
        else if (variableId == 50) {
            setItem((LessonAModel.Items) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
