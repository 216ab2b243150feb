/*
 * Layer block that shifts a layer sideways by offsetX and turns it about the z axis by the
 * progress difference times 90 degrees, with reverse choosing the sign.
 */
package app.lansalor.ui;

import kotlin.jvm.functions.Function1;
import graphics.LayerScope;
import kotlin.Unit;

public final class RotatedPlacement implements Function1 {

    public final double offsetX;

    public final float progressFrom;

    public final float progressTo;

    public final boolean reverse;

    public RotatedPlacement(double d, float f, float f2, boolean z) {
        offsetX = d;
        progressFrom = f;
        progressTo = f2;
        reverse = z;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) obj;
        layerScope.setTranslationX((float) offsetX);
        // Example: progressFrom 1 and progressTo 0.5 give 0.5 times -90, which is -45 degrees;
        // with reverse set the result is +45.
        float direction = !reverse ? -90.0f : 90.0f;
        layerScope.setRotationZ((progressFrom - progressTo) * direction);
        return Unit.INSTANCE;
    }
}
