/*
 * Holds the referral screen state. A sharing router and three repositories are supplied at
 * construction. It also owns LiveData for events, title and subtitle, a state flow of
 * LanroLixUiState, a lazily created helper and a snapshot flag for dialog visibility. The events,
 * title and subtitle fields point to the same LiveData objects as their mutable counterparts, so
 * posted values are visible through either field. The state field is a read-only view over
 * mutableState.
 */
package app.lanrolix;

import app.analytics2.ContentRouter;

import app.data.OneTimeValue;

import app.init.LazyProvider;

import app.repository.PointCentreRepository;
import app.repository.UmrahRepository;
import app.repository.UserRepository;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.compose.runtime.SnapshotStateKt;

public final class ReferralViewModel extends ViewModel {
    public final ContentRouter shareService;
    public final PointCentreRepository referralRepository;
    public final UmrahRepository profileRepository;
    public final UserRepository eventTracker;
    public final MutableLiveData<OneTimeValue<ReferralEvent>> mutableEvents;
    public final MutableLiveData events;
    public final MutableLiveData<String> mutableTitle;
    public final MutableLiveData title;
    public final MutableLiveData<String> mutableSubtitle;
    public final MutableLiveData subtitle;
    public final MutableStateFlow<LanroLixUiState> mutableState;
    public final StateFlow<LanroLixUiState> state;
    public final Lazy lazyHelper;
    public final MutableState showDialog;

    public ReferralViewModel(ContentRouter contentRouter, PointCentreRepository pointCentreRepository, UmrahRepository umrahRepository, UserRepository userRepository) {
        this.shareService = contentRouter;
        this.referralRepository = pointCentreRepository;
        this.profileRepository = umrahRepository;
        this.eventTracker = userRepository;
        this.mutableEvents = new MutableLiveData<>();
        this.events = this.mutableEvents;
        this.mutableTitle = new MutableLiveData<>();
        this.title = this.mutableTitle;
        this.mutableSubtitle = new MutableLiveData<>();
        this.subtitle = this.mutableSubtitle;
        // The initial state has null data, so the dialog shows a count of 0 and a multiplier of 0
        // until real data is emitted.
        this.mutableState = StateFlowKt.MutableStateFlow(new LanroLixUiState(null, false, 7));
        this.state = FlowKt.asStateFlow(this.mutableState);
        // The helper is created on the first read of lazyHelper, not while the view model is being
        // constructed.
        this.lazyHelper = LazyKt.lazy(new LazyProvider(this, 1));
        // The dialog starts shown (TRUE). New values are compared with structural equality.
        this.showDialog = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
