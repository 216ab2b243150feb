/*
 * Value object that pairs a code with a language string. Two locales are equal when both fields
 * are equal, with nulls compared by Intrinsics.areEqual.
 */
package com.quatalin.common;

import kotlin.jvm.internal.Intrinsics;

public final class AppLocale {

    public final String code;
    public final String language;

    public AppLocale(String code, String language) {
        this.code = code;
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLocale)) {
            return false;
        }
        AppLocale appLocale = (AppLocale) obj;
        return Intrinsics.areEqual(this.code, appLocale.code) && Intrinsics.areEqual(this.language, appLocale.language);
    }

    @Override
    public final int hashCode() {
        // Example: code "a" and language "b" give 97 * 31 + 98 = 3105. Equal locales hash alike
        // because both methods use the same two fields.
        return this.language.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppLocale(code=" + this.code + ", language=" + this.language + ")";
    }
}
