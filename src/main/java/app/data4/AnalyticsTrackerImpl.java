/*
 * Fans analytics calls out to two UserSession objects. appSource receives every event, user,
 * credential pair and navigation. userSource is optional; when present it always receives users
 * and credentials, but receives events only when their name is in the event list read from
 * mixpanelSource at call time. Clearing and token lookup use userSource alone.
 */
package app.data4;

import com.quatalin.core.models.MixpanelEventModel;
import com.quatalin.core.models.User;

import kotlin.Pair;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.data2.UserSession;
import settings.AppSettingsRepository;
import timber.log.Timber;

/**
 * {@link ContentRouter} that sends every event to the primary {@link UserSession} and, when present,
 * forwards the events listed in the {@link MixpanelEventModel} to the second one.
 */
public final class AnalyticsTrackerImpl implements ContentRouter {
   public final AppSettingsRepository mixpanelSource;
   public final UserSession appSource;
   /**
    * May be null; each method that uses it checks for null first.
    */
   public final UserSession userSource;

   public AnalyticsTrackerImpl(AppSettingsRepository mixpanelSource, UserSession appSource, UserSession userSource) {
      super();
      this.mixpanelSource = mixpanelSource;
      this.appSource = appSource;
      this.userSource = userSource;
   }

   @Override
   public final void handleEvent(AnalyticsModel analyticsModel) {
      Timber.d(String.valueOf(analyticsModel.mutableMap));
      this.appSource.setAuthListener(analyticsModel);
      UserSession userSource = this.userSource;
      if (userSource != null) {
         // The list is fetched for every event, so a change to it applies from the next call; a
         // null model forwards nothing.
         MixpanelEventModel model = this.mixpanelSource.getMixpanelEvents();
         if (model != null && model.getEvents().contains(analyticsModel.event)) {
            userSource.setAuthListener(analyticsModel);
         }
      }

   }

   @Override
   public final void navigate(Class<?> screenClass, String screenName) {
      this.appSource.navigateTo(screenClass, screenName);
   }

   @Override
   public final void showDialog(Pair<String, String> pair) {
      this.appSource.saveCredentials(pair);
      UserSession userSource = this.userSource;
      if (userSource != null) {
         userSource.saveCredentials(pair);
      }

   }

   @Override
   public final void clear() {
      // Only userSource is cleared; appSource keeps its session.
      UserSession userSource = this.userSource;
      if (userSource != null) {
         userSource.clearSession();
      }

   }

   @Override
   public final String getTitle() {
      UserSession userSource = this.userSource;
      if (userSource != null) {
         return userSource.getUserToken();
      }

      // Null when there is no userSource.
      return null;
   }

   @Override
   public final void setUser(User user) {
      this.appSource.saveUser(user);
      UserSession userSource = this.userSource;
      if (userSource != null) {
         userSource.saveUser(user);
      }

   }
}
