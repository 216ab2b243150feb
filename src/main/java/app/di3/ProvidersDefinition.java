package app.di3;

import android.content.Context;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

import analytics.MixpanelAnalytics;
import functions.TwoArgFunction;
import internal.ClassReferenceFactory;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import app.repository.QuranReadingRepository;
import app.analytics2.ContentRouter;
import scope.ViewModelParams;

/**
 * classId selects the object built: 0 a Alriro database for the Muwatta collection, 1 the Mixpanel
 * analytics wrapper, and any other value the Quran bookmark view model.
 */
public final class ProvidersDefinition implements TwoArgFunction {
    public final int classId;

    public ProvidersDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelParams viewModelParams = (ViewModelParams) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                NullChecks.checkParameter(viewModelParams, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                // The database file name comes from the enum, so each collection gets its own
                // file.
                return DatabaseModules.createAlriroDatabase((Context) viewModelParams.get(ClassReferences.factory.classOf(Context.class), null, null),
                        AlriroEnum.MUWATTA.getDbName());
            case 1:
                NullChecks.checkParameter(viewModelParams, "$this$single");
                NullChecks.checkParameter(parametersHolder, "it");
                return new MixpanelAnalytics((com.mixpanel.android.mpmetrics.c_2) viewModelParams.get(
                        ClassReferences.factory.classOf(com.mixpanel.android.mpmetrics.c_2.class), null, null));
            default:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$viewModel");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    // Both dependencies are resolved from the scope on every call, so the view
                    // model gets whatever instances the container holds at that moment.
                    return new QuranBookmarkViewModel((ContentRouter) viewModelParams.get(factory.classOf(ContentRouter.class), null, null),
                            (QuranReadingRepository) viewModelParams.get(factory.classOf(QuranReadingRepository.class), null, null));
                }
        }
    }
}
