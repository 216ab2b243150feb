/*
 * Binds a search screen's views to a QuranSearchViewModel through the Android data binding
 * library. It keeps the text box, radio buttons, spinners, lists and panel visibility in step with
 * the model's observable fields and LiveData, and inverse listeners push user edits back into
 * those fields. Each observed field has a local id, and its change handler sets the matching bit
 * in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits,
 * recomputes only the affected values and applies them to the views. Clicks and focus changes
 * arrive with numeric source ids and are routed by onClick and onFocusChanged to model calls or
 * one-time events. Two nested radio group listeners turn the checked flags into a SearchTypes
 * value, and that value decides which option panels and which results adapter are shown.
 */
package app.databinding;

import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.common.DynamicWidthSpinner;
import com.quatalin.common.SearchBindingAdapters;
import com.quatalin.common.SearchEditorActionListener;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.SearchScreen;
import com.quatalin.core.common.enums.SearchTypes;
import com.quatalin.core.models.AlriroSearchParams;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.quran.search.QuranSearchViewModel;
import androidx.core.content.ContextCompat;

import app.quran.search.SearchAlriroSpinnerAdapter;
import adapters.RecentSearchesAdapter;
import android.widget.SpinnerAdapter;
import app.quran.search.SearchSuggestionAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.ui.listeners.FocusChangeListener;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import kotlin.text.StringsKt;
import app.alriro.callbacks.AlriroSearchScrollListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class QuranSearchBinding9 extends QuranSearchBinding8 implements ClickHandler.ClickCallback, FocusChangeListener.FocusHandler {
    /**
     * Describes the two included layouts for mapBindings. The 38 is the total number of binding
     * slots, and it must match the count passed to mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);

    /**
     * Maps a view id that carries no binding tag to its binding slot, so mapBindings can still
     * place that view in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included item_alriro_search layout sits inside the view at slot 17
        // (alriroTypeLayout) and receives slot 35. The constructor casts slot 35 to the included
        // binding passed to the superclass, so the two indices must stay in step.
        String[] alriroLayouts = {"item_alriro_search"};
        sIncludes.setIncludes(17, alriroLayouts, new int[] {35}, new int[] {2131559307});
        // The included item_search_round_tabs layout sits inside slot 23 (quranTabsLayout) and
        // receives slot 36, which the constructor reads as the tabs binding.
        String[] tabsLayouts = {"item_search_round_tabs"};
        sIncludes.setIncludes(23, tabsLayouts, new int[] {36}, new int[] {2131559338});
        // The view with this id is placed at slot 37, the last of the 38 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362385, 37);
    }

    // Radio group listeners, created lazily while binding
    public AlriroTypeListener alriroTypeListener;

    /**
     * Like alriroTypeListener, this is created on the first pass that sees a new view model or a
     * full invalidation, and is then reused. Later passes only re-point its viewModel field, so
     * the radio group keeps one listener object across model changes.
     */
    public QuranTypeListener quranTypeListener;

    // Inverse binding listeners
    public final InverseBindingListener quranSearchInpute = new InverseBindingListener() {
        // Called by the text watcher installed on searchInput during a full rebind. It copies the
        // current text into the model's searchText, which in turn marks bit 0x100 dirty and
        // schedules the text-dependent view updates.
        @Override
        public final void onChange() {
            QuranSearchBinding8 binding = QuranSearchBinding9.this;
            String text = TextViewBindingAdapter.getTextString(binding.searchInput);
            QuranSearchViewModel model = binding.viewModel;
            // If no view model is set yet, or the model has no searchText field, the edit is
            // dropped and the view keeps text the model does not know about.
            if (model != null) {
                ObservableField<String> field = model.searchText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Called by the check listener on textSearchRadio. It writes the checked state into
     * isTextSearchChecked, and that flag is what QuranTypeListener reads when the radio group
     * reports a change.
     */
    public final InverseBindingListener quranCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            QuranSearchBinding9 binding = QuranSearchBinding9.this;
            boolean checked = binding.textSearchRadio.isChecked();
            QuranSearchViewModel model = binding.viewModel;
            if (model != null) {
                ObservableBoolean checkedField = model.isTextSearchChecked;
                if (checkedField != null) {
                    checkedField.set(checked);
                }
            }
        }
    };

    /**
     * Mirrors verseRadio's checked state into isVerseSearchChecked. A change there sets bit
     * 0x2000000, and the 0x1a000000 block later re-applies the value to the radio.
     */
    public final InverseBindingListener verseCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            QuranSearchBinding9 binding = QuranSearchBinding9.this;
            boolean checked = binding.verseRadio.isChecked();
            QuranSearchViewModel model = binding.viewModel;
            if (model != null) {
                ObservableBoolean checkedField = model.isVerseSearchChecked;
                if (checkedField != null) {
                    checkedField.set(checked);
                }
            }
        }
    };

    /**
     * Mirrors rootWordRadio into isRootWordSearchChecked. In QuranTypeListener this flag has the
     * last word, so a true value always yields BY_ROOT_WORD.
     */
    public final InverseBindingListener rootWordCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            QuranSearchBinding9 binding = QuranSearchBinding9.this;
            boolean checked = binding.rootWordRadio.isChecked();
            QuranSearchViewModel model = binding.viewModel;
            if (model != null) {
                ObservableBoolean checkedField = model.isRootWordSearchChecked;
                if (checkedField != null) {
                    checkedField.set(checked);
                }
            }
        }
    };

    /**
     * Mirrors urduAlriroRadio into isUrduAlriroChecked. AlriroTypeListener reads that flag to
     * choose the Urdu speech language and, on the alriro screen, the ALRIRO type.
     */
    public final InverseBindingListener urduAlriroCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            QuranSearchBinding9 binding = QuranSearchBinding9.this;
            boolean checked = binding.urduAlriroRadio.isChecked();
            QuranSearchViewModel model = binding.viewModel;
            if (model != null) {
                ObservableBoolean checkedField = model.isUrduAlriroChecked;
                if (checkedField != null) {
                    checkedField.set(checked);
                }
            }
        }
    };

    /**
     * Mirrors alriroNumberRadio into isAlriroNumberChecked. In AlriroTypeListener this flag
     * overrides the language radios and selects BY_ALRIRO_NUMBER.
     */
    public final InverseBindingListener alriroNumberCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            QuranSearchBinding9 binding = QuranSearchBinding9.this;
            boolean checked = binding.alriroNumberRadio.isChecked();
            QuranSearchViewModel model = binding.viewModel;
            if (model != null) {
                ObservableBoolean checkedField = model.isAlriroNumberChecked;
                if (checkedField != null) {
                    checkedField.set(checked);
                }
            }
        }
    };

    /**
     * Mirrors raviRadio into isRaviSearchChecked. Since AlriroTypeListener checks it last, a true
     * value always ends as BY_ALRIRO_RAVI with Urdu.
     */
    public final InverseBindingListener raviCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            QuranSearchBinding9 binding = QuranSearchBinding9.this;
            boolean checked = binding.raviRadio.isChecked();
            QuranSearchViewModel model = binding.viewModel;
            if (model != null) {
                ObservableBoolean checkedField = model.isRaviSearchChecked;
                if (checkedField != null) {
                    checkedField.set(checked);
                }
            }
        }
    };

    /**
     * Installed as the item-selected callback of sortSpinner. It copies the spinner's selected
     * position into selectedSortPosition, which is observed as local id 12.
     */
    public final InverseBindingListener sortSpinnerListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            QuranSearchBinding9 binding = QuranSearchBinding9.this;
            int selectedItemPosition = binding.sortSpinner.getSelectedItemPosition();
            QuranSearchViewModel model = binding.viewModel;
            if (model != null) {
                ObservableInt position = model.selectedSortPosition;
                if (position != null) {
                    position.set(selectedItemPosition);
                }
            }
        }
    };

    /**
     * Bits 0 to 26 each mean that the field with that local id changed. Bit 27 (0x8000000) means a
     * new view model and bit 28 (0x10000000) means a full rebind. Bits above 28 appear only in
     * executeBindings' local copy, as branch markers. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll replaces it with bit 28 alone.
     */
    public long mDirtyFlags = -1L;

    // views
    public final CardView searchCard;
    /**
     * Shown only while the input is focused and the search text is empty, as computed into
     * showRecentSearches.
     */
    public final RecyclerView recentSearchesList;
    /**
     * Visible only while the input is not focused, the opposite of the clear icon.
     */
    public final LinearLayout searchOptionsLayout;
    /**
     * Holds the Quran type radios. It is shown for QURAN, BY_VERSE and BY_ROOT_WORD.
     */
    public final LinearLayout quranTypeLayout;
    public final RadioGroup quranTypeGroup;
    public final RadioButton textSearchRadio;
    public final RadioButton verseRadio;
    public final RadioButton rootWordRadio;
    /**
     * Shown for the four alriro search types. It also hosts the included item_alriro_search layout
     * at slot 17.
     */
    public final LinearLayout alriroTypeLayout;
    public final RadioGroup alriroTypeGroup;
    public final RadioButton urduAlriroRadio;
    public final RadioButton alriroNumberRadio;
    public final RadioButton raviRadio;
    public final DynamicWidthSpinner alriroBookSpinner;
    /**
     * Visible only for the QURAN type, and hosts the included item_search_round_tabs layout at
     * slot 23.
     */
    public final LinearLayout quranTabsLayout;
    /**
     * Clicking it runs performSearch through source id 6.
     */
    public final CardView goCard;
    public final LinearLayoutCompat resultTypeContainer;
    /**
     * Visibility is set directly from the search type and text, not through BindingAdapters; see
     * the rule above the block that handles bits 0x18400100.
     */
    public final LinearLayout resultTypeLayout;
    public final RadioButton similarRadio;
    public final RadioButton exactRadio;
    public final CardView sortCard;
    /**
     * Two-way bound: selectedSortPosition drives its selection, and sortSpinnerListener writes
     * user picks back.
     */
    public final DynamicWidthSpinner sortSpinner;
    public final LinearLayout statusLayout;
    public final TextView closeText;
    public final RecyclerView suggestionsList;
    /**
     * Visible only when the model's wordResults LiveData holds a non-empty list.
     */
    public final RecyclerView wordResultsList;
    public final LinearLayout loadingLayout;

    // listeners
    public final ClickHandler voiceClickListener;
    /**
     * Source ids, which onClick switches on: 1 translation avatar, 3 clear icon, 4 action icon, 5
     * AI animation, 6 go card, 7 similar, 8 exact, 9 close text. Id 2 belongs to the focus
     * listener.
     */
    public final ClickHandler closeClickListener;
    public final ClickHandler similarClickListener;
    public final ClickHandler clearClickListener;
    public final ClickHandler exactClickListener;
    public final ClickHandler aiClickListener;
    public final ClickHandler translationClickListener;
    public final ClickHandler submitClickListener;
    /**
     * Reports focus changes of searchInput with source id 2 to onFocusChanged.
     */
    public final FocusChangeListener focusChangeListener;

    /**
     * Locates all 38 binding slots in the inflated view tree, using the include and id tables from
     * the static block, and hands the array to the private constructor.
     */
    public QuranSearchBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type. The slot indices must match the layout, or a cast fails
     * here.
     */
    private QuranSearchBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[7], (AppCompatAutoCompleteTextView) bindings[4],
                (AppCompatImageView) bindings[5], (QuranSearchBinding) bindings[35], (CircleImageView) bindings[2],
                (QuranSearchBinding7) bindings[36], (AppCompatImageView) bindings[6],
                (TextInputLayout) bindings[3], (RecyclerView) bindings[29]);
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // uses.
        aiSearchAnimation.setTag(null);
        searchInput.setTag(null);
        clearIcon.setTag(null);
        // Makes the included binding a child of this one, so hasPendingBindings, invalidateAll and
        // setLifecycleOwner can reach it.
        setContainedBinding(alriroSearchLayout);
        translationAvatar.setTag(null);
        setContainedBinding(searchTabsLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        searchCard = (CardView) bindings[1];
        searchCard.setTag(null);
        recentSearchesList = (RecyclerView) bindings[10];
        recentSearchesList.setTag(null);
        searchOptionsLayout = (LinearLayout) bindings[11];
        searchOptionsLayout.setTag(null);
        quranTypeLayout = (LinearLayout) bindings[12];
        quranTypeLayout.setTag(null);
        quranTypeGroup = (RadioGroup) bindings[13];
        quranTypeGroup.setTag(null);
        textSearchRadio = (RadioButton) bindings[14];
        textSearchRadio.setTag(null);
        verseRadio = (RadioButton) bindings[15];
        verseRadio.setTag(null);
        rootWordRadio = (RadioButton) bindings[16];
        rootWordRadio.setTag(null);
        alriroTypeLayout = (LinearLayout) bindings[17];
        alriroTypeLayout.setTag(null);
        alriroTypeGroup = (RadioGroup) bindings[18];
        alriroTypeGroup.setTag(null);
        urduAlriroRadio = (RadioButton) bindings[19];
        urduAlriroRadio.setTag(null);
        alriroNumberRadio = (RadioButton) bindings[20];
        alriroNumberRadio.setTag(null);
        raviRadio = (RadioButton) bindings[21];
        raviRadio.setTag(null);
        alriroBookSpinner = (DynamicWidthSpinner) bindings[22];
        alriroBookSpinner.setTag(null);
        quranTabsLayout = (LinearLayout) bindings[23];
        quranTabsLayout.setTag(null);
        goCard = (CardView) bindings[24];
        goCard.setTag(null);
        resultTypeContainer = (LinearLayoutCompat) bindings[25];
        resultTypeContainer.setTag(null);
        resultTypeLayout = (LinearLayout) bindings[26];
        resultTypeLayout.setTag(null);
        similarRadio = (RadioButton) bindings[27];
        similarRadio.setTag(null);
        exactRadio = (RadioButton) bindings[28];
        exactRadio.setTag(null);
        sortCard = (CardView) bindings[30];
        sortCard.setTag(null);
        sortSpinner = (DynamicWidthSpinner) bindings[31];
        sortSpinner.setTag(null);
        statusLayout = (LinearLayout) bindings[32];
        statusLayout.setTag(null);
        closeText = (TextView) bindings[33];
        closeText.setTag(null);
        suggestionsList = (RecyclerView) bindings[34];
        suggestionsList.setTag(null);
        wordResultsList = (RecyclerView) bindings[8];
        wordResultsList.setTag(null);
        loadingLayout = (LinearLayout) bindings[9];
        loadingLayout.setTag(null);
        searchActionIcon.setTag(null);
        searchInputLayout.setTag(null);
        resultsList.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        voiceClickListener = new ClickHandler(this, 4);
        // Each handler keeps a reference back to this binding and the source id it reports, so all
        // clicks end in one switch in onClick.
        closeClickListener = new ClickHandler(this, 9);
        similarClickListener = new ClickHandler(this, 7);
        clearClickListener = new ClickHandler(this, 3);
        exactClickListener = new ClickHandler(this, 8);
        aiClickListener = new ClickHandler(this, 5);
        translationClickListener = new ClickHandler(this, 1);
        submitClickListener = new ClickHandler(this, 6);
        focusChangeListener = new FocusChangeListener(this, 2);
        // Sets only bit 28 and schedules the first full pass. That pass installs the view
        // listeners and applies every value.
        invalidateAll();
    }

    /**
     * Stores the new model and sets bit 27. Every value-computing block tests bit 27, so the next
     * pass re-reads all fields and re-registers observers on the new model's fields.
     */
    @Override
    public final void setViewModel(QuranSearchViewModel model) {
        viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies observers of this binding's variable id 98, the same id that setVariable
        // accepts.
        notifyPropertyChanged(98);
        requestRebind();
    }

    /**
     * Handles every click source. Each branch reads the current view model and does nothing when
     * none is set.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                QuranSearchViewModel model = viewModel;
                if (model != null) {
                    // Sends a one-time OPEN_TRANSLATION_DIALOG event through the events LiveData,
                    // so an observer acts on it once.
                    model.events.setValue(new OneTimeValue<>(QuranEvents.OPEN_TRANSLATION_DIALOG));
                }
                break;
            }
            case 3: {
                QuranSearchViewModel model = viewModel;
                if (model != null) {
                    // Clearing goes through the model. The resulting searchText change then
                    // updates the input box and the action icon on the next pass.
                    model.clearText();
                    return;
                }
                break;
            }
            case 4: {
                QuranSearchViewModel model = viewModel;
                if (model != null) {
                    MutableLiveData events = model.events;
                    // The keyboard is hidden first, on every action icon click, whichever branch
                    // follows.
                    events.setValue(new OneTimeValue<>(QuranEvents.HIDE_KEYBOARD));
                    // Whether the text is empty decides between searching and opening voice
                    // search. Null and zero-length text both count as empty.
                    CharSequence text = model.searchText.get();
                    if (text != null && text.length() != 0) {
                        // Alriro text types search alriro, QURAN opens the result screen, and
                        // number and verse types search in place. Any other type does nothing
                        // beyond hiding the keyboard.
                        Object type = model.searchType.get();
                        if (type != SearchTypes.ALRIRO_ARABIC && type != SearchTypes.ALRIRO
                                && type != SearchTypes.BY_ALRIRO_RAVI) {
                            if (type == SearchTypes.QURAN) {
                                model.events.setValue(new OneTimeValue<>(QuranEvents.NAV_TO_SEARCH_RESULT));
                                return;
                            }
                            if (type != SearchTypes.BY_ALRIRO_NUMBER && type != SearchTypes.BY_VERSE) {
                                break;
                            }
                            model.performSearch();
                            return;
                        }
                        model.searchAlriro();
                        return;
                    }
                    // empty input: the action icon opens voice search
                    events.setValue(new OneTimeValue<>(QuranEvents.OPEN_GOOGLE_VOICE_DIALOG));
                    return;
                }
                break;
            }
            case 5: {
                QuranSearchViewModel model = viewModel;
                if (model != null) {
                    // Besides the event, an analytics event named click_ai360 is logged with
                    // source set to search_screen.
                    model.events.setValue(new OneTimeValue<>(QuranEvents.SEARCH_WITH_AI));
                    model.analytics.handleEvent(new AnalyticsModel(MapsKt.mapOf(new Pair<>("source", "search_screen")),
                            "click_ai360"));
                    return;
                }
                break;
            }
            // The go card always runs a search with the current settings, whatever the search
            // type.
            case 6: {
                QuranSearchViewModel model = viewModel;
                if (model != null) {
                    model.performSearch();
                    return;
                }
                break;
            }
            case 7: {
                QuranSearchViewModel model = viewModel;
                if (model != null) {
                    // The result type is set before searching, so performSearch sees the new
                    // choice. The change to selectedResultType also marks bit 0x20000 so that the
                    // radios are re-checked.
                    model.selectedResultType.set(model.similarResultType);
                    model.performSearch();
                    return;
                }
                break;
            }
            case 8: {
                QuranSearchViewModel model = viewModel;
                if (model != null) {
                    model.selectedResultType.set(model.exactResultType);
                    model.performSearch();
                    return;
                }
                break;
            }
            case 9: {
                QuranSearchViewModel model = viewModel;
                if (model != null) {
                    // Clearing showOverlay is the close action's only effect here.
                    model.showOverlay.set(false);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Acts only when focus is gained. Losing focus changes nothing here, so isInputFocused stays
     * true until other code clears it.
     */
    @Override
    public final void onFocusChanged(int sourceId, boolean hasFocus) {
        QuranSearchViewModel model = viewModel;
        if (model != null && hasFocus) {
            // onSearchFocused runs before the focus flag is set, so it still sees the previous
            // isInputFocused value.
            model.onSearchFocused();
            model.isInputFocused.set(hasFocus);
        }
    }

    /**
     * Runs in two phases. First it recomputes the values whose dirty bits are set and refreshes
     * the observer registrations, then it pushes those values to the views under the same masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuranSearchViewModel model = viewModel;
        boolean showSort;
        boolean showResultTypes;
        QuranTypeListener quranListener;
        boolean exactSelected;
        boolean similarSelected;
        ObservableBoolean isInputNumber;
        boolean showStatus;
        boolean raviSearchChecked;
        boolean rootWordSearchChecked;
        boolean urduAlriroChecked;
        boolean alriroNumberChecked;
        boolean textSearchChecked;
        boolean showCloseButton;
        boolean verseSearchChecked;
        int isAlriroType;
        String searchHint;
        SearchSuggestionAdapter suggestionsAdapter;
        ObservableField exactCount;
        boolean isInputFocused;
        RecentSearchesAdapter recentSearchesAdapter;
        boolean aiSearchEnabled;
        AlriroTypeListener alriroListener;
        SearchAlriroSpinnerAdapter alriroBookAdapter;
        RecyclerView.Adapter wordResultsAdapter;
        boolean notFocused;
        boolean isLoading;
        ObservableField similarCount;
        SearchTypes searchType;
        boolean showSearchCard;
        ObservableField searchTextField;
        String searchText;
        String avatarUrl;
        boolean isQuranType;
        ObservableField searchTypeField;
        ObservableBoolean isLoadingField;
        SpinnerAdapter sortAdapter;
        int selectedSortPosition;
        LiveData wordResults;
        ObservableField inputError;
        // This mask covers bits 0 to 28 except bits 4 and 13, the change bits of the two included
        // bindings. A pass triggered only by an included layout skips every value computation and
        // falls to the defaults below.
        if ((0x1fffdfefL & dirtyFlags) != 0L) {
            // Each block is guarded by bits 27 and 28 plus one field bit. Example: 0x18000001
            // reruns the hint lookup for a new model, a full rebind, or a change to the field with
            // local id 0.
            if ((dirtyFlags & 0x18000001L) != 0L) {
                ObservableField searchHintField;
                if (model != null) {
                    searchHintField = model.searchHint;
                } else {
                    searchHintField = null;
                }
                // Registration moves the observer for local id 0 to the current field. Passing
                // null drops the old observer when no model is set.
                updateRegistration(0, searchHintField);
                if (searchHintField != null) {
                    searchHint = (String) searchHintField.get();
                } else {
                    searchHint = null;
                }
            } else {
                searchHint = null;
            }
            // Adapters and the radio group listeners depend only on the model object, so they are
            // refreshed only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18000000L) != 0L && model != null) {
                suggestionsAdapter = model.suggestionsAdapter;
                aiSearchEnabled = model.featureFlags.isAiFabEnabled();
                alriroListener = alriroTypeListener;
                if (alriroListener == null) {
                    alriroListener = new AlriroTypeListener();
                    alriroTypeListener = alriroListener;
                }
                // The cached listener is re-pointed at the current model. Because the listener
                // reads the model without a null check, the group must not fire before this
                // assignment has run.
                alriroListener.viewModel = model;
                quranListener = quranTypeListener;
                if (quranListener == null) {
                    quranListener = new QuranTypeListener();
                    quranTypeListener = quranListener;
                }
                quranListener.viewModel = model;
                wordResultsAdapter = model.wordResultsAdapter;
                alriroBookAdapter = model.alriroBookAdapter;
            } else {
                alriroBookAdapter = null;
                wordResultsAdapter = null;
                suggestionsAdapter = null;
                aiSearchEnabled = false;
                alriroListener = null;
                quranListener = null;
            }
            // Only the error field object is kept here. The error text itself is built in the
            // apply phase, which reads the field again.
            if ((dirtyFlags & 0x18000002L) != 0L) {
                if (model != null) {
                    inputError = model.inputError;
                } else {
                    inputError = null;
                }
                updateRegistration(1, inputError);
                if (inputError != null) {
                    QuranSearchViewModel.InputErrorType currentError = (QuranSearchViewModel.InputErrorType) inputError.get();
                }
            } else {
                inputError = null;
            }
            // Values default to false when no model or field exists, so a missing model hides the
            // panels these flags control.
            if ((dirtyFlags & 0x18000004L) != 0L) {
                ObservableBoolean showResultTypesField;
                if (model != null) {
                    showResultTypesField = model.showResultTypes;
                } else {
                    showResultTypesField = null;
                }
                updateRegistration(2, showResultTypesField);
                if (showResultTypesField != null) {
                    showResultTypes = showResultTypesField.get();
                } else {
                    showResultTypes = false;
                }
            } else {
                showResultTypes = false;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                ObservableBoolean showSortField;
                if (model != null) {
                    showSortField = model.showSort;
                } else {
                    showSortField = null;
                }
                updateRegistration(3, showSortField);
                if (showSortField != null) {
                    showSort = showSortField.get();
                } else {
                    showSort = false;
                }
            } else {
                showSort = false;
            }
            // Only the field object is kept. setResultCountText receives the field itself, not the
            // count.
            if ((dirtyFlags & 0x18000020L) != 0L) {
                if (model != null) {
                    exactCount = model.exactCount;
                } else {
                    exactCount = null;
                }
                updateRegistration(5, exactCount);
                if (exactCount != null) {
                    Integer currentExactCount = (Integer) exactCount.get();
                }
            } else {
                exactCount = null;
            }
            // Runs for a new model, a full rebind, or a change of selectedResultType (local id
            // 17). Both radios are derived from one int, so at most one of them is checked when
            // the two type values differ.
            if ((dirtyFlags & 0x18020000L) != 0L) {
                int similarType;
                int exactType;
                ObservableInt selectedResultType;
                if (model != null) {
                    similarType = model.similarResultType;
                    exactType = model.exactResultType;
                    selectedResultType = model.selectedResultType;
                } else {
                    exactType = 0;
                    selectedResultType = null;
                    similarType = 0;
                }
                updateRegistration(17, selectedResultType);
                int selectedType;
                if (selectedResultType != null) {
                    selectedType = selectedResultType.get();
                } else {
                    selectedType = 0;
                }
                // Example: if exactResultType is 1, similarResultType is 0 and the selected value
                // is 1, exact is checked and similar is not. With no model all three values are 0,
                // so both come out true.
                if (selectedType == exactType) {
                    exactSelected = true;
                } else {
                    exactSelected = false;
                }
                if (selectedType == similarType) {
                    similarSelected = true;
                } else {
                    similarSelected = false;
                }
            } else {
                exactSelected = false;
                similarSelected = false;
            }
            // Only the field is kept. The apply phase reads it to choose the keyboard input type.
            if ((dirtyFlags & 0x18000040L) != 0L) {
                if (model != null) {
                    isInputNumber = model.isInputNumber;
                } else {
                    isInputNumber = null;
                }
                updateRegistration(6, isInputNumber);
            } else {
                isInputNumber = null;
            }
            if ((dirtyFlags & 0x18000080L) != 0L) {
                if (model != null) {
                    similarCount = model.similarCount;
                } else {
                    similarCount = null;
                }
                updateRegistration(7, similarCount);
                if (similarCount != null) {
                    Integer currentSimilarCount = (Integer) similarCount.get();
                }
            } else {
                similarCount = null;
            }
            // Text (local id 8) and type (local id 22) share one block because the result type row
            // needs both fields. Each value is re-read only when its own bit, bit 27 or bit 28 is
            // set.
            if ((dirtyFlags & 0x18400100L) != 0L) {
                if (model != null) {
                    searchTextField = model.searchText;
                    searchTypeField = model.searchType;
                } else {
                    searchTextField = null;
                    searchTypeField = null;
                }
                updateRegistration(8, searchTextField);
                updateRegistration(22, searchTypeField);
                // A type-only change leaves searchText null, and the blocks that use the text are
                // guarded by the text bit, so they do not run on that null.
                if ((dirtyFlags & 0x18000100L) != 0L && searchTextField != null) {
                    searchText = (String) searchTextField.get();
                } else {
                    searchText = null;
                }
                // The type feeds two separate tests, QURAN and ALRIRO. Later tests in this pass
                // must know which of them failed.
                long searchTypeFlags = dirtyFlags & 0x18400000L;
                if (searchTypeFlags != 0L) {
                    if (searchTypeField != null) {
                        searchType = (SearchTypes) searchTypeField.get();
                    } else {
                        searchType = null;
                    }
                    if (searchType == SearchTypes.QURAN) {
                        isQuranType = true;
                    } else {
                        isQuranType = false;
                    }
                    if (searchType == SearchTypes.ALRIRO) {
                        isAlriroType = 1;
                    } else {
                        isAlriroType = 0;
                    }
                    // The marker bits record the outcome of each test: 0x10000000000 for QURAN and
                    // 0x8000000000 otherwise, 0x4000000000 for ALRIRO and 0x2000000000 otherwise.
                    // The derived flags below compare further types only when the matching
                    // 'otherwise' marker is set.
                    if (searchTypeFlags != 0L) {
                        if (isQuranType) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x18400000L) != 0L) {
                        if (isAlriroType != 0) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                } else {
                    searchType = null;
                    isQuranType = false;
                    isAlriroType = 0;
                }
            } else {
                isAlriroType = 0;
                searchType = null;
                searchText = null;
                searchTextField = null;
                searchTypeField = null;
                isQuranType = false;
            }
            // A change to showStatus (local id 9) only toggles statusLayout in the apply phase.
            if ((dirtyFlags & 0x18000200L) != 0L) {
                ObservableBoolean showStatusField;
                if (model != null) {
                    showStatusField = model.showStatus;
                } else {
                    showStatusField = null;
                }
                updateRegistration(9, showStatusField);
                if (showStatusField != null) {
                    showStatus = showStatusField.get();
                } else {
                    showStatus = false;
                }
            } else {
                showStatus = false;
            }
            // Registered through updateLiveDataRegistration, so the observer follows the lifecycle
            // owner given in setLifecycleOwner.
            if ((dirtyFlags & 0x18000400L) != 0L) {
                if (model != null) {
                    wordResults = model.wordResults;
                } else {
                    wordResults = null;
                }
                updateLiveDataRegistration(10, wordResults);
                if (wordResults != null) {
                    List list = (List) wordResults.getValue();
                }
            } else {
                wordResults = null;
            }
            if ((dirtyFlags & 0x18000800L) != 0L) {
                ObservableBoolean checkedField;
                if (model != null) {
                    checkedField = model.isRaviSearchChecked;
                } else {
                    checkedField = null;
                }
                updateRegistration(11, checkedField);
                if (checkedField != null) {
                    raviSearchChecked = checkedField.get();
                } else {
                    raviSearchChecked = false;
                }
            } else {
                raviSearchChecked = false;
            }
            // The adapter and the position are read together because the apply phase must set the
            // adapter before it can select a position.
            if ((dirtyFlags & 0x18001000L) != 0L) {
                ObservableInt sortPosition;
                if (model != null) {
                    sortPosition = model.selectedSortPosition;
                    sortAdapter = model.sortAdapter;
                } else {
                    sortPosition = null;
                    sortAdapter = null;
                }
                updateRegistration(12, sortPosition);
                if (sortPosition != null) {
                    selectedSortPosition = sortPosition.get();
                } else {
                    selectedSortPosition = 0;
                }
            } else {
                selectedSortPosition = 0;
                sortAdapter = null;
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                ObservableBoolean checkedField;
                if (model != null) {
                    checkedField = model.isRootWordSearchChecked;
                } else {
                    checkedField = null;
                }
                updateRegistration(14, checkedField);
                if (checkedField != null) {
                    rootWordSearchChecked = checkedField.get();
                } else {
                    rootWordSearchChecked = false;
                }
            } else {
                rootWordSearchChecked = false;
            }
            if ((dirtyFlags & 0x18008000L) != 0L) {
                ObservableBoolean checkedField;
                if (model != null) {
                    checkedField = model.isUrduAlriroChecked;
                } else {
                    checkedField = null;
                }
                updateRegistration(15, checkedField);
                if (checkedField != null) {
                    urduAlriroChecked = checkedField.get();
                } else {
                    urduAlriroChecked = false;
                }
            } else {
                urduAlriroChecked = false;
            }
            // The avatar URL comes from LiveData. A null model or null LiveData value passes null
            // to loadImage.
            if ((dirtyFlags & 0x18010000L) != 0L) {
                LiveData avatarUrlData;
                if (model != null) {
                    avatarUrlData = model.avatarUrl;
                } else {
                    avatarUrlData = null;
                }
                updateLiveDataRegistration(16, avatarUrlData);
                if (avatarUrlData != null) {
                    avatarUrl = (String) avatarUrlData.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x18040000L) != 0L) {
                ObservableBoolean checkedField;
                if (model != null) {
                    checkedField = model.isAlriroNumberChecked;
                } else {
                    checkedField = null;
                }
                updateRegistration(18, checkedField);
                if (checkedField != null) {
                    alriroNumberChecked = checkedField.get();
                } else {
                    alriroNumberChecked = false;
                }
            } else {
                alriroNumberChecked = false;
            }
            if ((dirtyFlags & 0x18080000L) != 0L) {
                ObservableBoolean checkedField;
                if (model != null) {
                    checkedField = model.isTextSearchChecked;
                } else {
                    checkedField = null;
                }
                updateRegistration(19, checkedField);
                if (checkedField != null) {
                    textSearchChecked = checkedField.get();
                } else {
                    textSearchChecked = false;
                }
            } else {
                textSearchChecked = false;
            }
            // Also reruns when the text (bit 8) changes, because showRecentSearches depends on
            // both focus and text. The mask is positive, so focusDirty is in practice 0 or 1.
            long focusFlags = dirtyFlags & 0x18100100L;
            int focusDirty = focusFlags < 0L ? -1 : focusFlags == 0L ? 0 : 1;
            if (focusDirty != 0) {
                ObservableBoolean inputFocusedField;
                if (model != null) {
                    inputFocusedField = model.isInputFocused;
                } else {
                    inputFocusedField = null;
                }
                updateRegistration(20, inputFocusedField);
                if (inputFocusedField != null) {
                    isInputFocused = inputFocusedField.get();
                } else {
                    isInputFocused = false;
                }
                // 0x40000000 marks a focused input, which makes the text emptiness check below
                // run, and 0x20000000 marks the opposite case. Without focus the recent list stays
                // hidden whatever the text is.
                if (focusDirty != 0) {
                    if (isInputFocused) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // notFocused is only refreshed when the focus field, the model or the whole
                // binding changed, not on a text-only change.
                if ((dirtyFlags & 0x18100000L) != 0L) {
                    notFocused = !isInputFocused;
                } else {
                    notFocused = false;
                }
            } else {
                isInputFocused = false;
                notFocused = false;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                ObservableBoolean showSearchCardField;
                if (model != null) {
                    showSearchCardField = model.showSearchCard;
                } else {
                    showSearchCardField = null;
                }
                updateRegistration(21, showSearchCardField);
                if (showSearchCardField != null) {
                    showSearchCard = showSearchCardField.get();
                } else {
                    showSearchCard = false;
                }
            } else {
                showSearchCard = false;
            }
            if ((dirtyFlags & 0x18800000L) != 0L) {
                ObservableBoolean showCloseButtonField;
                if (model != null) {
                    showCloseButtonField = model.showCloseButton;
                } else {
                    showCloseButtonField = null;
                }
                updateRegistration(23, showCloseButtonField);
                if (showCloseButtonField != null) {
                    showCloseButton = showCloseButtonField.get();
                } else {
                    showCloseButton = false;
                }
            } else {
                showCloseButton = false;
            }
            // The field object is kept as well as its value, because the apply phase reads the
            // field again to set the alpha.
            if ((dirtyFlags & 0x19000000L) != 0L) {
                if (model != null) {
                    isLoadingField = model.isLoading;
                } else {
                    isLoadingField = null;
                }
                updateRegistration(24, isLoadingField);
                if (isLoadingField != null) {
                    isLoading = isLoadingField.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
                isLoadingField = null;
            }
            // 0x1a000000 is bits 28, 27 and 25, where bit 25 is the verse flag's local id.
            if ((dirtyFlags & 0x1a000000L) != 0L) {
                ObservableBoolean checkedField;
                if (model != null) {
                    checkedField = model.isVerseSearchChecked;
                } else {
                    checkedField = null;
                }
                updateRegistration(25, checkedField);
                if (checkedField != null) {
                    verseSearchChecked = checkedField.get();
                } else {
                    verseSearchChecked = false;
                }
            } else {
                verseSearchChecked = false;
            }
            // 0x1c000000 is bits 28, 27 and 26. The recent searches adapter is delivered as a
            // LiveData value, so a new adapter posted there reaches the list.
            if ((dirtyFlags & 0x1c000000L) != 0L) {
                LiveData recentSearchesData;
                if (model != null) {
                    recentSearchesData = model.recentSearchesAdapter;
                } else {
                    recentSearchesData = null;
                }
                updateLiveDataRegistration(26, recentSearchesData);
                if (recentSearchesData != null) {
                    recentSearchesAdapter = (RecentSearchesAdapter) recentSearchesData.getValue();
                } else {
                    recentSearchesAdapter = null;
                }
            } else {
                recentSearchesAdapter = null;
            }
        } else {
            // With none of the observed bits set, every value keeps a neutral default. All apply
            // blocks below are guarded by masks that are also clear, so no view is touched except
            // the included layouts.
            alriroListener = null;
            quranListener = null;
            avatarUrl = null;
            searchType = null;
            searchTypeField = null;
            aiSearchEnabled = false;
            isInputNumber = null;
            showSearchCard = false;
            notFocused = false;
            isQuranType = false;
            isInputFocused = false;
            alriroBookAdapter = null;
            wordResultsAdapter = null;
            suggestionsAdapter = null;
            inputError = null;
            isAlriroType = 0;
            searchHint = null;
            wordResults = null;
            exactCount = null;
            similarCount = null;
            recentSearchesAdapter = null;
            searchTextField = null;
            searchText = null;
            isLoading = false;
            isLoadingField = null;
            textSearchChecked = false;
            verseSearchChecked = false;
            rootWordSearchChecked = false;
            urduAlriroChecked = false;
            alriroNumberChecked = false;
            raviSearchChecked = false;
            showResultTypes = false;
            similarSelected = false;
            exactSelected = false;
            showSort = false;
            selectedSortPosition = 0;
            showStatus = false;
            showCloseButton = false;
            sortAdapter = null;
        }
        boolean isSearchTextEmpty;
        // This runs only when the input is focused. searchText may still be null here if only the
        // focus bit changed, because the text block was skipped, so the field is fetched and
        // registered again.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (model != null) {
                searchTextField = model.searchText;
            }
            updateRegistration(8, searchTextField);
            if (searchTextField != null) {
                searchText = (String) searchTextField.get();
            }
            // A null text counts as empty. Example: a focused input with text "" gives true, and
            // with text "al" gives false.
            isSearchTextEmpty = (searchText != null ? searchText.length() : 0) == 0;
        } else {
            isSearchTextEmpty = false;
        }
        int alriroTextType;
        // alriroTextType becomes 1 for ALRIRO_ARABIC here, or for ALRIRO through isAlriroType
        // further down. 0x2000000000 records that the type was not ALRIRO.
        if ((dirtyFlags & 0x2000000000L) != 0L && searchType == SearchTypes.ALRIRO_ARABIC) {
            alriroTextType = 1;
        } else {
            alriroTextType = 0;
        }
        int quranTextType;
        // quranTextType becomes 1 for BY_VERSE here, or for QURAN further down, when isQuranType
        // is folded in. 0x8000000000 records that the type was not QURAN.
        if ((dirtyFlags & 0x8000000000L) != 0L && searchType == SearchTypes.BY_VERSE) {
            quranTextType = 1;
        } else {
            quranTextType = 0;
        }
        boolean showRecentSearches;
        if ((dirtyFlags & 0x18100100L) != 0L) {
            // Example: focused with empty text gives true, and focused with text "al" gives false.
            // Unfocused always gives false, because isSearchTextEmpty was never computed and stays
            // false.
            showRecentSearches = !isInputFocused ? false : isSearchTextEmpty;
        } else {
            showRecentSearches = false;
        }
        // This folds the direct matches into the chained flags and sets the next level of markers:
        // 0x200000000 when the type is not an alriro text type, and 0x80000000 when it is not a
        // Quran text type.
        long typeFlags = dirtyFlags & 0x18400000L;
        if (typeFlags != 0L) {
            if (isAlriroType != 0) {
                alriroTextType = 1;
            }
            if (isQuranType) {
                quranTextType = 1;
            }
            if (typeFlags != 0L) {
                if (alriroTextType != 0) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0L) {
                if (quranTextType != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            alriroTextType = 0;
            quranTextType = 0;
        }
        boolean showQuranTypes;
        // showQuranTypes ends true for QURAN, BY_VERSE and BY_ROOT_WORD. BY_ROOT_WORD is tested
        // only when the earlier Quran text test failed, as signalled by 0x80000000.
        if ((dirtyFlags & 0x80000000L) != 0L && searchType == SearchTypes.BY_ROOT_WORD) {
            showQuranTypes = true;
        } else {
            showQuranTypes = false;
        }
        int alriroFilterType;
        if ((dirtyFlags & 0x200000000L) != 0L && searchType == SearchTypes.BY_ALRIRO_NUMBER) {
            alriroFilterType = 1;
        } else {
            alriroFilterType = 0;
        }
        long quranTypeFlags = dirtyFlags & 0x18400000L;
        // The Quran result is completed here, and the alriro chain gains BY_ALRIRO_NUMBER.
        // 0x800000000 then marks that none of ALRIRO, ALRIRO_ARABIC or BY_ALRIRO_NUMBER matched.
        if (quranTypeFlags != 0L) {
            if (quranTextType != 0) {
                showQuranTypes = true;
            }
            if (alriroTextType != 0) {
                alriroFilterType = 1;
            }
            if (quranTypeFlags != 0L) {
                if (alriroFilterType != 0) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            showQuranTypes = false;
            alriroFilterType = 0;
        }
        boolean showAlriroTypes;
        // showAlriroTypes likewise covers ALRIRO, ALRIRO_ARABIC, BY_ALRIRO_NUMBER and
        // BY_ALRIRO_RAVI. Each later comparison runs only when the earlier ones failed, as
        // signalled by 0x2000000000, 0x200000000 and 0x800000000.
        if ((dirtyFlags & 0x800000000L) != 0L && searchType == SearchTypes.BY_ALRIRO_RAVI) {
            showAlriroTypes = true;
        } else {
            showAlriroTypes = false;
        }
        long alriroTypeFlags = dirtyFlags & 0x18400000L;
        // Non-zero when the type field, the model or the whole binding changed. It also guards the
        // apply step for type-driven visibility and the results adapter.
        int searchTypeDirty = alriroTypeFlags < 0L ? -1 : alriroTypeFlags == 0L ? 0 : 1;
        if (searchTypeDirty != 0) {
            if (alriroFilterType != 0) {
                showAlriroTypes = true;
            }
        } else {
            showAlriroTypes = false;
        }
        // Only a full rebind (bit 28) installs these listeners, so they stay attached across model
        // changes. Each handler reads the current viewModel when it fires.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            aiSearchAnimation.setOnClickListener(aiClickListener);
            searchInput.setOnFocusChangeListener(focusChangeListener);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, quranSearchInpute);
            clearIcon.setOnClickListener(clearClickListener);
            translationAvatar.setOnClickListener(translationClickListener);
            RecyclerView recentList = this.recentSearchesList;
            AppCompatAutoCompleteTextView inputView = searchInput;
            // The scroll listener receives the input view, so scrolling the recent searches list
            // can act on the search box.
            recentList.addOnScrollListener(new AlriroSearchScrollListener(inputView));
            CompoundButtonBindingAdapter.setListeners(textSearchRadio, null, quranCheckListener);
            CompoundButtonBindingAdapter.setListeners(verseRadio, null, verseCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.rootWordRadio, null, rootWordCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.urduAlriroRadio, null, urduAlriroCheckListener);
            CompoundButtonBindingAdapter.setListeners(alriroNumberRadio, null, alriroNumberCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.raviRadio, null, raviCheckListener);
            goCard.setOnClickListener(submitClickListener);
            this.similarRadio.setOnClickListener(similarClickListener);
            exactRadio.setOnClickListener(exactClickListener);
            // Only the inverse listener is passed, so a selection change on the sort spinner only
            // writes back selectedSortPosition.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.sortSpinner, null, null, sortSpinnerListener);
            closeText.setOnClickListener(closeClickListener);
            searchActionIcon.setOnClickListener(voiceClickListener);
            RecyclerView resultsView = resultsList;
            AppCompatAutoCompleteTextView resultsInputView = searchInput;
            resultsView.addOnScrollListener(new AlriroSearchScrollListener(resultsInputView));
        }
        // These values depend on the model object alone. A null model passes null adapters and
        // null radio group listeners, which detaches the previous ones.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            BindingAdapters.setVisible(aiSearchAnimation, aiSearchEnabled);
            // The included layouts get the same model. Their own bindings are executed at the end
            // of this method.
            alriroSearchLayout.setViewModel(model);
            searchTabsLayout.setViewModel(model);
            // Radio group changes reach the cached listeners, which set searchType from the
            // checked flags.
            quranTypeGroup.setOnCheckedChangeListener(quranListener);
            this.alriroTypeGroup.setOnCheckedChangeListener(alriroListener);
            this.alriroBookSpinner.setAdapter(alriroBookAdapter);
            suggestionsList.setAdapter(suggestionsAdapter);
            this.wordResultsList.setAdapter(wordResultsAdapter);
        }
        // searchTextField was filled by the text-and-type block, whose mask covers this one, so it
        // is available whenever this block runs with a model set.
        if ((dirtyFlags & 0x18000100L) != 0L) {
            TextViewBindingAdapter.setText(searchInput, searchText);
            AppCompatImageView actionIcon = searchActionIcon;
            CharSequence currentText = (CharSequence) searchTextField.get();
            if (currentText != null && currentText.length() != 0) {
                // A non-empty text shows one image and an empty text shows the other. This matches
                // onClick id 4, which searches when text is present and opens voice search when it
                // is empty.
                actionIcon.setImageResource(2131232207);
            } else {
                actionIcon.setImageResource(2131232134);
            }
            // The same color is multiplied over either image, so both icons share one tint.
            actionIcon.setColorFilter(ContextCompat.getColor(actionIcon.getContext(), 2131101073), PorterDuff.Mode.MULTIPLY);
        }
        // A new editor action listener wraps the current model, so keyboard actions reach the
        // model that is bound now.
        if ((dirtyFlags & 0x18000040L) != 0L) {
            AppCompatAutoCompleteTextView inputView = searchInput;
            inputView.setOnEditorActionListener(new SearchEditorActionListener(inputView, model));
            // Input type 2 is the number class and 1 is the text class, so the keyboard follows
            // the model's isInputNumber flag.
            if (isInputNumber.get()) {
                inputView.setInputType(2);
            } else {
                inputView.setInputType(1);
            }
        }
        // The clear icon and the options panel swap on focus: focused shows the clear icon and
        // hides the options.
        if ((dirtyFlags & 0x18100000L) != 0L) {
            BindingAdapters.setVisible(clearIcon, isInputFocused);
            BindingAdapters.setVisible(this.searchOptionsLayout, notFocused);
        }
        if ((dirtyFlags & 0x18010000L) != 0L) {
            // Runs when the avatar LiveData, the model or the whole binding changes.
            BindingAdapters.loadImage(translationAvatar, avatarUrl);
        }
        // Type-driven panels: the avatar and the tabs show only for QURAN. The two option panels
        // use the chained results computed above.
        if (searchTypeDirty != 0) {
            BindingAdapters.setVisible(translationAvatar, isQuranType);
            BindingAdapters.setVisible(quranTypeLayout, showQuranTypes);
            BindingAdapters.setVisible(alriroTypeLayout, showAlriroTypes);
            BindingAdapters.setVisible(quranTabsLayout, isQuranType);
            RecyclerView resultsView = resultsList;
            SearchTypes currentType = (SearchTypes) searchTypeField.get();
            if (currentType != null) {
                // Case 1 sets the Quran results adapter, and cases 2 and 3 share the alriro
                // results adapter. Any other value leaves the current adapter in place.
                switch (currentType == SearchTypes.QURAN ? 1 : currentType == SearchTypes.ALRIRO || currentType == SearchTypes.ALRIRO_ARABIC ? 2 : 0) {
                    case 1:
                        // The Quran adapter is read from LiveData at this moment. A later value
                        // posted to that LiveData is not observed here and only takes effect on
                        // the next type change or rebind.
                        resultsView.setAdapter(model.quranResultsAdapter.getValue());
                        break;
                    case 2:
                    case 3:
                        resultsView.setAdapter(model.alriroResultsAdapter);
                        break;
                    default:
                        break;
                }
            }
        }
        // A change to showSearchCard (local id 21) only toggles the card's visibility.
        if ((dirtyFlags & 0x18200000L) != 0L) {
            BindingAdapters.setVisible(searchCard, showSearchCard);
        }
        if ((dirtyFlags & 0x19000000L) != 0L) {
            // dim the search card and action icon while loading
            View cardView = searchCard;
            if (isLoadingField.get()) {
                cardView.setAlpha(0.3F);
            } else {
                cardView.setAlpha(1.0F);
            }
            // The loading layout follows the same flag that dims the card and icon, so a load both
            // shows the indicator and fades the controls to 0.3 alpha.
            BindingAdapters.setVisible(this.loadingLayout, isLoading);
            View actionView = searchActionIcon;
            if (isLoadingField.get()) {
                actionView.setAlpha(0.3F);
            } else {
                actionView.setAlpha(1.0F);
            }
        }
        // The adapter can be replaced at any time by posting a new value to the LiveData.
        if ((dirtyFlags & 0x1c000000L) != 0L) {
            this.recentSearchesList.setAdapter(recentSearchesAdapter);
        }
        // Uses the mask of the focus block, so a text change or a focus change both re-evaluate
        // the recent list.
        if ((dirtyFlags & 0x18100100L) != 0L) {
            BindingAdapters.setVisible(this.recentSearchesList, showRecentSearches);
        }
        // Each radio is set from its own flag. Checking it in turn fires the inverse listener,
        // which writes the same value back to the model.
        if ((dirtyFlags & 0x18080000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(textSearchRadio, textSearchChecked);
        }
        if ((dirtyFlags & 0x1a000000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(verseRadio, verseSearchChecked);
        }
        if ((dirtyFlags & 0x18004000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rootWordRadio, rootWordSearchChecked);
        }
        if ((dirtyFlags & 0x18008000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.urduAlriroRadio, urduAlriroChecked);
        }
        if ((dirtyFlags & 0x18040000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(alriroNumberRadio, alriroNumberChecked);
        }
        if ((dirtyFlags & 0x18000800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.raviRadio, raviSearchChecked);
        }
        // This container's visibility comes from showResultTypes, while the row inside it follows
        // the type and text rule below.
        if ((dirtyFlags & 0x18000004L) != 0L) {
            BindingAdapters.setVisible(resultTypeContainer, showResultTypes);
        }
        // The result type row is hidden for BY_VERSE, BY_ALRIRO_NUMBER and BY_ROOT_WORD. For any
        // other type it is GONE when the text is blank and VISIBLE otherwise. A null type or null
        // text leaves its visibility as it was.
        if ((dirtyFlags & 0x18400100L) != 0L) {
            View typeLayout = resultTypeLayout;
            SearchTypes selectedType = (SearchTypes) searchTypeField.get();
            if (selectedType != null) {
                if (selectedType != SearchTypes.BY_VERSE && selectedType != SearchTypes.BY_ALRIRO_NUMBER
                        && selectedType != SearchTypes.BY_ROOT_WORD) {
                    String currentText = (String) searchTextField.get();
                    if (currentText != null) {
                        if (StringsKt.isBlank(currentText)) {
                            typeLayout.setVisibility(8);
                        } else {
                            typeLayout.setVisibility(0);
                        }
                    }
                } else {
                    typeLayout.setVisibility(8);
                }
            }
        }
        // Both radios are written on every change of the selected type, so the one that is no
        // longer selected is unchecked.
        if ((dirtyFlags & 0x18020000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.similarRadio, similarSelected);
            CompoundButtonBindingAdapter.setChecked(exactRadio, exactSelected);
        }
        if ((dirtyFlags & 0x18000080L) != 0L) {
            // The binding adapter receives the count field itself together with the result type,
            // and it writes the text on the similar radio.
            SearchBindingAdapters.setResultCountText(this.similarRadio, QuranSearchParams.ResultType.SIMILAR, similarCount);
        }
        if ((dirtyFlags & 0x18000020L) != 0L) {
            SearchBindingAdapters.setResultCountText(exactRadio, QuranSearchParams.ResultType.EXACT, exactCount);
        }
        if ((dirtyFlags & 0x18000008L) != 0L) {
            BindingAdapters.setVisible(sortCard, showSort);
        }
        // A new adapter resets the spinner, so the selection is applied after it. Otherwise the
        // position is set only when it differs from the current one, so the selection the user
        // sees is not set again.
        if ((dirtyFlags & 0x18001000L) != 0L) {
            DynamicWidthSpinner spinner = this.sortSpinner;
            if (sortAdapter != spinner.getAdapter()) {
                ((AdapterView) spinner).setAdapter((Adapter) sortAdapter);
                spinner.setSelection(selectedSortPosition);
            } else if (spinner.getSelectedItemPosition() != selectedSortPosition) {
                spinner.setSelection(selectedSortPosition);
            }
        }
        if ((dirtyFlags & 0x18000200L) != 0L) {
            BindingAdapters.setVisible(this.statusLayout, showStatus);
        }
        if ((dirtyFlags & 0x18800000L) != 0L) {
            BindingAdapters.setVisible(closeText, showCloseButton);
        }
        // The list is shown only for a non-null, non-empty value. A null value or an empty list
        // sets it GONE.
        if ((dirtyFlags & 0x18000400L) != 0L) {
            View listView = this.wordResultsList;
            if (wordResults.getValue() != null) {
                List list = (List) wordResults.getValue();
                if (list == null || list.size() != 0) {
                    listView.setVisibility(0);
                } else {
                    listView.setVisibility(8);
                }
            } else {
                listView.setVisibility(8);
            }
        }
        // A null hint, from no model or an unset field, clears the hint.
        if ((dirtyFlags & 0x18000001L) != 0L) {
            searchInputLayout.setHint(searchHint);
        }
        // A null error value turns error display off. Any non-null value turns it on, then picks
        // the message.
        if ((dirtyFlags & 0x18000002L) != 0L) {
            TextInputLayout layout = searchInputLayout;
            if (inputError.get() != null) {
                layout.setErrorEnabled(true);
                QuranSearchViewModel.InputErrorType errorType = (QuranSearchViewModel.InputErrorType) inputError.get();
                int errorIndex;
                if (errorType == null) {
                    errorIndex = -1;
                } else {
                    // Example: an error whose ordinal is 1 maps to table value 3, which selects
                    // the "should not be empty" message, and ordinal 0 maps to 1, the book count.
                    // The table has five entries, for ordinals 0 to 4.
                    errorIndex = new int[] {1, 3, 2, 5, 4}[errorType.ordinal()];
                }
                // Error kinds map to texts by table position. Position 1 builds a count of alriro
                // in the selected books, and positions 2 to 5 are fixed messages. Any other
                // position leaves error display enabled without setting new text.
                if (errorIndex != 1) {
                    if (errorIndex != 2) {
                        if (errorIndex != 3) {
                            if (errorIndex != 4) {
                                if (errorIndex == 5) {
                                    layout.setError("Enter a valid number");
                                }
                            } else {
                                layout.setError("Enter correct ayat number");
                            }
                        } else {
                            layout.setError("This should not be empty, type something here");
                        }
                    } else {
                        layout.setError("No record found.");
                    }
                } else {
                    // The total and the names are read from alriroSearchParams separately. When
                    // the params or the book list is null, each part becomes null and prints as
                    // the word null in the message.
                    AlriroSearchParams params = model.alriroSearchParams;
                    List<AlriroEnum> alriroBooks;
                    Integer totalAlriro;
                    if (params != null && (alriroBooks = params.getAlriroBook()) != null) {
                        // This sums the totals of every selected book. Example: two books with 100
                        // and 50 alriro give "Total 150 Alriro in ", followed by the two book
                        // names joined by ", ".
                        int total = 0;
                        for (AlriroEnum book : alriroBooks) {
                            total += book.getTotalAlriro();
                        }
                        totalAlriro = total;
                    } else {
                        totalAlriro = null;
                    }
                    AlriroSearchParams bookParams = model.alriroSearchParams;
                    List<AlriroEnum> selectedBooks;
                    String bookNames;
                    if (bookParams != null && (selectedBooks = bookParams.getAlriroBook()) != null) {
                        // A limit of -1 means no limit in joinToString, so every book name is
                        // listed and the ellipsis never appears. Each name is resolved from its
                        // string resource through the layout's context.
                        bookNames = CollectionsKt.joinToString(selectedBooks, ", ", "", "", -1, "...",
                                book -> layout.getContext().getString(book.getNameResourceId()));
                    } else {
                        bookNames = null;
                    }
                    layout.setError("Total " + totalAlriro + " Alriro in " + bookNames);
                }
            } else {
                // Turning error display off also removes any text set earlier.
                layout.setErrorEnabled(false);
            }
        }
        // The included bindings are executed on every pass, even when this binding had no bits of
        // its own, so their pending changes are applied together with this layout's.
        executeBindingsOn(alriroSearchLayout);
        executeBindingsOn(searchTabsLayout);
    }

    /**
     * Reports pending work when this binding has dirty bits or either included binding does, so a
     * caller waiting for bindings also waits for the includes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (alriroSearchLayout.hasPendingBindings()) {
            return true;
        }
        if (searchTabsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with bit 28 alone. Every apply mask contains that bit, so the
            // next pass recomputes and reapplies everything and reinstalls the view listeners.
            mDirtyFlags = 0x10000000L;
        }
        alriroSearchLayout.invalidateAll();
        searchTabsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Returning true makes the library schedule a rebind, and unknown ids return
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHint((ObservableField) object, fieldId);
            case 1 :
                return onChangeInputError((ObservableField) object, fieldId);
            case 2 :
                return onChangeShowResultTypes((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowSort((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAlriroSearchLayout((QuranSearchBinding) object, fieldId);
            case 5 :
                return onChangeExactCount((ObservableField) object, fieldId);
            case 6 :
                return onChangeIsInputNumber((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSimilarCount((ObservableField) object, fieldId);
            case 8 :
                return onChangeSearchText((ObservableField) object, fieldId);
            case 9 :
                return onChangeShowStatus((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeWordResults((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeRaviSearchChecked((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeSelectedSortPosition((ObservableInt) object, fieldId);
            case 13 :
                return onChangeSearchTabsLayout((QuranSearchBinding7) object, fieldId);
            case 14 :
                return onChangeRootWordSearchChecked((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeUrduAlriroChecked((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeAvatarUrl((LiveData) object, fieldId);
            case 17 :
                return onChangeSelectedResultType((ObservableInt) object, fieldId);
            case 18 :
                return onChangeAlriroNumberChecked((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeTextSearchChecked((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeInputFocused((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeShowSearchCard((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeSearchType((ObservableField) object, fieldId);
            case 23 :
                return onChangeShowCloseButton((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeVerseSearchChecked((ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeRecentSearchesAdapter((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Each handler sets the bit whose position equals its local id (id 0 sets 0x1). It reacts only
     * to fieldId 0, the notification that the whole field changed.
     */
    private boolean onChangeSearchHint(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputError(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowResultTypes(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSort(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is outside the 0x1fffdfef mask, so a change reported for the included alriro
     * binding triggers no recomputation here. It only causes the included binding to be executed
     * again at the end of the pass.
     */
    private boolean onChangeAlriroSearchLayout(QuranSearchBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExactCount(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsInputNumber(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimilarCount(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears in several masks: the text and type block, the input text and action icon,
     * the recent searches visibility, and the result type row.
     */
    private boolean onChangeSearchText(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowStatus(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the wordResults LiveData emits, so a new list updates the word results list's
     * visibility.
     */
    private boolean onChangeWordResults(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRaviSearchChecked(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedSortPosition(ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is excluded from the computation mask, so a tabs binding change only leads to
     * that binding being executed again.
     */
    private boolean onChangeSearchTabsLayout(QuranSearchBinding7 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootWordSearchChecked(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrduAlriroChecked(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarUrl(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedResultType(ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlriroNumberChecked(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextSearchChecked(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives the clear icon, the options panel and, together with the text, the
     * recent searches list.
     */
    private boolean onChangeInputFocused(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSearchCard(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives the chained type flags, the type panels, the results adapter and the
     * result type row.
     */
    private boolean onChangeSearchType(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCloseButton(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is tested by mask 0x19000000, which dims the card and icon and shows the
     * loading layout.
     */
    private boolean onChangeIsLoading(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerseSearchChecked(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new adapter posted to this LiveData sets bit 0x4000000 and is attached to
     * recentSearchesList on the next pass.
     */
    private boolean onChangeRecentSearchesAdapter(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included bindings get the same owner, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        alriroSearchLayout.setLifecycleOwner(lifecycleOwner);
        searchTabsLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Maps the checked alriro radio to a search type and speech language
    public static final class AlriroTypeListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * Set by executeBindings before the listener is attached to the radio group. It is
         * replaced whenever a new model is bound.
         */
        public QuranSearchViewModel viewModel;

        /**
         * checkedId and group are not read. The result depends only on the model's flags, which
         * the inverse listeners update from the radios.
         */
        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            QuranSearchViewModel model = viewModel;
            ObservableField<SearchTypes> searchType = model.searchType;
            ObservableBoolean englishChecked = model.isEnglishAlriroChecked;
            // This reads the model's checked flags rather than checkedId. The checks run in order
            // and later ones overwrite earlier ones: ravi wins over alriro number, number over
            // Arabic, and Arabic over English or Urdu.
            if (englishChecked.get() || model.isUrduAlriroChecked.get()) {
                // English or Urdu switches the type to ALRIRO only on the ALRIRO screen. On any
                // other screen only the speech language changes.
                if (model.searchScreen == SearchScreen.ALRIRO) {
                    searchType.set(SearchTypes.ALRIRO);
                }
                // The English flag is re-read here, so when both English and Urdu are set, English
                // decides the language.
                if (englishChecked.get()) {
                    model.languageCode = "en-US";
                    model.languageName = "English";
                } else {
                    model.languageCode = "ur-PK";
                    model.languageName = "Urdu";
                }
            }
            // Example: with Arabic and number both checked, the type first becomes ALRIRO_ARABIC
            // and then BY_ALRIRO_NUMBER with English, so the number search wins.
            if (model.isArabicAlriroChecked.get()) {
                searchType.set(SearchTypes.ALRIRO_ARABIC);
                model.languageCode = "ar-SA";
                model.languageName = "Arabic";
            }
            if (model.isAlriroNumberChecked.get()) {
                searchType.set(SearchTypes.BY_ALRIRO_NUMBER);
                model.languageCode = "en-US";
                model.languageName = "English";
            }
            if (model.isRaviSearchChecked.get()) {
                searchType.set(SearchTypes.BY_ALRIRO_RAVI);
                model.languageCode = "ur-PK";
                model.languageName = "Urdu";
            }
        }
    }

    // Maps the checked Quran radio to a search type
    public static final class QuranTypeListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * Set by executeBindings before the listener is attached. The listener dereferences it
         * without a null check.
         */
        public QuranSearchViewModel viewModel;

        /**
         * Like the alriro listener, this reads the model's flags, not checkedId. With no flag set,
         * searchType is left unchanged.
         */
        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            QuranSearchViewModel model = viewModel;
            ObservableField<SearchTypes> searchType = model.searchType;
            // Text search maps to QURAN on the Quran screen and to ALRIRO anywhere else. When
            // several flags are set, root word overrides verse, which overrides text.
            if (model.isTextSearchChecked.get()) {
                if (model.searchScreen == SearchScreen.QURAN) {
                    searchType.set(SearchTypes.QURAN);
                } else {
                    searchType.set(SearchTypes.ALRIRO);
                }
            }
            if (model.isVerseSearchChecked.get()) {
                searchType.set(SearchTypes.BY_VERSE);
            }
            if (model.isRootWordSearchChecked.get()) {
                searchType.set(SearchTypes.BY_ROOT_WORD);
            }
        }
    }

    /**
     * Accepts only variable id 98, the view model, and reports false for any other id, so the
     * caller knows that id is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
