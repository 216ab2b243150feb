/*
 * Composes the dashboard. It reads the view model's LiveData as Compose state, filters and orders
 * the header stories, then emits a full-size column node. The column's content is a
 * HeaderStoriesContent lambda run under a left-to-right layout direction. Stories, viewed ids,
 * prayer subheader, location and city flags, the loading flag and the user each become a State,
 * which HeaderStoriesContent reads when it runs. The restart group opened on entry is closed at
 * the end, and its scope is then updated with a ComposableAdapter built from the same viewModel
 * and changed value.
 */
package app.player;

import androidx.compose.runtime.State;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import app.handlers.ComposableAdapter;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import com.quatalin.core.models.HeaderStory;
import com.quatalin.core.models.PurchaseStatus;
import com.quatalin.core.models.User;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;

public final class DashboardScreen {
    public static final void DashboardContent(DashboardViewModel viewModel, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1996109298);
        // Bit value 4 marks a changed view model and 2 an unchanged one. Only when the low bits
        // end up as 2 and startRestartGroup.getSkipping() holds is the body skipped.
        if ((((startRestartGroup.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults are always called as a pair. When bit 1 of changed is
            // set and defaults are still valid, the group end is skipped to between them.
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            // The return value of getHeaderStories() is discarded, and the call runs on every pass
            // through this branch, before any state is observed.
            viewModel.getHeaderStories();
            // The viewed ids are reread from the repository and written into viewedStoryIds on
            // each pass, so the state observed below follows the stored set, converted to a list.
            Set<String> recentIdSet = viewModel.headerStoryRepository.getViewedStoryIds();
            viewModel.viewedStoryIds.setValue(CollectionsKt.toList((Iterable) recentIdSet));
            MutableState prayerState = (MutableState) LiveDataAdapterKt.observeAsState(viewModel.subheaderPrayer, startRestartGroup, 0);
            // The overloads given an initial value (EmptyList or FALSE) pass 48 as flags. The
            // others start from the LiveData's current value, which may be null.
            MutableState recentIdsState = (MutableState) LiveDataAdapterKt.observeAsState(viewModel.viewedStoryIds, EmptyList.INSTANCE, startRestartGroup, 48);
            State headerStoriesState = LiveDataAdapterKt.observeAsState(viewModel.get_headerStories(), startRestartGroup, 0);
            MutableLiveData refreshingData = viewModel.getLocationEnabled();
            Boolean initialFlag = Boolean.FALSE;
            MutableState refreshingState = (MutableState) LiveDataAdapterKt.observeAsState(refreshingData, initialFlag, startRestartGroup, 48);
            MutableState offlineState = (MutableState) LiveDataAdapterKt.observeAsState(viewModel.getHasCity(), initialFlag, startRestartGroup, 48);
            MutableState loadingState = (MutableState) LiveDataAdapterKt.observeAsState(viewModel.isLoading, initialFlag, startRestartGroup, 48);
            MutableState userState = (MutableState) LiveDataAdapterKt.observeAsState(viewModel.getUserState(), startRestartGroup, 0);
            // user and headerStories may be null until their LiveData has a value, and both nulls
            // are handled below.
            User user = (User) userState.getValue();
            List headerStories = (List) headerStoriesState.getValue();
            ArrayList visibleStories;
            // A null story list stays null through every step and reaches HeaderStoriesContent as
            // null, while an empty list stays empty.
            if (headerStories != null) {
                visibleStories = new ArrayList<>();
                for (Object item : (Iterable) headerStories) {
                    HeaderStory story = (HeaderStory) item;
                    // Feature stories that need a newer app version are hidden
                    if (Intrinsics.areEqual(story.getType(), "feature") && story.getMinAndroidVersion() != null) {
                        String minAndroidVersion = story.getMinAndroidVersion();
                        if (minAndroidVersion == null) {
                            minAndroidVersion = "";
                        }
                        // Stories whose type is not exactly "feature", or that have no minimum
                        // version, are always kept.
                        if (DashboardViewModel.isNewerVersion(minAndroidVersion)) {
                            continue;
                        }
                    }
                    visibleStories.add(item);
                }
            } else {
                visibleStories = null;
            }
            // The free trial story stays only for unsubscribed users or users on the free plan
            if (viewModel.getUserRepository().isSubscribed() && (user != null ? user.getPurchaseStatus() : null) != PurchaseStatus.FREE) {
                // A null user counts as not on the free plan, so a subscribed device with no loaded
                // user drops the trial story too.
                if (visibleStories != null) {
                    ArrayList withoutTrial = new ArrayList<>();
                    Iterator iterator = visibleStories.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // The id match ignores case, so an id such as "7_Day_Free_Trial" is
                        // dropped as well.
                        if (!StringsKt.equals(((HeaderStory) item).getId(), "7_day_free_trial", true)) {
                            withoutTrial.add(item);
                        }
                    }
                    visibleStories = withoutTrial;
                } else {
                    visibleStories = null;
                }
            }
            // sortedWith returns a new list ordered by HeaderStoryComparator over the recent-ids
            // state, and visibleStories itself is left unchanged.
            List sortedStories = visibleStories != null ? CollectionsKt.sortedWith(visibleStories, new HeaderStoryComparator<>(recentIdsState)) : null;
            // The root modifier fills the whole screen and paints the theme's background color as
            // a rectangle.
            Modifier modifier = ComposeJava.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    ExtensionKtKt.currentColors(startRestartGroup, 0).getBackgroundColor(), RectangleShapeKt.getRectangleShape());
            Arrangement.Horizontal verticalArrangement = Arrangement.INSTANCE.getStart();
            // Children are spaced 8 scaled units apart and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(dimens.DimensionUtils.scaledDp(startRestartGroup,
                    8)), Alignment.Companion.getStart(), startRestartGroup, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is started, then applied to it below.
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            // A new ComposeUiNode is created only while inserting; on later passes the existing
            // node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeJava.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), compoundKeyHash)) {
                ComposeJava.set(startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Providing LayoutDirection.Ltr applies to everything inside HeaderStoriesContent, so
            // the card and the story row lay out left to right even under a right-to-left locale.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-515333608, true, new HeaderStoriesContent(viewModel, sortedStories, recentIdsState, userState, prayerState, refreshingState, offlineState, loadingState), startRestartGroup, 54), startRestartGroup, 56);
            // endNode closes the node opened by startReusableNode. Both the skip path and the full
            // path then reach endRestartGroup.
            startRestartGroup.endNode();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null result means there is no scope to update.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableAdapter(viewModel, changed, 1));
        }
    }
}
