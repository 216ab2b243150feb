/*
 * Holds Function1 listeners and calls each one with a new Language, in the order they sit in the
 * list.
 */
package app.alriro.callbacks;

import com.quatalin.core.common.enums.Language;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguageListeners {

    public final ArrayList listeners = new ArrayList();

    public final void dispatchLanguageChange(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");

        // With no listeners nothing happens. A listener that changes the list during dispatch
        // makes the iterator throw ConcurrentModificationException, and an exception from one
        // listener stops the rest.
        Iterator it = listeners.iterator();

        while (it.hasNext())
            ((Function1) it.next()).invoke(language);
    }

}
