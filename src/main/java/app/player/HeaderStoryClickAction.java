/*
 * Handles a tap on a dashboard header story by branching on its type, compared in lower case. A
 * "story" opens the stories screen through the view model's UI action live data. A "feature" logs
 * an analytics event through the router and may then open a trial offer or the points detail.
 * Other types do nothing, and both posted UI actions are wrapped in a OneTimeValue.
 */
package app.player;

import com.quatalin.core.models.HeaderStory;
import com.quatalin.core.models.User;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;

import app.dashboard.ui3.OpenTrialAction;
import app.dashboard.ui3.ShowStoriesScreen;
import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.repository.HeaderStoryRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.compose.runtime.MutableState;

public final class HeaderStoryClickAction implements Function0 {
    /**
     * When false, opening a "story" also deletes it from the repository and refreshes the view
     * model's viewed ids.
     */
    public final boolean isTappable;
    public final DashboardViewModel viewModel;
    public final HeaderStory story;

    public final MutableState userState;

    public HeaderStoryClickAction(HeaderStory headerStory, DashboardViewModel dashboardViewModel, boolean isTappable, MutableState mutableState) {
        super();
        this.story = headerStory;
        this.viewModel = dashboardViewModel;
        this.isTappable = isTappable;
        this.userState = mutableState;
    }

    @Override
    public final Object invoke() {
        DashboardViewModel vm = this.viewModel;
        HeaderStoryRepository repo = vm.headerStoryRepository;
        MutableLiveData h = vm.getUiActionLive();
        HeaderStory story = this.story;
        String storyType = story.getType();
        // Locale.ROOT keeps lower-casing independent of the device language, so "STORY" always
        // becomes "story" even under locales with special case rules.
        Locale locale = Locale.ROOT;
        String lowercased = storyType.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercased, "toLowerCase(...)");
        if (lowercased.equals("story")) {
            h.setValue(new OneTimeValue(new ShowStoriesScreen(story)));
            if (!this.isTappable) {
                String id = story.getId();
                Intrinsics.checkNotNullParameter(id, "id");
                repo.deleteStory(id);
                // Read after deleteStory, so the list published to viewedStoryIds reflects the
                // repository after that call; toList copies the set into a list.
                Set<String> ids = repo.getViewedStoryIds();
                vm.viewedStoryIds.setValue(CollectionsKt.toList((Iterable) ids));
            }
        } else if (lowercased.equals("feature")) {
            User user = (User) this.userState.getValue();
            Pair[] pairs = new Pair[2];
            String id = story.getId();
            pairs[0] = new Pair("id", id);
            String type = story.getType();
            pairs[1] = new Pair("type", type);
            // linkedMapOf keeps insertion order, so the event always carries id first and type
            // second.
            LinkedHashMap map = MapsKt.linkedMapOf(pairs);
            // The analytics event is sent for every feature tap, before and regardless of the id
            // checks below.
            AnalyticsModel event = new AnalyticsModel(map, "header_story_clicked");
            vm.getRouter().handleEvent(event);
            String idLower = story.getId().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(idLower, "toLowerCase(...)");
            // Ids are compared after lower-casing, so any letter case matches; feature ids other
            // than these two only log the event.
            if (idLower.equals("7_day_free_trial")) {
                // Subscribed users still get the analytics event but no trial action.
                if (!vm.getUserRepository().isSubscribed()) {
                    h.setValue(new OneTimeValue(OpenTrialAction.INSTANCE));
                }
            } else if (idLower.equals("umrah")) {
                vm.navigateToPointsDetail(true);
            }
        }
        return Unit.INSTANCE;
    }
}
