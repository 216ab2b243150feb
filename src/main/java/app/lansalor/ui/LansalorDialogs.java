package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.TextKt;

import app.dashboard.ui.RunAction;
import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.quatalin.core.models.LansalorModel;

/**
 * Composables for the lansalor text field, the add/edit dialog and the confirmation dialog.
 */
public final class LansalorDialogs {

    /**
     * Every string must be non-null. An empty errorMessage means no error state and no message
     * line. Typed text is filtered by keyboardType through CategoryNotesLoader before
     * onValueChange sees it.
     */
    public static final void LansalorTextField(final String value, final Function1<? super String, Unit> onValueChange,
                                              final String label, final String placeholder, final int keyboardType,
                                              final String errorMessage, final S0.q_2 textStyle,
                                              Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");

        ComposerImpl c = composer.h(-1063971706);
        // Each parameter owns a three-bit slot above bit 0: value 1–3, onValueChange 4–6, label
        // 7–9, placeholder 10–12, keyboardType 13–15, errorMessage 16–18, textStyle 19–21. Each
        // slot receives either its lower value (2, 16, 128 …) or its higher one (4, 32, 256 …).
        // keyboardType's slot holds only what the caller passed.
        int flags = changedFlags | (c.L(value) ? 4 : 2) | (c.x(onValueChange) ? 32 : 16) |
                    (c.L(label) ? 256 : 128) | (c.L(placeholder) ? 2048 : 1024);
        // errorMessage is examined only when the caller left its slot empty.
        if ((changedFlags & 196608) == 0)
            flags |= c.L(errorMessage) ? 131072 : 65536;
        flags |= c.L(textStyle) ? 1048576 : 524288;

        // 599186 = 2+16+128+1024+8192+65536+524288, which is the lower value in all seven slots.
        // Because the mask also covers bit 0, the body is skipped only when every slot holds that
        // value and bit 0 is clear.
        if ((flags & 599187) == 599186 && c.i()) {
            c.D();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.l_2.b(companion, 1.0f);
            boolean isError = errorMessage.length() > 0;

            androidx.compose.material.r_2 textFieldDefaults = androidx.compose.material.r_2.a;
            long textColor = ThemeColors.colors(c).primary;
            long placeholderColor = ThemeColors.colors(c).primary;
            long backgroundColor = ThemeColors.colors(c).secondary;
            long colorPrimary2 = PrimaryColor.primary;
            a0.w_2 localContentColor = ContentColorKt.a;
            long contentColor = ((canvas.M_2) c.v(localContentColor)).a;
            a0.z0_2 colorsBinding = ColorsKt.a;
            if (((S.g_2) c.v(colorsBinding)).f()) {
                Z2.e_2.j(contentColor);
            } else {
                Z2.e_2.j(contentColor);
            }
            // Disabled variants use 0.38 alpha of their enabled color. The icon bases below use
            // 0.54.
            long disabledTextColor = canvas.M_2.b(textColor, 0.38f);
            long errorCursorColor = ((S.g_2) c.v(colorsBinding)).b();
            contentColor = ((canvas.M_2) c.v(localContentColor)).a;
            if (((S.g_2) c.v(colorsBinding)).f()) {
                Z2.e_2.j(contentColor);
            } else {
                Z2.e_2.j(contentColor);
            }
            long disabledIndicatorColor = canvas.M_2.b(colorPrimary2, 0.38f);
            long errorIndicatorColor = ((S.g_2) c.v(colorsBinding)).b();
            long leadingIconColor = canvas.M_2.b(((S.g_2) c.v(colorsBinding)).c(), 0.54f);
            contentColor = ((canvas.M_2) c.v(localContentColor)).a;
            if (((S.g_2) c.v(colorsBinding)).f()) {
                Z2.e_2.j(contentColor);
            } else {
                Z2.e_2.j(contentColor);
            }
            long disabledLeadingIconColor = canvas.M_2.b(leadingIconColor, 0.38f);
            long trailingIconColor = canvas.M_2.b(((S.g_2) c.v(colorsBinding)).c(), 0.54f);
            contentColor = ((canvas.M_2) c.v(localContentColor)).a;
            if (((S.g_2) c.v(colorsBinding)).f()) {
                Z2.e_2.j(contentColor);
            } else {
                Z2.e_2.j(contentColor);
            }
            long disabledTrailingIconColor = canvas.M_2.b(trailingIconColor, 0.38f);
            long errorTrailingIconColor = ((S.g_2) c.v(colorsBinding)).b();
            long focusedLabelBase = ((S.g_2) c.v(colorsBinding)).d();
            contentColor = ((canvas.M_2) c.v(localContentColor)).a;
            long focusedLabelColor = canvas.M_2.b(focusedLabelBase,
                    (((S.g_2) c.v(colorsBinding)).f() ? Z2.e_2.j(contentColor) > 0.5 : Z2.e_2.j(contentColor) < 0.5) ? 1.0f : 0.87f);
            long unfocusedLabelBase = ((S.g_2) c.v(colorsBinding)).c();
            contentColor = ((canvas.M_2) c.v(localContentColor)).a;
            long unfocusedLabelColor = canvas.M_2.b(unfocusedLabelBase,
                    (((S.g_2) c.v(colorsBinding)).f() ? Z2.e_2.j(contentColor) > 0.5 : Z2.e_2.j(contentColor) < 0.5) ? 0.74f : 0.6f);
            contentColor = ((canvas.M_2) c.v(localContentColor)).a;
            if (((S.g_2) c.v(colorsBinding)).f()) {
                Z2.e_2.j(contentColor);
            } else {
                Z2.e_2.j(contentColor);
            }
            long disabledLabelColor = canvas.M_2.b(unfocusedLabelColor, 0.38f);
            long errorLabelColor = ((S.g_2) c.v(colorsBinding)).b();
            contentColor = ((canvas.M_2) c.v(localContentColor)).a;
            if (((S.g_2) c.v(colorsBinding)).f()) {
                Z2.e_2.j(contentColor);
            } else {
                Z2.e_2.j(contentColor);
            }
            long disabledPlaceholderColor = canvas.M_2.b(placeholderColor, 0.38f);

            // Arguments are positional. colorPrimary2 fills the cursor slot and both indicator
            // slots, and leadingIconColor is passed twice.
            S.m_2 customColors = new S.m_2(
                    textColor, disabledTextColor, colorPrimary2, errorCursorColor, colorPrimary2, colorPrimary2,
                    errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor,
                    trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor, focusedLabelColor,
                    unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor
            );

            N.h_2 textFieldOptions = new N.h_2(keyboardType, 123);
            c.M(1468741099);
            // The filter callback is rebuilt only when onValueChange's slot holds 32, its higher
            // value, or when nothing is remembered yet. keyboardType is not part of this check.
            boolean onChangeInvalid = (flags & 112) == 32;
            Object onValueChangeCallback = c.u();
            if (onChangeInvalid || onValueChangeCallback == Composer.Companion.getEmpty()) {
                // Mode 0 with keyboardType as variant selects the digit filter in
                // CategoryNotesLoader.
                onValueChangeCallback = new CategoryNotesLoader(keyboardType, 0, onValueChange);
                c.o(onValueChangeCallback);
            }
            Function1 onValueChange2 = (Function1) onValueChangeCallback;
            c.W(false);

            androidx.compose.material.m_2.a(
                    value, onValueChange2, modifier, false, textStyle,
                    i0.a_2.c(908751020, new Function2() {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Composer composer = (Composer) o1;
                            // When bits 0–1 equal 2, there is no forced run and no change, so
                            // drawing the label is skipped.
                            if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
                                composer.D();
                            } else {
                                long c = ThemeColors.colors(composer).primary;
                                TextKt.b(label, null, c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                            }
                            return Unit.INSTANCE;
                        }
                    }, c),
                    i0.a_2.c(918521581, new Function2() {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Composer composer = (Composer) o1;
                            if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
                                composer.D();
                            } else {
                                TextKt.b(placeholder, null, 0L, 0L, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            }
                            return Unit.INSTANCE;
                        }
                    }, c),
                    isError, null, textFieldOptions, null, true, 0, 0, null, customColors,
                    c, (flags & 14) | 14156160 | (flags >> 3 & 458752), 24576, 502552
            );

