/*
 * Immutable pair of float width and height, with value equality and a string form such as
 * "3.0x4.5".
 */
package app.geometry;

public final class FloatSize {
    public final float height;
    public final float width;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatSize)) {
            return false;
        }
        // Fields are compared with ==, so a NaN dimension makes two distinct instances unequal.
        return width == ((FloatSize) obj).width && height == ((FloatSize) obj).height;
    }

    @Override
    public int hashCode() {
        // Combines the raw bit patterns of both floats with XOR.
        return Float.floatToIntBits(width) ^ Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
