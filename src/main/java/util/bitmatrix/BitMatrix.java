package util.bitmatrix;

public final class BitMatrix {

    public final byte[][] bits;

    public final int width, height;

    /**
     * Rows come first: bits[y][x], so the array holds height rows of width cells.
     */
    public BitMatrix(int width, int height) {
        bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    /**
     * <p>Gets the value stored at the given position.</p>
     *
     * @param x The horizontal component (i.e. which column)
     * @param y The vertical component (i.e. which row)
     * @return value of given cell in matrix
     */
    public byte get(int x, int y) {
        // An x or y outside the matrix throws ArrayIndexOutOfBoundsException.
        return bits[y][x];
    }

    /**
     * <p>Sets the given cell to the value by the given byte.</p>
     *
     * @param x The horizontal component (i.e. which column)
     * @param y The vertical component (i.e. which row)
     */
    public void set(int x, int y, int value) {
        // Only the low eight bits are kept; for example 257 is stored as 1.
        bits[y][x] = (byte) value;
    }

    public void setBit(int x, int y, boolean value) {
        bits[y][x] = (byte) (value ? 1 : 0);
    }

    /**
     * <p>A string representation of this matrix is composed of one line per row,
     * terminated by newline character. Each cell is written as " 0" or " 1",
     * any other value as two spaces.</p>
     *
     * @return a string representation of the BitMatrix
     */
    @Override
    public String toString() {
        // Initial capacity only, about two characters per cell; the builder grows if more is
        // written.
        StringBuilder result = new StringBuilder(width * 2 * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] row = bits[y];
            for (int x = 0; x < width; x++) {
                byte bit = row[x];
                switch (bit) {
                    case 0:
                        result.append(" 0");
                        break;

                    case 1:
                        result.append(" 1");
                        break;

                    default:
                        // Every cell is exactly two characters wide, so columns stay aligned.
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
