/*
 * Holds the UI state for clearing stored audio files as an immutable TelnoLiaUiState in a
 * MutableStateFlow, plus two LiveData channels that carry one-time Unit signals. Each action
 * replaces the state with a compare-and-set loop that rereads and retries if another writer
 * changed it in between. setLoading and showDeletionAlert build the new state through the
 * bit-masked copy helper, while clearAudioFiles builds it directly and then posts a one-time
 * message. events and mutableEvents, like messages and mutableMessages, are the same objects, so
 * observers of either name receive the same values.
 */
package com.quatalin.settings.telnoLia;

import app.analytics2.ContentRouter;
import app.data.OneTimeValue;
import app.repository.AudioSettingsRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalin.core.common.enums.AudioFileType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TelnoLiaViewModel extends ViewModel {
    public final MutableStateFlow<TelnoLiaUiState> uiState;
    /**
     * Same object as uiState, not a read-only view, so holders of either reference can write to
     * it.
     */
    public final MutableStateFlow<TelnoLiaUiState> uiStateFlow;
    public final ContentRouter audioRepository;
    public final AudioSettingsRepository repository;
    public final MutableLiveData<OneTimeValue<Unit>> mutableEvents = new MutableLiveData<>();
    public final MutableLiveData<OneTimeValue<Unit>> events = this.mutableEvents;
    public final MutableLiveData<OneTimeValue<Unit>> mutableMessages = new MutableLiveData<>();
    public final MutableLiveData<OneTimeValue<Unit>> messages = this.mutableMessages;
    public boolean initialized;

    public TelnoLiaViewModel(AudioSettingsRepository audioSettingsRepository, ContentRouter audioRepository) {
        this.repository = audioSettingsRepository;
        this.audioRepository = audioRepository;
        // Mask 31 has bit 8 set, so the initial state gets an empty selectedAudioTypes list;
        // loading and showDeletionAlert are false, progress is 0.0 and msgRes is null.
        MutableStateFlow<TelnoLiaUiState> stateFlow = StateFlowKt.MutableStateFlow(new TelnoLiaUiState(31, null));
        this.uiState = stateFlow;
        this.uiStateFlow = stateFlow;
        this.initialized = true;
    }

    public final void setLoading(boolean z) {
        MutableStateFlow<TelnoLiaUiState> stateFlow = this.uiState;
        TelnoLiaUiState value;
        // Retries until no other writer has changed the state between getValue and compareAndSet.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, TelnoLiaUiState.copy(value, z, 0.0d, null, 28)));
    }

    /** Closes the progress dialog (ClearAudioActionRunner kind 0 holds the same call). */
    public final void cancelTelnoLia() {
        setLoading(false);
    }

    /**
     * Confirmed in the alert: the fragment's message observer (TelnoLiaResultHandler) then removes
     * the selected audio (SurahNotesActions kind 0 holds the same call).
     */
    public final void clearAudioFiles() {
        MutableStateFlow<TelnoLiaUiState> stateFlow = this.uiState;
        TelnoLiaUiState value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, new TelnoLiaUiState(value.loading, value.progress, false, value.selectedAudioTypes, value.msgRes)));
        // The message is posted only after the state already shows the alert closed;
        // LiveData.setValue must run on the main thread.
        this.mutableMessages.setValue(new OneTimeValue<>(Unit.INSTANCE));
    }

    /** Opens the confirmation alert; mask 27 keeps every other field. */
    public final void showDeletionAlert() {
        MutableStateFlow<TelnoLiaUiState> stateFlow = this.uiState;
        TelnoLiaUiState value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, TelnoLiaUiState.copy(value, false, 0.0d, null, 27)));
    }

    /**
     * Its value-based equals lets the state flow treat an equal replacement as no change, so
     * collectors are not notified again.
     */
    public static final class TelnoLiaUiState {
        public final boolean loading;
        public final double progress;
        public final boolean showDeletionAlert;
        public final List<? extends AudioFileType> selectedAudioTypes;
        public final Integer msgRes;

        public TelnoLiaUiState() {
            this(31, null);
        }

        /**
         * Only bit 8 of mask matters: set, it uses EmptyList; clear, it uses arrayList as given,
         * which may be null. Every other field gets false, 0.0 or null.
         */
        public TelnoLiaUiState(int mask, ArrayList arrayList) {
            this(false, 0.0d, false, (mask & 8) != 0 ? EmptyList.INSTANCE : arrayList, null);
        }

        public TelnoLiaUiState(boolean loading, double progress, boolean showDeletionAlert, List<? extends AudioFileType> selectedAudioTypes, Integer msgRes) {
            this.loading = loading;
            this.progress = progress;
            this.showDeletionAlert = showDeletionAlert;
            this.selectedAudioTypes = selectedAudioTypes;
            this.msgRes = msgRes;
        }

        // Each set bit of mask keeps that field from state instead of the given value.
        public static TelnoLiaUiState copy(TelnoLiaUiState state, boolean loading, double progress, Integer msgRes, int mask) {
            boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
            double newProgress = (mask & 2) != 0 ? state.progress : progress;
            // Unlike the other bits, bit 4 has no matching parameter: when it is clear,
            // showDeletionAlert becomes true.
            boolean newShowDeletionAlert = (mask & 4) != 0 ? state.showDeletionAlert : true;
            // selectedAudioTypes always carries over, so bit 8 has no effect in copy.
            List<? extends AudioFileType> selectedAudioTypes = state.selectedAudioTypes;
            Integer newMsgRes = (mask & 16) != 0 ? state.msgRes : msgRes;
            return new TelnoLiaUiState(newLoading, newProgress, newShowDeletionAlert, selectedAudioTypes, newMsgRes);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TelnoLiaUiState)) {
                return false;
            }
            TelnoLiaUiState other = (TelnoLiaUiState) obj;
            if (this.loading != other.loading) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode below.
            if (Double.compare(this.progress, other.progress) != 0) {
                return false;
            }
            if (this.showDeletionAlert != other.showDeletionAlert) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedAudioTypes, other.selectedAudioTypes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.msgRes, other.msgRes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Boolean.hashCode(this.loading) * 31;
            result = (Double.hashCode(this.progress) + result) * 31;
            result = (result + Boolean.hashCode(this.showDeletionAlert)) * 31;
            result = (result + this.selectedAudioTypes.hashCode()) * 31;
            Integer num = this.msgRes;
            // A null msgRes contributes 0 to the hash.
            return result + (num == null ? 0 : num.hashCode());
        }

        @Override
        public final String toString() {
            return "TelnoLiaUiState(loading=" + this.loading + ", progress=" + String.valueOf(this.progress) + ", showDeletionAlert=" + String.valueOf(this.showDeletionAlert) + ", selectedAudioTypes=" + this.selectedAudioTypes + ", msgRes=" + this.msgRes + ")";
        }
    }
}
