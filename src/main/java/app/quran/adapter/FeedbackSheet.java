/*
 * Shows a feedback form in a Compose dialog while isVisible is true. showFeedbackSheet fills a URL
 * template from six FeedbackUrlParams fields and remembers a loading flag that starts false. It
 * then opens a Dialog whose content is a rounded Surface drawn by FeedbackSheetContent with that
 * flag, the URL and the dismiss callback. If the call is skipped, the earlier content is kept, and
 * with isVisible false no dialog is emitted. Afterwards a non-null restart scope receives a
 * FeedbackSheetLambda that repeats the call.
 */
package app.quran.adapter;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.DialogProperties;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import dimens.DimensionUtils;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.quatalin.core.models.FeedbackUrlParams;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeJava;

public final class FeedbackSheet {
    public static final void showFeedbackSheet(final boolean isVisible, final FeedbackUrlParams feedbackUrlParams, final Function0<Unit> dismissFeedbackSheet, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(feedbackUrlParams, "feedbackUrlParams");
        Intrinsics.checkNotNullParameter(dismissFeedbackSheet, "dismissFeedbackSheet");
        Composer startRestartGroup = composer.startRestartGroup(1835580883);
        // Each parameter has its own bits: 4 or 2 for isVisible, 32 or 16 for the params, and 256
        // or 128 for the callback, with the higher value marking a change. With nothing changed
        // and changed = 0, i3 is 146, and 146 & 147 = 146, so a skipping composer skips the body.
        int i3 = (startRestartGroup.changed(isVisible) ? 4 : 2) | changed | (startRestartGroup.changedInstance(feedbackUrlParams) ? 32 : 16) | (startRestartGroup.changedInstance(dismissFeedbackSheet) ? 256 : 128);
        if ((i3 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Fills the placeholders in order: language, survey type, app version, feature type,
            // user id and theme. This runs on every non-skipped call, even when isVisible is
            // false.
            final String format = String.format("https://feedback.example/feedbackForm?language=%s&servay_type=%s&platform=android&app_version=%s&feature_type=%s&user_id=%s&theme=%s", Arrays.copyOf(new Object[]{feedbackUrlParams.getLanguage(), feedbackUrlParams.getSurveyType(), feedbackUrlParams.getAppVersion(), feedbackUrlParams.getFeatureType(), feedbackUrlParams.getUserId(), feedbackUrlParams.getTheme()}, 6));
            if (isVisible) {
                // The loading flag lives only in this visible branch. It is created false the
                // first time the group is composed and is then kept across recompositions.
                startRestartGroup.startReplaceableGroup(-1634571613);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                final MutableState<Boolean> mutableState = (MutableState<Boolean>) rememberedValue;
                startRestartGroup.endReplaceableGroup();
                // Dialog dismissal goes straight to dismissFeedbackSheet. The final flags move the
                // callback's bits down into Dialog's first slot; for example, 256 >> 6 = 4.
                AndroidDialog_androidKt.Dialog(dismissFeedbackSheet, new DialogProperties(true, true, false), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1875901793, true, new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        Composer composer2 = (Composer) obj;
                        if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            // The sheet is full width and 250 scaled dp tall, with 10 percent
                            // rounded corners and the theme's background colour.
                            Modifier sheetModifier = ComposeJava.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), DimensionUtils.scaledDp(composer2, 250));
                            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                            long background = ExtensionKtKt.currentColors(composer2, 0).getBackgroundColor();
                            ComposeJava.Surface(sheetModifier, shape, background, 0L, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(84740261, true, new FeedbackSheetContent(mutableState, format, dismissFeedbackSheet), composer2, 54), composer2, 1572864, 56);
                        }
                        return Unit.INSTANCE;
                    }
                }, startRestartGroup, 54), startRestartGroup, (i3 >> 6 & 14) | 432, 0);
            }
        }
        // Reached after both the skipped and the drawn path, so later recompositions can rerun
        // showFeedbackSheet with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FeedbackSheetLambda(isVisible, feedbackUrlParams, dismissFeedbackSheet, changed));
        }
    }
}
