/*
 * Drives the Arabic word detail panel from a DalriBexDetailViewModel passed in through setHandler.
 * executeBindings registers the view model's loading, resultCount and selectedType observables in
 * local slots 0, 1 and 2, so their changes come back through onFieldChange, set the matching dirty
 * bit and cause another pass. Each pass shows or hides the loading overlay, writes each of the
 * four counts into two text views, and marks which tab is selected. Clicks on ten views go through
 * ClickHandler ids 1 to 10 into onClick, which builds a share text, posts a close event or calls
 * selectTab with one of the view model's type values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.util.TransportComponentFactory;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.ArabicWordsDetailEvents;
import com.quatalin.core.models.ArabicRootWordDetail;
import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailViewModel;
import app.data.OneTimeValue;
import app.analytics2.ContentRouter;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.Lazy;

/**
 * Binds the Arabic word detail panel to DalriBexDetailViewModel. The dirty bits are 1 loading, 2
 * result counts, 4 selected type, 16 handler and 32 full invalidation. Each group of views is
 * rebound only when one of its bits is set.
 */
public final class DalriBexDetailBindingImpl extends WordDetailPanelBinding implements Callbacks.ClickHandler.ClickCallback {
    /**
     * Maps seven view ids to slots 17 to 23 of the 24-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1; its click, callback 1, builds and posts the share text.
     */
    public final AppCompatImageView shareButton;
    public final TextView exactTabCount;
    public final TextView rootTabCount;
    public final TextView lemmaTabCount;
    /**
     * Slot 15; it is shown or hidden from the loading observable.
     */
    public final FrameLayout loadingLayout;
    public final TextView rootCountText;
    public final TextView similarTabCount;
    /**
     * One handler per clickable view, each carrying the id that onClick switches on; all of them
     * are attached only on a full invalidation.
     */
    public final Callbacks.ClickHandler mCallback1;
    public final Callbacks.ClickHandler mCallback10;
    public final Callbacks.ClickHandler mCallback2;
    public final Callbacks.ClickHandler mCallback3;
    public final Callbacks.ClickHandler mCallback4;
    public final Callbacks.ClickHandler mCallback5;
    public final Callbacks.ClickHandler mCallback6;
    public final Callbacks.ClickHandler mCallback7;
    public final Callbacks.ClickHandler mCallback8;
    public final Callbacks.ClickHandler mCallback9;
    /**
     * The bits are taken and zeroed under the lock at the start of executeBindings.
     */
    public long mDirtyFlags;
    // This binding's names for the views WordDetailPanelBinding holds (same slots, same objects).
    public final TextView exactCountText;
    public final AppCompatImageView closeButton;
    public final LinearLayout detailsLayout;
    public final CoordinatorLayout rootLayout;
    public final TextView similarCountText;
    public final LinearLayout exactTab;
    public final LinearLayout sameRootTab;
    public final LinearLayout sameAyatRootTab;
    public final LinearLayout similarTab;
    public final TextView lemmaCountText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363662, 17);
        sparseIntArray.put(2131362788, 18);
        sparseIntArray.put(2131363453, 19);
        sparseIntArray.put(2131363550, 20);
        sparseIntArray.put(2131363098, 21);
        sparseIntArray.put(2131363225, 22);
        sparseIntArray.put(2131362500, 23);
    }

    public DalriBexDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 24 slots: slots 0 to 16 are tagged bound views and slots 17 to 23 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private DalriBexDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass slot order: slots 23 and 22 are RecyclerViews, 17 is the CustomTextView, and
        // the rest are the views exposed again below under this binding's own names.
        super(bindingComponent, root, (RecyclerView) bindings[23], (TextView) bindings[6], (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[16], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[22], (TextView) bindings[4],
                (LinearLayout) bindings[9], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[7],
                (TextView) bindings[3], (TextView) bindings[20], (CustomTextView) bindings[17]);
        this.exactCountText = title;
        this.closeButton = closeIcon;
        this.detailsLayout = container;
        this.rootLayout = coordinator;
        this.similarCountText = label;
        this.exactTab = headerContainer;
        this.sameRootTab = subtitleContainer;
        this.sameAyatRootTab = footerContainer;
        this.similarTab = contentContainer;
        this.lemmaCountText = headerText;
        AppCompatImageView imageView = (AppCompatImageView) bindings[18];
        ProgressBar progressBar = (ProgressBar) bindings[21];
        TextView textView = (TextView) bindings[19];
        // The -1 is replaced by bit 32 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.exactCountText.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.detailsLayout.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Views that only this class holds are read straight from their slots and cleared of their
        // tags in the same step.
        this.shareButton = (AppCompatImageView) bindings[1];
        this.shareButton.setTag((Object) null);
        this.exactTabCount = (TextView) bindings[10];
        this.exactTabCount.setTag((Object) null);
        this.rootTabCount = (TextView) bindings[12];
        this.rootTabCount.setTag((Object) null);
        this.lemmaTabCount = (TextView) bindings[14];
        this.lemmaTabCount.setTag((Object) null);
        this.loadingLayout = (FrameLayout) bindings[15];
        this.loadingLayout.setTag((Object) null);
        this.rootCountText = (TextView) bindings[5];
        this.rootCountText.setTag((Object) null);
        this.similarTabCount = (TextView) bindings[8];
        this.similarTabCount.setTag((Object) null);
        this.similarCountText.setTag((Object) null);
        this.exactTab.setTag((Object) null);
        this.sameRootTab.setTag((Object) null);
        this.sameAyatRootTab.setTag((Object) null);
        this.similarTab.setTag((Object) null);
        this.lemmaCountText.setTag((Object) null);
        this.setRootTag(root);
        // All ten handlers must exist before invalidateAll, because the first pass attaches them
        // under bit 32.
        this.mCallback5 = new Callbacks.ClickHandler(this, 5);
        this.mCallback1 = new Callbacks.ClickHandler(this, 1);
        this.mCallback9 = new Callbacks.ClickHandler(this, 9);
        this.mCallback6 = new Callbacks.ClickHandler(this, 6);
        this.mCallback2 = new Callbacks.ClickHandler(this, 2);
        this.mCallback10 = new Callbacks.ClickHandler(this, 10);
        this.mCallback3 = new Callbacks.ClickHandler(this, 3);
        this.mCallback4 = new Callbacks.ClickHandler(this, 4);
        this.mCallback8 = new Callbacks.ClickHandler(this, 8);
        this.mCallback7 = new Callbacks.ClickHandler(this, 7);
        this.invalidateAll();
    }

    /**
     * Slot 0 callback: property id 0 sets bit 1, which the loading mask 49 (bits 1, 16 and 32)
     * picks up.
     */
    private boolean onChangeHandlerLoading(ObservableBoolean observableBoolean, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 callback: sets bit 2, which the count mask 50 (bits 2, 16 and 32) picks up.
     */
    private boolean onChangeHandlerResultCount(ObservableField<DalriBexDetailViewModel.DalriBexDetailStats> observableField, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 callback: sets bit 4, which the selection mask 52 (bits 4, 16 and 32) picks up.
     */
    private boolean onChangeHandlerSelectedType(ObservableField<String> observableField, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DalriBexDetailViewModel dalriBexDetailViewModel = this.handler;
        String exactCount = null;
        String rootCount = null;
        String similarCount = null;
        String lemmaCount = null;
        boolean loading = false;
        boolean notSameRootSelected = false;
        boolean exactSelected = false;
        boolean sameRootSelected = false;
        boolean sameAyatRootSelected = false;
        boolean similarSelected = false;
        // 55 is the union of 49, 50 and 52, so this block runs when any observable, the handler or
        // a full invalidation is dirty; each inner block then reads only its own part.
        if ((dirtyFlags & 55) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableBoolean loadingField = dalriBexDetailViewModel != null ? dalriBexDetailViewModel.loading : null;
                // Registering again on each pass follows the current handler: a new view model's
                // field replaces the old one in slot 0, and a null handler leaves loading false.
                updateRegistration(0, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                String sameRootType = null;
                String exactType = null;
                String similarType = null;
                String sameAyatRootType = null;
                ObservableField selectedTypeField = null;
                if (dalriBexDetailViewModel != null) {
                    sameRootType = dalriBexDetailViewModel.sameRootType;
                    exactType = dalriBexDetailViewModel.exactType;
                    similarType = dalriBexDetailViewModel.similarType;
                    sameAyatRootType = dalriBexDetailViewModel.sameAyatRootType;
                    selectedTypeField = dalriBexDetailViewModel.selectedType;
                }
                // Example: with a null handler the selected value and every type are null, so
                // every equality below holds, all four tabs are marked selected and detailsLayout
                // gets a false flag.
                updateRegistration(2, selectedTypeField);
                String selectedType = selectedTypeField != null ? (String) selectedTypeField.get() : null;
                // The selected type is compared by reference with the view model's own type values
                sameRootSelected = selectedType == sameRootType;
                sameAyatRootSelected = selectedType == sameAyatRootType;
                // notSameRootSelected drives the visibility of detailsLayout, so the details get a
                // false flag exactly when the same-root type is the one selected.
                notSameRootSelected = selectedType != sameRootType;
                exactSelected = selectedType == exactType;
                similarSelected = selectedType == similarType;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField resultCountField = dalriBexDetailViewModel != null ? dalriBexDetailViewModel.resultCount : null;
                updateRegistration(1, resultCountField);
                DalriBexDetailViewModel.DalriBexDetailStats dalriBexDetailStats = resultCountField != null
                        ? (DalriBexDetailViewModel.DalriBexDetailStats) resultCountField.get() : null;
                int roots = 0;
                int similar = 0;
                int lemma = 0;
                int exact = 0;
                if (dalriBexDetailStats != null) {
                    roots = dalriBexDetailStats.rootCount;
                    similar = dalriBexDetailStats.similarCount;
                    lemma = dalriBexDetailStats.lemmaCount;
                    exact = dalriBexDetailStats.exactCount;
                }
                // Example: stats with rootCount 3 give the string "3" for both rootTabCount and
                // rootCountText; null stats show 0 in all eight count views.
                rootCount = "" + roots;
                similarCount = "" + similar;
                lemmaCount = "" + lemma;
                exactCount = "" + exact;
            }
        }
        // In the shown code bit 32 comes only from invalidateAll, so listeners are attached on a
        // full invalidation and not when the handler changes.
        if ((dirtyFlags & 32) != 0) {
            // Callback ids per view: exactCountText 6, closeButton 2, shareButton 1, rootCountText
            // 5, similarCountText 4, exactTab 8, sameRootTab 10, sameAyatRootTab 9, similarTab 7
            // and lemmaCountText 3; the cases in onClick follow this mapping.
            this.exactCountText.setOnClickListener(this.mCallback6);
            this.closeButton.setOnClickListener(this.mCallback2);
            this.shareButton.setOnClickListener(this.mCallback1);
            this.rootCountText.setOnClickListener(this.mCallback5);
            this.similarCountText.setOnClickListener(this.mCallback4);
            this.exactTab.setOnClickListener(this.mCallback8);
            this.sameRootTab.setOnClickListener(this.mCallback10);
            this.sameAyatRootTab.setOnClickListener(this.mCallback9);
            this.similarTab.setOnClickListener(this.mCallback7);
            this.lemmaCountText.setOnClickListener(this.mCallback3);
        }
        // Each count appears twice: exact in exactCountText and exactTabCount, root in
        // rootTabCount and rootCountText, lemma in lemmaTabCount and lemmaCountText, and similar
        // in similarTabCount and similarCountText.
        if ((dirtyFlags & 50) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exactCountText, exactCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exactTabCount, exactCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootTabCount, rootCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lemmaTabCount, lemmaCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootCountText, rootCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.similarTabCount, similarCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.similarCountText, similarCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lemmaCountText, lemmaCount);
        }
        if ((dirtyFlags & 52) != 0) {
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.detailsLayout, notSameRootSelected);
            this.exactTab.setSelected(exactSelected);
            this.sameRootTab.setSelected(sameRootSelected);
            this.sameAyatRootTab.setSelected(sameAyatRootSelected);
            this.similarTab.setSelected(similarSelected);
        }
        if ((dirtyFlags & 49) != 0) {
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.loadingLayout, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set; the lock keeps this read consistent with the
            // setters and onFieldChange.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops any earlier bits; 32 alone still matches masks 49, 50 and 52, so a
            // full pass rebinds every view group and attaches the listeners.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for loading, 1 for
        // resultCount and 2 for selectedType.
        switch (localFieldId) {
            case 0:
                return onChangeHandlerLoading((ObservableBoolean) object, propertyId);
            case 1:
                return onChangeHandlerResultCount((ObservableField) object, propertyId);
            case 2:
                return onChangeHandlerSelectedType((ObservableField) object, propertyId);
            default:
                return false;
        }
    }

    @Override
    public final void setHandler(DalriBexDetailViewModel dalriBexDetailViewModel) {
        // Bit 16 is in all three masks, so a new handler registers every observable again and
        // refreshes every view group, but does not attach the listeners again.
        this.handler = dalriBexDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Notifies with variable id 98, the id that setVariable routes to this method.
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int callbackId) {
        DalriBexModel dalriBexModel;
        switch (callbackId) {
            case 1:
                DalriBexDetailViewModel dalriBexDetailViewModel2 = this.handler;
                if (dalriBexDetailViewModel2 != null) {
                    // The share text needs the root detail, the current word and the counts; if
                    // any of them is null the click does nothing.
                    ArabicRootWordDetail value = dalriBexDetailViewModel2.getRootWordDetail().getValue();
                    if (value == null || (dalriBexModel = dalriBexDetailViewModel2.getCurrentWord()) == null) {
                        return;
                    }
                    DalriBexDetailViewModel.DalriBexDetailStats dalriBexDetailStats = dalriBexDetailViewModel2.resultCount.get();
                    if (dalriBexDetailStats == null) {
                        return;
                    }

                    // Example: with similarCount 5 and exactCount 2 the text contains "Total
                    // Similar words found in Quran :5" and "Total Exact words found  in Quran :2",
                    // each followed by a newline.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Word: ");
                    sb.append(dalriBexModel.getDalriBex());
                    sb.append("\n");
                    sb.append("Meaning: ");
                    sb.append(dalriBexModel.getEnglishMeaning());
                    sb.append("\n");
                    sb.append("Total Similar words found in Quran :");
                    sb.append(dalriBexDetailStats.similarCount);
                    sb.append("\n");
                    sb.append("Total Exact words found  in Quran :");
                    sb.append(dalriBexDetailStats.exactCount);
                    sb.append("\n");
                    sb.append("Total Roots found :");
                    sb.append(dalriBexDetailStats.rootCount);
                    sb.append("\n");
                    sb.append("Total Lemma :");
                    sb.append(dalriBexDetailStats.lemmaCount);
                    sb.append("\n");
                    sb.append("Root :");
                    sb.append(value.getName());
                    sb.append('\n');
                    sb.append("Root ");
                    sb.append(value.getName());
                    sb.append(" was found ");
                    sb.append(value.getOccurrences());
                    sb.append(" times in");
                    sb.append("\n");

                    // The derived-form count from the root detail is followed by the number of
                    // distinct ayats found among getRootWords.
                    sb.append(value.getDerivedWordsCount());
                    sb.append(" derived forms in ");
                    // Each ayat is counted once, however many root results it holds
                    HashSet<Object> ayatIds = new HashSet<>();
                    ArrayList<ArabicWithTranslation> uniqueResults = new ArrayList<>();
                    for (Object result : (Iterable<?>) dalriBexDetailViewModel2.getRootWords()) {
                        // HashSet.add returns false for an ayat id already seen, so only the first
                        // result for each ayat is kept; for example, results in ayats 7, 7 and 9
                        // give a count of 2.
                        if (ayatIds.add(((ArabicWithTranslation) result).getQuran().getAyatId())) {
                            uniqueResults.add((ArabicWithTranslation) result);
                        }
                    }
                    sb.append(uniqueResults.size());
                    sb.append(" Ayats");

                    // The finished text is posted as a one-time value on getStringEvents, and then
                    // a session event named syntax_share is sent with a ContentRouter obtained
                    // from Koin.
                    dalriBexDetailViewModel2.getStringEvents().setValue(new OneTimeValue<>(sb.toString()));
                    TransportComponentFactory.sendSessionEvent("syntax_share", (ContentRouter) org.koin.java.KoinJavaComponent.get(ContentRouter.class));
                    return;
                }
                return;
            case 2:
                DalriBexDetailViewModel dalriBexDetailViewModel3 = this.handler;
                if (dalriBexDetailViewModel3 != null) {
                    // The close click only posts ArabicWordsDetailEvents.CLOSE and changes no view
                    // here.
                    dalriBexDetailViewModel3.events.setValue(new OneTimeValue<>(ArabicWordsDetailEvents.CLOSE));
                    return;
                }
                return;
            // Cases 3 to 10 come in pairs that call selectTab with the same view model value: 3
            // and 10 with sameRootType, 4 and 7 with similarType, 5 and 9 with sameAyatRootType,
            // and 6 and 8 with exactType.
            case 3:
                DalriBexDetailViewModel dalriBexDetailViewModel4 = this.handler;
                if (dalriBexDetailViewModel4 != null) {
                    dalriBexDetailViewModel4.selectTab(dalriBexDetailViewModel4.sameRootType);
                    return;
                }
                return;
            case 4:
                DalriBexDetailViewModel dalriBexDetailViewModel5 = this.handler;
                if (dalriBexDetailViewModel5 != null) {
                    dalriBexDetailViewModel5.selectTab(dalriBexDetailViewModel5.similarType);
                    return;
                }
                return;
            case 5:
                DalriBexDetailViewModel dalriBexDetailViewModel6 = this.handler;
                if (dalriBexDetailViewModel6 != null) {
                    dalriBexDetailViewModel6.selectTab(dalriBexDetailViewModel6.sameAyatRootType);
                    return;
                }
                return;
            case 6:
                DalriBexDetailViewModel dalriBexDetailViewModel7 = this.handler;
                if (dalriBexDetailViewModel7 != null) {
                    dalriBexDetailViewModel7.selectTab(dalriBexDetailViewModel7.exactType);
                    return;
                }
                return;
            case 7:
                DalriBexDetailViewModel dalriBexDetailViewModel8 = this.handler;
                if (dalriBexDetailViewModel8 != null) {
                    dalriBexDetailViewModel8.selectTab(dalriBexDetailViewModel8.similarType);
                    return;
                }
                return;
            case 8:
                DalriBexDetailViewModel dalriBexDetailViewModel9 = this.handler;
                if (dalriBexDetailViewModel9 != null) {
                    dalriBexDetailViewModel9.selectTab(dalriBexDetailViewModel9.exactType);
                    return;
                }
                return;
            case 9:
                DalriBexDetailViewModel dalriBexDetailViewModel10 = this.handler;
                if (dalriBexDetailViewModel10 != null) {
                    dalriBexDetailViewModel10.selectTab(dalriBexDetailViewModel10.sameAyatRootType);
                    return;
                }
                return;
            case 10:
                DalriBexDetailViewModel dalriBexDetailViewModel11 = this.handler;
                if (dalriBexDetailViewModel11 != null) {
                    dalriBexDetailViewModel11.selectTab(dalriBexDetailViewModel11.sameRootType);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 98 is accepted, because the handler is this binding's only variable.
        if (variableId == 98) {
            setHandler((DalriBexDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
