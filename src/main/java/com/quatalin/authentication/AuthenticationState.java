/*
 * Models the states of an authentication flow as subclasses of one abstract type. Eight of them
 * carry no data and expose a single shared INSTANCE; since they keep Object's equals, they are
 * compared by identity. AskToUpdatePreference is the only state with a field, so it defines
 * value-based equals, hashCode and toString.
 */
package com.quatalin.authentication;

public abstract class AuthenticationState {

    public static final class Initial extends AuthenticationState {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Loading extends AuthenticationState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Error extends AuthenticationState {
        public static final Error INSTANCE = new Error();
    }

    public static final class Verified extends AuthenticationState {
        public static final Verified INSTANCE = new Verified();
    }

    public static final class Cancelled extends AuthenticationState {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class NavigateHome extends AuthenticationState {
        public static final NavigateHome INSTANCE = new NavigateHome();
    }

    public static final class Success extends AuthenticationState {
        public static final Success INSTANCE = new Success();
    }

    public static final class Failure extends AuthenticationState {
        public static final Failure INSTANCE = new Failure();
    }

    /**
     * New instances are made per use, so callers must compare with equals, not with ==.
     */
    public static final class AskToUpdatePreference extends AuthenticationState {
        public final boolean migrated;

        public AskToUpdatePreference(boolean migrated) {
            this.migrated = migrated;
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity is checked first, then type. For example, two instances both built with
            // true are equal, but true against false is not.
            if (this != obj) {
                if (obj instanceof AskToUpdatePreference) {
                    AskToUpdatePreference askToUpdatePreference = (AskToUpdatePreference) obj;
                    return this.migrated == askToUpdatePreference.migrated;
                }
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "AskToUpdatePreference(migrated=" + migrated + ")";
        }

        @Override
        public final int hashCode() {
            // Uses the same single field as equals, so equal instances always have the same hash.
            return Boolean.hashCode(this.migrated);
        }
    }
}
