/*
 * Binds the Quran reader header to a QuranViewModel. It shows or hides the right icon and the tabs
 * container by reading type, draws the menu icon from an observed resource id, and turns clicks on
 * the right icon and on the search layout into a jump-to-ayah event. The dirty bits are 0x1 when
 * the watched ObservableInt changes, 0x2 when setViewModel runs and 0x4 for a full pass;
 * executeBindings adds 0x8 or 0x10 to its local copy to record whether the type was PARA. The
 * ObservableInt is registered as local field 0 on each pass, so its set() calls return through
 * onFieldChange and queue a pass that redraws only the menu icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableInt;

import app.analytics.util.TransportComponentFactory;
import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.quran.QuranViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QuranHeaderBinding extends app.databinding.QuranBinding2 implements ClickHandler.ClickCallback {

    /**
     * The id table maps six view ids to slots 5 through 10 of the bindings array; slots 0 to 4
     * come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout searchLayout;

    public final ClickHandler backClickListener;

    public final ClickHandler jumpClickListener;

    static {
        sViewsWithIds.put(2131362034, 5);
        sViewsWithIds.put(2131363505, 6);
        sViewsWithIds.put(2131363503, 7);
        sViewsWithIds.put(2131362216, 8);
        sViewsWithIds.put(2131362794, 9);
        sViewsWithIds.put(2131362979, 10);
    }

    public QuranHeaderBinding(DataBindingComponent bindingComponent, View rootView) {
        // Eleven slots are filled. The private constructor casts them by index, so the slot
        // numbers and the casts must stay in step with the layout.
        this(bindingComponent, rootView,
            ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, sViewsWithIds));
    }

    private QuranHeaderBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppBarLayout) bindings[5],
            (AppCompatImageView) bindings[8],
            (ImageView) bindings[9], (ImageView) bindings[1],
            (LinearLayout) bindings[0],
            (AppCompatImageView) bindings[4],
            (LinearLayout) bindings[3],
            (Toolbar) bindings[6],
            (CustomTextView) bindings[7]);
        this.rightIcon.setTag(null);
        this.searchContainer.setTag(null);
        // searchLayout is taken from slot 2 here rather than passed up, and it later receives the
        // jump click listener.
        this.searchLayout = (LinearLayout) bindings[2];
        this.searchLayout.setTag(null);
        this.menuIcon.setTag(null);
        this.tabsContainer.setTag(null);
        setRootTag(rootView);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        // Each handler is built with this binding and its own source id; 1 and 2 match the cases
        // in onClick, and executeBindings attaches 1 to the right icon and 2 to the search layout.
        jumpClickListener = new ClickHandler(this, 2);
        // runs all binding expressions
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                    return true;

            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 : {
                    return onChangeIconResId((ObservableInt) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeIconResId(ObservableInt object, int fieldId) {
        // Only field id 0 marks a change. It sets 0x1, so the next pass re-reads the icon value
        // without recomputing the visibilities that depend on 0x6.
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(QuranViewModel ViewModel) {
        this.quranViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Both source ids post OPEN_JUMP_TO_AYAT wrapped in a OneTimeValue and send the
        // jump_to_ayah session event with the model's eventTracker; a null view model makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // quranViewModel
                QuranViewModel quranViewModel = this.quranViewModel;
                // quranViewModel != null
                boolean quranViewModelJavaLangObjectNull = false;

                quranViewModelJavaLangObjectNull = (quranViewModel) != (null);
                if (quranViewModelJavaLangObjectNull) {
                    quranViewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.OPEN_JUMP_TO_AYAT));
                    TransportComponentFactory.sendSessionEvent("jump_to_ayah", quranViewModel.eventTracker);
                }
                break;
            }
            case 2: {
                // quranViewModel
                QuranViewModel quranViewModel1 = this.quranViewModel;
                // quranViewModel != null
                boolean quranViewModelJavaLangObjectNull1 = false;

                quranViewModelJavaLangObjectNull1 = (quranViewModel1) != (null);
                if (quranViewModelJavaLangObjectNull1) {
                    quranViewModel1.quranEvents.setValue(new OneTimeValue<>(QuranEvents.OPEN_JUMP_TO_AYAT));
                    TransportComponentFactory.sendSessionEvent("jump_to_ayah", quranViewModel1.eventTracker);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field quranViewModel
        QuranViewModel quranViewModel = this.quranViewModel;
        // field quranViewModel.iconResId
        ObservableInt iconResId = null;
        // field quranViewModel.readingQuranType
        ReadingQuranEnum quranViewModelReadingQuranType = null;
        // quranViewModel.readingQuranType == ReadingQuranEnum.FIFTEEN_LINE_QURAN
        boolean quranViewModelReadingQuranTypeReadingQuranEnumFIFTEENLINEQURAN = false;
        // quranViewModel.readingQuranType == ReadingQuranEnum.PARA
        boolean quranViewModelReadingQuranTypeReadingQuranEnumPARA = false;
        // PARA ? true : quranViewModel.readingQuranType == ReadingQuranEnum.SURAH
        boolean booleanTrue = false;
        // iconResId value
        int iconResIdGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // The reading type and the visibility flags are recomputed only for a new view
                // model or a full pass, not when only the icon changes.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (quranViewModel != null) {
                            // read quranViewModel.readingQuranType
                            quranViewModelReadingQuranType = quranViewModel.readingQuranType;
                        }

                    quranViewModelReadingQuranTypeReadingQuranEnumFIFTEENLINEQURAN = (quranViewModelReadingQuranType) == (ReadingQuranEnum.FIFTEEN_LINE_QURAN);
                    quranViewModelReadingQuranTypeReadingQuranEnumPARA = (quranViewModelReadingQuranType) == (ReadingQuranEnum.PARA);
                    // Records the PARA result in the local bits, 0x10 when PARA and 0x8 otherwise,
                    // so the SURAH comparison below runs only on the non-PARA branch. These bits
                    // live in the local copy and never reach the field.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(quranViewModelReadingQuranTypeReadingQuranEnumPARA) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }

                if (quranViewModel != null) {
                    // read quranViewModel.iconResId
                    iconResId = quranViewModel.getHeaderImage();
                }
                // Re-registering on each pass moves the observation to whatever ObservableInt the
                // current model returns, and a null one clears slot 0.
                updateRegistration(0, iconResId);

                // A null ObservableInt leaves the resource id at 0.
                if (iconResId != null) {
                    // read quranViewModel.iconResId value
                    iconResIdGet = iconResId.get();
                }
        }
        // the SURAH comparison is only needed when the type is not PARA
        boolean quranViewModelReadingQuranTypeReadingQuranEnumSURAH = (dirtyFlags & 0x8L) != 0
                && quranViewModelReadingQuranType == ReadingQuranEnum.SURAH;
        // Worked cases: SURAH sets 0x8 and matches SURAH, so the tabs show and the right icon
        // hides. PARA sets 0x10 and shows the tabs through the first operand. FIFTEEN_LINE_QURAN
        // sets 0x8 and matches neither, so the tabs hide and the right icon shows. A null model or
        // type gives false for all three.
        if ((dirtyFlags & 0x6L) != 0) {
            booleanTrue = quranViewModelReadingQuranTypeReadingQuranEnumPARA ? true : quranViewModelReadingQuranTypeReadingQuranEnumSURAH;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.rightIcon, quranViewModelReadingQuranTypeReadingQuranEnumFIFTEENLINEQURAN);
            BindingAdapters.setVisibilityFromFlag(this.tabsContainer, booleanTrue);
        }
        // Listeners are attached only on a full pass; they are final, so doing this once after
        // construction covers every later rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rightIcon.setOnClickListener(backClickListener);
            this.searchLayout.setOnClickListener(jumpClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any of the three main bits, so a bare icon change (0x1) reaches here;
            // with no view model the id passed is 0.
            BindingAdapters.setImageResourceIfValid(this.menuIcon, iconResIdGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 98 is accepted; any other id returns false.
        if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