            if (errorMessage.length() > 0) {
                long errorColor = PrimaryColor.errorColor;
                // flags >> 15 & 14 moves errorMessage's slot from bits 16–18 down to bits 1–3, the
                // text's slot.
                TextKt.b(
                        errorMessage,
                        PaddingKt.j(companion, Y0.n_2.b(c, 5), 0.0f, 0.0f, 0.0f, 14),
                        errorColor, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0,
                        S0.q_2.a(S.u_2.a(c).j, 0L, Y0.n_2.c(10, c, 6),
                                null, null, 0L, 0L, null, null, 16777213
                        ), c, (flags >> 15 & 14) | 384, 0, 65528
                );
            }
        }

        // A scope returned here gets a restart callback built with the caller's changedFlags, not
        // the computed flags.
        a0.e0_2 r = c.Y();
        if (r != null) {
            r.d = new InputFieldRecomposeAction(
                    value, onValueChange, label, placeholder, keyboardType,
                    errorMessage, textStyle, changedFlags
            );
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
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onDone, "onDone");

        ComposerImpl cImpl = composer.h(937347185);
        int flags = (cImpl.x(viewModel) ? 4 : 2) | changedFlags |
                    (cImpl.x(onCancel) ? 32 : 16) | (cImpl.x(onDone) ? 256 : 128);

        if ((defaultMask & 8) != 0)
            flags |= 3072;
        else if ((changedFlags & 3072) == 0)
            flags |= cImpl.a(isEditMode) ? 2048 : 1024;

        if ((defaultMask & 16) != 0)
            flags |= 24576;
        else
            flags |= cImpl.x(selectedLansalor) ? 16384 : 8192;

        if ((defaultMask & 32) != 0)
            flags |= 196608;
        else if ((changedFlags & 196608) == 0)
            flags |= cImpl.a(isDefaultLansalor) ? 131072 : 65536;

        // 74898 = 2+16+128+1024+8192+65536, the lower value in slots 0–5. The body is skipped only
        // in that case with bit 0 clear.
        if ((flags & 74899) == 74898 && cImpl.i()) {
            cImpl.D();
        } else {
            // Defaults are applied only when the body runs.
            if ((defaultMask & 8) != 0) isEditMode = false;
            if ((defaultMask & 16) != 0) selectedLansalor = null;
            if ((defaultMask & 32) != 0) isDefaultLansalor = false;

            // fields are only prefilled when editing
            LansalorModel shownLansalor = isEditMode ? selectedLansalor : null;

            // Each run of this body overwrites the view-model fields. A missing model or a null
            // field becomes "", so add mode starts blank.
            String title = shownLansalor != null ? shownLansalor.getZikrTitle() : null;
            if (title == null) title = "";
            viewModel.titleText.setValue(title);

            String zikrText = shownLansalor != null ? shownLansalor.getZikr() : null;
            zikrText = zikrText == null ? "" : zikrText;
            // Every "»" is removed before editing, e.g. "abc»" becomes "abc".
            zikrText = StringsKt.replace(zikrText, "\u00bb", "", false);
            viewModel.zikrText.setValue(zikrText);

            String zikrTranslation = shownLansalor != null ? shownLansalor.getZikrTranslation() : null;
            zikrTranslation = zikrTranslation == null ? "" : zikrTranslation;
            viewModel.translationText.setValue(zikrTranslation);

            // The count is shown as its decimal string, e.g. 33 becomes "33".
            String zikrCount = shownLansalor != null ? String.valueOf(shownLansalor.getZikrCount()) : null;
            zikrCount = zikrCount != null ? zikrCount : "";
            viewModel.subtitleText.setValue(zikrCount);

            // 2131232311 is the default background drawable resource
            int bgImage = shownLansalor != null ? shownLansalor.getBackgroundImage() : 2131232311;
            viewModel.iconResId.setValue(bgImage);
            viewModel.errorMessage.setValue(shownLansalor != null ? Integer.valueOf(shownLansalor.getZikrCount()) : null);

            cImpl.M(-189975114);
            // The dismiss action is rebuilt when onCancel's slot holds 32 or when the viewModel
            // check reports true. The single | evaluates both sides every time.
            boolean dismissCheck = (flags & 112) == 32 | cImpl.x(viewModel);
            Object dismissAction = cImpl.u();
            if (dismissCheck || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new ClearFieldsAction(0, onCancel, viewModel);
                cImpl.o(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            cImpl.W(false);

            i1.f_2 dialogProps = new i1.f_2(3, 0);
            // Final copies are needed for the lambda, because the parameters were reassigned
            // above.
            final boolean editMode = isEditMode;
            final boolean defaultLansalor = isDefaultLansalor;
            final LansalorModel dialogLansalor = shownLansalor;
            androidx.compose.ui.window.a_2.a(
                    onDismiss, dialogProps,
                    i0.a_2.c(-1012025350, new Function2() {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Composer composer = (Composer) o1;
                            if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
                                composer.D();
                            } else {
                                long bgColor = ThemeColors.colors(composer).secondary;
                                float elevation = Y0.n_2.b(composer, 4);
                                M.e_2 shape = M.f_2.b(Y0.n_2.b(composer, 10));

                                Modifier modifier = A.c_2.c(
                                        androidx.compose.foundation.layout.l_2.b(Modifier.Companion, 0.95f),
                                        Y0.n_2.b(composer, 1),
                                        ThemeColors.colors(composer).secondary,
                                        M.f_2.b(Y0.n_2.b(composer, 10))
                                );

                                S.e_2.a(
                                        modifier, shape, bgColor, null, elevation,
                                        i0.a_2.c(1278899639,
                                                new LansalorCounterContent2(
                                                        viewModel, dialogLansalor, editMode, defaultLansalor,
                                                        onCancel, onDone
                                                ), composer),
                                        composer, 1572864, 24
                                );
                            }
                            return Unit.INSTANCE;
                        }
                    }, cImpl),
                    cImpl, 432
            );
        }

        a0.e0_2 r = cImpl.Y();
        if (r != null) {
            // The values passed are already defaulted. With defaultMask unchanged, the defaults
            // reapply on restart and give the same result.
            r.d = new LansalorScreenWrapper(viewModel, onCancel, onDone, isEditMode,
                    selectedLansalor, isDefaultLansalor, changedFlags, defaultMask);
        }
    }

    /**
     * Dismissing runs the RunAction built from onCancel. The content is ActionRowComposable with
     * onYes first and onCancel second.
     */
    public static final void ConfirmDialog(Function0<Unit> onCancel, Function0<Unit> onYes, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onYes, "onYes");

        ComposerImpl cImpl = composer.h(68443899);
        int flags = changedFlags | (cImpl.x(onCancel) ? 4 : 2) | (cImpl.x(onYes) ? 32 : 16);

        // 18 is the lower value in slots 0 and 1. The body is skipped only when both hold it and
        // bit 0 is clear.
        if ((flags & 19) == 18 && cImpl.i()) {
            cImpl.D();
        } else {
            cImpl.M(-1131199606);
            // onCancel is slot 0 here, so the higher value that forces a rebuild is 4.
            boolean invalid = (flags & 14) == 4;
            Object action = cImpl.u();
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new RunAction(1, onCancel);
                cImpl.o(action);
            }
            Function0 onDismiss = (Function0) action;
            cImpl.W(false);

            androidx.compose.ui.window.a_2.a(
                    onDismiss, new i1.f_2(3, 0),
                    i0.a_2.c(-951090094, new Function2() {
                        @Override
                        public final Object invoke(Object o1, Object o2) {
                            Composer composer = (Composer) o1;
                            if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
                                composer.D();
                            } else {
                                float elevation = Y0.n_2.b(composer, 4);
                                M.e_2 shape = M.f_2.b(Y0.n_2.b(composer, 10));

                                S.e_2.a(
                                        A.c_2.c(
                                                androidx.compose.foundation.layout.l_2.b(Modifier.Companion, 0.95f),
                                                Y0.n_2.b(composer, 1),
                                                ThemeColors.colors(composer).secondary,
                                                M.f_2.b(Y0.n_2.b(composer, 10))
                                        ),
                                        shape,
                                        ThemeColors.colors(composer).secondary,
                                        null,
                                        elevation,
                                        i0.a_2.c(437816565,
                                                new ActionRowComposable(onYes, onCancel), composer),
                                        composer, 1572864, 24
                                );
                            }
                            return Unit.INSTANCE;
                        }
                    }, cImpl),
                    cImpl, 432
            );
        }

        a0.e0_2 r = cImpl.Y();
        if (r != null) {
            r.d = new LansalorToolbarContent(onCancel, onYes, changedFlags);
        }
    }
}
