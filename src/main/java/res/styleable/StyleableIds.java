/*
 * Holds two int arrays of resource attribute ids: ATTR_IDS with 29 entries and SINGLE_ATTR_ID with
 * one. Their order is fixed, so inserting or reordering entries shifts every later index.
 */
package res.styleable;

public final class StyleableIds {
    public static final int[] ATTR_IDS = {
            16842766, 2130970062, 2130970063, 2130970064,
            2130970065, 2130970066, 2130970067, 2130970068,
            2130970069, 2130970070, 2130970071, 2130970072,
            2130970073, 2130970074, 2130970075, 2130970076,
            2130970077, 2130970078, 2130970079, 2130970080, 2130970081,
            2130970082, 2130970083, 2130970084,
            2130970085, 2130970086, 2130970087, 2130970088, 2130970089
    };

    public static final int[] SINGLE_ATTR_ID = { 16842931 };
}
