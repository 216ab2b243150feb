/*
 * Backs the lansalor screens: dialog flags, form fields and sound choice live in Compose snapshot
 * states, one-time events go out through LiveData, and the current count and target sit in two
 * StateFlows exposed read-only. openLansalor selects an item, copies its lansalor and zikr counts
 * into those flows and then posts a navigation event; updateCounter advances the count one tap at
 * a time and posts a sound event when the target is reached. isCountCompleted is their shared
 * one-shot guard; openLansalor does not reset it, so it must be cleared before a new target can
 * fire the sound again.
 */
package app.lansalor.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.runtime.MutableState;

import com.quatalin.core.common.enums.LansalorEvents;
import com.quatalin.core.models.LansalorModel;
import com.quatalin.core.models.LansalorSoundState;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.OneTimeValue;
import app.repository.DashboardRepository;
import app.repository.LansalorRepository;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the lansalor list screen state. This includes dialog visibility, the selected item, form
 * fields, count choices and the two counter flows.
 */
public final class LansalorViewModel extends ViewModel {
    public final MutableLiveData<Integer> countLiveData;
    public final MutableLiveData<OneTimeValue<LansalorEvents>> eventLiveData;
    public final MutableStateFlow<Integer> mutableLansalorCount;
    public final MutableStateFlow<Integer> mutableZikrCount;
    /**
     * Refers to the same LiveData as eventLiveData; any event posted there is seen through this
     * field too.
     */
    public final MutableLiveData events;
    /**
     * All four dialog flags start false, so no dialog shows until code sets one.
     */
    public final MutableState<Boolean> isAddDialogVisible;
    public final MutableState<Boolean> isDeleteDialogVisible;
    public final MutableState<Boolean> isEditDialogVisible;
    public final MutableState<Boolean> isSoundDialogVisible;
    /**
     * Starts as null; openLansalor sets it.
     */
    public final MutableState<LansalorModel> selectedItemState;
    public final MutableState titleText;
    public final MutableState zikrText;
    public final MutableState translationText;
    public final MutableState subtitleText;
    public final MutableState iconResId;
    public final MutableState lansalorCountLabel;
    public final MutableState zikrCountLabel;
    public final MutableState zikrTitleLabel;
    public final MutableState countLabel;
    public final MutableState errorMessage;
    public final ArrayList iconResIds;
    public final ArrayList lansalorCountOptions;
    public final ArrayList<Integer> zikrCountOptions;
    public final MutableState<LansalorSoundState> soundState;
    /**
     * Read-only views of mutableLansalorCount and mutableZikrCount for the UI to collect.
     */
    public final StateFlow<Integer> lansalorCountFlow;
    public final StateFlow<Integer> zikrCountFlow;

    public final LansalorRepository repository;
    public final DashboardRepository settingsRepository;
    /**
     * Set by ActionLambda kind 0 when the counter starts.
     */
    public boolean isCounterStarted;
    /**
     * Set when the count reaches the target; the counter screen clears it on each visit.
     */
    public boolean isCountCompleted;

