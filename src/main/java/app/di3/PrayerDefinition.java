/*
 * Gathers three Koin definition bodies in one Function2, picked by an int fixed at construction.
 * One branch builds a download manager from a Context and an ExoPlayer DownloadManager. Another
 * builds a prayer repository from preferences, file utilities, the app database and two DAOs, and
 * the last builds a repository with no dependencies. Each branch null-checks its scope and
 * parameter holder first.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import app.arabic.words.CityDao;
import app.arabic.words.RangeDao;
import com.google.android.exoplayer2.offline.DownloadManager;
import app.data4.DoAndDoNotRepository;
import app.error.FileUtils;
import com.quatalin.core.AlriroDownloadManager;
import com.quatalin.core.iRepository.room.AppDatabase;
import com.quatalin.repository.PrayerRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives AlriroDownloadManager and 1 gives PrayerRepositoryImpl. Any other value gives
 * DoAndDoNotRepository.
 */
public final class PrayerDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The DownloadManager looked up here is ExoPlayer's offline class, not the Android
                // system service, so the binding must be registered under that class.
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // This needs both a Context and a DownloadManager binding.
                return new AlriroDownloadManager((Context) ($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), (DownloadManager) ($this$single.get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null)));
            case 1:
                Scope $this$single2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // SharedPreferences, FileUtils, AppDatabase, CityDao and RangeDao resolve in that
                // order. The two DAOs are separate bindings, not read from the AppDatabase passed
                // beside them.
                return new PrayerRepositoryImpl((SharedPreferences) ($this$single2.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)), (FileUtils) ($this$single2.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null)), (AppDatabase) ($this$single2.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)), (CityDao) ($this$single2.get(Reflection.getOrCreateKotlinClass(CityDao.class), null, null)), (RangeDao) ($this$single2.get(Reflection.getOrCreateKotlinClass(RangeDao.class), null, null)));
            default:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // No lookups are made in this branch.
                return new DoAndDoNotRepository();
        }
    }

    /**
     * Any int is accepted; values other than 0 and 1 select DoAndDoNotRepository.
     */
    public PrayerDefinition(int i) {
        this.kind = i;
    }
}
