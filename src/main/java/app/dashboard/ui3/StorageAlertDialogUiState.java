/*
 * Immutable pair of flags for the storage alert dialog: whether it is shown, and whether its
 * do-not-remind box is checked. DoNotRemindToggleHandler replaces the whole object in the view
 * model's flow instead of changing it, and equals compares both flags.
 */
package app.dashboard.ui3;

public final class StorageAlertDialogUiState {
    public final boolean isDoNotRemindAgainChecked;
    public final boolean showStorageAlertDialog;

    /**
     * Default state: dialog hidden and box unchecked.
     */
    public StorageAlertDialogUiState() {
        this(false, false);
    }

    /**
     * The argument order is showStorageAlertDialog first, the reverse of the field declaration
     * order.
     */
    public StorageAlertDialogUiState(boolean showStorageAlertDialog, boolean isDoNotRemindAgainChecked) {
        this.showStorageAlertDialog = showStorageAlertDialog;
        this.isDoNotRemindAgainChecked = isDoNotRemindAgainChecked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageAlertDialogUiState)) {
            return false;
        }
        if (this.showStorageAlertDialog != ((StorageAlertDialogUiState)obj).showStorageAlertDialog) {
            return false;
        }
        return this.isDoNotRemindAgainChecked == ((StorageAlertDialogUiState)obj).isDoNotRemindAgainChecked;
    }

    public final int hashCode() {
        // Example: for (true, false) the result is 1231 * 31 + 1237 = 38161 + 1237 = 39398.
        int result = Boolean.hashCode(this.showStorageAlertDialog) * 31;
        return Boolean.hashCode(this.isDoNotRemindAgainChecked) + result;
    }

    public String toString() {
        return "StorageAlertDialogUiState(showStorageAlertDialog=" + this.showStorageAlertDialog + ", isDoNotRemindAgainChecked=" + this.isDoNotRemindAgainChecked + ")";
    }
}
