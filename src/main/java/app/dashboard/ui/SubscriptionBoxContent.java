/*
 * Draws the subscription sheet inside a BoxWithConstraints scope. It first emits a top-start box
 * that holds a cropped background image and a close button wired to onClose. Below that comes a
 * card aligned bottom-end, whose height is the scope's max height minus a scaled 160, and whose
 * body is a SubscriptionPlansContent built from onContinue, onAction, plans and onSkuSelected.
 * After the card, a loading overlay appears when loading is true, and a confirmation dialog
 * appears when messages is not empty. The dialog's confirm and cancel handlers both capture
 * onAction.
 */
package app.dashboard.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.dashboard.ui3.DashboardAction;
import app.prayer.PrimaryColor;

import com.quatalin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconButtonKt;
import app.compose.ComposeJava;

public final class SubscriptionBoxContent implements Function3 {
    public final boolean loading;
    public final List<String> messages;
    public final Function1<DashboardAction, Unit> onAction;
    public final Function0<Unit> onClose;
    public final Function0<Unit> onContinue;
    /**
     * Passed unchanged to SubscriptionPlansContent; nothing here reads its elements.
     */
    public final ArrayList plans;
    public final Function1<String, Unit> onSkuSelected;

    public SubscriptionBoxContent(boolean loading, List messages, Function1 onAction, Function0 onClose, Function0 onContinue, ArrayList plans, Function1 onSkuSelected) {
        this.loading = loading;
        this.messages = messages;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onContinue = onContinue;
        this.plans = plans;
        this.onSkuSelected = onSkuSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 6 of changed are clear, 4 is added if composer.changed(scope) reports a change, else
        // 2. Example: changed 16 with no scope change gives 18, and content is then emitted only
        // if composer.getSkipping() is false.
        if ((((changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed) & 19) != 18 || !composer.getSkipping()) {
            // Read before the box is emitted and used later for the card height: with maxHeight
            // 800 and scaledDp(composer, 160) returning 160, the card is 640 tall.
            float maxHeight = ComposeJava.maxHeight(scope);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be created through an applier, so a null applier stops composition
            // here, before startReusableNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This must be matched by the endNode call after the close button; the image and the
            // button between them become the box's children.
            composer.startReusableNode();
            // On first composition a new node is built from factory; on recomposition the existing
            // node is reused, and the set calls below refresh its measure policy, locals, key hash
            // and modifier.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which skips an unneeded update on ordinary recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeJava.set(composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier imageModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The content description is null, so the image carries no accessibility label; it
            // fills the width and is cropped to fit.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.bg_gold, composer, 0), null, imageModifier, null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 25008, 104);
            ComposableLambdaImpl iconContent = SubscriptionComposables.cancelIconLambda;
            IconButtonKt.IconButton(this.onClose, null, false, null, (kotlin.jvm.functions.Function2) iconContent, composer, 24576, 14);
            composer.endNode();
            Modifier surfaceModifier = SizeKt.fillMaxWidth(ComposeJava.height(scope.align(modifier,
                    Alignment.Companion.getBottomEnd()), maxHeight - dimens.DimensionUtils.scaledDp(composer, 160)), 1.0F);
            // The same scaled 40 is passed for both corner arguments.
            RoundedCornerShape shape = ComposeJava.RoundedCornerShape(dimens.DimensionUtils.scaledDp(composer, 40), dimens.DimensionUtils.scaledDp(composer, 40));
            SubscriptionPlansContent subscriptionPlansContent = new SubscriptionPlansContent(this.onContinue, this.onAction, this.plans, this.onSkuSelected);
            // The lambda is remembered under a fixed key so the card keeps one lambda identity
            // while it receives the freshly built SubscriptionPlansContent on each pass.
            ComposeJava.Card(surfaceModifier, shape, 0L, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(215828077, true, subscriptionPlansContent, composer, 54), composer, 1572864, 60);
            // The overlay sits in its own replace group so that the slots after it stay aligned
            // whether loading is true or false.
            composer.startReplaceGroup(673549014);
            if (this.loading) {
                SubscriptionComposables.loadingOverlay(PrimaryColor.primary, composer, 6);
            }
            composer.endReplaceGroup();
            List<String> messages = this.messages;
            // Only the first message is shown; the last flag is true when more than one is queued,
            // for example three messages give true and one gives false.
            if (!((Collection) messages).isEmpty()) {
                composer.startReplaceGroup(673554929);
                Object dismiss = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The dismiss handler captures nothing from this call, so it is built once on
                // first composition and reused afterwards.
                if (dismiss == empty) {
                    dismiss = new ClearCacheAction(0);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismissRequest = (Function0) dismiss;
                composer.endReplaceGroup();
                composer.startReplaceGroup(673556329);
                Function1<DashboardAction, Unit> onAction = this.onAction;
                // The confirm and cancel handlers capture onAction, so each is rebuilt only when
                // the composer reports that onAction changed, and otherwise the remembered
                // instance is reused.
                boolean confirmChanged = composer.changed(onAction);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new DuaActionRunner(onAction, 0);
                    composer.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                composer.endReplaceGroup();
                composer.startReplaceGroup(673558307);
                boolean cancelChanged = composer.changed(onAction);
                Object cancel = composer.rememberedValue();
                if (cancelChanged || cancel == empty) {
                    cancel = new DuaShareRunner(onAction, 0);
                    composer.updateRememberedValue(cancel);
                }
                Function0 onCancel = (Function0) cancel;
                composer.endReplaceGroup();
                SubscriptionComposables.confirmationDialog(onDismissRequest, onConfirm, onCancel, StringResources_androidKt.stringResource(R.string.in_app_purchase_text, composer, 0),
                        CollectionsKt.first(messages), messages.size() > 1, composer, 6);
            }
        } else {
            // Nothing is emitted in this case, and the group's previous content is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
