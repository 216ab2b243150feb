/*
 * Serves do and do-not rule sets and their items from RuleSetRepository. Its dependencies are
 * pulled lazily from Koin on first use rather than passed to the constructor. Before items are
 * read, the asset repository is asked whether its database is oversized and, if so, copies the
 * bundled database first. Item loading turns any failure into a null list, while the category and
 * detail lookups let exceptions through.
 */
package app.data4;

import org.koin.core.context.GlobalContext;
import com.quatalin.core.models.DoAndDoNotData;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import app.data.PreferencesManager;
import app.data2.RuleSetRepository;
import app.repository.AssetRepository;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.ranges.IntRange;
import kotlin.LazyKt;

public final class DoAndDoNotRepository implements app.repository.DoAndDoNotRepository, KoinComponent {
    /**
     * Holds a Lazy that resolves AssetRepository. Because the field is typed Object, every use
     * casts through Lazy.
     */
    public final Object downloadStatus;
    /**
     * Holds a Lazy that resolves PreferencesManager.
     */
    public final Object preferences;
    /**
     * Holds a Lazy that resolves RuleSetRepository, the source for all three lookups.
     */
    public final Object quranRepository;

    public DoAndDoNotRepository() {
        // SYNCHRONIZED makes each Koin lookup run at most once, even when several threads read a
        // field for the first time together.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.downloadStatus = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                DoAndDoNotRepository repository = DoAndDoNotRepository.this;
                // A KoinScopeComponent would resolve from its own scope. Otherwise the root scope
                // of the global Koin instance is used, with no qualifier and no parameters.
                return ((Object) repository instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) repository).getScope()
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null);
            }
        });
        this.quranRepository = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                DoAndDoNotRepository repository = DoAndDoNotRepository.this;
                return ((Object) repository instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) repository).getScope()
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(RuleSetRepository.class), null, null);
            }
        });
        this.preferences = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                DoAndDoNotRepository repository = DoAndDoNotRepository.this;
                return ((Object) repository instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) repository).getScope()
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
            }
        });
    }

    @Override
    public final IntRange getDoAndDoNotCategory(String category) {
        return ((RuleSetRepository) ((Lazy) this.quranRepository).getValue()).getRuleSet(category);
    }

    @Override
    public final List<DoAndDoNotData> getDoAndDoNotItems(IntRange range) {
        try {
            // The oversize check, and the copy when needed, run on every call before the rule
            // query.
            if (((AssetRepository) ((Lazy) this.downloadStatus).getValue()).isDbOversized()) {
                ((AssetRepository) ((Lazy) this.downloadStatus).getValue()).copyBundledDb();
            }
            return ((RuleSetRepository) ((Lazy) this.quranRepository).getValue()).getRuleItems(range);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final IntRange getDoAndDoNotDetail(String name) {
        return ((RuleSetRepository) ((Lazy) this.quranRepository).getValue()).getRuleSetByName(name);
    }

    @Override
    public final Koin getKoin() {
        // Lookups go through the process-wide global context, so Koin must be started before any
        // lazy field is first read.
        return GlobalContext.INSTANCE.get();
    }
}
