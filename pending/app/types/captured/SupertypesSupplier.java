package app.types.captured;

import Mg.v0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SupertypesSupplier implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.types.checker.c_2 checker;
    public final CapturedTypeConstructor owner;

    public SupertypesSupplier(CapturedTypeConstructor capturedTypeConstructor, kotlin.reflect.jvm.internal.impl.types.checker.c_2 abstractTypeCheckerContext) {
        this.owner = capturedTypeConstructor;
        this.checker = abstractTypeCheckerContext;
    }

    @Override
    public Object invoke() {
        Iterable iterable = (List) ((Lazy) owner.lazySupertypes).getValue();
        // A null from lazySupertypes becomes an empty list, so the result is never null.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        Iterable supertypes = iterable;
        // Presized to the supertype count; each supertype goes through W0 with checker, in the
        // original order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
        for (Iterator listIterator = supertypes.iterator(); listIterator.hasNext(); ) {
            v0_2 supertype = (v0_2) listIterator.next();
            arrayList.add(supertype.W0(checker));
        }
        return arrayList;
    }
}
