/*
 * Composable button label for the referral flow. When the view model's showDialog value is true,
 * it shows one of two string resources, picked by whether the entered text is empty. Otherwise it
 * shows a small white circular progress indicator, 18 scaled dp wide with a 2 dp stroke.
 */
package app.lanrolix;

import androidx.compose.runtime.State;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.MaterialJava;

import dimens.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.compose.ComposeJava;

public final class ButtonLabelContent implements Function3 {
    public final ReferralViewModel state;
    public final State<String> textState;

    public ButtonLabelContent(ReferralViewModel referralViewModel, State<String> textState) {
        this.state = referralViewModel;
        this.textState = textState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Masked with 17, the changed bits must equal 16, meaning no input changed, before the
        // group may be skipped.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (((Boolean) this.state.showDialog.getValue()).booleanValue()) {
                // Each branch sits in its own replace group with a distinct key. Switching between
                // the text and the spinner then replaces the old slots instead of reusing them.
                composer.startReplaceGroup(-2041425366);
                ComposeJava.Text(StringResources_androidKt.stringResource(this.textState.getValue().length() == 0 ? 2132019087 : 2132019283, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.endReplaceGroup();
                // Returning here stops the spinner branch from also running.
                return Unit.INSTANCE;
            }
            // still loading: show a small progress indicator instead of the label
            composer.startReplaceGroup(-2041684991);
            float strokeWidth = DimensionUtils.scaledDp(composer, 2);
            long color = ComposeJava.white();
            float size = DimensionUtils.scaledDp(composer, 18);
            MaterialJava.CircularProgressIndicator(ComposeJava.size(Modifier.Companion, size), color, strokeWidth, 0L, 0, composer, 48, 24);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
