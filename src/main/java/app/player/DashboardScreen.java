package app.player;

import a0.y0_2;

import androidx.compose.foundation.layout.c_2$j;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import app.handlers.ComposableAdapter;
import app.prayer.ThemeColors;

import com.quatalin.core.models.HeaderStory;
import com.quatalin.core.models.PurchaseStatus;
import com.quatalin.core.models.User;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class DashboardScreen {
    /**
     * Reads the dashboard LiveData, filters and orders the header stories, then emits a column
     * holding the prayer card or alert icon and the story row.
     */
    public static final void DashboardContent(DashboardViewModel viewModel, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 startRestartGroup = composer.h(-1996109298);
        // Bit value 4 marks a changed view model and 2 an unchanged one. Only when the low bits
        // end up as 2 and startRestartGroup.i() holds is the body skipped.
        if ((((startRestartGroup.x(viewModel) ? 4 : 2) | changed) & 3) == 2 && startRestartGroup.i()) {
            startRestartGroup.D();
        } else {
            startRestartGroup.r0();
            if ((changed & 1) != 0 && !startRestartGroup.d0()) {
                startRestartGroup.D();
            }
            startRestartGroup.X();
            // This runs on every pass through this branch, not once: stories are requested and
            // recent ids are re-pushed each time.
            viewModel.loadHeaderStories();
            Set<String> recentIdSet = viewModel.storyPreferences.getRecentStoryIds();
            viewModel.mutableRecentStoryIds.k(kotlin.collections.a_2.s0((Iterable) recentIdSet));
            a0.S_2 prayerState = androidx.compose.runtime.livedata.a_2.a(viewModel.subheaderPrayer, startRestartGroup);
            // Recent ids start as an empty list and the three flags start as false. Prayer,
            // stories and user get no initial value and may be null.
            a0.S_2 recentIdsState = androidx.compose.runtime.livedata.a_2.b(viewModel.recentStoryIds, EmptyList.a, startRestartGroup, 48);
            y0_2 headerStoriesState = androidx.compose.runtime.livedata.a_2.a(viewModel.headerStories, startRestartGroup);
            androidx.lifecycle.F_2 refreshingData = viewModel.isRefreshing;
            Boolean initialFlag = Boolean.FALSE;
            a0.S_2 refreshingState = androidx.compose.runtime.livedata.a_2.b(refreshingData, initialFlag, startRestartGroup, 48);
            a0.S_2 offlineState = androidx.compose.runtime.livedata.a_2.b(viewModel.isOffline, initialFlag, startRestartGroup, 48);
            a0.S_2 loadingState = androidx.compose.runtime.livedata.a_2.b(viewModel.isLoading, initialFlag, startRestartGroup, 48);
            a0.S_2 userState = androidx.compose.runtime.livedata.a_2.a(viewModel.user, startRestartGroup);
            User user = (User) userState.getValue();
            List headerStories = (List) headerStoriesState.getValue();
            ArrayList visibleStories;
            // A null story list stays null through filtering and ordering, and is passed on as
            // null.
            if (headerStories != null) {
                visibleStories = new ArrayList<>();
                for (Object item : (Iterable) headerStories) {
                    HeaderStory story = (HeaderStory) item;
                    // Feature stories that need a newer app version are hidden
                    if (Kf.i_2.a(story.getType(), "feature") && story.getMinAndroidVersion() != null) {
                        String minAndroidVersion = story.getMinAndroidVersion();
                        if (minAndroidVersion == null) {
                            minAndroidVersion = "";
                        }
                        if (DashboardViewModel.isVersionNewer(minAndroidVersion)) {
                            continue;
                        }
                    }
                    visibleStories.add(item);
                }
            } else {
                visibleStories = null;
            }
            // The free trial story stays only for eligible users or users on the free plan
            if (!viewModel.subscriptionHelper.isTrialEligible(user) && (user != null ? user.getPurchaseStatus() : null) != PurchaseStatus.FREE) {
                // A null user counts as not on the free plan, so the trial story is removed unless
                // isTrialEligible accepts null.
                if (visibleStories != null) {
                    ArrayList withoutTrial = new ArrayList<>();
                    Iterator iterator = visibleStories.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (!Yg.m_2.j(((HeaderStory) item).getId(), "7_day_free_trial", true)) {
                            withoutTrial.add(item);
                        }
                    }
                    visibleStories = withoutTrial;
                } else {
                    visibleStories = null;
                }
            }
            // The order comes from RecentStoryComparator, which reads recentIdsState. The input
            // list is already filtered.
            List sortedStories = visibleStories != null ? kotlin.collections.a_2.m0(new RecentStoryComparator<>(recentIdsState), visibleStories) : null;
            androidx.compose.ui.c_2 modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.l_2.c,
                    canvas.E_2.a_2.a(ThemeColors.colors(startRestartGroup).background), null, 6);
            c_2$j verticalArrangement = androidx.compose.foundation.layout.c_2.a;
            // Children of the column are spaced 8 units apart.
            androidx.compose.foundation.layout.h_2 measurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.g(Y0.n_2.b(startRestartGroup,
                    8)), m0.b_2.a_2.m, startRestartGroup, 0);
            int compoundKeyHash = startRestartGroup.P;
            a0.X_2 localMap = startRestartGroup.S();
            androidx.compose.ui.c_2 materializedModifier = ComposedModifierKt.c(startRestartGroup, modifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            startRestartGroup.A();
            if (startRestartGroup.O) {
                startRestartGroup.E(constructor);
            } else {
                startRestartGroup.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, startRestartGroup, measurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, startRestartGroup, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (startRestartGroup.O || !Kf.i_2.a(startRestartGroup.u(), compoundKeyHash)) {
                C6.s_2.d(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, startRestartGroup, materializedModifier);
            // The header content is always laid out left to right, whatever the device locale.
            CompositionLocalKt.a(CompositionLocalsKt.l.b(LayoutDirection.Ltr),
                    i0.a_2.c(-515333608, new HeaderStoriesContent(viewModel, sortedStories, recentIdsState, userState, prayerState, refreshingState, offlineState, loadingState), startRestartGroup), startRestartGroup, 56);
            startRestartGroup.W(true);
        }
        a0.e0_2 endRestartGroup = startRestartGroup.Y();
        if (endRestartGroup != null) {
            // The restart block rebuilds with the same viewModel and changed value.
            endRestartGroup.d = new ComposableAdapter(viewModel, changed, 1);
        }
    }
}
