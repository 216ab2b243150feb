/*
 * Builds exponent and logarithm tables for a binary Galois field of the given size from a
 * primitive polynomial, using 2 as the generator, so that multiply can work through table lookups.
 * GaloisPoly keeps a reference to a field and reads its logTable when printing terms. The static
 * block builds six fields but keeps only the 256-element one in FIELD_256.
 */
package codec.galois;

import app.analytics.CollapsingToolbarBindingBase;

public final class GaloisField {
    public final int size;
    public final int primitive;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zeroPoly;

    static {
        new GaloisField(0x1069, 0x1000, 1);
        new GaloisField(0x409, 0x400, 1);
        new GaloisField(0x43, 0x40, 1);

        new GaloisField(0x13, 0x10, 1);
        FIELD_256 = new GaloisField(0x11D, 0x100, 0);
        new GaloisField(0x12D, 0x100, 1);
    }

    public static final GaloisField FIELD_256;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // multiply by the generator 2
            if (x >= size) {
                // Once the doubled value reaches size, it is reduced by the primitive polynomial.
                // For example, in the 256-element field 0x80 doubles to 0x100, and 0x100 ^ 0x11D
                // masked to 0xFF gives 0x1D.
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Only size-1 entries are indexed, so the wrap-around entry at index size-1 never
        // overwrites the logarithm already stored for its value.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] stays 0 and is never a valid logarithm
        zeroPoly = new GaloisPoly(this, new int[] {0});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo size-1, the length of the generator's cycle. For example, in the
        // 256-element field 2 (log 1) times 4 (log 2) gives expTable[3] = 8.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        // Builds "GF(0x" plus the polynomial in hex and a comma, then passes the size and the
        // closing ')' to appendSize.
        return CollapsingToolbarBindingBase.appendSize(
                new StringBuilder("GF(0x").append(Integer.toHexString(primitive)).append(','),
                size, ')');
    }
}
