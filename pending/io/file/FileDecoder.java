/*
 * Decodes any input into a FileResource: canHandle accepts every object, and decode casts the
 * input to File, ignoring the two int arguments and the options.
 */
package io.file;

import java.io.File;

import engine.Resource;

import load.Options;
import load.ResourceDecoder;

public final class FileDecoder implements ResourceDecoder {
    @Override // load.ResourceDecoder
    public final boolean canHandle(Object obj, Options options) {
        return true;
    }

    @Override // load.ResourceDecoder
    public final Resource decode(Object obj, int i, int i2, Options options) {
        // A non-File input throws ClassCastException at this cast.
        return new FileResource((File) obj);
    }
}
