/*
 * Holds the ayat detail screen's navigation arguments: an int index, a non-null ReadingQuranEnum
 * source and an optional highlight word. fromBundle reads them from a Bundle and applies the
 * defaults, and equals, hashCode and toString use all three fields, so argument sets with equal
 * values compare and hash alike.
 */
package app.quran.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quatalin.core.common.enums.ReadingQuranEnum;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AyatDetailFragmentArgs implements NavArgs {
    public final int index;
    public final ReadingQuranEnum source;
    public final String highlightWord;

    public AyatDetailFragmentArgs(int index, ReadingQuranEnum source, String highlightWord) {
        // source is null-checked here, which lets hashCode call source.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(source, "source");
        this.index = index;
        this.source = source;
        this.highlightWord = highlightWord;
    }

    public static final AyatDetailFragmentArgs fromBundle(Bundle bundle) {
        ReadingQuranEnum readingQuranEnum;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AyatDetailFragmentArgs.class.getClassLoader());
        // index has no default, so a bundle without it fails with IllegalArgumentException before
        // the other keys are read.
        if (!bundle.containsKey("index")) {
            throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
        }
        int index = bundle.getInt("index");
        // A missing source key falls back to PARA, while a key that is present but mapped to null
        // throws below.
        if (!bundle.containsKey("source")) {
            readingQuranEnum = ReadingQuranEnum.PARA;
        } else {
            if (!Parcelable.class.isAssignableFrom(ReadingQuranEnum.class) && !Serializable.class.isAssignableFrom(ReadingQuranEnum.class)) {
                throw new UnsupportedOperationException(ReadingQuranEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Object object = bundle.get("source");
            if (object == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            readingQuranEnum = (ReadingQuranEnum) object;
        }
        // Without a highlightWord key the field is the two-character string of double quotes, not
        // an empty string; a key mapped to null gives null, which equals and hashCode both accept.
        return new AyatDetailFragmentArgs(index, readingQuranEnum, bundle.containsKey("highlightWord") ? bundle.getString("highlightWord") : "\"\"");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AyatDetailFragmentArgs)) {
            return false;
        }
        AyatDetailFragmentArgs that = (AyatDetailFragmentArgs) other;
        if (this.index != that.index) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        return Intrinsics.areEqual(this.highlightWord, that.highlightWord);
    }

    @Override
    public int hashCode() {
        // Example: index 3 with a null highlightWord gives (3 * 31 + source.hashCode()) * 31 + 0.
        int iHashCode = ((Integer.hashCode(this.index) * 31) + this.source.hashCode()) * 31;
        String str = this.highlightWord;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AyatDetailFragmentArgs(index=").append(this.index).append(", source=").append(this.source).append(", highlightWord=");
        return sb.append(this.highlightWord).append(")").toString();
    }
}
