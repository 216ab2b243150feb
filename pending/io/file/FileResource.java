/*
 * Wraps one non-null File as a Resource: get returns that File, the resource class is the File's
 * runtime class, its size always counts as 1, and recycle releases nothing.
 */
package io.file;

import checks.Preconditions;

import java.io.File;

import engine.Resource;

public final class FileResource implements Resource {
    public final File file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override // engine.Resource
    public final Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    @Override // engine.Resource
    public final Object get() {
        return this.file;
    }

    @Override // engine.Resource
    public final int getSize() {
        return 1;
    }

    @Override // engine.Resource
    public final void recycle() {
    }
}
