/*
 * Shared constants: a registrar switch of kind 0 and a width of 30.
 */
package app.format;

public final class BorderDefaults {
    public static final ComponentRegistrarSwitch DefaultDispatcher=new ComponentRegistrarSwitch(0);

    public static final float DefaultBorderWidth=30;
}
