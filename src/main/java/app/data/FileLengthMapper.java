package app.data;

import java.io.File;

import Jf.l_2;
import Kf.i_2;
import wf.g_2;

public final class FileLengthMapper implements l_2 {
    
    public final int selector;

    public FileLengthMapper(int selector) {
        this.selector = selector;
    }


    @Override
    public final Object invoke(Object input) {
        
        switch(selector) {
            // Selector 0 maps a File to its byte length as a boxed Long.
            case 0: {
                File it = (File) input;
                i_2.f(it, "it");
                return it.length();
            }
            // Any other selector expects a g_2 input, so a File here fails the cast.
            default: {
                i_2.f((g_2) input, "it");
                int value = tf.a_2.a;
                return g_2.a;
            }
        }
    }
}
