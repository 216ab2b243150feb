/*
 * Supplies three Koin definition bodies through one Function2 keyed by id. The default branch
 * assembles SettingsServiceImpl from five dependencies resolved from the Scope: the date
 * adjustment, subscription and user repositories plus both download managers. UserRepository here
 * is the app.repository type, so the lookup resolves that class's registration. The second invoke
 * argument is unused.
 */
package app.di3;

import android.content.Context;
import app.ads.ConsentInfoHolder;
import app.cache.IdentityListMapper;
import app.data2.DateAdjustmentRepository;
import app.repository.SubscriptionRepository;
import app.repository.UserRepository;
import com.quatalin.core.AlriroDownloadManager;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.service.SettingsServiceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * id 0 builds a ConsentInfoHolder from the scope's Context, 1 an IdentityListMapper with no
 * dependencies, and any other id a SettingsServiceImpl.
 */
public final class SettingsDefinitions implements Function2 {
    /**
     * Values other than 0 and 1 go to the SettingsServiceImpl branch.
     */
    public final int id;

    public SettingsDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                {
                    // Context is resolved first and handed straight to the constructor; nothing
                    // else is read from the scope in this branch.
                    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new ConsentInfoHolder(context);
                }
            case 1:
                // Constructed without any scope access; each invocation returns a new mapper.
                return new IdentityListMapper();
            default:
                // The five lookups run left to right, so a missing registration stops construction
                // at the first absent type.
                return new SettingsServiceImpl((DateAdjustmentRepository) scope.get(Reflection.getOrCreateKotlinClass(DateAdjustmentRepository.class), null, null),
                        (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                        (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (AudioDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null),
                        (AlriroDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(AlriroDownloadManager.class), null, null));
        }
    }
}
