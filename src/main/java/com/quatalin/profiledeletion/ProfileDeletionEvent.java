/*
 * Defines the events the profile deletion screen can raise. The two button events carry the name
 * of the screen they came from and compare by that value. The dialog and screen-loaded events
 * carry no data and are shared singletons reached through INSTANCE.
 */
package com.quatalin.profiledeletion;

import kotlin.jvm.internal.Intrinsics;

/** MVI Event for Profile Deletion Activity. */
public abstract class ProfileDeletionEvent {

    /**
     * Raised when the close button is pressed and tagged with the originating screen name.
     */
    public static final class OnCloseBtnClicked extends ProfileDeletionEvent {
        public final String screen;

        public OnCloseBtnClicked(String screen) {
            this.screen = screen;
        }

        /**
         * Two events are equal when their screen strings match; Intrinsics.areEqual also treats
         * two null screens as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCloseBtnClicked)) {
                return false;
            }
            OnCloseBtnClicked onCloseBtnClicked = (OnCloseBtnClicked) obj;
            return Intrinsics.areEqual(this.screen, onCloseBtnClicked.screen);
        }

        /**
         * Calls hashCode on screen directly, so hashing requires a non-null screen even though
         * equals accepts null.
         */
        public final int hashCode() {
            return this.screen.hashCode();
        }

        public final String toString() {
            return "OnCloseBtnClicked(screen=" + this.screen + ")";
        }
    }

    /**
     * Raised when the delete-data button is pressed; equality, hashing and text follow the same
     * screen-only rules as OnCloseBtnClicked.
     */
    public static final class OnDeleteDataBtnClicked extends ProfileDeletionEvent {
        public final String screen;

        public OnDeleteDataBtnClicked(String screen) {
            this.screen = screen;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDeleteDataBtnClicked)) {
                return false;
            }
            OnDeleteDataBtnClicked onDeleteDataBtnClicked = (OnDeleteDataBtnClicked) obj;
            return Intrinsics.areEqual(this.screen, onDeleteDataBtnClicked.screen);
        }

        public final int hashCode() {
            return this.screen.hashCode();
        }

        public final String toString() {
            return "OnDeleteDataBtnClicked(screen=" + this.screen + ")";
        }
    }

    /**
     * These singleton events do not override equals, so they compare by identity and match only
     * their own INSTANCE.
     */
    public static final class OnDialogCancelled extends ProfileDeletionEvent {
        public static final OnDialogCancelled INSTANCE = new OnDialogCancelled();
    }

    public static final class OnDialogConfirmed extends ProfileDeletionEvent {
        public static final OnDialogConfirmed INSTANCE = new OnDialogConfirmed();
    }

    public static final class OnDialogDismissed extends ProfileDeletionEvent {
        public static final OnDialogDismissed INSTANCE = new OnDialogDismissed();
    }

    public static final class OnScreenLoaded extends ProfileDeletionEvent {
        public static final OnScreenLoaded INSTANCE = new OnScreenLoaded();
    }
}
