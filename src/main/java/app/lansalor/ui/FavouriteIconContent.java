/*
 * Composable body that draws the favourite icon for a captured model. It picks the drawable from
 * the model's favourite flag and scales it with Crop into a square whose size comes from
 * DimensionUtils.
 */
package app.lansalor.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.quatalin.core.models.LansalorModel;
import dimens.DimensionUtils;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeJava;

public final class FavouriteIconContent implements Function2 {
    public final LansalorModel $model;

    public FavouriteIconContent(LansalorModel $model) {
        this.$model = $model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // previous output is kept by jumping to the group end.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float dp = DimensionUtils.scaledDp($composer, 20);
            Modifier modifier = ComposeJava.size(Modifier.Companion, dp);
            // The drawable id switches on isFavourite, so toggling the flag on the model swaps the
            // image on the next composition.
            ImageKt.Image(PainterResources_androidKt.painterResource(this.$model.isFavourite() ? 2131231185 : 2131231184, $composer, 0), StringResources_androidKt.stringResource(2132017604, $composer, 0), modifier, null,
                    ContentScale.Companion.getCrop(), 0.0F, null, $composer, 24576, 104);
        }
        return Unit.INSTANCE;
    }
}
