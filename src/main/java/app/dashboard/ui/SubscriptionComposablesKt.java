/*
 * Builds the subscription screen in Jetpack Compose. The screen entry point collects a view
 * model's UI state, remembers the click and selection callbacks, and passes them to a router that
 * chooses one of two layouts from a settings string. The smaller pieces are the plan cards, a
 * round selection icon, a full-width button, a confirmation dialog, a dimming progress overlay and
 * the legal links text. Every function follows the same protocol. It opens a restart group and
 * builds a dirty bit set from the caller's changed flags and its own comparisons. It then skips or
 * emits its UI, and finally registers a restart object for recomposition.
 */
package app.dashboard.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.compose.FlowExtKt;

import com.quatalin.R;
import com.quatalin.core.models.InAppPurchase;
import com.quatalin.subscriptions.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.outlined.CircleKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.lifecycle.LifecycleOwner;
import app.alriro.callbacks.MultiSourceCallback;
import app.dashboard.ui3.DashboardAction;
import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import com.quatalin.subscriptions.PurchaseClickAction;
import com.quatalin.subscriptions.SubscriptionActionHandler;

/**
 * Composables for the subscription screens. Each one closes by giving any scope returned from
 * composerImpl.endRestartGroup() an object that holds every argument plus the caller's original changed value,
 * not dirty, so a re-entry recomputes the slot bits from scratch.
 */
