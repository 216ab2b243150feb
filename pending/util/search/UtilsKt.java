/*
 * Holds three independent helpers: a mapping from Variance to TypeVariance, a SHA1 fingerprint of
 * the package's signing certificates, and a Knuth-Morris-Pratt subsequence search. In the search,
 * indexOfSubsequence answers one-element and exact-length patterns directly. Otherwise it wraps
 * the pattern with wrapPattern, builds the pattern's failure table with buildPrefixTable, and then
 * scans. A searched sequence of type DoAndDoNotActivityBinding is read by index in either
 * direction; any other sequence is read once through an iterator and always matched forward.
 */
package util.search;

import kotlin.jvm.internal.Intrinsics;

import boxing.Equality;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import sequences.OnBoardingActivityBinding;
import sequences.PrefixPattern;
import sequences.PdfQuranActivityBinding;
import sequences.GeneralPattern;
import sequences.ConstrainedBaseBinding;
import sequences.DoAndDoNotActivityBinding;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import scala.collection.Iterator;

public final class UtilsKt {

    /**
     * Maps by declaration position in Variance: ordinal 0 gives INV, 1 gives IN and 2 gives OUT.
     * Any other ordinal throws NoWhenBranchMatchedException, so reordering Variance changes the
     * result.
     */
    public static final TypeVariance toTypeVariance(Variance variance) {
        int ordinal = variance.ordinal();
        if (ordinal == 0) {
            return TypeVariance.INV;
        }
        if (ordinal == 1) {
            return TypeVariance.IN;
        }
        if (ordinal == 2) {
            return TypeVariance.OUT;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Hashes each signing certificate of the calling package separately with SHA1 and joins the
     * Base64 forms of the hashes with ':'.
     */
    public static final String getSignatureDigest(Context context) {
        Signature[] signatures;
        Intrinsics.checkNotNullParameter(context, "ctx");
        try {
            StringBuilder builder = new StringBuilder();
            signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            Intrinsics.checkNotNullExpressionValue(signatures, "signatures");
            int length = signatures.length;
            int i = 0;
            while (i < length) {
                byte[] byteArray = signatures[i].toByteArray();
                i++;
                instance.update(byteArray);
                // digest() resets the MessageDigest, so each entry covers only one signature's
                // bytes. Flag 0 is Base64.DEFAULT, which ends each encoding with a newline before
                // the colon.
                builder.append(Base64.encodeToString(instance.digest(), 0));
                builder.append(":");
            }
            // Drops the trailing ':'. With no signatures the builder stays empty and nothing is
            // trimmed.
            if (builder.length() > 0) {
                int i2 = builder.length() - 1;
                builder.setLength(i2);
            }
            String builder2 = builder.toString();
            Intrinsics.checkNotNullExpressionValue(builder2, "sb.toString()");
            return builder2;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException unused) {
            return "";
        }
    }

    // Knuth-Morris-Pratt failure table for the first i elements of the pattern.
    public static int[] buildPrefixTable(int i, DoAndDoNotActivityBinding doAndDoNotActivityBinding) {
        // Requires i >= 2, since slots 0 and 1 are written without checks; indexOfSubsequence
        // handles one-element patterns before calling here. Slot k holds the length of the longest
        // proper prefix of the first k pattern elements that is also a suffix of them, with -1 at
        // slot 0. For the pattern A,B,A,B and i = 4, the result is [-1, 0, 0, 1].
        int[] iArr = new int[i];
        iArr[0] = -1;
        iArr[1] = 0;
        int i3 = 2;
        int i4 = 0;
        // i3 is the slot being filled and i4 is the length of the border currently being extended.
        while (i3 < i) {
            Object apply = doAndDoNotActivityBinding.apply(i3 - 1);
            Object apply2 = doAndDoNotActivityBinding.apply(i4);
            boolean matches;
            // Uses the same element comparison as the search loops, so the table and the scan
            // agree on what counts as equal.
            if (apply == apply2) {
                matches = true;
            } else if (apply == null) {
                matches = false;
            } else if (apply instanceof Number) {
                matches = Equality.numberEquals((Number) apply, apply2);
            } else if (apply instanceof Character) {
                matches = Equality.charEquals((Character) apply, apply2);
            } else {
                matches = apply.equals(apply2);
            }
            if (matches) {
                i4++;
                iArr[i3] = i4;
            } else {
                // On a mismatch the border falls back to the next shorter one and the same slot is
                // tried again, which is why continue skips i3++. Only when no border is left is
                // the slot set to 0.
                if (i4 > 0) {
                    i4 = iArr[i4];
                    continue;
                }
                iArr[i3] = 0;
            }
            i3++;
        }
        return iArr;
    }

    /**
     * An indexed pattern searched forward at full length is reused as it is. A shorter forward
     * prefix goes through PrefixPattern, and every backward request goes through
     * PdfQuranActivityBinding. Any other pattern goes through GeneralPattern with the same length
     * and direction.
     */
    public static DoAndDoNotActivityBinding wrapPattern(OnBoardingActivityBinding oNBoardingActivityBinding, int i, boolean z) {
        if (oNBoardingActivityBinding instanceof DoAndDoNotActivityBinding) {
            DoAndDoNotActivityBinding doAndDoNotActivityBinding = (DoAndDoNotActivityBinding) oNBoardingActivityBinding;
            return (!z || i != oNBoardingActivityBinding.length()) ? z ? new PrefixPattern(i, doAndDoNotActivityBinding) : new PdfQuranActivityBinding(i, doAndDoNotActivityBinding) : doAndDoNotActivityBinding;
        }
        return new GeneralPattern(oNBoardingActivityBinding, i, z);
    }

    // Searches the first i3 elements of the second sequence inside [i, i2) of the first one,
    // forwards when z is true, otherwise backwards (Knuth-Morris-Pratt).
    public static int indexOfSubsequence(OnBoardingActivityBinding oNBoardingActivityBinding, int i, int i2, OnBoardingActivityBinding oNBoardingActivityBinding2, int i3, boolean z) {
        // A one-element pattern becomes a plain indexOf from i, or lastIndexOf from i2 - 1, and a
        // hit is accepted only when it lies inside [i, i2).
        if (i3 == 1) {
            if (z) {
                int indexOf = oNBoardingActivityBinding.indexOf(oNBoardingActivityBinding2.apply(0), i);
                if (indexOf < i2) {
                    return indexOf;
                }
                return -1;
            }
            int lastIndexOf = oNBoardingActivityBinding.lastIndexOf(oNBoardingActivityBinding2.apply(0), i2 - 1);
            if (lastIndexOf > i - 1) {
                return lastIndexOf;
            }
            return -1;
        }
        // When the range is exactly as long as the pattern there is only one possible placement,
        // so the two slices are compared whole.
        int i4 = i2 - i;
        if (i4 == i3) {
            ConstrainedBaseBinding slice = oNBoardingActivityBinding.view().slice(i, i2);
            ConstrainedBaseBinding slice2 = oNBoardingActivityBinding2.view().slice(0, i3);
            if (slice == null ? slice2 == null : slice.equals(slice2)) {
                return i;
            }
            return -1;
        }
        if (oNBoardingActivityBinding instanceof DoAndDoNotActivityBinding) {
            DoAndDoNotActivityBinding wrapPattern = wrapPattern(oNBoardingActivityBinding2, i3, z);
            int[] buildPrefixTable = buildPrefixTable(i3, wrapPattern);
            // i5 is the first index read and i6 is the step, so the scan runs from i upward or
            // from i2 - 1 downward. i7 counts matched pattern elements, and i8 is how far the
            // current alignment sits from i5.
            int i5 = z ? i : i2 - 1;
            int i6 = z ? 1 : -1;
            int i7 = 0;
            int i8 = 0;
            while (true) {
                int i9 = i7 + i8;
                // i9 is the offset of the next element to read; once it reaches the range length,
                // no alignment is left.
                if (i9 >= i4) {
                    return -1;
                }
                Object apply = wrapPattern.apply(i7);
                Object apply2 = oNBoardingActivityBinding.apply((i9 * i6) + i5);
                boolean matches;
                if (apply == apply2) {
                    matches = true;
                } else if (apply == null) {
                    matches = false;
                } else if (apply instanceof Number) {
                    matches = Equality.numberEquals((Number) apply, apply2);
                } else if (apply instanceof Character) {
                    matches = Equality.charEquals((Character) apply, apply2);
                } else {
                    matches = apply.equals(apply2);
                }
                if (matches) {
                    i7++;
                    if (i7 == i3) {
                        // Backward, the match covers offsets i8 to i8 + i3 - 1 counted down from
                        // i2 - 1, so its lowest index is returned. For example, with [0, 10), i3 =
                        // 3 and i8 = 2, the match covers indexes 7, 6 and 5, and the result is 10
                        // - 2 - 3 = 5.
                        if (!z) {
                            return (i2 - i8) - i7;
                        }
                        return i + i8;
                    }
                } else {
                    // Shifts the alignment by the matched length minus its border. With nothing
                    // matched the table gives -1, so the shift is 1 and i7 stays 0.
                    int i10 = buildPrefixTable[i7];
                    i8 += i7 - i10;
                    if (i7 > 0) {
                        i7 = i10;
                    }
                }
            }
        }
        // The pattern is wrapped for forward matching even for a backward request. In that case
        // each match start is kept in i13 and the scan goes on, so the last match wins.
        Iterator it2 = oNBoardingActivityBinding.iterator().drop(i);
        DoAndDoNotActivityBinding wrapPattern2 = wrapPattern(oNBoardingActivityBinding2, i3, true);
        int[] buildPrefixTable2 = buildPrefixTable(i3, wrapPattern2);
        // ring buffer of the elements read so far
        Object[] objArr = new Object[i3];
        int i10 = 0;
        int i11 = 0;
        int i12 = 0;
        // i10 counts the elements read, i11 is the alignment offset from i, i12 is the matched
        // length, and i13 is the latest match start, which is -1 until a match is found.
        int i13 = -1;
        while (true) {
            int i14 = i11 + i;
            // Stops once the pattern can no longer fit before i2, returning the latest backward
            // match or -1.
            if (i14 + i3 > i2) {
                return i13;
            }
            int i15;
            // Reads from the iterator until element i15 = i11 + i12 is buffered. i15 never goes
            // down, so each element is read once and stored at its index modulo i3.
            while (true) {
                i15 = i12 + i11;
                if (i15 < i10) {
                    break;
                }
                objArr[i10 % i3] = it2.next();
                i10++;
            }
            Object apply3 = wrapPattern2.apply(i12);
            Object obj = objArr[i15 % i3];
            boolean matches;
            if (apply3 == obj) {
                matches = true;
            } else if (apply3 == null) {
                matches = false;
            } else if (apply3 instanceof Number) {
                matches = Equality.numberEquals((Number) apply3, obj);
            } else if (apply3 instanceof Character) {
                matches = Equality.charEquals((Character) apply3, obj);
            } else {
                matches = apply3.equals(obj);
            }
            int i16;
            if (matches) {
                i16 = i12 + 1;
                if (i16 == i3) {
                    if (z) {
                        return i14;
                    }
                    // After a full backward match, the alignment shifts by the border of the first
                    // i3 - 1 elements, so later overlapping matches are still found.
                    i16 = buildPrefixTable2[i12];
                    i11 += i12 - i16;
                    i13 = i14;
                    if (i12 <= 0) {
                        continue;
                    }
                }
            } else {
                i16 = buildPrefixTable2[i12];
                i11 += i12 - i16;
                if (i12 <= 0) {
                    continue;
                }
            }
            i12 = i16;
        }
    }
}
