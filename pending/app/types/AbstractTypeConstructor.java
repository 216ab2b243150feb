/*
 * Computes a type constructor's supertypes lazily through the storage manager. TypeThunk kind 0
 * wraps computeSupertypes() in a SupertypesState, and TypeLambda kind 0 later fills that state's
 * supertypes list after a loop check, a fallback and filtering. getSupertypes reads that list.
 * Subclasses must supply computeSupertypes and the loop checker; the default-supertype, deferred,
 * filter and loop-report hooks do nothing by default.
 */
package app.types;

import java.util.Collection;
import java.util.List;

import app.descriptors.LoopChecker;
import app.errors.ErrorTypes;
import app.storage.LazyValue;
import app.storage.StorageManager;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import work.db.StringResources;

public abstract class AbstractTypeConstructor extends TypeConstructorBase {

    public final LazyValue<SupertypesState> supertypes;

    public AbstractTypeConstructor(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        super();
        // The storage manager receives the thunk that builds the state and the lambda that fills
        // its final list. Both are bound to this instance.
        supertypes = (LazyValue<SupertypesState>) (LazyValue) storageManager.createLazyValue(new TypeThunk(this, 0), new TypeLambda(this, 0));
    }
    public static final class SupertypesState {
        public List<? extends PackState> supertypes;
        public final Collection<PackState> allSupertypes;
        /**
         * allSupertypes keeps the raw computed collection, which loop checking walks, while
         * supertypes holds the list that callers see.
         */
        public SupertypesState(Collection<? extends PackState> allSupertypes) {
            Intrinsics.checkNotNullParameter(allSupertypes, "allSupertypes");
            this.allSupertypes = (Collection<PackState>) allSupertypes;
            // The list starts as a one-element list of the error type and stays that way until
            // TypeLambda kind 0 assigns the filtered list.
            supertypes = StringResources.listOf(ErrorTypes.errorType);
        }
    }

    public abstract Collection<PackState> computeSupertypes();


    public PackState getDefaultSupertype() {
        return null;
    }

    public Collection<PackState> getDeferredSupertypes(boolean includeExtra) {
        return EmptyList.INSTANCE;
    }

    public List<PackState> filterSupertypes(List<PackState> list) {
        Intrinsics.checkNotNullParameter(list, "supertypes");
        return list;
    }

    public void reportSupertypeLoop(PackState type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }
    @Override
    public final List<PackState> getSupertypes() {
        // This forces the lazy value, so the first call runs computeSupertypes and every later
        // call reuses the stored state.
        return (List<PackState>) supertypes.invoke().supertypes;
    }
    public abstract LoopChecker getSupertypeLoopChecker();
}
