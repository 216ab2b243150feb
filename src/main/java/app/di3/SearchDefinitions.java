package app.di3;

import android.content.Context;
import app.analytics2.ContentRouter;
import app.cache.PdfQuranDownloaderImpl;
import app.data2.ShareRepository;
import app.data2.UserRepository;
import app.data4.ShareAudioRepository;
import com.quatalin.core.iRepository.room.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * id 0 returns the search DAO, 1 a PdfQuranDownloaderImpl, and any other id a ShareAudioRepository.
 */
public final class SearchDefinitions implements Function2 {
    public final int id;

    public SearchDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getPrayerNotificationDao();
            case 1:
                // Context comes first and String second, the reverse of IpLocationServiceImpl. The String is
                // found by type alone, so it is whichever String is registered without a
                // qualifier.
                return new PdfQuranDownloaderImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null));
            default:
                return new ShareAudioRepository((ShareRepository) scope.get(Reflection.getOrCreateKotlinClass(ShareRepository.class), null, null),
                        (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (ContentRouter) scope.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null));
        }
    }
}
