/*
 * Holds a fixed-size grid of bits stored row by row, each row padded to rowSize ints. Bit (x, y)
 * is at word y*rowSize + x/32, position x%32. Only reads are offered through get; clone copies the
 * word array, and toString draws the grid with "X " for set bits and two spaces for clear ones.
 */
package app.bits;

import java.util.Arrays;

/**
 * <p>
 * Represents a 2D matrix of bits.
 * </p>
 */
public final class BitMatrix implements Cloneable {

  public final int[] bits;
  public final int width;
  public final int height;
  public final int rowSize;

  public BitMatrix(int width, int height) {
    if (width <= 0 || height <= 0) {
      throw new IllegalArgumentException("Both dimensions must be greater than 0");
    }
    this.width = width;
    this.height = height;
    // Example: width 33 gives rowSize 2, so each row takes 64 bits and the top 31 are padding.
    this.rowSize = (width + 31) / 32;
    this.bits = new int[rowSize * height];
  }

  /**
   * Takes the given array as is, without copying it or checking its length against rowSize*height.
   */
  public BitMatrix(int[] bits, int width, int height, int rowSize) {
    this.bits = bits;
    this.width = width;
    this.height = height;
    this.rowSize = rowSize;
  }

  public boolean get(int x, int y) {
      // x and y are not checked against width and height, so an x past width but inside the row's
      // padding reads a padding bit instead of failing.
      int offset = y * rowSize + (x / 32);
      int i = bits[offset];
      int u = (x & 0x1F);
      u = i >>> u;
      return (u & 1) != 0;
  }

  @Override
    public Object clone() {
    return new BitMatrix(bits.clone(), width, height, rowSize);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitMatrix)) {
      return false;
    }
    BitMatrix other = (BitMatrix) o;
    return width == other.width && height == other.height && rowSize == other.rowSize &&
        Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    int hash = width;
    hash = 31 * hash + width;
    hash = 31 * hash + height;
    hash = 31 * hash + rowSize;
    return 31 * hash + Arrays.hashCode(bits);
  }

  /**
   *
   * @return a string representation of this matrix
   */
  @Override
  public String toString() {
    // The capacity is an estimate only; each cell appends two characters, so the builder may grow.
    StringBuilder result = new StringBuilder(height * (width + 1));
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        result.append(get(x, y) ? "X " : "  ");
      }
      result.append("\n");
    }
    return result.toString();
  }
}
