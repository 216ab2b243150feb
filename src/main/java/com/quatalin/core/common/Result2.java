package com.quatalin.core.common;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of an operation: Success with data, Error with an exception and code, or the single
 * Loading value.
 */
public abstract class Result2<R> {

    public Result2() {
    }

    /**
     * Success and Error override this, so only Loading reaches it; a new subclass without its own
     * toString throws here.
     */
    public String toString() {
        if (this instanceof Result2.Success) {
            return "Success[data=" + ((Result2.Success)this).data + ']';
        } else if (this instanceof Result2.Error) {
            return "Error[exception=" + ((Result2.Error)this).exception + ']';
        } else if (Intrinsics.areEqual(this, Result2.Loading.LOADING)) {
            return "Loading";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Success<T> extends Result2<T> {
        public final T data;

        public Success(T data) {
            super();
            this.data = data;
        }

        /**
         * Data is compared null-safely, and hashCode gives 0 for null data to match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Result2.Success)) {
                return false;
            } else {
                Result2.Success otherSuccess = (Result2.Success)other;
                return Intrinsics.areEqual(this.data, otherSuccess.data);
            }
        }

        public int hashCode() {
            T value = this.data;
            return value == null ? 0 : value.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    public static final class Error extends Result2 {
        public final Exception exception;
        public final int errorCode;

        public Error(int errorCode, Exception exception) {
            super();
            // A null exception throws here.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
            this.errorCode = errorCode;
        }

        /**
         * Without an explicit code the error code is -1000.
         */
        public Error(Exception exception) {
            this(-1000, exception);
        }

        /**
         * Equal only when both the exception and the code match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Result2.Error)) {
                return false;
            } else {
                Result2.Error otherError = (Result2.Error)other;
                if (!Intrinsics.areEqual(this.exception, otherError.exception)) {
                    return false;
                } else {
                    return this.errorCode == otherError.errorCode;
                }
            }
        }

        public int hashCode() {
            int result = this.exception.hashCode();
            // Combines both fields, e.g. exception hash 7 and code 2 give 7*31+2 = 219.
            result = result * 31 + Integer.hashCode(this.errorCode);
            return result;
        }

        public String toString() {
            return "Error(exception=" + this.exception + ", errorCode=" + this.errorCode + ')';
        }
    }

    public static final class Loading extends Result2 {
        /**
         * Use this instance rather than constructing another Loading.
         */
        public static final Result2.Loading LOADING = new Result2.Loading();
    }
}
