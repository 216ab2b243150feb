/*
 * Keeps a growable sequence of bits packed 32 to an int, with bit i in word i/32 at position i%32,
 * lowest bit first. push appends one bit and grows storage through ensureCapacity. writeBits
 * appends the low num bits of a value, most significant first, by calling push repeatedly. get
 * reads any bit that the word array covers, and equals, hashCode and clone all work on size
 * together with the whole word array.
 */
package app.bits;

import java.util.Arrays;

/**
 * <p>
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 * </p>
 */
public final class BitArray implements Cloneable {

  public int[] bits;
  public int size;

  public BitArray() {
    this.size = 0;
    this.bits = new int[1];
  }

  // Leaves both fields unset; clone() fills them in.
  public BitArray(int unused) {
  }

  /**
   * Grows only when the requested bit count exceeds the current capacity of words*32, and then to
   * exactly (size+31)/32 words, keeping existing words; e.g. 33 bits with 1 word gives 2 words. It
   * never shrinks.
   */
  public void ensureCapacity(int size) {
    if (size > bits.length << 5) {
      int[] newBits = new int[(size + 31) / 32];
      System.arraycopy(bits, 0, newBits, 0, bits.length);
      this.bits = newBits;
    }
  }

  public void push(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      bits[size / 32] |= 1 << (size & 31);
    }
    size++;
  }

  /**
   * Example: writeBits(5, 3) pushes true, false, true; num 0 appends nothing.
   */
  public void writeBits(int value, int num) {
    if (num < 0 || num > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    ensureCapacity(size + num);
    for (int numBitsLeft = num; numBitsLeft > 0; numBitsLeft--) {
      push(((value >> (numBitsLeft - 1)) & 0x01) == 1);
    }
  }

  /**
   * index is not checked against size: bits past size inside the array read as false, and an index
   * past the array throws ArrayIndexOutOfBoundsException.
   */
  public boolean get(int index) {
    return (bits[index / 32] & (1 << (index & 0x1F))) != 0;
  }

  public int getSizeInBytes() {
    return (size + 7) / 8;
  }

  @Override
public Object clone() {
    int[] bitClone = (int[]) bits.clone();
    BitArray clone = new BitArray(0);
    clone.bits = bitClone;
    clone.size = size;
    return clone;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    // Arrays.equals also compares array lengths, so equal bits held in arrays of different
    // capacity compare unequal.
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(bits);
  }

  @Override
  public String toString() {
    // A space goes before every group of 8 bits, so 10 bits print as " X.X..... X.".
    StringBuilder result = new StringBuilder(size + size / 8 + 1);
    for (int i = 0; i < size; i++) {
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(get(i) ? 'X' : '.');
    }
    return result.toString();
  }
}
