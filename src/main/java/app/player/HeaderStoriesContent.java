/*
 * Draws the header content that DashboardContent hands over: a prayer time card when the subheader
 * prayer has a non-empty salat time, otherwise an alert icon, then a lazy horizontal row of header
 * stories. All inputs are captured at construction. The State fields are read on each invocation,
 * so newer values reach the card without rebuilding this object. Each callback given to the card,
 * icon or row is cached in the composer's slot table. It is recreated only when the view model
 * (or, for the row, its other inputs) changes or the slot is still empty.
 */
package app.player;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.PaddingKt;

import app.telnolia.callbacks.DeferredActionLambda;
import app.handlers.UnitActionHandler;
import app.handlers.ValueSupplier;

import com.quatalin.PrayerCardViewsKt;
import com.quatalin.core.models.HeaderStory;
import com.quatalin.core.models.SubheaderPrayerModel;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

public final class HeaderStoriesContent implements Function2 {
    public final DashboardViewModel $viewModel;
    public final List<HeaderStory> $visibleHeaderStories;
    public final State<List<String>> $recentIds$delegate;
    public final MutableState $user$delegate;
    public final State<SubheaderPrayerModel> $prayer$delegate;
    public final State<Boolean> $isRefreshing$delegate;
    public final State<Boolean> $isOffline$delegate;
    public final State<Boolean> $isLoading$delegate;

    /**
     * Arguments map by position: the third is the recent-ids state, followed by the user, prayer,
     * refreshing, offline and loading states. Swapping any two would still compile but would feed
     * the wrong values to the card.
     */
    public HeaderStoriesContent(DashboardViewModel dashboardViewModel, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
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
        Composer composer = (Composer) obj;
        // Only the two low bits of the flag word are tested. For example, flags 6 gives 6 & 3 ==
        // 2, and with composer.getSkipping() true this takes the short path and emits no content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State<SubheaderPrayerModel> prayerState = this.$prayer$delegate;
            SubheaderPrayerModel subheaderPrayer = prayerState.getValue();
            // A null prayer model gives a null salat time, which takes the alert-icon branch.
            String salatTime = subheaderPrayer != null ? subheaderPrayer.getSalatTime() : null;
            // The composer's empty marker separates a slot that was never written from one holding
            // a remembered callback.
            Object emptySlot = Composer.Companion.getEmpty();
            DashboardViewModel viewModel = this.$viewModel;
            // Prayer card once a salat time is known, otherwise the alert icon
            if (salatTime != null && salatTime.length() != 0) {
                // Every composer.startReplaceGroup(...) here is closed by a matching composer.endReplaceGroup(). The pairs must
                // stay balanced on both branches, or group nesting breaks for later calls.
                composer.startReplaceGroup(872409194);
                SubheaderPrayerModel prayer = prayerState.getValue();
                // These three states were created with a FALSE initial value in DashboardContent,
                // so they start non-null before being unboxed.
                boolean refreshing = this.$isRefreshing$delegate.getValue().booleanValue();
                boolean offline = this.$isOffline$delegate.getValue().booleanValue();
                boolean networkLoading = this.$isLoading$delegate.getValue().booleanValue();
                // Remember pattern: the cached callback is reused unless the view model instance
                // changed or the slot is empty, in which case a new one is stored. For example, on
                // first composition rememberedValue() returns the empty marker, so a
                // UnitActionHandler is created and stored. On the next pass with the same view
                // model, that same handler is returned.
                composer.startReplaceGroup(28150046);
                boolean changed = composer.changedInstance(viewModel);
                Object nextSlot = composer.rememberedValue();
                if (changed || nextSlot == emptySlot) {
                    nextSlot = new UnitActionHandler(viewModel, 1);
                    composer.updateRememberedValue(nextSlot);
                }
                Function0 onRetry = (Function0) nextSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(28152391);
                changed = composer.changedInstance(viewModel);
                nextSlot = composer.rememberedValue();
                if (changed || nextSlot == emptySlot) {
                    // Same pattern, caching a ValueSupplier over the view model, which is passed
                    // as the card's second callback.
                    nextSlot = new ValueSupplier(viewModel, 1);
                    composer.updateRememberedValue(nextSlot);
                }
                Function0 onSettings = (Function0) nextSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(28154910);
                changed = composer.changedInstance(viewModel);
                nextSlot = composer.rememberedValue();
                if (changed || nextSlot == emptySlot) {
                    // Same pattern again, caching a DeferredActionLambda that is passed as the
                    // card's last callback.
                    nextSlot = new DeferredActionLambda(viewModel, 1);
                    composer.updateRememberedValue(nextSlot);
                }
                Function0 onDismiss = (Function0) nextSlot;
                composer.endReplaceGroup();
                PrayerCardViewsKt.PrayerTimeCard(prayer, refreshing, offline, networkLoading, onRetry, onSettings, onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                // This outer group key differs from the card branch's key. Switching between card
                // and icon therefore replaces the group's content instead of reusing its slots.
                composer.startReplaceGroup(28157253);
                composer.startReplaceGroup(28158244);
                boolean changed = composer.changedInstance(viewModel);
                Object nextSlot = composer.rememberedValue();
                if (changed || nextSlot == emptySlot) {
                    // A DelegatingAction with variant 0 over the view model becomes the icon's
                    // click callback.
                    nextSlot = new DelegatingAction(viewModel, 0);
                    composer.updateRememberedValue(nextSlot);
                }
                Function0 onClick = (Function0) nextSlot;
                composer.endReplaceGroup();
                PrayerCardViewsKt.AlertIcon(onClick, composer, 0);
                composer.endReplaceGroup();
            }
            // Only the first of the four padding values is set, to 16 units from DimensionUtils.scaledDp. The
            // other three are 0. The "headerStories" tag stays on the full-width row.
            Modifier modifier = ComposeJava.padding(androidx.compose.ui.platform.TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "headerStories"), dimens.DimensionUtils.scaledDp(composer, 16), 0.0f, 0.0f, 0.0f);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // Stories in the row are spaced 5 scaled units apart.
            Arrangement.HorizontalOrVertical spacedBy = ComposeJava.spacedBy(dimens.DimensionUtils.scaledDp(composer, 5));
            composer.startReplaceGroup(28166811);
            List<HeaderStory> visibleHeaderStories = this.$visibleHeaderStories;
            boolean changed = composer.changedInstance(visibleHeaderStories);
            State<List<String>> recentIds = this.$recentIds$delegate;
            // The row content is rebuilt when the story list instance, the recent-ids or user
            // state holders, or the view model change. changed() compares the holders themselves,
            // not the values inside them.
            changed = changed | composer.changed(recentIds) | composer.changedInstance(viewModel);
            MutableState user = this.$user$delegate;
            changed = changed | composer.changed(user);
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == emptySlot) {
                nextSlot = new DashboardRowContent(visibleHeaderStories, viewModel, user, recentIds);
                composer.updateRememberedValue(nextSlot);
            }
            Function1 rowContent = (Function1) nextSlot;
            composer.endReplaceGroup();
            // Only modifier, spacing and row content are supplied. The final two ints are the
            // changed and default masks of LazyRow's signature, and the defaults cover every other
            // argument.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, null, null, false, spacedBy, null, null, false, null, (kotlin.jvm.functions.Function1) rowContent, composer, 0, 494);
        }
        // Both the skip path and the drawing path return Unit.
        return Unit.INSTANCE;
    }
}
