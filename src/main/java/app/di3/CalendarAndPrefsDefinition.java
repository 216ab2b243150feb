/*
 * Provides three Koin definition bodies in one Function2, switched on an int given at
 * construction. The result is a Calendar, a preference store built from SharedPreferences and
 * FileUtils, or a story repository built from a DownloadRepository.
 */
package app.di3;

import android.content.SharedPreferences;

import app.data.repository.AppPreferenceStore;
import app.data2.DownloadRepository;
import app.data4.HeaderStoryRepository;
import app.error.FileUtils;

import java.util.Calendar;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The parameter holder is checked for null in every branch, but its values are never read, and
 * every lookup passes null parameters.
 */
public final class CalendarAndPrefsDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // getInstance uses the default time zone, the default locale and the current time,
                // so the result reflects the moment each invoke runs.
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                return calendar;
            case 1:
                Scope $this$factory2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Both lookups must find a binding; SharedPreferences comes first to match the
                // constructor's order.
                return new AppPreferenceStore((SharedPreferences) ($this$factory2.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)), (FileUtils) ($this$factory2.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null)));
            default:
                Scope $this$factory3 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory3, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new HeaderStoryRepository((DownloadRepository) ($this$factory3.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null)));
        }
    }

    public CalendarAndPrefsDefinition(int i) {
        this.kind = i;
    }
}
