/*
 * A Kotlin function object that, with selector 0, maps a File to its length in bytes as a boxed
 * Long. Other selectors take a Unit and return Unit.
 */
package app.data;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FileLengthMapper implements Function1 {
    
    public final int selector;

    public FileLengthMapper(int selector) {
        this.selector = selector;
    }


    @Override
    public final Object invoke(Object input) {
        
        switch(selector) {
            case 0: {
                File it = (File) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Gives 0 for a path that does not exist, as File.length does.
                return it.length();
            }
            // Any other selector expects a Unit input, so a File here fails the cast.
            default: {
                Intrinsics.checkNotNullParameter((Unit) input, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
