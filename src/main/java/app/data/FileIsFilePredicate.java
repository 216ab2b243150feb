package app.data;

import java.io.File;
import java.io.IOException;

import Jf.l_2;
import Kf.i_2;
import wf.g_2;

/**
 * One class covers two functions chosen by selector. Selector 0 tests File.isFile, and any other
 * value expects an IOException.
 */
public final class FileIsFilePredicate implements l_2 {
    
    public final int selector;

    public FileIsFilePredicate(int selector) {
        this.selector = selector;
    }


    @Override
    public final Object invoke(Object input) {
        
        switch(selector) {
            case 0: {
                File it = (File) input;
                i_2.f(it, "it");
                return it.isFile();
            }
            default: {
                // A File passed with a non-zero selector fails this cast.
                i_2.f((IOException) input, "it");
                return g_2.a;
            }
        }
    }
}
