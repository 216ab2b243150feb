/*
 * Acts as a zero-argument function whose result depends on the integer fixed at construction.
 * Branch 0 treats the source as an UpdateCallback and fetches a QuranReadingRepository2 through a
 * lookup object. Every other value treats the source as mg.p_2 and builds a map from converted
 * class names to names read from each binary class's KotlinClassHeader.
 */
package app.widget.ui;

import app.repository.QuranReadingRepository2;

import com.quatalin.widget.UpdateCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class ClassHeaderMapSupplier implements Function0 {
    /**
     * Branch selector read on every invoke: 0 picks the repository lookup, and any other value
     * picks the header map.
     */
    public final int switch_field;
    public final Object source;

    public ClassHeaderMapSupplier(Object obj, int i) {
        this.switch_field = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        HashMap hashMap;
        switch (this.switch_field) {
            case 0:
                UpdateCallback callback = (UpdateCallback) this.source;
                // Uses the callback's own O() when it is a Dh.b_2, otherwise a shared fallback,
                // then calls a with the wrapped class and two nulls.
                return ((Object) callback instanceof Dh.b_2 ? ((Dh.b_2) (Object) callback).O() : Dh.a_2.a_3.a().a.b)
                        .a(Kf.l_2.a.b(QuranReadingRepository2.class), null, null);
            default:
                mg.p_2 fragment = (mg.p_2) this.source;
                hashMap = new HashMap();
                // Each entry pairs a String key, converted through Dg.c_2.c, with a binary class
                // whose header decides whether the entry is kept.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) Lg.i_2.b(fragment.D, mg.p_2.H[0])).entrySet()) {
                    Dg.c_2 input = Dg.c_2.c((String) entry.getKey());
                    kotlin.reflect.jvm.internal.impl.load.kotlin.h_2 binaryClass = (kotlin.reflect.jvm.internal.impl.load.kotlin.h_2) entry.getValue();
                    KotlinClassHeader header = binaryClass.i();
                    // Only ordinals 2 and 5 can add entries; every other kind is left out of the
                    // map.
                    switch (header.a.ordinal()) {
                        case 2:
                            // Ordinal 2 maps the converted name to itself.
                            hashMap.put(input, input);
                            break;
                        case 5:
                            // Only multifile class parts carry the name of their facade class
                            String multifileClassName = header.f;
                            if (header.a != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                                multifileClassName = null;
                            }
                            if (multifileClassName != null) {
                                hashMap.put(input, Dg.c_2.c(multifileClassName));
                                break;
                            } else {
                                break;
                            }
                    }
                }
                return hashMap;
        }
    }
}
