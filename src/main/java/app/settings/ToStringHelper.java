package app.settings;

/**
 * Builds the toString text of a class with two int fields: prefix, first value, separator, second
 * value, suffix.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String format(int first, int second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
