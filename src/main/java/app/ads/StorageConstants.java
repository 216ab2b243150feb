package app.ads;

/**
 * Permissions needed for external storage access and the matching rationale texts.
 */
public final class StorageConstants {

    /**
     * Each entry pairs by index with STORAGE_RATIONALE below.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static final String[] STORAGE_RATIONALE = {
            "External Storage access is required"
    };
}
