/*
 * Produces the owner's supertypes, each passed through W0 with the stored checker. It reads the
 * list held by the owner's lazySupertypes and maps it element by element into a new list. A
 * missing list gives an empty result rather than null.
 */
package app.types.captured;

import Mg.v0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public final class SupertypesSupplier implements Jf.a_2 {
    public final kotlin.reflect.jvm.internal.impl.types.checker.c_2 checker;
    public final CapturedTypeConstructor owner;

    public SupertypesSupplier(CapturedTypeConstructor capturedTypeConstructor, kotlin.reflect.jvm.internal.impl.types.checker.c_2 abstractTypeCheckerContext) {
        this.owner = capturedTypeConstructor;
        this.checker = abstractTypeCheckerContext;
    }

    @Override
    public Object invoke() {
        // A null value from the lazy holder is replaced by the empty list. For example, with no
        // supertypes provider the result is an empty ArrayList.
        Iterable iterable = (List) ((wf.d_2) owner.lazySupertypes).getValue();
        if (iterable == null) {
            iterable = EmptyList.a;
        }
        Iterable supertypes = iterable;
        // collectionSizeOrDefault presizes the list to the input size for collections, or to 10
        // when the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
        for (Iterator listIterator = supertypes.iterator(); listIterator.hasNext(); ) {
            v0_2 supertype = (v0_2) listIterator.next();
            // Elements keep their input order, so the result lines up index by index with the
            // source list.
            arrayList.add(supertype.W0(checker));
        }
        return arrayList;
    }
}
