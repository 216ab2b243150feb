package app.player;

import a0.y0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c_2$j;
import androidx.compose.runtime.a_2$a_3$a;

import app.telnolia.callbacks.DeferredActionLambda;
import app.handlers.UnitActionHandler;
import app.handlers.ValueSupplier;

import com.quatalin.PrayerCardViewsKt;
import com.quatalin.core.models.HeaderStory;
import com.quatalin.core.models.SubheaderPrayerModel;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.List;

public final class HeaderStoriesContent implements Jf.p_2 {
    public final DashboardViewModel $viewModel;
    public final List<HeaderStory> $visibleHeaderStories;
    public final y0_2<List<String>> $recentIds$delegate;
    public final a0.S_2 $user$delegate;
    public final y0_2<SubheaderPrayerModel> $prayer$delegate;
    public final y0_2<Boolean> $isRefreshing$delegate;
    public final y0_2<Boolean> $isOffline$delegate;
    public final y0_2<Boolean> $isLoading$delegate;

    public HeaderStoriesContent(DashboardViewModel dashboardViewModel, List list, a0.S_2 mutableState, a0.S_2 mutableState2, a0.S_2 mutableState3, a0.S_2 mutableState4, a0.S_2 mutableState5, a0.S_2 mutableState6) {
        this.$viewModel = dashboardViewModel;
        this.$visibleHeaderStories = list;
        this.$recentIds$delegate = mutableState;
        this.$user$delegate = mutableState2;
        this.$prayer$delegate = mutableState3;
        this.$isRefreshing$delegate = mutableState4;
        this.$isOffline$delegate = mutableState5;
        this.$isLoading$delegate = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        // Only the two low bits of the flag word are tested. For example, flags 6 gives 6 & 3 ==
        // 2, and with composer.i() true this takes the short path and emits no content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // The prayer state is read twice: once here to choose the branch, and again inside the
            // branch for the card itself.
            y0_2<SubheaderPrayerModel> prayerState = this.$prayer$delegate;
            SubheaderPrayerModel subheaderPrayer = prayerState.getValue();
            String salatTime = subheaderPrayer != null ? subheaderPrayer.getSalatTime() : null;
            a_2$a_3$a emptySlot = androidx.compose.runtime.a_2.a_3.a;
            DashboardViewModel viewModel = this.$viewModel;
            // Prayer card once a salat time is known, otherwise the alert icon
            if (salatTime != null && salatTime.length() != 0) {
                // Every composer.M(...) here is closed by a matching composer.F(). The pairs must
                // stay balanced on both branches, or group nesting breaks for later calls.
                composer.M(872409194);
                SubheaderPrayerModel prayer = prayerState.getValue();
                boolean refreshing = this.$isRefreshing$delegate.getValue().booleanValue();
                boolean offline = this.$isOffline$delegate.getValue().booleanValue();
                boolean networkLoading = this.$isLoading$delegate.getValue().booleanValue();
                composer.M(28150046);
                boolean changed = composer.x(viewModel);
                Object nextSlot = composer.u();
                // A stored handler is reused unless viewModel changed or the slot is still empty,
                // so onRetry keeps the same object across passes.
                if (changed || nextSlot == emptySlot) {
                    nextSlot = new UnitActionHandler(viewModel, 1);
                    composer.o(nextSlot);
                }
                Jf.a_2 onRetry = (Jf.a_2) nextSlot;
                composer.F();
                composer.M(28152391);
                changed = composer.x(viewModel);
                nextSlot = composer.u();
                if (changed || nextSlot == emptySlot) {
                    nextSlot = new ValueSupplier(viewModel, 1);
                    composer.o(nextSlot);
                }
                Jf.a_2 onSettings = (Jf.a_2) nextSlot;
                composer.F();
                composer.M(28154910);
                changed = composer.x(viewModel);
                nextSlot = composer.u();
                if (changed || nextSlot == emptySlot) {
                    nextSlot = new DeferredActionLambda(viewModel, 1);
                    composer.o(nextSlot);
                }
                Jf.a_2 onDismiss = (Jf.a_2) nextSlot;
                composer.F();
                // The three handlers must stay in this order: retry, settings, dismiss.
                // SubheaderContent forwards them the same way.
                PrayerCardViewsKt.PrayerTimeCard(prayer, refreshing, offline, networkLoading, onRetry, onSettings, onDismiss, composer, 0);
                composer.F();
            } else {
                composer.M(28157253);
                composer.M(28158244);
                boolean changed = composer.x(viewModel);
                Object nextSlot = composer.u();
                // This is the same reuse rule as the card handlers: a new DelegatingAction is
                // built only when viewModel changed or nothing is stored yet.
                if (changed || nextSlot == emptySlot) {
                    nextSlot = new DelegatingAction(viewModel, 0);
                    composer.o(nextSlot);
                }
                Jf.a_2 onClick = (Jf.a_2) nextSlot;
                composer.F();
                PrayerCardViewsKt.AlertIcon(onClick, composer, 0);
                composer.F();
            }
            // Only the first of the four padding values is set, to 16 units from Y0.n_2.b. The
            // other three are 0. The "headerStories" tag stays on the full-width row.
            androidx.compose.ui.c_2 modifier = PaddingKt.j(androidx.compose.ui.platform.g_2.a(androidx.compose.foundation.layout.l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0f), "headerStories"), Y0.n_2.b(composer, 16), 0.0f, 0.0f, 0.0f, 14);
            c_2$j arrangement = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.foundation.layout.c_2.i_2 spacedBy = androidx.compose.foundation.layout.c_2.g(Y0.n_2.b(composer, 5));
            composer.M(28166811);
            List<HeaderStory> visibleHeaderStories = this.$visibleHeaderStories;
            boolean changed = composer.x(visibleHeaderStories);
            y0_2<List<String>> recentIds = this.$recentIds$delegate;
            // Bitwise | is used, not ||, so every composer check runs on every pass even after one
            // already reports a change.
            changed = changed | composer.L(recentIds) | composer.x(viewModel);
            a0.S_2 user = this.$user$delegate;
            changed = changed | composer.L(user);
            Object nextSlot = composer.u();
            if (changed || nextSlot == emptySlot) {
                // The row content captures the story list, view model, user and recent ids. It is
                // rebuilt when any of them changed.
                nextSlot = new DashboardRowContent(visibleHeaderStories, viewModel, user, recentIds);
                composer.o(nextSlot);
            }
            Jf.l_2 rowContent = (Jf.l_2) nextSlot;
            composer.F();
            // Items are spaced 5 units apart. visibleHeaderStories may be null when the story list
            // has not arrived yet.
            androidx.compose.foundation.lazy.a_2.b(modifier, null, null, spacedBy, null, null, false, rowContent, composer, 0, 238);
        }
        return wf.g_2.a;
    }
}
