/*
 * Composes the four text fields of the lansalor form from one LansalorViewModel: title, zikr,
 * translation and the count held in the subtitle text. Each LansalorTextField call gets the
 * field's current text, a change callback, the same string resource twice, a number argument, an
 * error text and a text style. Error texts come from the view model's label states, which
 * SaveLansalorAction and the clear actions set. An empty label shows nothing, and any other label
 * is parsed as a string resource id and resolved. Each callback is remembered in its own keyed
 * group and rebuilt only when the view model changes.
 */
package app.lansalor.ui;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.alriro.callbacks.ContentEventHandler;
import app.alriro.callbacks.AlriroShareEventHandler;
import app.alriro.callbacks.AlriroCallback;
import app.alriro.callbacks.ListFragmentCallback;
import dimens.DimensionUtils;

import com.quatalin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeJava;
import androidx.compose.ui.res.StringResources_androidKt;

public final class FormFieldsContent implements Function2 {
    public final LansalorViewModel viewModel;

    public FormFieldsContent(LansalorViewModel lansalorViewModel) {
        this.viewModel = lansalorViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags report no change and the composer allows skipping, the form is not
        // recomposed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LansalorViewModel lansalorViewModel = this.viewModel;
            MutableState titleText = lansalorViewModel.titleText;
            MutableState zikrTitleLabel = lansalorViewModel.zikrTitleLabel;
            MutableState zikrCountLabel = lansalorViewModel.zikrCountLabel;
            MutableState lansalorCountLabel = lansalorViewModel.lansalorCountLabel;
            // Reading the state during composition subscribes this content, so a change to the
            // title recomposes it.
            String str1 = (String) titleText.getValue();
            composer.startReplaceableGroup(1880519185);
            boolean zChanged = composer.changed(lansalorViewModel);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty marks the first composition, when nothing is remembered yet; a changed view
            // model also rebuilds the callback, so it never holds a view model that is no longer
            // passed in.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new AlriroCallback(lansalorViewModel, 2);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endReplaceableGroup();
            String strStringResource = StringResources_androidKt.stringResource(R.string.lansalor_title, composer, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(R.string.lansalor_title, composer, 0);
            composer.startReplaceableGroup(1880528309);
            // A non-empty label is parsed with parseInt as a string resource id, so it must hold
            // decimal digits; an empty label gives "" and no error. The group around this
            // conditional stringResource call keeps later slots aligned whether or not the call
            // runs.
            String string = ((String) lansalorCountLabel.getValue()).length() > 0 ? StringResources_androidKt.stringResource(Integer.parseInt((String) lansalorCountLabel.getValue()), composer, 0) : "";
            composer.endReplaceableGroup();
            ProvidableCompositionLocal providableCompositionLocal = TypographyKt.getLocalTypography();
            // The title style is body1 from the current typography, copied with the size from
            // DimensionUtils.scaledSp(15) and bold weight.
            TextStyle textStyleA = ComposeJava.copy(((Typography) composer.consume(providableCompositionLocal)).getBody1(), 0L, DimensionUtils.scaledSp(15, composer, 6), FontWeight.Companion.getBold(), null, 16777209);
            LansalorDialogs.LansalorTextField(str1, function1, strStringResource, strStringResource2, 1, string, textStyleA, composer, 24576);
            String str3 = (String) lansalorViewModel.zikrText.getValue();
            composer.startReplaceableGroup(1880543500);
            boolean zChanged2 = composer.changed(lansalorViewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ListFragmentCallback(lansalorViewModel, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            composer.endReplaceableGroup();
            String strStringResource3 = StringResources_androidKt.stringResource(R.string.zikr, composer, 0);
            String strStringResource4 = StringResources_androidKt.stringResource(R.string.zikr, composer, 0);
            composer.startReplaceableGroup(1880552075);
            // The zikr error is resolved from zikrCountLabel the same way, and its style below
            // uses scaledSp(16) with medium weight instead of 15 and bold.
            String strStringResource5 = ((String) zikrCountLabel.getValue()).length() > 0 ? StringResources_androidKt.stringResource(Integer.parseInt((String) zikrCountLabel.getValue()), composer, 0) : "";
            composer.endReplaceableGroup();
            TextStyle textStyleA2 = ComposeJava.copy(((Typography) composer.consume(providableCompositionLocal)).getBody1(), 0L, DimensionUtils.scaledSp(16, composer, 6), FontWeight.Companion.getMedium(), null, 16777209);
            LansalorDialogs.LansalorTextField(str3, function12, strStringResource3, strStringResource4, 1, strStringResource5, textStyleA2, composer, 24576);
            String str4 = (String) lansalorViewModel.translationText.getValue();
            composer.startReplaceableGroup(1880567447);
            boolean zChanged3 = composer.changed(lansalorViewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new AlriroShareEventHandler(lansalorViewModel, 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            composer.endReplaceableGroup();
            // The translation field always gets an empty error text, so it never shows an error;
            // its style matches the title's.
            LansalorDialogs.LansalorTextField(str4, function13, StringResources_androidKt.stringResource(R.string.translation, composer, 0), StringResources_androidKt.stringResource(R.string.translation, composer, 0), 1, "", ComposeJava.copy(((Typography) composer.consume(providableCompositionLocal)).getBody1(), 0L, DimensionUtils.scaledSp(15, composer, 6), FontWeight.Companion.getBold(), null, 16777209), composer, 221184);
            // The count field's error comes from zikrTitleLabel, which SaveLansalorAction fills
            // from the count check.
            String subtitleText = lansalorViewModel.getSubtitleText();
            // The count field's callback follows the same remember rule in its own keyed group.
            composer.startReplaceableGroup(1880589304);
            boolean zChanged4 = composer.changed(lansalorViewModel);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ContentEventHandler(lansalorViewModel, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 function14 = (Function1) objRememberedValue4;
            composer.endReplaceableGroup();
            String strStringResource6 = StringResources_androidKt.stringResource(R.string.lala6, composer, 0);
            String strStringResource7 = StringResources_androidKt.stringResource(R.string.lala6, composer, 0);
            composer.startReplaceableGroup(1880608629);
            // SaveLansalorAction stores String.valueOf(R.string.min_1_lansalor) here when the
            // count parses to 0 or less, so this parse turns it back into that message's text; for
            // an empty count it copies countLabel instead.
            String str5 = ((String) zikrTitleLabel.getValue()).length() > 0 ? StringResources_androidKt.stringResource(Integer.parseInt((String) zikrTitleLabel.getValue()), composer, 0) : "";
            composer.endReplaceableGroup();
            TextStyle textStyle = ((Typography) composer.consume(providableCompositionLocal)).getBody1();
            // The count field passes 3 where the other three fields pass 1, and its style is body1
            // unchanged.
            LansalorDialogs.LansalorTextField(subtitleText, function14, strStringResource6, strStringResource7, 3, str5, textStyle, composer, 24576);
        }
        return Unit.INSTANCE;
    }
}
