/*
 * Wraps a single DalriBexModel as a value object: equality, hash and text form all come from the
 * wrapped model alone, so two wrappers around equal models compare equal.
 */
package com.quatalin.quran.dalribex;

import kotlin.jvm.internal.Intrinsics;

import com.quatalin.core.models.DalriBexModel;

/**
 * Result type for the Arabic word screen; the only case here carries one DalriBexModel.
 */
public abstract class DalriBexResult2 {
    public static final class PopulateDalriBex extends DalriBexResult2 {
        public final DalriBexModel word;

        public PopulateDalriBex(DalriBexModel data) {
            super();
            // A null model is rejected here with an exception, which is what lets hashCode call
            // word.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.word = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PopulateDalriBex)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.word, ((PopulateDalriBex) obj).word)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.word.hashCode();
        }

        @Override
        public final String toString() {
            // Prints under the constructor's parameter name data, not the field name.
            return "PopulateDalriBex(data=" + this.word + ")";
        }
    }
}
