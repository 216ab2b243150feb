package com.quatalin.constants;

public class KeyConstant {

    /** Where the reader's audio comes from: 0 for a para, else a surah. */
    public static int mSource;
}
