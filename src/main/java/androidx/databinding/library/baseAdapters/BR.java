package androidx.databinding.library.baseAdapters;

/**
 * The ids of the data-binding library's own module, which the build generates: only _all, the id
 * that stands for a change of the whole object.
 */
public class BR {
    public static final int _all = 0;
}
