/*
 * Holds the state behind the supplication screens: the lists per tab, the wrapped list shown to
 * the user, grouping, selection, pins, title and share text. Data moves from sourceByTab through
 * filterTitles0/1 into filteredByTab. buildItems wraps the tab chosen by languageIndex into
 * NamazDuaWrapper entries, and applyPins reorders those entries inside itemsFlow. Clicks go
 * through onDuaClicked, which picks a list by language, regroups it into groupedFlow and publishes
 * the selected index. Mutable flows are exposed read-only through asStateFlow.
 */
package app.namaz.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.OneTimeValue;
import app.repository.DashboardRepository;
import app.repository.FontSizeStore;
import app.repository.SupplicationRepository;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.NamazEvents;
import com.quatalin.core.models.NamazDuaModel;
import com.quatalin.core.models.SupplicationPinData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class SupplicationViewModel extends ViewModel {
    /**
     * The outer page adapter, created in the constructor with this view model, which it hands to
     * every holder it creates.
     */
    public final SupplicationAdapter adapter;
    /**
     * The source for selectFromAll; while it is null, a click routed there changes nothing.
     */
    public List<NamazDuaModel> allDuas;
    public final ArrayList<Integer> availableLanguages;
    /**
     * The source for selectFromFiltered, with the same null rule as allDuas.
     */
    public List<NamazDuaModel> categoryDuas;
    public List<NamazDuaModel> duaListModelX;
    public Language language;
    /**
     * Starts as a DuaListAdapter for position 0 and is replaced each time SupplicationAdapter
     * binds a page.
     */
    public DuaListAdapter pageState;
    public ConcatenatingMediaSource mediaSource;
    public boolean multiLanguage;
    /**
     * A value of 0 selects Urdu in the share text; this field also chooses the tab that buildItems
     * reads and, in DEFAULT language mode, whether the all list (0) or the filtered list (1) is
     * used.
     */
    public int languageIndex;
    public int selectedIndex;
    public int pendingIndex;
    public int pinIndex;
    public String searchQuery;
    public final FontSizeStore repository;
    public final SupplicationRepository preferences;
    public final DashboardRepository languageProvider;
    public final MutableStateFlow<Integer> textSizeFlow;
    public final MutableStateFlow<Boolean> loadingFlow;
    public final StateFlow<Boolean> loadingState;
    public final MutableStateFlow<Integer> selectedIndexFlow;
    public final StateFlow<Integer> selectedIndexState;
    public final ArrayList<Integer> selectedIds;
    public final MutableStateFlow<Integer> selectedPositionFlow;
    public final StateFlow<Integer> selectedPositionState;
    public final MutableStateFlow<Boolean> selectionModeFlow;
    public final StateFlow<Boolean> selectionMode;
    public final MutableLiveData<OneTimeValue<NamazEvents>> events;
    public final MutableLiveData<OneTimeValue<NamazEvents>> pendingEvents;
    /**
     * Search results per tab key (0 and 1 here), rebuilt by filterTitles0/1 from sourceByTab.
     */
    public final LinkedHashMap<Integer, List<NamazDuaModel>> filteredByTab;
    /**
     * Unfiltered lists per tab key, read by the filters and by the select methods to find a
     * clicked model's index.
     */
    public final LinkedHashMap<Integer, List<NamazDuaModel>> sourceByTab;
    public final MutableStateFlow<List<NamazDuaWrapper>> itemsFlow;
    public final StateFlow<List<NamazDuaWrapper>> items;
    public final ObservableBoolean isLoadingObservable;
    public final ObservableBoolean menuOpen;
    public final ObservableInt selectedPage;
    public final MutableLiveData<Boolean> isEmptyLive;
    public final MutableLiveData<Boolean> isEmptyLiveAlias;
    public final MutableLiveData<Boolean> showProgress;
    public final MutableLiveData<List<SupplicationPinData>> pinsLive;
    public final MutableLiveData<List<SupplicationPinData>> pins;
    public final MutableLiveData<String> titleLive;
    public final MutableLiveData title;
    /**
     * Supplications grouped by id in first-seen order; null until groupById first runs, and
     * groupIdAt returns 1 for that case.
     */
    public final MutableStateFlow<Map<Integer, List<NamazDuaModel>>> groupedFlow;
    public final StateFlow<? extends Map<Integer, ? extends List<NamazDuaModel>>> grouped;
    public NamazDuaModel selectedDua;
    public final StringBuilder shareText;

    /**
     * Parameter names differ from the fields: preferences is stored in repository, and
     * bookmarkRepository is stored in preferences.
     */
    public SupplicationViewModel(FontSizeStore preferences, SupplicationRepository bookmarkRepository, DashboardRepository languageProvider) {
        this.repository = preferences;
        this.preferences = bookmarkRepository;
        this.languageProvider = languageProvider;
        // The text size starts at 16.
        this.textSizeFlow = StateFlowKt.MutableStateFlow(16);
        Boolean bool = Boolean.FALSE;
        this.loadingFlow = StateFlowKt.MutableStateFlow(bool);
        this.loadingState = FlowKt.asStateFlow(loadingFlow);
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        // isEmptyLiveAlias, pins and title below receive the same objects as isEmptyLive, pinsLive
        // and titleLive, so a value set through either name reaches the observers of both.
        this.isEmptyLive = mutableLiveData;
        this.isEmptyLiveAlias = mutableLiveData;
        // Progress starts as true, while the empty flag starts with no value at all.
        this.showProgress = new MutableLiveData<>(Boolean.TRUE);
        MutableLiveData<List<SupplicationPinData>> mutableLiveData2 = new MutableLiveData<>();
        this.pinsLive = mutableLiveData2;
        this.pins = mutableLiveData2;
        this.selectedDua = new NamazDuaModel();
        this.pageState = new DuaListAdapter(this, 0);
        this.searchQuery = "";
        // selectedIndex still holds its default of 0 here, so this flow starts at 0.
        this.selectedIndexFlow = StateFlowKt.MutableStateFlow(this.selectedIndex);
        this.selectedIndexState = FlowKt.asStateFlow(selectedIndexFlow);
        this.selectedIds = new ArrayList();
        // A value of -1 means no selected position; setSelectionMode(false) restores it.
        this.selectedPositionFlow = StateFlowKt.MutableStateFlow(-1);
        this.selectedPositionState = FlowKt.asStateFlow(selectedPositionFlow);
        this.selectionModeFlow = StateFlowKt.MutableStateFlow(bool);
        this.selectionMode = FlowKt.asStateFlow(selectionModeFlow);
        this.events = new MutableLiveData<>();
        this.pendingEvents = new MutableLiveData<>();
        this.filteredByTab = new LinkedHashMap();
        this.sourceByTab = new LinkedHashMap();
        // buildItems reads filteredByTab and languageIndex, which are an empty map and 0 at this
        // point, so itemsFlow starts as an empty list; filteredByTab must therefore be created
        // above this line.
        this.itemsFlow = StateFlowKt.MutableStateFlow(buildItems());
        this.items = FlowKt.asStateFlow(itemsFlow);
        this.adapter = new SupplicationAdapter(this);
        this.isLoadingObservable = new ObservableBoolean();
        this.menuOpen = new ObservableBoolean();
        this.selectedPage = new ObservableInt();
        MutableLiveData<String> mutableLiveData3 = new MutableLiveData<>();
        this.titleLive = mutableLiveData3;
        this.title = mutableLiveData3;
        this.groupedFlow = StateFlowKt.MutableStateFlow(null);
        this.grouped = FlowKt.asStateFlow(groupedFlow);
        this.shareText = new StringBuilder();
        this.availableLanguages = new ArrayList<>();
        // Urdu is the starting language; onDuaClicked may replace it with the value from the
        // language provider.
        this.language = Language.URDU;
    }

    /**
     * Returns the key at position i of the grouping in insertion order, or 1 when nothing has been
     * grouped yet; for keys [4, 7] and i = 1 it returns 7. An i outside the key count makes
     * List.get throw IndexOutOfBoundsException.
     */
    public final int groupIdAt(int i) {
        List list;
        Set<Integer> set;
        Map<Integer, List<NamazDuaModel>> value = this.groupedFlow.getValue();
        if (value == null || (set = value.keySet()) == null) {
            list = null;
        } else {
            list = CollectionsKt.toList((Iterable) set);
        }
        return list != null ? ((Number) list.get(i)).intValue() : 1;
    }

    /**
     * Buckets the list by model id in a LinkedHashMap, so groups follow the order in which ids
     * first appear; ids [2, 5, 2] give {2: [first, third], 5: [second]}. Each call publishes a new
     * map that replaces the previous grouping.
     */
    public final void groupById(List<NamazDuaModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        LinkedHashMap groupBy = new LinkedHashMap();
        for (NamazDuaModel model : list) {
            Integer id = model.getId();
            Object group = groupBy.get(id);
            if (group == null) {
                group = new ArrayList();
                groupBy.put(id, group);
            }
            ((List) group).add(model);
        }
        LinkedHashMap mutableMap = (LinkedHashMap) MapsKt.toMutableMap(groupBy);
        this.groupedFlow.setValue(mutableMap);
    }

    /**
     * Keeps the tab-0 models whose title contains the query, ignoring case, in source order; an
     * empty query keeps them all. If tab 0 has no source, an empty list is stored, so key 0 is
     * present in filteredByTab after every call.
     */
    public final void filterTitles0(String query) {
        List iterable;
        List list = (List) this.sourceByTab.get(0);
        if (list != null) {
            Iterable iterable2 = (Iterable) list;
            iterable = new ArrayList();
            for (Object obj : iterable2) {
                if (StringsKt.contains(((NamazDuaModel) obj).getTitle(), query, true)) {
                    iterable.add(obj);
                }
            }
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        this.filteredByTab.put(0, iterable);
    }

    /**
     * Applies the same filter as filterTitles0 to tab 1's source and stores the result under key
     * 1; the query "dua" matches the title "Morning Dua".
     */
    public final void filterTitles1(String query) {
        List iterable;
        List list = (List) this.sourceByTab.get(1);
        if (list != null) {
            Iterable iterable2 = (Iterable) list;
            iterable = new ArrayList();
            for (Object obj : iterable2) {
                if (StringsKt.contains(((NamazDuaModel) obj).getTitle(), query, true)) {
                    iterable.add(obj);
                }
            }
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        this.filteredByTab.put(1, iterable);
    }

    /**
     * Rebuilds shareText as title, description, Arabic, translation and reference, each pair
     * separated by a blank line. The translation is Urdu when languageIndex is 0 and English for
     * any other value. setLength(0) runs first so that no earlier text stays in the new message.
     */
    public final void buildShareText(NamazDuaModel model) {
        StringBuilder shareText = this.shareText;
        Intrinsics.checkNotNullParameter(shareText, "<this>");
        shareText.setLength(0);
        shareText.append(model.getTitle());
        shareText.append('\n');
        shareText.append('\n');
        shareText.append(model.getDescription());
        shareText.append('\n');
        shareText.append('\n');
        shareText.append(model.getArabic());
        shareText.append('\n');
        shareText.append('\n');
        if (this.languageIndex == 0) {
            shareText.append(model.getUrdu());
        } else {
            shareText.append(model.getEnglish());
        }
        shareText.append('\n').append('\n').append(model.getReference());
    }

    /**
     * Regroups allDuas, then publishes the model's position in tab 0's source both to
     * selectedIndex and to selectedIndexFlow. indexOf gives -1 when the model is absent, 0 is used
     * when tab 0 has no source, and nothing happens while allDuas is null.
     */
    public final void selectFromAll(NamazDuaModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        List list = this.allDuas;
        if (list != null) {
            groupById(list);
            List list2 = (List) this.sourceByTab.get(0);
            int iIndexOf = list2 != null ? list2.indexOf(model) : 0;
            this.selectedIndex = iIndexOf;
            this.selectedIndexFlow.setValue(iIndexOf);
        }
    }

    /**
     * Runs the same steps as selectFromAll, using categoryDuas and tab 1's source.
     */
    public final void selectFromFiltered(NamazDuaModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        List list = this.categoryDuas;
        if (list != null) {
            groupById(list);
            List list2 = (List) this.sourceByTab.get(1);
            int iIndexOf = list2 != null ? list2.indexOf(model) : 0;
            this.selectedIndex = iIndexOf;
            this.selectedIndexFlow.setValue(iIndexOf);
        }
    }

    /**
     * Publishes the mode; turning it off also empties selectedIds and resets the selected position
     * to -1, while turning it on keeps the existing selection.
     */
    public final void setSelectionMode(boolean enabled) {
        this.selectionModeFlow.setValue(Boolean.valueOf(enabled));
        if (enabled) {
            return;
        }
        this.selectedIds.clear();
        this.selectedPositionFlow.setValue(-1);
    }

    /**
     * Rebuilds itemsFlow with pinned entries first, in the order of the pin list and marked as
     * pinned, followed by every other entry in id order, marked as not pinned. For example, items
     * with ids [3, 1, 2] and pins for 2 then 3 become [2, 3, 1]. Pins with no matching item are
     * skipped, and an id pinned twice appears twice.
     */
    public final void applyPins(List<SupplicationPinData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        MutableStateFlow<List<NamazDuaWrapper>> mutableStateFlow = this.itemsFlow;
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        // Sorting by id first sets the order of the unpinned tail and decides which entry a pin
        // matches when ids repeat.
        mutableStateFlow.setValue(CollectionsKt.sortedWith(iterable, new IdComparator()));
        Iterable<SupplicationPinData> pins = list;
        // entries that have a pin, in the order of the pins
        ArrayList pinned = new ArrayList();
        Iterator<SupplicationPinData> iterator = pins.iterator();
        Object found;
        while (true) {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            SupplicationPinData pin = iterator.next();
            // A linear scan for the first entry with the pin's id, so this loop costs the number
            // of items times the number of pins.
            for (NamazDuaWrapper wrapper : mutableStateFlow.getValue()) {
                if (wrapper.namazDuaItem.getId() == pin.getSupplicationId()) {
                    found = wrapper;
                    break;
                }
            }
            NamazDuaWrapper match = (NamazDuaWrapper) found;
            if (match != null) {
                pinned.add(match);
            }
        }
        ArrayList pinnedCopy = (ArrayList) CollectionsKt.toMutableList(pinned);
        ArrayList pinnedMarked = new ArrayList(CollectionsKt.collectionSizeOrDefault(pinnedCopy, 10));
        for (NamazDuaWrapper wrapper : (ArrayList<NamazDuaWrapper>) pinnedCopy) {
            pinnedMarked.add(NamazDuaWrapper.withPin(wrapper, true));
        }
        ArrayList arrayList4 = (ArrayList) CollectionsKt.toMutableList(pinnedMarked);
        // entries without any pin follow the pinned ones
        ArrayList unpinned = new ArrayList();
        // An entry counts as unpinned only when no pin carries its id.
        for (NamazDuaWrapper wrapper : mutableStateFlow.getValue()) {
            ArrayList matches = new ArrayList();
            for (SupplicationPinData pin : pins) {
                if (wrapper.namazDuaItem.getId() == pin.getSupplicationId()) {
                    matches.add(pin);
                }
            }
            if (matches.isEmpty()) {
                unpinned.add(wrapper);
            }
        }
        ArrayList unpinnedCopy = (ArrayList) CollectionsKt.toMutableList(unpinned);
        ArrayList unpinnedMarked = new ArrayList(CollectionsKt.collectionSizeOrDefault(unpinnedCopy, 10));
        for (NamazDuaWrapper wrapper : (ArrayList<NamazDuaWrapper>) unpinnedCopy) {
            unpinnedMarked.add(NamazDuaWrapper.withPin(wrapper, false));
        }
        arrayList4.addAll(CollectionsKt.toMutableList(unpinnedMarked));
        List mutableList3 = CollectionsKt.toList((Iterable) arrayList4.subList(0, arrayList4.size()));
        List list2 = mutableList3 instanceof List ? (List) mutableList3 : null;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        // Collectors may see the sorted list set earlier in this method before this final order
        // arrives.
        mutableStateFlow.setValue(list2);
    }

    /**
     * Adds the position to selectedIds and publishes it as the selected position, or removes it if
     * already present and publishes a negative value. Boxing to Integer makes remove take the
     * object overload, so the value itself is deleted rather than the element at that index.
     */
    public final void toggleSelection(int position) {
        Integer num = position;
        ArrayList arrayList = this.selectedIds;
        if (arrayList.contains(num)) {
            arrayList.remove(num);
            MutableStateFlow<Integer> mutableStateFlow = this.selectedPositionFlow;
            mutableStateFlow.setValue(Integer.valueOf(mutableStateFlow.getValue().intValue() < 0 ? mutableStateFlow.getValue().intValue() - 1 : -1));
        } else {
            arrayList.add(num);
            this.selectedPositionFlow.setValue(num);
        }
    }

    /**
     * Each click flips menuOpen, then updates the selection. In multi-language mode the language
     * is read from the provider only while availableLanguages is empty. URDU uses allDuas and
     * ENGLISH uses categoryDuas. DEFAULT picks a list by languageIndex 0 or 1, and other values
     * change nothing. Any other language falls back to allDuas.
     */
    public final void onDuaClicked(NamazDuaModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ObservableBoolean menuOpen = this.menuOpen;
        menuOpen.set(!menuOpen.get());
        if (this.multiLanguage) {
            if (this.availableLanguages.isEmpty()) {
                this.language = this.languageProvider.getLanguage();
            }
            switch (this.language) {
                case URDU:
                    selectFromAll(model);
                    return;
                case ENGLISH:
                    selectFromFiltered(model);
                    return;
                case DEFAULT: {
                    int i2 = this.languageIndex;
                    if (i2 == 0) {
                        selectFromAll(model);
                        return;
                    }
                    if (i2 == 1) {
                        selectFromFiltered(model);
                    }
                    return;
                }
                default:
                    selectFromAll(model);
                    return;
            }
        }
        // Single-language mode treats the model's own index as 1-based, so index 3 selects
        // position 2.
        int index = model.getIndex() - 1;
        this.selectedIndex = index;
        this.selectedIndexFlow.setValue(index);
    }

    /**
     * Wraps the filtered list of the tab chosen by languageIndex, marking each entry unpinned and
     * keeping its order; a tab with no filtered list yields an empty list. The result is returned
     * without being published; the constructor uses it as the initial value of itemsFlow.
     */
    public final List<NamazDuaWrapper> buildItems() {
        List list = (List) this.filteredByTab.get(this.languageIndex);
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        Iterable iterable = list;
        ArrayList<NamazDuaWrapper> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(new NamazDuaWrapper((NamazDuaModel) it.next(), false));
        }
        return arrayList;
    }

    /**
     * Orders wrappers by their model ids through compareValues, which places a null id before any
     * non-null one.
     */
    public static final class IdComparator<T> implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((NamazDuaWrapper) t).namazDuaItem.getId(), ((NamazDuaWrapper) t2).namazDuaItem.getId());
        }
    }
}
