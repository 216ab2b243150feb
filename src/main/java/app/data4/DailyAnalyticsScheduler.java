/*
 * Lets a daily analytics event through at most once per calendar day. The last sending day is
 * stored under one preferences key as a yyyyMMdd string in the default locale. addListener
 * compares today's string with the stored one; onRefresh writes yesterday's string, so the next
 * addListener call sends again.
 */
package app.data4;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.data.AnalyticsDateHelper;
import app.data.AnalyticsModel;
import app.data.PreferencesManager;
import app.analytics2.ContentRouter;
import app.data2.AuthListener;

/**
 * {@link AuthListener} that forwards a daily analytics event at most once per calendar day.
 */
public final class DailyAnalyticsScheduler implements AuthListener {
   public final PreferencesManager tracker;
   public final ContentRouter contentRouter;

   public DailyAnalyticsScheduler(PreferencesManager tracker, ContentRouter contentRouter) {
      super();
      this.tracker = tracker;
      this.contentRouter = contentRouter;
   }

   @Override
   public final void onRefresh() {
      Calendar yesterday = Calendar.getInstance();
      // Field 5 is Calendar.DAY_OF_MONTH; adding -1 rolls back across month and year boundaries.
      yesterday.add(5, -1);
      String yesterdayDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(yesterday.getTime());
      this.tracker.putString("last_saved_date_for_daily_analytics_events", yesterdayDate);
   }

   @Override
   public final void addListener(AnalyticsModel analyticsModel) {
      new AnalyticsDateHelper();
      String currentDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(new Date());
      PreferencesManager tracker = this.tracker;
      String lastSavedDate = tracker.getString("last_saved_date_for_daily_analytics_events");
      boolean isDateSame = Objects.equals(lastSavedDate, currentDate);
      // A stored value that is absent or is not today's string counts as a new day, so the first
      // event ever is sent; the new date is saved before the event is routed.
      if (!isDateSame) {
         tracker.putString("last_saved_date_for_daily_analytics_events", currentDate);
      }

      if (!isDateSame) {
         this.contentRouter.handleEvent(analyticsModel);
      }

   }
}
