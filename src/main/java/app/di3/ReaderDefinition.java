package app.di3;

import android.content.Context;

import com.quatalin.network.RequestFactory;

import functions.TwoArgFunction;
import internal.ClassReferences;
import internal.NullChecks;
import parameter.ParametersHolder;
import app.ads.ReferrerDataProvider;
import remote.DownloadHelper;
import scope.ViewModelParams;
import app.data4.FileDownloader;

/**
 * classId 0 returns a ReferrerDataProvider, 1 a new RequestFactory, and any other value a
 * FileDownloader over the resolved DownloadHelper.
 */
public final class ReaderDefinition implements TwoArgFunction {
    public final int classId;

    public ReaderDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelParams viewModelParams = (ViewModelParams) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                // Every branch constructs a new object on each call, and nothing is kept in this
                // class between calls.
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new ReferrerDataProvider((Context) viewModelParams.get(ClassReferences.factory.classOf(Context.class), null, null));
            case 1:
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new RequestFactory();
            default:
                NullChecks.checkParameter(viewModelParams, "$this$factory");
                NullChecks.checkParameter(parametersHolder, "it");
                return new FileDownloader((DownloadHelper) viewModelParams.get(ClassReferences.factory.classOf(DownloadHelper.class), null, null));
        }
    }
}
