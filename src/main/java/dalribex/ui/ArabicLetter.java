/*
 * Immutable value holding two strings, `content` and `grammar`, with equality and hashing taken
 * from both.
 */
package dalribex.ui;


import kotlin.jvm.internal.Intrinsics;

public final class ArabicLetter {
    public final String content;
    public final String grammar;

    public ArabicLetter(String str, String str2) {
        this.content = str;
        this.grammar = str2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ArabicLetter)) {
            return false;
        }
        ArabicLetter arabicLetter = (ArabicLetter) object;
        // Intrinsics.areEqual compares with null handling, so two null fields count as equal here.
        return Intrinsics.areEqual(this.content, arabicLetter.content) && Intrinsics.areEqual(this.grammar, arabicLetter.grammar);
    }

    public final int hashCode() {
        // hashCode is called on both fields, so each must be non-null whenever the object is
        // hashed. Result = 31 × content hash + grammar hash.
        return this.grammar.hashCode() + (this.content.hashCode() * 31);
    }

    public final String toString() {
        return "ArabicLetter(content=" + this.content + ", grammar=" + this.grammar + ")";
    }
}
