/*
 * Deferred body chosen by variant, with each branch casting target to its own type. 0 seeds an
 * alarm-id counter from the stored preference, 1 clears the prayer loading flag, 2 runs a wrapped
 * Function0, 3 builds and stores the Quran search adapter chain, and any other value enables
 * native ads on the holder provided by Koin.
 */
package app.alarm;

import app.ads.ThemeResolver;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import app.player.NativeAdHolder;
import app.quran.search.AiSearchCallback;
import app.quran.search.AppBarInsetListener;
import app.quran.search.SearchAdapterManager;
import app.quran.search.SearchResultsAdapter;
import app.quran.search.SearchUiAdapter;

public final class ViewModelInit implements Function0 {

    // Selects which deferred body invoke() runs
    public final int variant;

    public final Object target;

    public ViewModelInit(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Uses the same seed as AlarmPrefs.nextAlarmId: the stored id, or 0 when the key
                // is absent.
                return new AtomicInteger(((AlarmPrefs) obj).prefs.getInt("KEY_ALARM_ID", 0));
            case 1:
                ((PrayerViewModel) obj).isLoading().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 3:
                SearchAdapterManager searchAdapterManagerValue = ((QuranSearchViewModel) obj).adapterManager.getValue();
                // getClass() throws NullPointerException here when the manager value is null,
                // before any adapter is built.
                searchAdapterManagerValue.getClass();
                AiSearchCallback aiSearchCallback = new AiSearchCallback(searchAdapterManagerValue);
                QuranSearchViewModel quranSearchViewModel = searchAdapterManagerValue.viewModel;
                ThemeResolver themeResolver = quranSearchViewModel.themeResolver;
                SearchUiAdapter searchUiAdapter = new SearchUiAdapter(aiSearchCallback, themeResolver);
                AppBarInsetListener appBarInsetListener = new AppBarInsetListener(searchAdapterManagerValue);
                // ConcatAdapter shows its adapters in array order, so the search UI rows come
                // before the results.
                RecyclerView.Adapter[] adapterArr = {searchUiAdapter, new SearchResultsAdapter(quranSearchViewModel, appBarInsetListener)};
                ConcatAdapter concatAdapter = new ConcatAdapter(adapterArr);
                // The adapter is stored on the manager as well as returned, so both refer to the
                // same instance.
                searchAdapterManagerValue.adapter = concatAdapter;
                return concatAdapter;
            default:
                ((NativeAdHolder) org.koin.java.KoinJavaComponent.get(NativeAdHolder.class)).adEnabled = true;
                return Unit.INSTANCE;
        }
    }
}
