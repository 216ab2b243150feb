/*
 * Keeps a map from keys to values in two parallel arrays: hashes holds the key hash codes sorted
 * ascending, and array holds each key at 2i with its value at 2i+1. Lookups binary-search the
 * hashes and then check the nearby run of equal hashes with equals, so several keys can share one
 * hash. put reuses that search result: a hit replaces the value in place, and a miss gives the
 * complement of the slot where the new entry must go to keep the hashes sorted. Null keys are
 * stored with hash 0.
 */
package app.collections;

import app.types.ValueUtils;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayMap<K, V> {
    /**
     * Only the first size slots hold entries, and the array length is the capacity. array is
     * always twice as long as hashes. Both fields are public, and writing them directly can break
     * the sort order that every lookup depends on.
     */
    public int[] hashes = ArrayConstants.emptyInts;
    public Object[] array = ArrayConstants.emptyObjects;
    public int size = 0;

    public ArrayMap() {
        this(0);
    }

    /**
     * Leaves both arrays as the shared empty ones, so the first put allocates room for four
     * entries.
     */
    public ArrayMap(int initialSize) {
    }

    /**
     * Returns null both when the key is absent and when it maps to null. To tell these apart, a
     * caller must check indexOf or indexOfNull.
     */
    public final V get2(K key) {
        int index;
        if (key == null) {
            index = this.indexOfNull();
        } else {
            index = this.indexOf(key, key.hashCode());
        }
        if (index >= 0) {
            return (V) this.array[(index << 1) + 1];
        }
        return null;
    }

    /**
     * Example with hashes [3,5,5,9]: a stored-hash-5 key that is not present lands on slot 1, and
     * the upward scan stops at slot 3, so the result is ~3 and an insert goes after the run. A
     * hash of 6 matches nothing: lo ends at 3 and ~3 is returned at once.
     */
    public final int indexOf(Object key, int hash) {
        int N = this.size;
        if (N == 0) {
            return -1;
        }
        // Binary search over the sorted hashes; a miss yields the complement of the insertion point.
        int lo = 0;
        int hi = N - 1;
        int index;
        while (true) {
            if (lo > hi) {
                index = ~lo;
                break;
            }
            index = (lo + hi) >>> 1;
            int midVal = this.hashes[index];
            if (midVal < hash) {
                lo = index + 1;
                continue;
            }
            if (midVal <= hash) {
                break;
            }
            hi = index - 1;
        }
        // A negative index means no stored hash equals this one, so the insertion point is already
        // final.
        if (index < 0 || Intrinsics.areEqual(key, this.array[index << 1])) {
            return index;
        }
        // The scan goes upward first so that end stops just past the run of equal hashes. A miss
        // then returns ~end, which places new keys after the existing run.
        int end = index + 1;
        while (end < N && this.hashes[end] == hash) {
            if (Intrinsics.areEqual(key, this.array[end << 1])) {
                return end;
            }
            end++;
        }
        int i = index - 1;
        while (i >= 0 && this.hashes[i] == hash) {
            if (Intrinsics.areEqual(key, this.array[i << 1])) {
                return i;
            }
            i--;
        }
        return ~end;
    }

    /**
     * Works the same way as indexOf, but it matches a null key by reference within the run of hash
     * 0. Non-null keys whose hashCode is 0 share that run and are skipped.
     */
    public final int indexOfNull() {
        int N = this.size;
        if (N == 0) {
            return -1;
        }
        // Binary search for the hash 0 used by null keys.
        int lo = 0;
        int hi = N - 1;
        int index;
        while (true) {
            if (lo > hi) {
                index = ~lo;
                break;
            }
            index = (lo + hi) >>> 1;
            int midVal = this.hashes[index];
            if (midVal < 0) {
                lo = index + 1;
                continue;
            }
            if (midVal <= 0) {
                break;
            }
            hi = index - 1;
        }
        if (index < 0 || this.array[index << 1] == null) {
            return index;
        }
        int end = index + 1;
        while (end < N && this.hashes[end] == 0) {
            if (this.array[end << 1] == null) {
                return end;
            }
            end++;
        }
        int i = index - 1;
        while (i >= 0 && this.hashes[i] == 0) {
            if (this.array[i << 1] == null) {
                return i;
            }
            i--;
        }
        return ~end;
    }

    /**
     * Returns the previous value when the key already exists, and null after an insert. A replaced
     * null value also returns null.
     */
    public final Object put(androidx.compose.ui.text.font.c_2.b_2 key, androidx.compose.ui.text.font.c_2.a_2 value) {
        int index;
        int hash;
        int osize = this.size;
        if (key == null) {
            index = this.indexOfNull();
            hash = 0;
        } else {
            hash = key.hashCode();
            index = this.indexOf(key, hash);
        }
        if (index >= 0) {
            int i = (index << 1) + 1;
            Object oldValue = this.array[i];
            this.array[i] = value;
            return oldValue;
        }
        int index2 = ~index;
        // Grows only when the arrays are full. The new capacity is 4 for fewer than four entries,
        // 8 for four to seven, and otherwise one and a half times the size: 0→4, 4→8, 8→12, 12→18.
        if (osize >= this.hashes.length) {
            int i;
            if (osize >= 8) {
                i = osize + (osize >> 1);
            } else if (osize >= 4) {
                i = 8;
            } else {
                i = 4;
            }

            int[] newHashes = Arrays.copyOf(this.hashes, i);
            Intrinsics.checkNotNullExpressionValue(newHashes, "copyOf(this, newSize)");
            this.hashes = newHashes;
            Object[] newArray = Arrays.copyOf(this.array, i << 1);
            Intrinsics.checkNotNullExpressionValue(newArray, "copyOf(this, newSize)");
            this.array = newArray;
            // If size changed while the arrays were being copied, the new arrays may have missed
            // entries, so the insert is abandoned with an exception.
            if (osize != this.size) {
                throw new ConcurrentModificationException();
            }
        }
        // Inserting before the end means the later entries must move up one slot. This keeps the
        // hashes sorted and each pair at 2i and 2i+1.
        if (index2 < osize) {
            ValueUtils.copyInts(index2 + 1, index2, osize, this.hashes, this.hashes);
            ValueUtils.copyObjects(this.array, (index2+1) << 1, this.array, index2 << 1, this.size << 1);
        }
        if (osize != this.size || index2 >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[index2] = hash;
        this.array[index2 << 1] = key;
        this.array[(index2 << 1) + 1] = value;
        // size is increased only after the slot is fully written, so a reader never counts a
        // half-filled entry.
        this.size++;
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        try {
            if (!(other instanceof ArrayMap)) {
                if (!(other instanceof Map) || this.size != ((Map) other).size()) {
                    return false;
                }
                int i = this.size;
                for (int i2 = 0; i2 < i; i2++) {
                    Object key = this.array[i2 << 1];
                    Object value = this.array[(i2 << 1) + 1];
                    Object otherValue = ((Map) other).get(key);
                    if (value == null) {
                        if (otherValue != null || !((Map) other).containsKey(key)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
                return true;
            } else if (this.size != ((ArrayMap) other).size) {
                return false;
            } else {
                int i3 = this.size;
                for (int i4 = 0; i4 < i3; i4++) {
                    Object key2 = this.array[i4 << 1];
                    Object value2 = this.array[(i4 << 1) + 1];
                    Object otherValue2 = ((ArrayMap<Object, Object>) other).get2(key2);
                    if (value2 == null) {
                        if (otherValue2 != null || (key2 == null ? ((ArrayMap<Object, Object>) other).indexOfNull()
                                : ((ArrayMap<Object, Object>) other).indexOf(key2, key2.hashCode())) < 0) {
                            return false;
                        }
                    } else if (!value2.equals(otherValue2)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e2) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int[] hashes = this.hashes;
        Object[] array = this.array;
        int i = 0;
        int result = 0;
        int N = this.size;
        int index = 1;
        while (i < N) {
            Object value = array[index];
            result += (value != null ? value.hashCode() : 0) ^ hashes[i];
            i++;
            index += 2;
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object key = this.array[i << 1];
            if (key != this) {
                buffer.append(key);
            } else {
                buffer.append("(this Map)");
            }
            buffer.append('=');
            Object value = this.array[(i << 1) + 1];
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        String sb = buffer.toString();
        return sb;
    }
}
