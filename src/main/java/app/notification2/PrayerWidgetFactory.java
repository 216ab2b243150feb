/*
 * Supplies the rows of a collection widget that lists prayer times. A PrayerRepository from Koin,
 * resolved lazily, provides the saved prayers and the PrayerTimes for the current date. Both are
 * loaded in the constructor and reloaded in onDataSetChanged. getViewAt builds one row per
 * position and highlights the row whose prayer is the current one.
 */
package app.notification2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.quatalin.R;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.Prayer;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import com.dalravia.adhan.PrayerTimes;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import app.repository.PrayerRepository;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

public final class PrayerWidgetFactory implements RemoteViewsService.RemoteViewsFactory, KoinComponent {
    public final Context context;
    /**
     * Holds a Kotlin Lazy typed as Object and cast back on each use. The SYNCHRONIZED mode
     * resolves the repository only once, even across threads.
     */
    public final Object repositoryLazy;
    public PrayerTimes nextPrayer;
    public List<Prayer> prayers;

    public PrayerWidgetFactory(Context context, Intent intent) {
        this.context = context;
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        this.repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override
            public final Object invoke() {
                PrayerWidgetFactory prayerWidgetFactory = PrayerWidgetFactory.this;
                // Uses the component's own scope when it has one, else the root scope
                return ((Object) prayerWidgetFactory instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) prayerWidgetFactory).getScope()
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null);
            }
        });
        // Loading here lets getViewAt work before the first onDataSetChanged.
        prayers = ((PrayerRepository) ((Lazy) repositoryLazy).getValue()).getSavedPrayers();
        // Uses the time of construction, so the date stays fixed until onDataSetChanged reloads
        // it.
        nextPrayer = ((PrayerRepository) ((Lazy) repositoryLazy).getValue()).getPrayerTimesForDate(Calendar.getInstance().getTime());
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        // Reloads both values each time the host reports a data change, taking the date afresh.
        prayers = ((PrayerRepository) ((Lazy) repositoryLazy).getValue()).getSavedPrayers();
        nextPrayer = ((PrayerRepository) ((Lazy) repositoryLazy).getValue()).getPrayerTimesForDate(Calendar.getInstance().getTime());
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final int getCount() {
        // Always six rows, whatever the list size. Positions without a prayer keep the layout's
        // default text and colours.
        return 6;
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        Prayer prayer;
        Context context = this.context;
        int highlightColor = ContextCompat.getColor(context, R.color.shade_green);
        int normalColor = ContextCompat.getColor(context, R.color.black);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559354);
        List<Prayer> list = prayers;
        // getOrNull returns null for positions past the list, so such rows skip all text and
        // colouring.
        if (list != null && (prayer = (Prayer) CollectionsKt.getOrNull(list, position)) != null) {
            remoteViews.setTextViewText(2131363582, AppUtilsKt.normalizeWords(prayer.getDisplayName()));
            String upperCase = prayer.getTimeInString().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // Upper-cases with Locale.ROOT and then strips spaces, so "5:12 am" becomes "5:12AM".
            remoteViews.setTextViewText(2131363603, StringsKt.replace(upperCase, " ", "", false));
            PrayerTimes prayerTimes = this.nextPrayer;
            // With no PrayerTimes the row gets text but no background or colour change.
            if (prayerTimes != null) {
                com.dalravia.adhan.Prayer currentPrayer = prayerTimes.currentPrayer();
                // NONE is treated as ISHA, so Isha's row is highlighted whenever no current prayer
                // is reported.
                com.dalravia.adhan.Prayer activePrayer = currentPrayer == com.dalravia.adhan.Prayer.NONE ? null : currentPrayer;
                if (activePrayer == null) {
                    activePrayer = com.dalravia.adhan.Prayer.ISHA;
                }
                // Compares by identity, so it matches only when getName returns the same enum
                // constant.
                if (activePrayer == prayer.getName()) {
                    remoteViews.setInt(2131362811, "setBackgroundResource", 2131232713);
                    remoteViews.setTextColor(2131363582, highlightColor);
                    remoteViews.setTextColor(2131363603, highlightColor);
                } else {
                    // Rows that don't match get a transparent background and normal colours set
                    // explicitly.
                    remoteViews.setInt(2131362811, "setBackgroundResource", android.R.color.transparent);
                    remoteViews.setTextColor(2131363582, normalColor);
                    remoteViews.setTextColor(2131363603, normalColor);
                }
            }
        }
        // Every row, empty ones included, gets an empty fill-in intent, which Android merges with
        // the collection's pending-intent template on click.
        remoteViews.setOnClickFillInIntent(2131362811, new Intent());
        return remoteViews;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null makes the host use its default loading view.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are positions, and hasStableIds declares them stable.
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
