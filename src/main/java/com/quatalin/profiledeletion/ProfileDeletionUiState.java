/*
 * Describes what the profile deletion screen should draw as one of three variants: a dialog, a
 * loading view or the plain profile view. Every variant carries the screen name, exposed through
 * getScreen, so callers can read it without checking which variant they hold.
 * ProfileDeletionState.toUiState chooses the variant, and each one compares by value over its own
 * fields.
 */
package com.quatalin.profiledeletion;

import kotlin.jvm.internal.Intrinsics;

/** UI State for Profile Deletion Activity. */
public interface ProfileDeletionUiState {

    /**
     * Every variant stores the screen name passed at construction and returns it unchanged.
     */
    String getScreen();

    /**
     * Used when the dialog is shown; it carries only the dialog text and the screen name, not the
     * loading flag.
     */
    final class DialogState implements ProfileDeletionUiState {
        public final String dialogTitle;
        public final String dialogMessage;
        public final String screen;

        public DialogState(String dialogTitle, String dialogMessage, String screen) {
            this.dialogTitle = dialogTitle;
            this.dialogMessage = dialogMessage;
            this.screen = screen;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DialogState)) {
                return false;
            }
            DialogState dialogState = (DialogState) obj;
            // Value equality across the title, message and screen, with null-tolerant comparison.
            return Intrinsics.areEqual(this.dialogTitle, dialogState.dialogTitle)
                    && Intrinsics.areEqual(this.dialogMessage, dialogState.dialogMessage)
                    && Intrinsics.areEqual(this.screen, dialogState.screen);
        }

        public final String getScreen() {
            return this.screen;
        }

        public final int hashCode() {
            // Title and message are combined with multiplier 31 before screen is added, so all
            // three strings must be non-null.
            int combine =
                    (this.dialogTitle.hashCode() * 31 + this.dialogMessage.hashCode()) * 31;
            return this.screen.hashCode() + combine;
        }

        public final String toString() {
            StringBuilder sb =
                    new StringBuilder("DialogState(dialogTitle=").append(this.dialogTitle)
                            .append(", dialogMessage=").append(this.dialogMessage).append(", screen=");
            return sb.append(this.screen).append(")").toString();
        }
    }

    /**
     * Built by toUiState only when isLoading is true, although the constructor accepts either
     * value.
     */
    final class LoadingState implements ProfileDeletionUiState {
        public final boolean isLoading;
        public final String screen;

        public LoadingState(boolean isLoading, String screen) {
            this.isLoading = isLoading;
            this.screen = screen;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingState)) {
                return false;
            }
            LoadingState loadingState = (LoadingState) obj;
            return this.isLoading == loadingState.isLoading
                    && Intrinsics.areEqual(this.screen, loadingState.screen);
        }

        public final String getScreen() {
            return this.screen;
        }

        public final int hashCode() {
            // The boolean hash is scaled by 31 before the screen hash is added, so two states that
            // differ only in isLoading still hash differently.
            return this.screen.hashCode() + (Boolean.hashCode(this.isLoading) * 31);
        }

        public final String toString() {
            return "LoadingState(isLoading=" + this.isLoading + ", screen=" + this.screen + ")";
        }
    }

    /**
     * The fallback view used when neither the dialog nor loading is active; it carries nothing but
     * the screen name.
     */
    final class ProfileUiState implements ProfileDeletionUiState {
        public final String screen;

        public ProfileUiState(String screen) {
            this.screen = screen;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileUiState)) {
                return false;
            }
            ProfileUiState profileUiState = (ProfileUiState) obj;
            return Intrinsics.areEqual(this.screen, profileUiState.screen);
        }

        public final String getScreen() {
            return this.screen;
        }

        public final int hashCode() {
            // Equal screens give equal hashes, and a null screen throws here.
            return this.screen.hashCode();
        }

        public final String toString() {
            // The log text uses the label ProfileUi, so it does not match the class name when
            // searching logs.
            return "ProfileUi(screen=" + this.screen + ")";
        }
    }
}
