/*
 * Wraps Java annotations and finds one by its fully qualified name, turns theme colour attributes
 * into ARGB ints, tests whether a colour is light by its luminance, and blends an overlay colour
 * over a background with scaled alpha. Each function stands alone. The only state they touch is
 * the per-thread XYZ buffer held by ColorHelper.
 */
package app.utils;

import app.compose.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import reflection.AnnotationWrapper;
import reflection.ClassIds;

import graphics.ColorHelper;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import resources.ColorResources;

import theme.AttributeResolver;

import names.QualifiedName;

public final class AnnotationColorKt {
    public static String placeholder;

    /**
     * Maps each annotation's class to a class id and then to a fully qualified name, and compares
     * that with fqName. Returns a wrapper for the first match in array order, or null when nothing
     * matches or the array is empty.
     */
    public static final AnnotationWrapper findAnnotation(Annotation[] annotations, QualifiedName fqName) {
        Intrinsics.f(annotations, "<this>");
        Intrinsics.f(fqName, "fqName");
        for (Annotation annotation : annotations) {
            if (Intrinsics.a(ClassIds.classIdOf(ComposeHelpers.javaClass(ComposeHelpers.annotationClass(annotation))).asFqName(), fqName)) {
                return new AnnotationWrapper(annotation);
            }
        }
        return null;
    }

    /**
     * Wraps every annotation in array order into a list sized to the array length; an empty array
     * gives an empty list.
     */
    public static final ArrayList toAnnotationWrappers(Annotation[] annotations) {
        Intrinsics.f(annotations, "<this>");
        ArrayList wrappers = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            wrappers.add(new AnnotationWrapper(annotation));
        }
        return wrappers;
    }

    /**
     * A resolved attribute with a non-zero resourceId is read as a colour resource; with
     * resourceId 0 the raw data field is itself the colour. An unresolved attribute yields
     * defaultColor.
     */
    public static int resolveThemeColor(Context context, int attr, int defaultColor) {
        Integer num;
        TypedValue typedValue = AttributeResolver.resolve(attr, context);
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            num = Integer.valueOf(resourceId != 0 ? ColorResources.getColor(context, resourceId) : typedValue.data);
        } else {
            num = null;
        }
        return num != null ? num.intValue() : defaultColor;
    }

    /**
     * Has no default to fall back on: resolution goes through resolveOrThrow, which is also given
     * the view's canonical class name.
     */
    public static int resolveViewColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue typedValue = AttributeResolver.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int resourceId = typedValue.resourceId;
        return resourceId != 0 ? ColorResources.getColor(context, resourceId) : typedValue.data;
    }

    /**
     * Colour 0 returns false with no computation. Otherwise returns true only when Y / 100 exceeds
     * 0.5. White gives Y = (0.2126 + 0.7152 + 0.0722) * 100 = 100, so true. Grey 128 gives ratio
     * 0.502, linear value about 0.216 and Y about 21.6, so false.
     */
    public static boolean isLightColor(int color) {
        if (color != 0) {
            ThreadLocal threadLocal = ColorHelper.xyzBuffer;
            // Reuses one 3-element array per thread instead of allocating on each call; the array
            // is created the first time a thread gets here.
            double[] xyz = (double[]) threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Converts the sRGB channels to linear values and then to CIE XYZ
            double redRatio = red / 255.0d;
            // Channels below 0.04045 use the linear segment of the sRGB transfer curve; higher
            // values use the 2.4 power curve.
            double linearRed = redRatio < 0.04045d ? redRatio / 12.92d : Math.pow((redRatio + 0.055d) / 1.055d, 2.4d);
            double greenRatio = green / 255.0d;
            double linearGreen = greenRatio < 0.04045d ? greenRatio / 12.92d : Math.pow((greenRatio + 0.055d) / 1.055d, 2.4d);
            double blueRatio = blue / 255.0d;
            double linearBlue = blueRatio < 0.04045d ? blueRatio / 12.92d : Math.pow((blueRatio + 0.055d) / 1.055d, 2.4d);
            xyz[0] = (0.1805d * linearBlue + (0.3576d * linearGreen + 0.4124d * linearRed)) * 100.0d;
            xyz[1] = (0.0722d * linearBlue + (0.7152d * linearGreen + 0.2126d * linearRed)) * 100.0d;
            xyz[2] = (linearBlue * 0.9505d + (linearGreen * 0.1192d + linearRed * 0.0193d)) * 100.0d;
            // The Y component is the relative luminance
            if (xyz[1] / 100.0d > 0.5d) {
                return true;
            }
        }
        return false;
    }

    public static int blendWithAlpha(float alphaFactor, int backgroundColor, int overlayColor) {
        // Multiplies the overlay's own alpha by alphaFactor and rounds, then composites over the
        // background. For example, alpha 200 with factor 0.5 becomes 100.
        return ColorHelper.composite(ColorHelper.withAlpha(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFactor)), backgroundColor);
    }
}