    public LansalorViewModel(LansalorRepository repository, DashboardRepository settingsRepository) {
        this.repository = repository;
        this.settingsRepository = settingsRepository;
        countLiveData = new MutableLiveData<>();
        Boolean bool = Boolean.FALSE;
        // Structural equality: writing a value equal to the current one does not notify readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        isAddDialogVisible = SnapshotStateKt.mutableStateOf(bool, policy);
        isEditDialogVisible = SnapshotStateKt.mutableStateOf(bool, policy);
        isDeleteDialogVisible = SnapshotStateKt.mutableStateOf(bool, policy);
        isSoundDialogVisible = SnapshotStateKt.mutableStateOf(bool, policy);
        selectedItemState = SnapshotStateKt.mutableStateOf(null, policy);
        eventLiveData = new MutableLiveData<>();
        events = eventLiveData;
        titleText = SnapshotStateKt.mutableStateOf("", policy);
        zikrText = SnapshotStateKt.mutableStateOf("", policy);
        translationText = SnapshotStateKt.mutableStateOf("", policy);
        subtitleText = SnapshotStateKt.mutableStateOf("", policy);
        // Starts at the same value as the first entry of iconResIds.
        iconResId = SnapshotStateKt.mutableStateOf(2131232311, policy);
        lansalorCountLabel = SnapshotStateKt.mutableStateOf("", policy);
        zikrCountLabel = SnapshotStateKt.mutableStateOf("", policy);
        zikrTitleLabel = SnapshotStateKt.mutableStateOf("", policy);
        countLabel = SnapshotStateKt.mutableStateOf(String.valueOf(2132017948), policy);
        errorMessage = SnapshotStateKt.mutableStateOf(null, policy);
        // The fixed choices are 33, 100, 200 and 500 for the lansalor count, and 7 to 1000 for the
        // zikr count.
        lansalorCountOptions = CollectionsKt.arrayListOf(33, 100, 200, 500);
        iconResIds = CollectionsKt.arrayListOf(2131232311, 2131232312, 2131232313, 2131232314);
        // Ten target choices in ascending order; the first is also the default target.
        zikrCountOptions = CollectionsKt.arrayListOf(7, 11, 33, 50, 70, 100, 200, 300, 500, 1000);
        soundState = SnapshotStateKt.mutableStateOf(LansalorSoundState.UNMUTE, policy);
        // The zikr target starts at zikrCountOptions[0], which is 7. The lansalor count starts at
        // 0.
        mutableZikrCount = StateFlowKt.MutableStateFlow((Integer) zikrCountOptions.get(0));
        zikrCountFlow = FlowKt.asStateFlow(mutableZikrCount);
        mutableLansalorCount = StateFlowKt.MutableStateFlow(0);
        lansalorCountFlow = FlowKt.asStateFlow(mutableLansalorCount);
    }

    public final LansalorModel getSelectedItem() {
        return (LansalorModel) selectedItemState.getValue();
    }

    public final String getSubtitleText() {
        return (String) subtitleText.getValue();
    }

    /**
     * Example: an item with lansalor count 10 and zikr count 33 sets the flows to 10 and 33, so 23
     * more updateCounter taps reach the target.
     */
    public final void openLansalor(LansalorModel item) {
        Integer lansalorCount;
        Integer zikrCount;
        Intrinsics.checkNotNullParameter(item, "item");
        selectedItemState.setValue(item);
        // This re-reads the state just set. The fallbacks, 0 for the lansalor count and 7 for the
        // zikr count, apply only if that read gives null.
        LansalorModel selectedItem = getSelectedItem();
        if (selectedItem != null) {
            lansalorCount = Integer.valueOf(selectedItem.getLansalorCount());
        } else {
            lansalorCount = 0;
        }
        mutableLansalorCount.setValue(lansalorCount);
        LansalorModel selectedItem2 = getSelectedItem();
        if (selectedItem2 != null) {
            zikrCount = Integer.valueOf(selectedItem2.getZikrCount());
        } else {
            zikrCount = (Integer) zikrCountOptions.get(0);
        }
        mutableZikrCount.setValue(zikrCount);
        // Posted after both flows are set, so an observer reacting to the navigation already reads
        // the item's counts.
        final OneTimeValue<LansalorEvents> value = new OneTimeValue<>(LansalorEvents.NAVIGATE_TO_LANSALOR_COUNTER);
        eventLiveData.setValue(value);
    }

    /**
     * One tap on the counter: counts one more. The tap that reaches the target completes the count
     * and asks for the sound feedback (MAKE_SOUND), once per visit.
     */
    public final void updateCounter() {
        // No upper bound is applied: the count keeps rising past the target on further taps.
        int count = mutableLansalorCount.getValue() + 1;
        mutableLansalorCount.setValue(count);
        // Example: with target 33, the tap from 32 to 33 sets isCountCompleted and posts
        // MAKE_SOUND; the tap to 34 posts nothing. Using >= also fires when a visit starts past
        // the target, say at 40, on the tap to 41.
        if (count >= mutableZikrCount.getValue() && !isCountCompleted) {
            isCountCompleted = true;
            eventLiveData.setValue(new OneTimeValue<>(LansalorEvents.MAKE_SOUND));
        }
    }
}
