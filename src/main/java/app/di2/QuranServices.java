/*
 * Provides four Koin definition bodies behind one Function2, chosen by a kind fixed at
 * construction: 0 builds PreferenceViewModel, 1 PlayAssetsImpl, 2 QuranBookmarkRepoImpl and any
 * other value QuranSearchServiceImpl. invoke casts its arguments to Scope and ParametersHolder and
 * null-checks both. It then fetches each constructor argument from the scope by Kotlin class, with
 * no qualifier or parameters. The holder is not read after its check, so everything comes from
 * existing bindings.
 */
package app.di2;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.arabic.words.BookMarkCollectionDao;
import app.arabic.words.BookMarkDao;
import app.arabic.words.CollectionDao;
import app.data2.DalriBexRepository;
import app.data2.QuranRepository;
import app.data2.SearchRepository;
import app.dallerex.PreferenceViewModel;
import app.repository.FontSizeStore;
import app.repository.QuranReadingRepository;
import app.repository.SupplicationRepository;
import remote.SearchApi;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.quatalin.PlayAssetsImpl;
import com.quatalin.repository.QuranBookmarkRepoImpl;
import com.quatalin.service.QuranSearchServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each instance is bound to one branch through its final kind, and Koin calls invoke when it needs
 * that definition's object.
 */
public final class QuranServices implements Function2 {
    public final int kind;

    public QuranServices(int i) {
        this.kind = i;
    }

    /**
     * An argument that is not a Scope or a ParametersHolder fails at the casts, and a null one
     * fails at the checks.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder definitionContext = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "<unused var>");
                return new PreferenceViewModel((FontSizeStore) viewModelParams.get(Reflection.getOrCreateKotlinClass(FontSizeStore.class), null, null));
            // Context is looked up twice, once for PlayAssetsImpl and once for
            // AssetPackManagerFactory.getInstance, and both lookups return whatever the scope
            // binds for Context.
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Context.class);
                Context context = (Context) viewModelParams.get(orCreateKotlinClass, null, null);
                AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                // Throws if getInstance returned null, so PlayAssetsImpl never receives a null
                // manager.
                Intrinsics.checkNotNullExpressionValue(assetPackManager, "getInstance(...)");
                return new PlayAssetsImpl(context, assetPackManager);
            // The check message labels this a single. BookMarkDao, BookMarkCollectionDao and
            // CollectionDao resolve in that order.
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(BookMarkDao.class);
                return new QuranBookmarkRepoImpl(
                        (BookMarkDao) viewModelParams.get(orCreateKotlinClass2, null, null),
                        (BookMarkCollectionDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(BookMarkCollectionDao.class), null, null),
                        (CollectionDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(CollectionDao.class), null, null));
            // Kind 3, or any other value outside 0 to 2, builds the search service. Its seven
            // dependencies resolve left to right, ContentRouter first and SupplicationRepository
            // last, and the first missing binding stops the rest.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(ContentRouter.class);
                return new QuranSearchServiceImpl(
                        (ContentRouter) viewModelParams.get(orCreateKotlinClass3, null, null),
                        (SearchRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null),
                        (SearchApi) viewModelParams.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null),
                        (DalriBexRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(DalriBexRepository.class), null, null),
                        (QuranRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranRepository.class), null, null),
                        (QuranReadingRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null),
                        (SupplicationRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(SupplicationRepository.class), null, null));
        }
    }
}