public final class SubscriptionComposablesKt {
    /**
     * Builds one annotated string with four styled runs and shows it as clickable text. The two
     * link runs are bold and underlined in the given color and are wrapped in string annotations
     * tagged TERMS_OF_USE and PRIVACY_POLICY. The two plain runs use the theme's text color. A tap
     * is handed to a remembered ActionDispatcher built from the final text and clickListener.
     */
    public static final void termsAndPrivacyText(Modifier modifier, long color, Function1 clickListener,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Composer composerImpl = composer.startRestartGroup(-947391842);
        // Each argument owns three bits of changed, starting at bit 1. In the first two bits of a
        // slot, 2 means unchanged, 4 means different and 6 means static. Or-ing 6 fixes the
        // modifier slot as static. The color slot is taken only from the caller. The listener slot
        // is 256 when its instance differs and 128 when it is the same.
        int dirty = changed | 6 | (composerImpl.changedInstance(clickListener) ? 256 : 128);
        Modifier restartModifier;
        // Skips only when the force bit (0x1) is clear and the unchanged bit of all three slots is
        // set. Example: changed 0x10 with the same listener gives dirty 0x96, and 0x96 & 0x93 is
        // 0x92, so it skips. A new listener gives 0x116, which masks to 0x12, so the function
        // recomposes.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            composerImpl.startReplaceGroup(1339289689);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            composerImpl.startReplaceGroup(1339289614);
            // The index returned by builder.pushStyle goes to builder.pop in finally, so the style range is
            // closed even if a string lookup throws. Otherwise later text would inherit this
            // style.
            int introStyle = builder.pushStyle(ComposeJava.SpanStyle(ExtensionKtKt.currentColors(composerImpl, 0).getTextColor()));
            try {
                builder.append(StringResources_androidKt.stringResource(R.string.subscription_you_are_agreed, composerImpl, 0));
                builder.append(" ");
            } finally {
                builder.pop(introStyle);
            }
            composerImpl.endReplaceGroup();
            // The annotation stays open until builder.pop() below, so its range covers exactly the
            // bold terms run appended in between.
            builder.pushStringAnnotation("TERMS_OF_USE", "https://app.example/terms-of-use.html");
            composerImpl.startReplaceGroup(1339302869);
            FontWeight termsWeight = new FontWeight(700);
            TextDecoration underline;
            int termsStyle = builder.pushStyle(ComposeJava.SpanStyle(color, termsWeight,
                    underline = TextDecoration.Companion.getUnderline()));
            try {
                builder.append(StringResources_androidKt.stringResource(R.string.subscription_terms_policy, composerImpl, 0));
            } finally {
                builder.pop(termsStyle);
            }
            composerImpl.endReplaceGroup();
            // The style pushed for the terms run was already popped by index, so this plain pop
            // closes the TERMS_OF_USE annotation on top of the stack.
            builder.pop();
            composerImpl.startReplaceGroup(1339310859);
            int andStyle = builder.pushStyle(ComposeJava.SpanStyle(ExtensionKtKt.currentColors(composerImpl, 0).getTextColor()));
            try {
                builder.append(" ");
                builder.append(StringResources_androidKt.stringResource(R.string.and, composerImpl, 0));
                builder.append(" ");
            } finally {
                builder.pop(andStyle);
            }
            composerImpl.endReplaceGroup();
            // Same pattern as the terms link. This annotation spans only the privacy run and is
            // closed by the pop after its style group.
            builder.pushStringAnnotation("PRIVACY_POLICY", "http://www.app.example/privacy-policy.html");
            composerImpl.startReplaceGroup(1339320855);
            FontWeight privacyWeight = new FontWeight(700);
            // Reuses the underline decoration captured while building the terms style, so both
            // links share the same FontWeight(700) and underline look.
            int privacyStyle = builder.pushStyle(ComposeJava.SpanStyle(color, privacyWeight,
                    underline));
            try {
                builder.append(StringResources_androidKt.stringResource(R.string.privacy_policy_subscription, composerImpl, 0));
            } finally {
                builder.pop(privacyStyle);
            }
            composerImpl.endReplaceGroup();
            builder.pop();
            AnnotatedString text = builder.toAnnotatedString();
            composerImpl.endReplaceGroup();
            TextStyle textStyle = ComposeJava.copyTextAlign(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody2(), 3);
            composerImpl.startReplaceGroup(1339335044);
            // The non-short-circuit | makes changed(text) run on every pass. That keeps the
            // composer's slot reads in the same order whether or not the listener test already
            // succeeded. The listener test is true only when its slot reads exactly 256
            // (different).
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.changed(text);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher(0, text, clickListener);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onTextClick = (Function1) remembered;
            composerImpl.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            // 48 is 0x30, which marks the second slot, the bare Modifier.Companion, as static.
            ComposeJava.ClickableText(text, companion, textStyle, onTextClick, composerImpl, 48);
            restartModifier = companion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionButtonContent(restartModifier, color, clickListener, changed));
        }
    }

    /**
     * Draws a filled check-circle icon when selected and an outlined circle otherwise. The icon
     * sits centered in a circle-clipped box and is tinted with tint.
     */
    public static final void selectionIndicator(boolean selected, Modifier modifier, Function0 onClick, long tint,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-658054217);
        // Compares selected, modifier and tint on every call. The onClick slot (0x80/0x100) gets
        // no bits here.
        int dirty = changed | (composerImpl.changed(selected) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(tint) ? 2048 : 1024);
        Function0 restartOnClick;
        // 0x413 tests the force bit and the unchanged bits of slots 0, 1 and 3. Example: changed 0
        // with nothing new gives dirty 2|16|1024 = 0x412, so it skips.
        if ((dirty & 0x413) == 1042 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartOnClick = onClick;
        } else {
            // Remembered with no key, so the first ClearCacheAction(0) created at this position is
            // reused on every later pass.
            composerImpl.startReplaceGroup(-78077073);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClearCacheAction(0);
                composerImpl.updateRememberedValue(remembered);
            }
            restartOnClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            Modifier clipped = ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape());
            // Center alignment with propagateMinConstraints false. The box lays out its single
            // icon in the middle of the clipped area.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clipped);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emits the box's layout node inline. On first insertion createNode builds it from the
            // factory; on later passes useNode picks up the existing node before the setters run.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insertion, or when the value held in the
            // composer differs from the current hash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeJava.set(composerImpl, keyHash, setKeyHash);
            }
            ComposeJava.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ImageVector icon;
            if (selected) {
                icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
            } else {
                icon = CircleKt.getCircle(Icons.Outlined.INSTANCE);
            }
            // dirty & 0x1c00 forwards the tint slot unchanged, because tint is the fourth argument
            // here too. 0x30 marks the null description in the second slot as static.
            ComposeJava.Icon(icon, null, null, tint, composerImpl, dirty & 0x1c00 | 0x30, 4);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionComposablesRestarts.SelectionIndicator(selected, modifier, restartOnClick, tint, changed));
        }
    }

    /**
     * Shows one plan as a selectable card with tenure, price and billing cycle. The card counts as
     * selected when sku equals selectedSku. Tapping it calls onClick with this card's sku. index
     * is stored only for restarts.
     */
    public static final void planOption(Modifier modifier, final String sku, String tenure, String billingCycle,
            String price, String selectedSku, final Function1 onClick, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(tenure, "tenure");
        Intrinsics.checkNotNullParameter(billingCycle, "billingCycle");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(selectedSku, "selectedSku");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(-60140729);
        // A slot is compared here only when the caller left it at zero (uncertain). Bits the
        // caller already supplied are trusted as they are. The modifier slot is fixed at 6
        // (static).
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(sku) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(tenure) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(billingCycle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(price) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(selectedSku) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        Modifier restartModifier;
        // 0x92493 checks the force bit plus the unchanged bit of slots 0 through 6. Example: all
        // unchanged with changed 0 gives 0x92496, which masks to 0x92492 (599186), so it skips. If
        // price differs, its slot reads 16384 instead of 8192, bit 0x2000 drops, and the card
        // recomposes.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // A plain string comparison, so a sku that is empty, or equal to another card's sku,
            // marks every such card as selected together.
            boolean selected = sku.equals(selectedSku);
            long selectedColor = ExtensionKtKt.currentColors(composerImpl, 0).getMaterialColors().isLight() ? PrimaryColor.gridAccentLight : PrimaryColor.gridAccentDark;
            long unselectedColor = ExtensionKtKt.currentColors(composerImpl, 0).getMaterialColors().isLight() ? PrimaryColor.surfaceLight : PrimaryColor.surfaceDark;
            // Only the unselected branch reads the theme, so that read sits in its own nested
            // group inside this one. This keeps the slot layout matching whichever branch ran
            // last.
            composerImpl.startReplaceGroup(32255833);
            long borderColor;
            if (selected) {
                borderColor = PrimaryColor.selectedBorder;
            } else {
                composerImpl.startReplaceGroup(32257562);
                boolean isLightTheme = ExtensionKtKt.currentColors(composerImpl, 0).getMaterialColors().isLight();
                composerImpl.endReplaceGroup();
                borderColor = isLightTheme ? PrimaryColor.gridAccentLight : PrimaryColor.gridAccentDark;
            }
            composerImpl.endReplaceGroup();
            // The interaction source is remembered without keys, so press state survives
            // recompositions of the same card.
            composerImpl.startReplaceGroup(32262970);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(32266211);
            // Rebuilds the click wrapper only when the sku slot reads 32 (different) or the
            // onClick slot reads 1048576 (different). Otherwise the old wrapper keeps its captured
            // sku. Example: a caller that marks sku static (0x30) never forces a rebuild through
            // the sku test.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object rememberedClick = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedClick == empty) {
                rememberedClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        onClick.invoke(sku);
                        return Unit.INSTANCE;
                    }
                };
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Function0 onSelect = (Function0) rememberedClick;
            composerImpl.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier selectable = ComposeJava.selectable(companion, selected, interactionSource, null, true, onSelect);
            BorderStroke border = ComposeJava.BorderStroke(1, borderColor);
            RoundedCornerShape shape = ComposeJava.RoundedCornerShape(10);
            float elevation = 0;
            // The border and the container color are chosen independently. The border uses
            // PrimaryColor.selectedBorder only when selected.
            long containerColor = !selected ? unselectedColor : selectedColor;
            // rememberComposableLambda keeps one lambda object under this key and updates its
            // block, so the Card receives a stable content lambda. 1769472 is 0x1B0000 and marks
            // the sixth and seventh slots (elevation and content) as static.
            ComposeJava.Card(selectable, shape, containerColor, 0L, border, elevation, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-450122006, true, new CheckedMessage(selected, tenure, price, billingCycle), composerImpl, 54), composerImpl,
                    1769472, 8);
            restartModifier = companion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionComposablesRestarts.PlanOption(restartModifier, sku, tenure, billingCycle, price, selectedSku, onClick, index, changed));
        }
    }

    /**
     * Fills the whole area with a translucent scrim and centers a circular progress indicator in
     * color on it.
     */
    public static final void loadingOverlay(long color, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-817793303);
        // color is not compared here. The function skips only when the caller's own changed marks
        // the color slot as unchanged (bits 0b10); with changed 0 it always recomposes.
        if ((changed & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The scrim colour is PrimaryColor.overlay at 0.3 alpha over the full size.
            Modifier background = ComposeJava.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ComposeJava.copy(PrimaryColor.overlay, 0.3F), RectangleShapeKt.getRectangleShape());
            // Both remembers have no keys, so the same interaction source and click handler are
            // reused for as long as the overlay stays at this position.
            composerImpl.startReplaceGroup(37687251);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(37689231);
            Object rememberedClick = composerImpl.rememberedValue();
            if (rememberedClick == empty) {
                rememberedClick = new ClearCacheAction(0);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composerImpl.endReplaceGroup();
            // Clickable overlay that swallows touches behind it
            Modifier clickable = ComposeJava.clickable(background, interactionSource, null, onClick);
            // The box aligns to the top start, but the indicator overrides this for itself through
            // BoxScope.align with center.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeJava.set(composerImpl, keyHash, setKeyHash);
            }
            ComposeJava.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment center = Alignment.Companion.getCenter();
            // 48 is 0x30 and marks the aligned modifier in the second slot as static, while
            // color's slot is left for the indicator to compare.
            ComposeJava.CircularProgressIndicator(boxScope.align(Modifier.Companion, center), color, composerImpl, 48);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LongParamContent(color, changed));
        }
    }

    /**
     * Shows an alert dialog with the given title and body text. The confirm and dismiss buttons
     * are built by lambdas that receive optOutVisible. Dismiss requests go through a wrapper
     * remembered per onDismissRequest instance.
     */
    public static final void confirmationDialog(Function0 onDismissRequest, Function0 onConfirmation, Function0 onDismiss,
            String dialogTitle, String dialogText, boolean optOutVisible, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirmation, "onConfirmation");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
        Intrinsics.checkNotNullParameter(dialogText, "dialogText");
        Composer composerImpl = composer.startRestartGroup(-1917937744);
        // onDismissRequest has no comparison in dirty. Its slot comes only from the caller, so
        // skipping needs the caller to carry 0x2 for it. The other five arguments are compared
        // here.
        int dirty = changed | (composerImpl.changedInstance(onConfirmation) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128)
                | (composerImpl.changed(dialogTitle) ? 2048 : 1024) | (composerImpl.changed(dialogText) ? 16384 : 8192)
                | (composerImpl.changed(optOutVisible) ? 131072 : 65536);
        // 0x12493 covers the force bit and slots 0 to 5. The expected value is 0x12492 (74898).
        if ((dirty & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Keyed on the onDismissRequest instance, so a new callback replaces the wrapper while
            // a reused callback keeps the old one.
            composerImpl.startReplaceGroup(204622666);
            boolean changedDismissRequest = composerImpl.changedInstance(onDismissRequest);
            Object remembered = composerImpl.rememberedValue();
            if (changedDismissRequest || remembered == Composer.Companion.getEmpty()) {
                remembered = new StorageAlertYesAction(onDismissRequest, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // 224304 is 0x36C30 and marks slots 1, 3, 4 and 5, the four content lambdas, as
            // static. The default mask 964 (0x3C4) sets bits 2 and 6 to 9, the positions passed as
            // null or 0L.
            ComposeJava.AlertDialog(dismissRequest, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1879536744, true, new ButtonContent(onConfirmation, optOutVisible), composerImpl, 54), null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1614889254, true, new ConditionalButton(onDismiss, optOutVisible), composerImpl, 54), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1482565509, true, new TitleText(dialogTitle), composerImpl, 54), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1350241764, true, new BodyText(dialogText), composerImpl, 54), null, 0L, 0L, null, composerImpl, 224304,
                    964);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionSectionContent(onDismissRequest, onConfirmation, onDismiss, dialogTitle, dialogText, optOutVisible,
                    changed));
        }
    }

    /**
     * Draws a 50-high, full-width button with a 25 corner radius, filled with color. Inside is
     * title in contentColor, using the theme's button text style. A tap calls onClick directly.
     */
    public static final void actionButton(final String title, long color, final long contentColor,
            Function0<Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(1967507717);
        // title is always compared. color is compared only when the caller left its slot at zero.
        // contentColor is never compared here, so its slot must come from the caller.
        int titleDirty = changed | (composerImpl.changed(title) ? 4 : 2);
        int dirty = ((changed & 0x30) == 0 ? titleDirty | (composerImpl.changed(color) ? 32 : 16) : titleDirty)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 needs the force bit clear and the unchanged bits of slots 0 to 3 set. The expected
        // value is 0x492 (1170). Example: changed 0x80 with nothing new gives 2|16|0x80|1024 =
        // 0x492, so it skips.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float height = 50;
            Modifier buttonModifier = SizeKt.fillMaxWidth(ComposeJava.height(Modifier.Companion, height), 1.0F);
            // dirty >> 3 & 0xe moves color's slot (bits 0x10 to 0x40) into the first slot, where
            // buttonColors also takes its color. Example: a changed color sets 0x20, which becomes
            // 0x4 (different). The mask 14 leaves the three 0L colors at their defaults.
            ButtonColors buttonColors = ComposeJava.buttonColors(color, 0L, 0L, 0L, composerImpl, dirty >> 3 & 0xe, 14);
            ButtonKt.Button(onClick, buttonModifier, false, null, null, RoundedCornerShapeKt.RoundedCornerShape(25), null, buttonColors,
                    null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-398533867, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scope;
                    Composer innerComposer = (Composer) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // Skips the text when the force bit is clear and bit 0x10 is set, meaning the
                    // caller reports nothing new for this row content.
                    if ((innerChanged & 0x11) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        TextStyle textStyle = ((Typography) innerComposer.consume(TypographyKt.getLocalTypography())).getButton();
                        // The default mask 65530 is 0xFFFA. Every bit except 0 and 2 is set, so
                        // only the text and color arguments are taken as given.
                        ComposeJava.Text(title, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                innerComposer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl, 54), composerImpl, dirty >> 9 & 0xe | 0x30000030, 348);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionTextContent(changed, color, contentColor, onClick, title));
        }
    }

    /**
     * Shows one plan as a full-width selectable card. The border is selectedItemBorder or
     * unselectedItemBorder and the text color follows the light or dark theme. Tapping it calls
     * onItemSelected with this sku.
     */
    public static final void planItem(Modifier modifier, final String sku, String tenure, String billingCycle,
            String price, String selectedSku, final Function1 onItemSelected, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(tenure, "tenure");
        Intrinsics.checkNotNullParameter(billingCycle, "billingCycle");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(selectedSku, "selectedSku");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Composer composerImpl = composer.startRestartGroup(-319575597);
        // Unlike planOption, every slot is compared here no matter what the caller passed, and the
        // modifier slot is fixed at static (6). The skip mask and the worked case match
        // planOption.
        int dirty = changed | 6 | (composerImpl.changed(sku) ? 32 : 16) | (composerImpl.changed(tenure) ? 256 : 128)
                | (composerImpl.changed(billingCycle) ? 2048 : 1024) | (composerImpl.changed(price) ? 16384 : 8192)
                | (composerImpl.changed(selectedSku) ? 131072 : 65536)
                | (composerImpl.changedInstance(onItemSelected) ? 1048576 : 524288);
        Modifier restartModifier;
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // Selection is plain string equality, so equal skus across cards all show as selected
            // together.
            boolean selected = sku.equals(selectedSku);
            long borderColor;
            if (selected) {
                borderColor = PrimaryColor.selectedItemBorder;
            } else {
                borderColor = PrimaryColor.unselectedItemBorder;
            }
            long textColor = ExtensionKtKt.currentColors(composerImpl, 0).getMaterialColors().isLight() ? PrimaryColor.itemContentLight : PrimaryColor.itemContentDark;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            composerImpl.startReplaceGroup(702309761);
            // The wrapper that forwards sku is rebuilt only when the sku slot (0x70) or the
            // onItemSelected slot (0x380000) reads different.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        onItemSelected.invoke(sku);
                        return Unit.INSTANCE;
                    }
                };
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onSelect = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // The selectable area is the full-width modifier, so the whole card row reacts to
            // taps.
            Modifier selectable = ComposeJava.selectable(fillWidth, selected, onSelect);
            BorderStroke border = ComposeJava.BorderStroke(1, borderColor);
            RoundedCornerShape shape = ComposeJava.RoundedCornerShape(10);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1735885834, true,
                    new ResultRow(borderColor, tenure, selected, textColor, price, billingCycle), composerImpl, 54);
            restartModifier = companion;
            // 1572864 is 0x180000 and marks the content lambda (slot 6) as static. The default
            // mask 44 (0x2C) sets bits 2, 3 and 5, leaving the two 0L colors and the 0 elevation
            // to the Card's defaults.
            ComposeJava.Card(selectable, shape, 0L, 0L, border, 0.0F, (kotlin.jvm.functions.Function2) content, composerImpl, 1572864, 44);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionComposablesRestarts.PlanItem(restartModifier, sku, tenure, billingCycle, price, selectedSku, onItemSelected, changed));
        }
    }

    /**
     * Picks a layout by exact match on currentScreen. For "variant_two" and "variant_three" it
     * maps each purchase to a smaller UI model and forwards the loading flag, the message list and
     * the callbacks. Any other value draws nothing.
     */
    public static final void subscriptionContent(SubscriptionUiState uiState, String currentScreen,
            Function0<Unit> closeBtn, Function0<Unit> subscribeBtn, Function1<? super String, Unit> onSelection,
            Function1<? super DashboardAction, Unit> actions, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        List<InAppPurchase> purchases = uiState.data;
        Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        Intrinsics.checkNotNullParameter(closeBtn, "closeBtn");
        Intrinsics.checkNotNullParameter(subscribeBtn, "subscribeBtn");
        Intrinsics.checkNotNullParameter(onSelection, "onSelection");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Composer composerImpl = composer.startRestartGroup(238548156);
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2) | (composerImpl.changed(currentScreen) ? 32 : 16)
                | (composerImpl.changedInstance(closeBtn) ? 256 : 128) | (composerImpl.changedInstance(subscribeBtn) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelection) ? 16384 : 8192) | (composerImpl.changedInstance(actions) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (currentScreen.equals("variant_two")) {
            composerImpl.startReplaceGroup(760638556);
            Iterable<InAppPurchase> iterable = purchases;
            // collectionSizeOrDefault returns the size of a Collection and 10 otherwise. Since
            // data is a List, the array starts at the exact number of purchases, and an empty list
            // yields an empty plan list.
            ArrayList<SubscriptionUiModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (InAppPurchase purchase : iterable) {
                items.add(new SubscriptionUiModel(purchase.getPrice(), purchase.getSku()));
            }
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            boolean loading = uiState.loading;
            List<String> features = uiState.message;
            // Shifting by 6 moves each slot two places, because variantTwoContent has two extra
            // leading parameters. Example: closeBtn's slot 2 at 0x100 (different) becomes 0x4000,
            // slot 4, where that function takes closeBtn. The masks keep only the four callback
            // slots, and 6 marks the modifier static.
            int shifted = dirty << 6;
            variantTwoContent(fillMaxSize, loading, features, items, closeBtn, subscribeBtn, onSelection, actions,
                    composerImpl, 0xe000 & shifted | 6 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
            composerImpl.endReplaceGroup();
        } else if (currentScreen.equals("variant_three")) {
            composerImpl.startReplaceGroup(761017872);
            Iterable<InAppPurchase> iterable = purchases;
            ArrayList<SubscriptionUi2Model> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (InAppPurchase purchase : iterable) {
                items.add(new SubscriptionUi2Model(purchase.getPrice(), purchase.getMicroPrice(), purchase.isChecked(),
                        purchase.getSku(), purchase.getPromotionTag()));
            }
            // 0x1ffe000 keeps the shifted callback slots 4 to 7 and leaves the modifier, loading,
            // features and plans slots at zero. variantThreeContent then compares those itself.
            variantThreeContent(null, uiState.loading, uiState.message, items, closeBtn, subscribeBtn, onSelection,
                    actions, composerImpl, dirty << 6 & 0x1ffe000);
            composerImpl.endReplaceGroup();
        } else {
            // An empty group still marks this position, so an unknown screen value composes
            // nothing but keeps the group structure consistent.
            composerImpl.startReplaceGroup(761407263);
            composerImpl.endReplaceGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionComposablesRestarts.SubscriptionContent(uiState, currentScreen, closeBtn, subscribeBtn, onSelection, actions, changed));
        }
    }

    /**
     * Reads the view model's UI state and the screen variant from app settings. It remembers four
     * callbacks bound to the view model and hands everything to subscriptionContent. A new view
     * model instance rebuilds all four callbacks.
     */
    public static final void subscriptionScreen(SubscriptionViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1573275558);
        if ((((composerImpl.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // No default expressions sit inside this defaults group. When bit 0 of changed is set
            // and defaults are still valid, the group is skipped.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // collectAsStateWithLifecycle ties flow collection to the lifecycle. Reading getValue
            // here subscribes this scope, so each new state recomposes it.
            SubscriptionUiState value = (SubscriptionUiState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            String variant = viewModel.getAppSettings().getSubscriptionScreen();
            // Each callback has its own group and is keyed on the view model instance. Replacing
            // the view model rebuilds that callback, while other recompositions reuse the stored
            // one.
            composerImpl.startReplaceGroup(-1638053159);
            boolean changedClose = composerImpl.changedInstance(viewModel);
            Object rememberedClose = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedClose || rememberedClose == empty) {
                rememberedClose = new SubscriptionSwitchAction(viewModel, 0);
                composerImpl.updateRememberedValue(rememberedClose);
            }
            Function0 closeBtn = (Function0) rememberedClose;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1638051652);
            boolean changedSubscribe = composerImpl.changedInstance(viewModel);
            Object rememberedSubscribe = composerImpl.rememberedValue();
            if (changedSubscribe || rememberedSubscribe == empty) {
                rememberedSubscribe = new PurchaseClickAction(viewModel);
                composerImpl.updateRememberedValue(rememberedSubscribe);
            }
            Function0 subscribeBtn = (Function0) rememberedSubscribe;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1638050065);
            boolean changedSelection = composerImpl.changedInstance(viewModel);
            Object rememberedSelection = composerImpl.rememberedValue();
            if (changedSelection || rememberedSelection == empty) {
                rememberedSelection = new MultiSourceCallback(viewModel, 1);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            Function1 onSelection = (Function1) rememberedSelection;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1638047811);
            boolean changedActions = composerImpl.changedInstance(viewModel);
            Object rememberedActions = composerImpl.rememberedValue();
            if (changedActions || rememberedActions == empty) {
                rememberedActions = new SubscriptionActionHandler(viewModel);
                composerImpl.updateRememberedValue(rememberedActions);
            }
            Function1 actions = (Function1) rememberedActions;
            composerImpl.endReplaceGroup();
            // Passing changed 0 leaves every slot uncertain, so subscriptionContent compares all
            // its arguments itself.
            subscriptionContent(value, variant, closeBtn, subscribeBtn, onSelection, actions, composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionComposablesRestarts.SubscriptionScreen(viewModel, changed));
        }
    }

    /**
     * Wraps the variant-two layout in a Scaffold. All arguments are captured in a single content
     * lambda, so the scaffold body is rebuilt from the latest values each time this function runs.
     */
    public static final void variantTwoContent(Modifier modifier, boolean loading, List features, ArrayList plans,
            Function0 closeBtn, Function0 subscribeBtn, Function1 onItemSelected, Function1 actions, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(closeBtn, "closeBtn");
        Intrinsics.checkNotNullParameter(subscribeBtn, "subscribeBtn");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Composer composerImpl = composer.startRestartGroup(1432510345);
        int dirty;
        // Every slot is compared only when the caller left it at zero. Slots that
        // subscriptionContent filled from its own dirty bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(features) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(plans) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(closeBtn) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(subscribeBtn) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onItemSelected) ? 1048576 : 524288;
        }
        // 0x492493 checks the force bit and the unchanged bits of all eight slots. The expected
        // value is 0x492492 (4793490). The actions slot reads 8388608 for different and 4194304
        // for unchanged.
        if ((((0xc00000 & changed) == 0 ? dirty | (composerImpl.changedInstance(actions) ? 8388608 : 4194304) : dirty)
                & 0x492493) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // 805306368 is 0x30000000 and marks the content lambda in slot 9 as static. The
            // default mask 511 (bits 0 to 8) leaves every preceding argument to the scaffold's
            // defaults.
            ComposeJava.M3Scaffold(null, null, null, null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(-963383848, true,
                            new ScaffoldContent(modifier, loading, features, actions, subscribeBtn, closeBtn, plans,
                                    onItemSelected), composerImpl, 54), composerImpl, 805306368, 511);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionComposablesRestarts.VariantTwo(modifier, loading, features, plans, closeBtn, subscribeBtn, onItemSelected, actions,
                    changed));
        }
    }

    /**
     * Draws the variant-three layout on a full-size Surface filled with PrimaryColor.surfaceLight.
     * Its content lambda receives Modifier.Companion plus the loading flag, features, plans and
     * all four callbacks.
     */
    public static final void variantThreeContent(Modifier modifier, boolean loading, List features, ArrayList plans,
            Function0 closeBtn, Function0 subscribeBtn, Function1 onItemSelected, Function1 actions, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(closeBtn, "closeBtn");
        Intrinsics.checkNotNullParameter(subscribeBtn, "subscribeBtn");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Composer composerImpl = composer.startRestartGroup(958484362);
        // The modifier slot is fixed at static (6), so the passed modifier never causes a
        // recomposition. Bits for loading, features, plans and the callbacks are added only where
        // the caller left a slot at zero.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(features) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(plans) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(closeBtn) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(subscribeBtn) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onItemSelected) ? 1048576 : 524288;
        }
        Modifier restartModifier;
        // Uses the same eight-slot mask as variantTwoContent and skips only when all are unchanged
        // and the force bit is clear.
        if ((((0xc00000 & changed) == 0 ? dirty | (composerImpl.changedInstance(actions) ? 8388608 : 4194304) : dirty)
                & 0x492493) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // The same Modifier.Companion is captured by the column content and recorded for the
            // restart object. 1573248 is 0x180180 and marks the color (slot 2) and content (slot
            // 6) as static. The default mask 58 (0x3A) leaves shape, content color, border and
            // elevation to the Surface's defaults.
            ComposeJava.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, PrimaryColor.surfaceLight, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-439836986, true,
                            new SubscriptionColumnContent(restartModifier = Modifier.Companion, loading, features, actions, closeBtn,
                                    subscribeBtn, plans, onItemSelected), composerImpl, 54), composerImpl, 1573248, 58);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubscriptionComposablesRestarts.VariantThree(restartModifier, loading, features, plans, closeBtn, subscribeBtn, onItemSelected,
                    actions, changed));
        }
    }
}
