/*
 * Three composables: a themed outlined text field with an optional error line, an add/edit dialog
 * that seeds the view model's text states from an optional model and shows its content in a card,
 * and a confirmation dialog. Each one starts a restart group, folds change checks into a flags
 * value, skips the body when the flags and the composer allow it and otherwise builds the UI. At
 * the end each registers a helper object with the scope so that Compose can rerun it with the same
 * arguments. The callbacks given to the text field and to Dialog are remembered inside replace
 * groups and rebuilt only when their check fails or nothing is stored yet.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.TextKt;

import app.dashboard.ui.RunAction;
import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.quatalin.core.models.LansalorModel;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.ComposeJava;
import androidx.compose.ui.window.AndroidDialog_androidKt;

/**
 * Composables for the lansalor text field, the add/edit dialog and the confirmation dialog.
 */
public final class LansalorDialogs {

    /**
     * Shows a full-width OutlinedTextField whose input is filtered according to keyboardType
     * before it reaches onValueChange, and a small error-coloured line under it when errorMessage
     * is not empty. An empty errorMessage means no error: isError is false and no extra text is
     * drawn.
     */
    public static final void LansalorTextField(final String value, final Function1<? super String, Unit> onValueChange,
                                              final String label, final String placeholder, final int keyboardType,
                                              final String errorMessage, final TextStyle textStyle,
                                              Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");

        // This group must be closed by endRestartGroup at the end, on both the skip path and the
        // render path.
        Composer c = composer.startRestartGroup(-1063971706);
        // Each parameter adds one of two bits, depending on whether it differs from the last
        // composition; for example, value adds 4 when it changed and 2 when it did not.
        int flags = changedFlags | (c.changed(value) ? 4 : 2) | (c.changedInstance(onValueChange) ? 32 : 16) |
                    (c.changed(label) ? 256 : 128) | (c.changed(placeholder) ? 2048 : 1024);
        // errorMessage is compared only when the caller has not already supplied its bits in that
        // range.
        if ((changedFlags & 196608) == 0)
            flags |= c.changed(errorMessage) ? 131072 : 65536;
        flags |= c.changed(textStyle) ? 1048576 : 524288;

        // Skipping leaves the previously emitted field in place; any other result rebuilds the
        // whole body below, including every colour.
        if ((flags & 599187) == 599186 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // The error state depends only on whether the message text is empty.
            boolean isError = errorMessage.length() > 0;

            androidx.compose.material.TextFieldDefaults textFieldDefaults = androidx.compose.material.TextFieldDefaults.INSTANCE;
            // The text, placeholder and background colours come from the app theme, and the
            // primary accent comes from PrimaryColor; the error, icon and label colours come from
            // MaterialTheme's Colors and the current content colour.
            long textColor = ExtensionKtKt.currentColors(c, 0).getTextColor();
            long placeholderColor = ExtensionKtKt.currentColors(c, 0).getTextColor();
            long backgroundColor = ExtensionKtKt.currentColors(c, 0).getSurfaceColor();
            long colorPrimary2 = PrimaryColor.primary;
            ProvidableCompositionLocal localContentColor = ContentColorKt.getLocalContentColor();
            long contentColor = ComposeJava.colorValue(c.consume(localContentColor));
            ProvidableCompositionLocal colorsBinding = ColorsKt.getLocalColors();
            if (((Colors) c.consume(colorsBinding)).isLight()) {
                ComposeJava.luminance(contentColor);
            } else {
                ComposeJava.luminance(contentColor);
            }
            // Each disabled colour is its base colour at 0.38 alpha.
            long disabledTextColor = ComposeJava.copy(textColor, 0.38f);
            long errorCursorColor = ComposeJava.colorsError((Colors) c.consume(colorsBinding));
            contentColor = ComposeJava.colorValue(c.consume(localContentColor));
            if (((Colors) c.consume(colorsBinding)).isLight()) {
                ComposeJava.luminance(contentColor);
            } else {
                ComposeJava.luminance(contentColor);
            }
            long disabledIndicatorColor = ComposeJava.copy(colorPrimary2, 0.38f);
            long errorIndicatorColor = ComposeJava.colorsError((Colors) c.consume(colorsBinding));
            long leadingIconColor = ComposeJava.copy(ComposeJava.colorsOnSurface((Colors) c.consume(colorsBinding)), 0.54f);
            contentColor = ComposeJava.colorValue(c.consume(localContentColor));
            if (((Colors) c.consume(colorsBinding)).isLight()) {
                ComposeJava.luminance(contentColor);
            } else {
                ComposeJava.luminance(contentColor);
            }
            long disabledLeadingIconColor = ComposeJava.copy(leadingIconColor, 0.38f);
            long trailingIconColor = ComposeJava.copy(ComposeJava.colorsOnSurface((Colors) c.consume(colorsBinding)), 0.54f);
            contentColor = ComposeJava.colorValue(c.consume(localContentColor));
            if (((Colors) c.consume(colorsBinding)).isLight()) {
                ComposeJava.luminance(contentColor);
            } else {
                ComposeJava.luminance(contentColor);
            }
            long disabledTrailingIconColor = ComposeJava.copy(trailingIconColor, 0.38f);
            long errorTrailingIconColor = ComposeJava.colorsError((Colors) c.consume(colorsBinding));
            long focusedLabelBase = ComposeJava.colorsPrimary((Colors) c.consume(colorsBinding));
            contentColor = ComposeJava.colorValue(c.consume(localContentColor));
            // The focused label keeps full alpha when the content colour's luminance suits the
            // theme, meaning above 0.5 on a light theme or below 0.5 on a dark one, and drops to
            // 0.87 otherwise. Example: light theme with luminance 0.9 gives 1.0; light theme with
            // luminance 0.2 gives 0.87.
            long focusedLabelColor = ComposeJava.copy(focusedLabelBase,
                    (((Colors) c.consume(colorsBinding)).isLight() ? ComposeJava.luminance(contentColor) > 0.5 : ComposeJava.luminance(contentColor) < 0.5) ? 1.0f : 0.87f);
            long unfocusedLabelBase = ComposeJava.colorsOnSurface((Colors) c.consume(colorsBinding));
            contentColor = ComposeJava.colorValue(c.consume(localContentColor));
            // The unfocused label uses the same luminance test and picks 0.74 or 0.6 alpha.
            long unfocusedLabelColor = ComposeJava.copy(unfocusedLabelBase,
                    (((Colors) c.consume(colorsBinding)).isLight() ? ComposeJava.luminance(contentColor) > 0.5 : ComposeJava.luminance(contentColor) < 0.5) ? 0.74f : 0.6f);
            contentColor = ComposeJava.colorValue(c.consume(localContentColor));
            if (((Colors) c.consume(colorsBinding)).isLight()) {
                ComposeJava.luminance(contentColor);
            } else {
                ComposeJava.luminance(contentColor);
            }
            long disabledLabelColor = ComposeJava.copy(unfocusedLabelColor, 0.38f);
            long errorLabelColor = ComposeJava.colorsError((Colors) c.consume(colorsBinding));
            contentColor = ComposeJava.colorValue(c.consume(localContentColor));
            if (((Colors) c.consume(colorsBinding)).isLight()) {
                ComposeJava.luminance(contentColor);
            } else {
                ComposeJava.luminance(contentColor);
            }
            long disabledPlaceholderColor = ComposeJava.copy(placeholderColor, 0.38f);

            androidx.compose.material.TextFieldColors customColors = ComposeJava.outlinedTextFieldColors(
                    textColor, disabledTextColor, colorPrimary2, errorCursorColor, colorPrimary2, colorPrimary2,
                    errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor,
                    trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor, focusedLabelColor,
                    unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor
            , c, 0, 0, 0);

            // keyboardType chooses the KeyboardOptions, and the same value goes to the input
            // filter below.
            androidx.compose.foundation.text.KeyboardOptions textFieldOptions = app.compose.TextFieldJava.keyboardOptions(keyboardType);
            c.startReplaceGroup(1468741099);
            // The remembered filter is replaced when onValueChange is reported as a different
            // instance, or when nothing has been remembered yet.
            boolean onChangeInvalid = (flags & 112) == 32;
            Object onValueChangeCallback = c.rememberedValue();
            if (onChangeInvalid || onValueChangeCallback == Composer.Companion.getEmpty()) {
                // The filter wraps onValueChange: with keyboardType 3 only digits pass, and
                // otherwise digits are removed, so onValueChange only ever receives filtered text.
                onValueChangeCallback = new CategoryNotesLoader(keyboardType, 0, onValueChange);
                c.updateRememberedValue(onValueChangeCallback);
            }
            Function1 onValueChange2 = (Function1) onValueChangeCallback;
            c.endReplaceGroup();

            androidx.compose.material.OutlinedTextFieldKt.OutlinedTextField(
                    value, onValueChange2, modifier, true, false, textStyle,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(908751020, true, new Function2() {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Composer composer = (Composer) o1;
                            // The label body is skipped when its own flags report no change and
                            // the composer is skipping.
                            if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                // The label uses the theme text colour; the placeholder below
                                // keeps Text's default colour.
                                long c = ExtensionKtKt.currentColors(composer, 0).getTextColor();
                                ComposeJava.Text(label, null, c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                            }
                            return Unit.INSTANCE;
                        }
                    }, c, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(918521581, true, new Function2() {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Composer composer = (Composer) o1;
                            if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                ComposeJava.Text(placeholder, null, 0L, 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            }
                            return Unit.INSTANCE;
                        }
                    }, c, 54),
                    null, null, isError, null, textFieldOptions, null, true, 0, 0, null, null, customColors,
                    c, 0, 0, 501760
            );

            // The error line appears only for a non-empty message. It is indented by a scaled 5 dp
            // and drawn in body2 resized to a scaled 10 sp.
            if (errorMessage.length() > 0) {
                long errorColor = PrimaryColor.errorColor;
                ComposeJava.Text(
                        errorMessage,
                        ComposeJava.padding(companion, dimens.DimensionUtils.scaledDp(c, 5), 0.0f, 0.0f, 0.0f),
                        errorColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(c, MaterialTheme.$stable).getBody2(), 0L, dimens.DimensionUtils.scaledSp(10, c, 6),
                                null, null, 16777213
                        ), c, (flags >> 15 & 14) | 384, 0, 65528
                );
            }
        }

        // The scope is null when the runtime needs no restart lambda for this group.
        ScopeUpdateScope r = c.endRestartGroup();
        if (r != null) {
            // The caller's original changedFlags are captured, not the computed flags, so the
            // replay starts from what the caller passed.
            r.updateScope(new InputFieldRecomposeAction(
                    value, onValueChange, label, placeholder, keyboardType,
                    errorMessage, textStyle, changedFlags
            ));
        }
    }

    /**
     * Bits 8, 16 and 32 of defaultMask mark isEditMode, selectedLansalor and isDefaultLansalor as
     * omitted. Omitted values become false, null and false, and their slots are marked 3072, 24576
     * and 196608.
     */
    public static final void LansalorEditDialog(LansalorViewModel viewModel, Function0<Unit> onCancel,
                                               Function1<? super LansalorModel, Unit> onDone, boolean isEditMode,
                                               LansalorModel selectedLansalor, boolean isDefaultLansalor, Composer composer,
                                               int changedFlags, int defaultMask) {
        // Fills the view model's title, zikr, translation, count, icon and error states from the
        // model when editing, or with empty values and the default icon otherwise. It then shows a
        // dismissible dialog whose card content is LansalorCounterContent2. This seeding runs on
        // every composition that is not skipped, so each such recomposition writes the model's
        // values into those states again.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onDone, "onDone");

        Composer cImpl = composer.startRestartGroup(937347185);
        int flags = (cImpl.changedInstance(viewModel) ? 4 : 2) | changedFlags |
                    (cImpl.changedInstance(onCancel) ? 32 : 16) | (cImpl.changedInstance(onDone) ? 256 : 128);

        // An omitted isEditMode is marked as static; otherwise it is compared unless the caller
        // already supplied its bits.
        if ((defaultMask & 8) != 0)
            flags |= 3072;
        else if ((changedFlags & 3072) == 0)
            flags |= cImpl.changed(isEditMode) ? 2048 : 1024;

        if ((defaultMask & 16) != 0)
            flags |= 24576;
        else
            flags |= cImpl.changedInstance(selectedLansalor) ? 16384 : 8192;

        if ((defaultMask & 32) != 0)
            flags |= 196608;
        else if ((changedFlags & 196608) == 0)
            flags |= cImpl.changed(isDefaultLansalor) ? 131072 : 65536;

        if ((flags & 74899) == 74898 && cImpl.getSkipping()) {
            cImpl.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip check. The restart object at the end
            // receives these substituted values together with the same defaultMask.
            if ((defaultMask & 8) != 0) isEditMode = false;
            if ((defaultMask & 16) != 0) selectedLansalor = null;
            if ((defaultMask & 32) != 0) isDefaultLansalor = false;

            // fields are only prefilled when editing
            LansalorModel shownLansalor = isEditMode ? selectedLansalor : null;

            // Example: with isEditMode false, a supplied model still gives empty fields and the
            // default icon.
            String title = shownLansalor != null ? shownLansalor.getZikrTitle() : null;
            if (title == null) title = "";
            viewModel.titleText.setValue(title);

            String zikrText = shownLansalor != null ? shownLansalor.getZikr() : null;
            zikrText = zikrText == null ? "" : zikrText;
            // Every "»" in the zikr text is removed before it is shown for editing.
            zikrText = StringsKt.replace(zikrText, "\u00bb", "", false);
            viewModel.zikrText.setValue(zikrText);

            String zikrTranslation = shownLansalor != null ? shownLansalor.getZikrTranslation() : null;
            zikrTranslation = zikrTranslation == null ? "" : zikrTranslation;
            viewModel.translationText.setValue(zikrTranslation);

            // The count is shown as a decimal string, so 33 becomes "33"; without a model the
            // field is empty.
            String zikrCount = shownLansalor != null ? String.valueOf(shownLansalor.getZikrCount()) : null;
            zikrCount = zikrCount != null ? zikrCount : "";
            viewModel.subtitleText.setValue(zikrCount);

            // 2131232311 is the default background drawable resource
            int bgImage = shownLansalor != null ? shownLansalor.getBackgroundImage() : 2131232311;
            viewModel.iconResId.setValue(bgImage);
            // The error state gets the model's count, or null when there is no model.
            viewModel.errorMessage.setValue(shownLansalor != null ? Integer.valueOf(shownLansalor.getZikrCount()) : null);

            cImpl.startReplaceGroup(-189975114);
            // The dismiss action is rebuilt when onCancel's bits report a change or the view model
            // instance differs; ClearFieldsAction is built with mode 0, onCancel and the view
            // model.
            boolean dismissCheck = (flags & 112) == 32 | cImpl.changedInstance(viewModel);
            Object dismissAction = cImpl.rememberedValue();
            if (dismissCheck || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new ClearFieldsAction(0, onCancel, viewModel);
                cImpl.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            cImpl.endReplaceGroup();

            // Back press and outside taps go to onDismiss. The platform default width is off, so
            // the card's 0.95 width fraction is not limited by the platform dialog width.
            androidx.compose.ui.window.DialogProperties dialogProps = new androidx.compose.ui.window.DialogProperties(true, true, false);
            // The anonymous content lambda captures these final copies, which hold the values
            // after defaults were applied.
            final boolean editMode = isEditMode;
            final boolean defaultLansalor = isDefaultLansalor;
            final LansalorModel dialogLansalor = shownLansalor;
            AndroidDialog_androidKt.Dialog(
                    onDismiss, dialogProps, (kotlin.jvm.functions.Function2)
                    ComposableLambdaKt.rememberComposableLambda(-1012025350, true, new Function2() {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Composer composer = (Composer) o1;
                            if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                long bgColor = ExtensionKtKt.currentColors(composer, 0).getSurfaceColor();
                                float elevation = dimens.DimensionUtils.scaledDp(composer, 4);
                                RoundedCornerShape shape = ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 10));

                                Modifier modifier = ComposeJava.border(
                                        SizeKt.fillMaxWidth(Modifier.Companion, 0.95f),
                                        dimens.DimensionUtils.scaledDp(composer, 1),
                                        ExtensionKtKt.currentColors(composer, 0).getSurfaceColor(),
                                        ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 10))
                                );

                                // The card body receives the displayed model, which is null when
                                // not editing, instead of selectedLansalor.
                                ComposeJava.Card(
                                        modifier, shape, bgColor, 0L, null, elevation, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1278899639, true,
                                                new LansalorCounterContent2(
                                                        viewModel, dialogLansalor, editMode, defaultLansalor,
                                                        onCancel, onDone
                                                ), composer, 54),
                                        composer, 1572864, 24
                                );
                            }
                            return Unit.INSTANCE;
                        }
                    }, cImpl, 54),
                    cImpl, 432
            , 0);
        }

        // LansalorScreenWrapper replays this call with the original changedFlags and defaultMask.
        ScopeUpdateScope r = cImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new LansalorScreenWrapper(viewModel, onCancel, onDone, isEditMode,
                    selectedLansalor, isDefaultLansalor, changedFlags, defaultMask));
        }
    }

    /**
     * Shows a card dialog whose content, ActionRowComposable, receives onYes and onCancel. Back
     * press or an outside tap goes to a RunAction built with mode 1 and onCancel.
     */
    public static final void ConfirmDialog(Function0<Unit> onCancel, Function0<Unit> onYes, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onYes, "onYes");

        Composer cImpl = composer.startRestartGroup(68443899);
        int flags = changedFlags | (cImpl.changedInstance(onCancel) ? 4 : 2) | (cImpl.changedInstance(onYes) ? 32 : 16);

        // When skipped, the dialog already shown stays as it is.
        if ((flags & 19) == 18 && cImpl.getSkipping()) {
            cImpl.skipToGroupEnd();
        } else {
            cImpl.startReplaceGroup(-1131199606);
            // Only onCancel's bits decide whether the remembered dismiss action is rebuilt,
            // because onYes is not part of it.
            boolean invalid = (flags & 14) == 4;
            Object action = cImpl.rememberedValue();
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new RunAction(1, onCancel);
                cImpl.updateRememberedValue(action);
            }
            Function0 onDismiss = (Function0) action;
            cImpl.endReplaceGroup();

            AndroidDialog_androidKt.Dialog(
                    onDismiss, new androidx.compose.ui.window.DialogProperties(true, true, false), (kotlin.jvm.functions.Function2)
                    ComposableLambdaKt.rememberComposableLambda(-951090094, true, new Function2() {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Composer composer = (Composer) o1;
                            if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                float elevation = dimens.DimensionUtils.scaledDp(composer, 4);
                                RoundedCornerShape shape = ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 10));

                                // The border uses the same surface colour as the card background.
                                ComposeJava.Card(
                                        ComposeJava.border(
                                                SizeKt.fillMaxWidth(Modifier.Companion, 0.95f),
                                                dimens.DimensionUtils.scaledDp(composer, 1),
                                                ExtensionKtKt.currentColors(composer, 0).getSurfaceColor(),
                                                ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 10))
                                        ),
                                        shape,
                                        ExtensionKtKt.currentColors(composer, 0).getSurfaceColor(), 0L,
                                        null,
                                        elevation, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(437816565, true,
                                                new ActionRowComposable(onYes, onCancel), composer, 54),
                                        composer, 1572864, 24
                                );
                            }
                            return Unit.INSTANCE;
                        }
                    }, cImpl, 54),
                    cImpl, 432
            , 0);
        }

        // LansalorToolbarContent is registered as the restart object and receives the original
        // changedFlags.
        ScopeUpdateScope r = cImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new LansalorToolbarContent(onCancel, onYes, changedFlags));
        }
    }
}
