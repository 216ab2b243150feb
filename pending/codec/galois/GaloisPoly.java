/*
 * Holds a polynomial over a GaloisField as coefficients from highest degree down. The constructor
 * normalizes them so the leading coefficient is non-zero, except for the zero polynomial {0}.
 * Addition and subtraction are the same XOR of aligned coefficients. toString renders each
 * coefficient as a power of a through the field's logTable.
 */
package codec.galois;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Strips leading zeros: {0,0,3,5} becomes {3,5}, and an all-zero array becomes {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                                 firstNonZero,
                                 this.coefficients,
                                 0,
                                 this.coefficients.length);
            }
        } else {
            // The caller's array is kept as is, so later writes to it change this polynomial.
            this.coefficients = coefficients;
        }
    }

    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        GaloisField otherField = other.field;
        // GaloisField does not override equals, so both polynomials must share the very same field
        // instance.
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] coefficients = this.coefficients;
        // Normalization guarantees that only the zero polynomial has a leading 0, so one element
        // decides whether to return the other operand.
        if (coefficients[0] == 0) {
            return other;
        }
        int[] otherCoefficients = other.coefficients;
        if (otherCoefficients[0] == 0) {
            return this;
        }

        if (coefficients.length <= otherCoefficients.length) {
            // Make coefficients the longer of the two arrays
            int[] temp = coefficients;
            coefficients = otherCoefficients;
            otherCoefficients = temp;
        }

        int[] sumDiffCoefficients = new int[coefficients.length];
        // Aligns the low-order ends. For example, {1,2,3} + {4,5} has lengthDiff 1 and gives {1,
        // 2^4, 3^5} = {1,6,6}.
        int lengthDiff = coefficients.length - otherCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(coefficients, 0, sumDiffCoefficients, 0, lengthDiff);

        for (int i = lengthDiff; i < coefficients.length; i++) {
            sumDiffCoefficients[i] = otherCoefficients[i - lengthDiff] ^ coefficients[i];
        }
        // Passing the result through the constructor drops cancelled leading terms, so {3,1} +
        // {3,2} gives {0,3}, which becomes {3}.
        return new GaloisPoly(field, sumDiffCoefficients);
    }

    public final int getDegree() {
        return coefficients.length - 1;
    }

    @Override
    public final String toString() {
        if (coefficients[0] == 0) {
            return "0";
        }
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            // Degree d lives at index length-1-d, because the highest degree comes first.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is left out on non-constant terms. Others print as a power of
                // a, so in the 256-element field {1,0,4} renders as "x^2 + a^2".
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
