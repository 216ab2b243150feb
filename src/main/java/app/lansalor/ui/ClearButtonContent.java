/*
 * Composes an icon button on a rectangular background in PrimaryColor.buttonBackground, with
 * ComposableLambdas.clearIconLambda as its content. The click handler is a remembered ActionRunner
 * of type 0, which runs onClick and then empties the view model's three error labels.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import app.prayer.PrimaryColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconButtonKt;
import app.compose.ComposeJava;

public final class ClearButtonContent implements Function2 {
    public final Function0<Unit> onClick;
    public final LansalorViewModel viewModel;

    public ClearButtonContent(Function0<Unit> function0, LansalorViewModel lansalorViewModel) {
        this.onClick = function0;
        this.viewModel = lansalorViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags report no change and the composer allows skipping, the button is
        // not recomposed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remember logic sits in its own keyed replaceable group, so its slot stays at a
            // fixed position across recompositions.
            composer.startReplaceableGroup(1880475757);
            Function0<Unit> function0 = this.onClick;
            LansalorViewModel lansalorViewModel = this.viewModel;
            // The handler is rebuilt only when onClick is a different instance, when the view
            // model changed, or on first composition when the slot holds the Empty sentinel;
            // otherwise the same ActionRunner is reused and IconButton gets a stable lambda.
            boolean zChanged = composer.changedInstance(function0) | composer.changed(lansalorViewModel);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionRunner(function0, lansalorViewModel, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function02 = (Function0) objRememberedValue;
            composer.endReplaceableGroup();
            long buttonBackground = PrimaryColor.buttonBackground;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            IconButtonKt.IconButton(function02,
                    ComposeJava.background(Modifier.Companion, buttonBackground, rectangle), false, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.clearIconLambda, composer, 24624, 12);
        }
        return Unit.INSTANCE;
    }
}
