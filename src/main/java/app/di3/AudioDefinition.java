/*
 * Builds one of two objects for the Koin container, picked by the int passed to the constructor.
 * invoke casts its two untyped arguments to a Koin Scope and a ParametersHolder and rejects nulls.
 * It then resolves each input from the scope by Kotlin class, with no qualifier or parameters.
 * Case 0 makes an ExoPlayer SimpleCache in a folder under the app's files directory; every other
 * value makes a StoriesRepositoryImpl.
 */
package app.di3;

import android.content.Context;

import com.quatalin.repository.StoriesRepositoryImpl;

import java.io.File;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import kotlin.jvm.functions.Function2;
import app.arabic.words.HeaderStoryDao;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import org.koin.core.parameter.ParametersHolder;
import app.data.PreferencesManager;
import app.sources.FileDownloader;
import org.koin.core.scope.Scope;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

/**
 * classId 0 builds the on-disk audio cache, and any other value builds the Alriro audio
 * repository.
 */
public final class AudioDefinition implements Function2 {
    /**
     * Fixed when the object is made. Every value other than 0 takes the default branch, so 1 and 7
     * build the same repository.
     */
    public final int classId;

    public AudioDefinition(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive as Object because Function2 is generic; anything other than a Scope
        // and a ParametersHolder fails here with ClassCastException.
        Scope viewModelParams = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.classId) {
            case 0:
                {
                    // Throws a NullPointerException naming the parameter when either argument is
                    // null, before anything is resolved.
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    // If the scope has no definition for Context or StandaloneDatabaseProvider,
                    // Koin's get throws and no cache is made.
                    Context context = (Context) viewModelParams.get(factory.getOrCreateKotlinClass(Context.class), null, null);
                    StandaloneDatabaseProvider databaseProvider = (StandaloneDatabaseProvider) viewModelParams.get(factory.getOrCreateKotlinClass(StandaloneDatabaseProvider.class), null, null);
                    File file = new File(context.getFilesDir(), "ExampleAlriroAudio");
                    // NoOpCacheEvictor never removes entries, so cached audio stays until it is
                    // deleted some other way. ExoPlayer allows only one SimpleCache per folder at
                    // a time, so a second build while the first instance is alive throws.
                    return new SimpleCache(file, new NoOpCacheEvictor(), databaseProvider);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    ReflectionFactory factory = new ReflectionFactory();
                    // The three collaborators are resolved in the constructor's order:
                    // FileDownloader, PreferencesManager, HeaderStoryDao.
                    return new StoriesRepositoryImpl((FileDownloader) viewModelParams.get(factory.getOrCreateKotlinClass(FileDownloader.class), null, null),
                            (PreferencesManager) viewModelParams.get(factory.getOrCreateKotlinClass(PreferencesManager.class), null, null),
                            (HeaderStoryDao) viewModelParams.get(factory.getOrCreateKotlinClass(HeaderStoryDao.class), null, null));
                }
        }
    }
}
