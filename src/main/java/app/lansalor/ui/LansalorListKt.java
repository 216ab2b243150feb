/*
 * Builds lansalor list cards and a placeholder with an image and message using Jetpack Compose,
 * driving the composer by hand. Both functions open a restart group, decide from the changed bits
 * and the composer whether the last output can be kept, otherwise create or reuse layout nodes and
 * set their policy, locals, key hash and modifier, then close the group and register a lambda that
 * reruns them with the same arguments. LansalorItem keeps one remembered click action per
 * callback, rebuilt only when that callback or the item changes, and shows either a favourite
 * button or edit and delete buttons with a count line.
 */
package app.lansalor.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.core.models.LansalorModel;

import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconButtonKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.shape.CornerSize;

public final class LansalorListKt {
    /**
     * Draws one lansalor card. In add mode it shows a favourite button; otherwise it shows edit and
     * delete buttons and a count line. Tapping the card calls onLansalorItemClick with item.
     */
    public static final void LansalorItem(LansalorModel item, Modifier modifier, Function1<? super LansalorModel, Unit> onAdd,
            Function1<? super Integer, Unit> onEdit, Function1<? super Integer, Unit> onDelete,
            Function1<? super LansalorModel, Unit> onLansalorItemClick, boolean isAddMode, Composer composer, int changed,
            int defaults) {
        // Each check throws before the composer group is started, so a null argument leaves no
        // open group behind.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onLansalorItemClick, "onLansalorItemClick");
        // The restart group opened here is closed by endRestartGroup at the end, in both the skip
        // and the run path.
        Composer composerImpl = composer.startRestartGroup(899359398);
        // Each parameter owns a three-bit slot above bit 0. item is always compared, giving 4 when
        // it differs and 2 when it is the same; or-ing 0x30 fills the modifier's slot, so modifier
        // is never compared and never blocks skipping.
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed | 0x30;
        // onAdd is compared only when the caller left its slot (0x180) at zero: 256 marks it
        // different, 128 the same. onEdit in slot 0xc00 follows the same rule.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onAdd) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onEdit) ? 2048 : 1024;
        }
        // Slots for onDelete (0x6000) and onLansalorItemClick (0x30000) follow the same
        // differs/same scheme. onLansalorItemClick is compared even when the caller already
        // reported it.
        int dirtyFlags = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onDelete) ? 16384 : 8192) : dirty)
                | (composerImpl.changedInstance(onLansalorItemClick) ? 131072 : 65536);
        // Bit 0x40 of defaults means the caller omitted isAddMode. Its slot is then filled with
        // 0x180000 so it cannot block skipping, and the body below sets it to false.
        int addModeDefault = defaults & 0x40;
        if (addModeDefault != 0) {
            dirtyFlags |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            // 1048576 marks isAddMode as changed since the last composition, 524288 as unchanged.
            dirtyFlags |= composerImpl.changed(isAddMode) ? 1048576 : 524288;
        }
        // Passed to the restart lambda: the caller's modifier when the body is skipped,
        // Modifier.Companion when it ran.
        Modifier restartModifier;
        // 0x92493 keeps bit 0 plus the low bit of each slot from bit 1 to bit 19. The expected
        // value 599186 (0x92492) is the same mask without bit 0. So the body is skipped only when
        // every slot reads "same" and composerImpl.getSkipping() agrees.
        if ((0x92493 & dirtyFlags) == 599186 && composerImpl.getSkipping()) {
            // Example: with item, the four callbacks and isAddMode all compared as unchanged, the
            // kept bits are 0x2, 0x10, 0x80, 0x400, 0x2000, 0x10000 and 0x80000, summing to
            // 0x92492, so the old card stays. A changed value with bit 0 set always runs the body.
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // The default is applied only on a run; a skipped call leaves isAddMode as passed, and
            // the restart lambda gets the same defaults to apply again.
            if (addModeDefault != 0) {
                isAddMode = false;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    DimensionUtils.scaledDp(composerImpl, 5));
            // This replace group holds only the remembered click action; its start and end calls
            // must stay around the rememberedValue read and update.
            composerImpl.startReplaceGroup(783986449);
            // Rebuild the click lambda when onLansalorItemClick's slot reads 131072 (differs) or
            // item changed. Otherwise the stored lambda would keep calling an old callback or old
            // item.
            boolean clickChanged = (dirtyFlags & 0x70000) == 131072 | composerImpl.changedInstance(item);
            // Reads the value stored at this slot by updateRememberedValue during an earlier
            // composition.
            Object clickAction = composerImpl.rememberedValue();
            // Composer.Companion.getEmpty() is the stored marker for an empty slot, so the first
            // composition always creates the lambda.
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                // The new action captures the current callback and item; storing it lets later
                // compositions reuse the same instance, so the clickable modifier sees a stable
                // onClick while neither input changes.
                clickAction = new ModelSelectAction(onLansalorItemClick, item);
                composerImpl.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composerImpl.endReplaceGroup();
            Modifier clickableModifier = ComposeJava.clickable(cardModifier, onClick);
            float cornerRadius = DimensionUtils.scaledDp(composerImpl, 10);
            CornerSize cornerSize = ComposeJava.CornerSize(cornerRadius);
            RoundedCornerShape roundShape = RoundedCornerShapeKt.getCircleShape();
            // The same scaled radius of 10 is used for all four corners of the card shape.
            RoundedCornerShape shape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            // Card color follows the theme's surface color and elevation a scaled 2, both read
            // anew on each run of the body.
            long cardColor = ExtensionKtKt.currentColors(composerImpl, 0).getSurfaceColor();
            float elevation = DimensionUtils.scaledDp(composerImpl, 2);
            // isAddMode is reassigned above, so the anonymous content class below cannot capture
            // it; this effectively final copy is what it reads, alongside item, onAdd, onEdit and
            // onDelete.
            boolean addMode = isAddMode;
            // Card content: texts in a column, followed by a row of action buttons
            ComposeJava.Card(clickableModifier, shape, cardColor, 0L, null, elevation, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-516950839, true, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer content = (Composer) composerObj;
                    // If the low bits read 2 and content.getSkipping() is true, nothing is redrawn and the
                    // previous content stays.
                    if ((((Number) changedObj).intValue() & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        // The card's inner content is inset by a scaled 7 before any text is
                        // placed.
                        float contentPadding = DimensionUtils.scaledDp(content, 7);
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier columnModifier = ComposeJava.padding(companion2, contentPadding);
                        // A top-arranged, start-aligned column; its policy, key hash, locals and
                        // materialized modifier are gathered before the node is opened so they can
                        // be written onto it.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), content, 0);
                        int columnKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(content, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Without an applier no node can be built: invalidApplier throws, and
                        // throw null marks that this path never continues.
                        if (content.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Only the content.getInserting() branch builds a node from nodeFactory. The measure
                        // policy, locals, key hash and modifier are then applied in that order.
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeJava.set(content, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeJava.set(content, columnLocals, setLocals);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on first insert, or when the remembered value
                        // differs from the current hash, so an unchanged node keeps its value
                        // without another set.
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), columnKeyHash)) {
                            ComposeJava.set(content, columnKeyHash, setKeyHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeJava.set(content, columnMaterialized, setModifier);
                        LansalorModel model = item;
                        // Title, zikr text and the optional translation are stacked in that order,
                        // each filling the column's width.
                        String zikrTitle = model.getZikrTitle();
                        long titleColor = ExtensionKtKt.currentColors(content, 0).getTextColor();
                        Modifier titleModifier = SizeKt.fillMaxWidth(ComposeJava.padding(companion2,
                                DimensionUtils.scaledDp(content, 10), DimensionUtils.scaledDp(content, 5), 0.0F, 0.0F), 1.0F);
                        TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(content, MaterialTheme.$stable).getBody2();
                        long titleSize = DimensionUtils.scaledSp(16, content, 6);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        TextStyle titleStyle = ComposeJava.copy(baseStyle, 0L, titleSize, titleWeight, null, 16777209);
                        ComposeJava.Text(zikrTitle, titleModifier, titleColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(2), 0L, 0, false, 0, 0, null,
                                titleStyle, content, 0, 0, 65016);
                        String zikr = model.getZikr();
                        // The zikr line alone takes its color from PrimaryColor rather than the
                        // theme, and uses the largest size on the card, a scaled 22 at medium
                        // weight.
                        long zikrColor = PrimaryColor.zikrTextColor;
                        Modifier zikrModifier = SizeKt.fillMaxWidth(ComposeJava.padding(companion2,
                                DimensionUtils.scaledDp(content, 10), DimensionUtils.scaledDp(content, 7), 0.0F, 0.0F), 1.0F);
                        TextStyle zikrStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(content, MaterialTheme.$stable).getBody2(), 0L, DimensionUtils.scaledSp(22, content, 6), FontWeight.Companion.getMedium(),
                                null, 16777209);
                        ComposeJava.Text(zikr, zikrModifier, zikrColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(2), 0L, 0, false, 0, 0, null,
                                zikrStyle, content, 384, 0, 65016);
                        // This group wraps only the translation block. It is closed by content.endReplaceGroup()
                        // whether or not the text was drawn.
                        content.startReplaceGroup(-64362162);
                        // An empty translation draws nothing; getZikrTranslation must return a
                        // non-null string, as length() is called on it.
                        if (model.getZikrTranslation().length() > 0) {
                            String zikrTranslation = model.getZikrTranslation();
                            long translationColor = ExtensionKtKt.currentColors(content, 0).getTextColor();
                            Modifier translationModifier = SizeKt.fillMaxWidth(ComposeJava.padding(companion2,
                                    DimensionUtils.scaledDp(content, 10), DimensionUtils.scaledDp(content, 5), 0.0F, 0.0F), 1.0F);
                            // Body2 with size 16 and titleWeight, plus the same color and padding
                            // as the title, so a translation looks exactly like the title line.
                            TextStyle translationStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(content, MaterialTheme.$stable).getBody2(), 0L, DimensionUtils.scaledSp(16, content, 6),
                                    titleWeight, null, 16777209);
                            ComposeJava.Text(zikrTranslation, translationModifier, translationColor, 0L, null, null, null, 0L, null,
                                    ComposeJava.textAlign(2), 0L, 0, false, 0, 0, null, translationStyle, content, 0, 0, 65016);
                        }
                        content.endReplaceGroup();
                        // The button row, start-arranged and top-aligned, is a second node opened
                        // inside the column and carries no modifier of its own.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                Alignment.Companion.getTop(), content, 0);
                        int rowKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(content, companion2);
                        if (content.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        // The row node follows the same create-or-reuse step and setter order as
                        // the column, reusing the setters fetched there.
                        ComposeJava.set(content, rowPolicy, setMeasurePolicy);
                        ComposeJava.set(content, rowLocals, setLocals);
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), rowKeyHash)) {
                            ComposeJava.set(content, rowKeyHash, setKeyHash);
                        }
                        ComposeJava.set(content, rowMaterialized, setModifier);
                        // Fetched once and compared by identity against each remembered action
                        // below.
                        Object empty = Composer.Companion.getEmpty();
                        boolean showAddButton = addMode;
                        // Each branch opens a replace group with its own key, so flipping addMode
                        // swaps the button set rather than reusing the other branch's slots.
                        if (showAddButton) {
                            content.startReplaceGroup(-1303203950);
                            content.startReplaceGroup(1204888945);
                            boolean itemChanged = content.changedInstance(model);
                            Function1<? super LansalorModel, Unit> addCallback = onAdd;
                            // The favourite action is rebuilt when either the model or onAdd
                            // differs from the last composition.
                            boolean addChanged = itemChanged | content.changed(addCallback);
                            Object addAction = content.rememberedValue();
                            // As with the card click, the empty marker forces creation on the
                            // first composition.
                            if (addChanged || addAction == empty) {
                                addAction = new ModelSelectAction(addCallback, model);
                                content.updateRememberedValue(addAction);
                            }
                            Function0 onAddClick = (Function0) addAction;
                            content.endReplaceGroup();
                            // The button is disabled while model.isFavourite() is true, so an item
                            // already marked cannot be added again from here.
                            IconButtonKt.IconButton(onAddClick, null, !model.isFavourite(), null,
                                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1585986854, true, new FavouriteIconContent(model), content, 54), content, 24576, 10);
                            // Closes the outer add-mode group; the inner group around the
                            // remembered action was closed before IconButton ran.
                            content.endReplaceGroup();
                        } else {
                            content.startReplaceGroup(-1302489927);
                            content.startReplaceGroup(1204910629);
                            Function1<? super Integer, Unit> editCallback = onEdit;
                            // Edit and delete each keep their own remembered action in a nested
                            // group, rebuilt when that callback or the model changes.
                            boolean editChanged = content.changed(editCallback) | content.changedInstance(model);
                            Object editAction = content.rememberedValue();
                            if (editChanged || editAction == empty) {
                                editAction = new ModelIdClickAction(editCallback, model);
                                content.updateRememberedValue(editAction);
                            }
                            Function0 onEditClick = (Function0) editAction;
                            content.endReplaceGroup();
                            IconButtonKt.IconButton(onEditClick, null, false, null, (kotlin.jvm.functions.Function2) ComposeIcons.tintedIcon, content, 24576, 14);
                            content.startReplaceGroup(1204926983);
                            Function1<? super Integer, Unit> deleteCallback = onDelete;
                            boolean deleteChanged = content.changed(deleteCallback) | content.changedInstance(model);
                            Object deleteAction = content.rememberedValue();
                            if (deleteChanged || deleteAction == empty) {
                                deleteAction = new ModelIdAction(deleteCallback, model);
                                content.updateRememberedValue(deleteAction);
                            }
                            Function0 onDeleteClick = (Function0) deleteAction;
                            content.endReplaceGroup();
                            IconButtonKt.IconButton(onDeleteClick, null, false, null, (kotlin.jvm.functions.Function2) ComposeIcons.labeledIcon, content, 24576, 14);
                            content.endReplaceGroup();
                        }
                        // Opened in both modes and closed at the end; it contains the count text
                        // only when the edit and delete buttons are shown.
                        content.startReplaceGroup(1204944940);
                        if (!showAddButton) {
                            // The count line joins the item's lansalor count and zikr count using
                            // "Count: " and "/".
                            String countText = "Count: " + model.getLansalorCount() + "/" + model.getZikrCount();
                            // Example: a lansalor count of 12 and a zikr count of 33 give Count:
                            // 12/33.
                            long countColor = ExtensionKtKt.currentColors(content, 0).getTextColor();
                            Modifier countModifier = SizeKt.fillMaxWidth(ComposeJava.padding(companion2,
                                    DimensionUtils.scaledDp(content, 10), DimensionUtils.scaledDp(content, 10), 0.0F, 0.0F), 1.0F);
                            // Size 12 makes the count the smallest text on the card.
                            TextStyle countStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(content, MaterialTheme.$stable).getBody2(), 0L, DimensionUtils.scaledSp(12, content, 6), null,
                                    null, 16777213);
                            ComposeJava.Text(countText, countModifier, countColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(6), 0L, 0, false,
                                    0, 0, null, countStyle, content, 0, 0, 65016);
                        }
                        content.endReplaceGroup();
                        // The first endNode closes the button row and the second the column; both
                        // nodes were opened with startReusableNode in this lambda.
                        content.endNode();
                        content.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl, 54), composerImpl, 1572864, 24);
            isAddMode = addMode;
            restartModifier = companion;
        }
        // When a scope is returned, a later recomposition reruns LansalorItem through
        // LansalorItemRestart. It receives the same changed and defaults values, with
        // restartModifier as the modifier.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When endRestartGroup returns null no restart lambda is registered, so only the caller
        // can run LansalorItem again.
        if (scope != null) {
            scope.updateScope(new LansalorScreenLambda(item, restartModifier, onAdd, onEdit, onDelete, onLansalorItemClick, isAddMode,
                    changed, defaults));
        }
    }

    /**
     * Draws a placeholder column that fills the available size and centres its children
     * horizontally: an image scaled to fit and a message text, both taken from resources. It takes
     * no content parameters, so its output depends only on resources, theme colors and scaled
     * dimensions.
     */
    public static final void EmptyState(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(263748236);
        // It is skipped only when changed is 0 and composerImpl.getSkipping() is true. Any non-zero changed
        // value forces a redraw.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier columnModifier = ComposeJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F,
                    DimensionUtils.scaledDp(composerImpl, 50), 0.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // As in LansalorItem, a node is created only while inserting; otherwise the existing
            // node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeJava.set(composerImpl, keyHash, setKeyHash);
            }
            ComposeJava.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion companion = Modifier.Companion;
            Modifier imageModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    DimensionUtils.scaledDp(composerImpl, 10), 0.0F, DimensionUtils.scaledDp(composerImpl, 10), 0.0F);
            // ContentScale.Fit scales the image uniformly to fit inside its full-width bounds
            // without cropping.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232048, composerImpl, 0), null, imageModifier, null, ContentScale.Companion.getFit(), 0.0F, null,
                    composerImpl, 24624, 104);
            // The message comes from string resources and is drawn full width in Body1 at a scaled
            // 14, smaller than the card's title.
            String message = StringResources_androidKt.stringResource(2132019520, composerImpl, 0);
            long textColor = ExtensionKtKt.currentColors(composerImpl, 0).getTextColor();
            Modifier textModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            TextStyle textStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), 0L, DimensionUtils.scaledSp(14, composerImpl, 6), null, null, 16777213);
            ComposeJava.Text(message, textModifier, textColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 48, 0, 65016);
            // Closes the column node that was opened by composerImpl.startReusableNode() above.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed value, so a rerun follows the same
            // skip rule.
            scope.updateScope(new EmptyStateRestart(changed));
        }
    }
}
