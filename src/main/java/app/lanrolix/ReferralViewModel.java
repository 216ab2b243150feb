package app.lanrolix;

import app.analytics2.ContentRouter;

import app.data.OneTimeValue;

import app.init.LazyProvider;

import app.repository.PointCentreRepository;
import app.repository.UmrahRepository;
import app.repository.UserRepository;

import app.state.StructuralEquality;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.Z_2;

import kotlin.Lazy;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the referral screen state. Events, title and subtitle each have a mutable field and a
 * read-only alias, and the UI state is exposed as a StateFlow.
 */
public final class ReferralViewModel extends Z_2 {
    public final ContentRouter shareService;
    public final PointCentreRepository referralRepository;
    public final UmrahRepository profileRepository;
    public final UserRepository eventTracker;
    public final androidx.lifecycle.F_2<OneTimeValue<ReferralEvent>> mutableEvents;
    public final androidx.lifecycle.F_2 events;
    public final androidx.lifecycle.F_2<String> mutableTitle;
    public final androidx.lifecycle.F_2 title;
    public final androidx.lifecycle.F_2<String> mutableSubtitle;
    public final androidx.lifecycle.F_2 subtitle;
    public final MutableStateFlow<LanroLixUiState> mutableState;
    public final StateFlow<LanroLixUiState> state;
    public final Lazy lazyHelper;
    public final ParcelableSnapshotMutableState showDialog;

    public ReferralViewModel(ContentRouter contentRouter, PointCentreRepository pointCentreRepository, UmrahRepository umrahRepository, UserRepository userRepository) {
        this.shareService = contentRouter;
        this.referralRepository = pointCentreRepository;
        this.profileRepository = umrahRepository;
        this.eventTracker = userRepository;
        this.mutableEvents = new androidx.lifecycle.F_2<>();
        // events, title and subtitle are the same objects as their mutable fields, only with the
        // element type dropped.
        this.events = this.mutableEvents;
        this.mutableTitle = new androidx.lifecycle.F_2<>();
        this.title = this.mutableTitle;
        this.mutableSubtitle = new androidx.lifecycle.F_2<>();
        this.subtitle = this.mutableSubtitle;
        // The initial state has null data, so the dialog shows count 0 and multiplier 0 until real
        // data is posted.
        this.mutableState = StateFlowKt.MutableStateFlow(new LanroLixUiState(null, false, 7));
        // This is a read-only view, so callers outside the class cannot emit new states.
        this.state = FlowKt.asStateFlow(this.mutableState);
        // The helper is created on first access, not during construction.
        this.lazyHelper = kotlin.a_2.a(new LazyProvider(this, 1));
        // The dialog starts shown (TRUE). New values are compared with StructuralEquality.
        this.showDialog = androidx.compose.runtime.k.f(Boolean.TRUE, StructuralEquality.INSTANCE);
    }
}
