/*
 * Holds the immutable state of the profile deletion screen: dialog visibility and text, a loading
 * flag and the screen name. Changes are made by building new instances through copy, where a
 * bitmask picks which fields keep their old values. toUiState turns a state into exactly one of
 * three UI variants, with the dialog taking priority over loading.
 */
package com.quatalin.profiledeletion;

import kotlin.jvm.internal.Intrinsics;

/** MVI State for Profile Deletion Activity. */
public final class ProfileDeletionState {
    public final boolean showDialog;
    public final String dialogTitle;
    public final String dialogMessage;
    public final boolean isLoading;
    public final String screen;

    public ProfileDeletionState(
            boolean showDialog,
            String dialogTitle,
            String dialogMessage,
            boolean isLoading,
            String screen) {
        this.showDialog = showDialog;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.isLoading = isLoading;
        this.screen = screen;
    }

    /**
     * Each set bit in mask keeps the field from state and ignores the matching argument, while a
     * clear bit takes the argument: bit 1 showDialog, 2 dialogTitle, 4 dialogMessage, 8 isLoading,
     * 16 screen. For example, mask 9 (1 + 8) keeps showDialog and isLoading and replaces the
     * title, message and screen.
     */
    public static ProfileDeletionState copy(
            ProfileDeletionState state,
            boolean showDialog,
            String dialogTitle,
            String dialogMessage,
            boolean isLoading,
            String screen,
            int mask) {
        boolean showDialog2 = (mask & 1) != 0 ? state.showDialog : showDialog;
        String dialogTitle2 = (mask & 2) != 0 ? state.dialogTitle : dialogTitle;
        String dialogMessage2 = (mask & 4) != 0 ? state.dialogMessage : dialogMessage;
        boolean isLoading2 = (mask & 8) != 0 ? state.isLoading : isLoading;
        String screen2 = (mask & 16) != 0 ? state.screen : screen;
        // Dereferences state so that a null state fails here before any object is built.
        state.getClass();
        // Only the merged dialog title and message are checked for null; screen is passed through
        // unchecked.
        Intrinsics.checkNotNullParameter(dialogTitle2, "dialogTitle");
        Intrinsics.checkNotNullParameter(dialogMessage2, "dialogMessage");
        return new ProfileDeletionState(
                showDialog2, dialogTitle2, dialogMessage2, isLoading2, screen2);
    }

    /**
     * The checks run in a fixed order. With showDialog and isLoading both true, the result is a
     * DialogState and the loading flag is dropped. A LoadingState is only built when isLoading is
     * true, and the profile view is the fallback when neither flag is set.
     */
    public final ProfileDeletionUiState toUiState() {
        String str = this.screen;
        if (this.showDialog) {
            return new ProfileDeletionUiState.DialogState(this.dialogTitle, this.dialogMessage, str);
        }
        if (this.isLoading) {
            return new ProfileDeletionUiState.LoadingState(this.isLoading, str);
        }
        return new ProfileDeletionUiState.ProfileUiState(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDeletionState)) {
            return false;
        }
        ProfileDeletionState profileDeletionState = (ProfileDeletionState) obj;
        return this.showDialog == profileDeletionState.showDialog
                && Intrinsics.areEqual(this.dialogTitle, profileDeletionState.dialogTitle)
                && Intrinsics.areEqual(this.dialogMessage, profileDeletionState.dialogMessage)
                && this.isLoading == profileDeletionState.isLoading
                && Intrinsics.areEqual(this.screen, profileDeletionState.screen);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching the field order in
        // equals. The dialog strings are dereferenced, so they must be non-null for hashing.
        int combine = (((Boolean.hashCode(this.showDialog) * 31 + this.dialogTitle.hashCode()) * 31
                + this.dialogMessage.hashCode()) * 31 + Boolean.hashCode(this.isLoading)) * 31;
        // screen is added last without a further multiply and must also be non-null.
        return this.screen.hashCode() + combine;
    }

    public final String toString() {
        StringBuilder sb =
                new StringBuilder("ProfileDeletionState(showDialog=")
                        .append(this.showDialog)
                        .append(", dialogTitle=")
                        .append(this.dialogTitle)
                        .append(", dialogMessage=");
        sb.append(this.dialogMessage)
                .append(", isLoading=")
                .append(this.isLoading)
                .append(", screen=");
        return sb.append(this.screen).append(")").toString();
    }
}
