package app.di3;

import android.content.Context;

import com.quatalin.repository.AlriroAudioRepository;

import java.io.File;

import cachepolicy.NoOpEvictor;
import functions.TwoArgFunction;
import injection.AudioSettings;
import internal.ClassReferenceFactory;
import internal.ClassReferences;
import internal.NullChecks;
import media.MediaDatabaseProvider;
import parameter.ParametersHolder;
import app.data.PreferencesManager;
import remote.HadeesAudioSource;
import scope.ViewModelParams;

/**
 * classId 0 builds the on-disk audio cache, and any other value builds the Alriro audio
 * repository.
 */
public final class AudioDefinition implements TwoArgFunction {
    public final int classId;

    public AudioDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelParams viewModelParams = (ViewModelParams) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$single");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    Context context = (Context) viewModelParams.get(factory.classOf(Context.class), null, null);
                    MediaDatabaseProvider databaseProvider = (MediaDatabaseProvider) viewModelParams.get(factory.classOf(MediaDatabaseProvider.class), null, null);
                    // The cache lives in a fixed folder under the app's internal files directory,
                    // which persists across launches until app data is cleared. Renaming the
                    // folder leaves earlier cached audio behind.
                    File file = new File(context.getFilesDir(), "ExampleAlriroAudio");
                    // PlayerDefinition resolves this Cache type together with the same provider
                    // type to build the download manager.
                    return new com.google.android.exoplayer2.upstream.cache.c_2(file, new NoOpEvictor(), databaseProvider, false);
                }
            default:
                {
                    NullChecks.checkParameter(viewModelParams, "$this$single");
                    NullChecks.checkParameter(parametersHolder, "it");
                    ClassReferenceFactory factory = ClassReferences.factory;
                    // The repository gets its audio source, preferences and audio settings from
                    // the scope on each call.
                    return new AlriroAudioRepository((HadeesAudioSource) viewModelParams.get(factory.classOf(HadeesAudioSource.class), null, null),
                            (PreferencesManager) viewModelParams.get(factory.classOf(PreferencesManager.class), null, null),
                            (AudioSettings) viewModelParams.get(factory.classOf(AudioSettings.class), null, null));
                }
        }
    }
}
