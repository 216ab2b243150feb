/*
 * Builds and returns a collection chosen by `kind`. Kind 0 hands back the stored scope, cast to an
 * ArrayList. Any other kind treats the scope as a lazy Java scope. It then gathers results from up
 * to three name-based lookups into one LinkedHashSet. That set drops duplicates across the groups
 * and keeps the order in which items were first added.
 */
package app.types.captured;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class DescriptorsSupplier implements Jf.a_2 {
    public final int kind;
    public final Object scope;

    public DescriptorsSupplier(Object scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // Every kind except 0 takes the default branch, so the scope must then be a b_2 instance
        // or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return (ArrayList) this.scope;
            default:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b_2 javaScope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b_2) this.scope;
                Fg.d_2 kindFilter = Fg.d_2.m;
                Kf.i_2.f(kindFilter, "kindFilter");
                NoLookupLocation fromMethod = NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS;
                // A single set collects results from all three groups, so an item returned by two
                // lookups appears only once, at its first position.
                AbstractCollection linkedHashSet = new LinkedHashSet<>();
                if (kindFilter.a(Fg.d_2.l)) {
                    for (vg.e_2 name : javaScope.h(kindFilter, Fg.k.a)) {
                        Fg.k.a.invoke(name);
                        N.l_2.d(linkedHashSet, javaScope.g(name, fromMethod));
                    }
                }
                // The second and third groups are skipped when the filter's `a` collection
                // contains Fg.c_2.a_2.a, even if the filter otherwise accepts them.
                if (kindFilter.a(Fg.d_2.i) && !kindFilter.a.contains(Fg.c_2.a_2.a)) {
                    for (vg.e_2 name2 : (Set<vg.e_2>) javaScope.i(kindFilter, Fg.k.a)) {
                        Fg.k.a.invoke(name2);
                        linkedHashSet.addAll(javaScope.d(name2,  fromMethod));
                    }
                }
                if (kindFilter.a(Fg.d_2.j) && !kindFilter.a.contains(Fg.c_2.a_2.a)) {
                    for (vg.e_2 name3 : (Set<vg.e_2>) javaScope.o(kindFilter)) {
                        Fg.k.a.invoke(name3);
                        linkedHashSet.addAll(javaScope.b(name3, fromMethod));
                    }
                }
                return (Collection) kotlin.collections.a_2.s0(linkedHashSet);
        }

    }
}
