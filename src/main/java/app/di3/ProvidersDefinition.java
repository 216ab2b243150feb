/*
 * Creates three kinds of object for Koin, chosen by classId. Case 0 opens the Room AlriroDatabase
 * whose file name comes from AlriroEnum.MUWATTA. Case 1 wraps the resolved MixpanelAPI in
 * MixpanelAnalytics. The default builds a QuranBookmarkViewModel from a ContentRouter and a
 * QuranReadingRepository. All branches reject null arguments and take their inputs from the scope
 * by Kotlin class.
 */
package app.di3;

import android.content.Context;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

import analytics.MixpanelAnalytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import app.repository.QuranReadingRepository;
import app.analytics2.ContentRouter;
import org.koin.core.scope.Scope;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * classId selects the object built: 0 a Alriro database for the Muwatta collection, 1 the Mixpanel
 * analytics wrapper, and any other value the Quran bookmark view model.
 */
public final class ProvidersDefinition implements Function2 {
    /**
     * Every value other than 0 and 1, negatives included, builds the bookmark view model.
     */
    public final int classId;

    public ProvidersDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Goes through DatabaseModules.buildAlriroDatabase, so this database is built on
                // the application context and falls back to destructive migration when a path is
                // missing.
                return DatabaseModules.buildAlriroDatabase((Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.MUWATTA.getDbName());
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The analytics client is resolved, not created, so how it is set up is decided by
                // the container's MixpanelAPI definition.
                return new MixpanelAnalytics((MixpanelAPI) viewModelParams.get(
                        Reflection.getOrCreateKotlinClass(MixpanelAPI.class), null, null));
            default:
                {
                    // Builds a new view model on every call; the container decides how long it
                    // lives.
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    // The router comes first and the reading repository second, matching the
                    // constructor. A missing definition for either makes the lookup throw.
                    return new QuranBookmarkViewModel((ContentRouter) viewModelParams.get(factory.getOrCreateKotlinClass(ContentRouter.class), null, null),
                            (QuranReadingRepository) viewModelParams.get(factory.getOrCreateKotlinClass(QuranReadingRepository.class), null, null));
                }
        }
    }
}
