/*
 * A Kotlin function object whose behavior depends on selector. With 0 it tests whether a File is a
 * regular file; any other selector accepts an IOException and returns Unit.
 */
package app.data;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FileIsFilePredicate implements Function1 {
    
    public final int selector;

    public FileIsFilePredicate(int selector) {
        this.selector = selector;
    }


    @Override
    public final Object invoke(Object input) {
        
        switch(selector) {
            case 0: {
                // A null input fails the check and throws; an input that is not a File throws
                // ClassCastException.
                File it = (File) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.isFile();
            }
            default: {
                Intrinsics.checkNotNullParameter((IOException) input, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
