/*
 * A styleable attribute array that holds only videoUrl, so that attribute is at index 0 of the
 * obtained attributes.
 */
package app.player;

public final class StyleableAttrs {

    public static final int[] attrs = {com.quatalin.R.attr.videoUrl};
}
