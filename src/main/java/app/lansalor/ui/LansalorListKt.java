package app.lansalor.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.core.models.LansalorModel;

import app.settings.ComposeNodeHelper;
import composeutil.TextJoin;
import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nodeutil.NodeHelper;
import theme.ConfigCache;
import theme.ThemeKt;

public final class LansalorListKt {
    /**
     * Draws one lansalor card. In add mode it shows a favourite button; otherwise it shows edit and
     * delete buttons and a count line. Tapping the card calls onLansalorItemClick with item.
     */
    public static final void LansalorItem(LansalorModel item, Modifier modifier, Function1<? super LansalorModel, Unit> onAdd,
            Function1<? super Integer, Unit> onEdit, Function1<? super Integer, Unit> onDelete,
            Function1<? super LansalorModel, Unit> onLansalorItemClick, boolean isAddMode, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onLansalorItemClick, "onLansalorItemClick");
        ComposerImpl composerImpl = composer.h(899359398);
        // Each parameter has a 3-bit slot starting at bit 1: item uses bits 1-3, with 4 for
        // differs and 2 for same. The modifier slot is always forced to 0x30, so modifier never
        // blocks a skip.
        int dirty = (composerImpl.x(item) ? 4 : 2) | changed | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.x(onAdd) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.x(onEdit) ? 2048 : 1024;
        }
        // Slots for onDelete (0x6000) and onLansalorItemClick (0x30000) follow the same
        // differs/same scheme. onLansalorItemClick is compared even when the caller already
        // reported it.
        int dirtyFlags = ((changed & 0x6000) == 0 ? dirty | (composerImpl.x(onDelete) ? 16384 : 8192) : dirty)
                | (composerImpl.x(onLansalorItemClick) ? 131072 : 65536);
        // Bit 0x40 of defaults means isAddMode was not passed. Its slot is then forced to
        // 0x180000, and the value becomes false below.
        int addModeDefault = defaults & 0x40;
        if (addModeDefault != 0) {
            dirtyFlags |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyFlags |= composerImpl.a(isAddMode) ? 1048576 : 524288;
        }
        Modifier restartModifier;
        // 0x92493 keeps bit 0 plus the low bit of each slot from bit 1 to bit 19. The expected
        // value 599186 (0x92492) is the same mask without bit 0. So the body is skipped only when
        // every slot reads "same" and composerImpl.i() agrees.
        if ((0x92493 & dirtyFlags) == 599186 && composerImpl.i()) {
            composerImpl.D();
            restartModifier = modifier;
        } else {
            if (addModeDefault != 0) {
                isAddMode = false;
            }
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier cardModifier = PaddingKt.f(androidx.compose.foundation.layout.l_2.b(companion, 1.0F),
                    DimensionUtils.dp(composerImpl, 5));
            composerImpl.M(783986449);
            // Rebuild the click lambda when onLansalorItemClick's slot reads 131072 (differs) or
            // item changed. Otherwise the stored lambda would keep calling an old callback or old
            // item.
            boolean clickChanged = (dirtyFlags & 0x70000) == 131072 | composerImpl.x(item);
            Object clickAction = composerImpl.u();
            // Composer.Companion.a is the stored marker for an empty slot, so the first
            // composition always creates the lambda.
            if (clickChanged || clickAction == Composer.Companion.a) {
                clickAction = new LansalorItemClickAction(onLansalorItemClick, item);
                composerImpl.o(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composerImpl.W(false);
            Modifier clickableModifier = ClickableKt.c(cardModifier, false, null, onClick, 7);
            float cornerRadius = DimensionUtils.dp(composerImpl, 10);
            M.c_2 cornerSize = new M.c_2(cornerRadius);
            M.e_2 roundShape = M.f_2.a;
            M.e_2 shape = new M.e_2(cornerSize, cornerSize, cornerSize, cornerSize);
            long cardColor = ThemeKt.colors(composerImpl).surface;
            float elevation = DimensionUtils.dp(composerImpl, 2);
            boolean addMode = isAddMode;
            // Card content: texts in a column, followed by a row of action buttons
            S.e_2.a(clickableModifier, shape, cardColor, null, elevation, i0.a_2.c(-516950839, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer content = (Composer) composerObj;
                    // If the low bits read 2 and content.i() is true, nothing is redrawn and the
                    // previous content stays.
                    if ((((Number) changedObj).intValue() & 3) == 2 && content.i()) {
                        content.D();
                    } else {
                        float contentPadding = DimensionUtils.dp(content, 7);
                        Modifier.Companion companion2 = Modifier.Companion.a;
                        Modifier columnModifier = PaddingKt.f(companion2, contentPadding);
                        androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                                m0.b_2.a_2.m, content, 0);
                        int columnKeyHash = content.G();
                        a0.X_2 columnLocals = content.m();
                        Modifier columnMaterialized = ComposedModifierKt.c(content, columnModifier);
                        ComposeUiNode.l.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // A null result here ends the composable with a throw before any node is
                        // touched.
                        if (content.j() == null) {
                            Mg.w_2.e();
                            throw null;
                        }
                        // Only the content.f() branch builds a node from nodeFactory. The measure
                        // policy, locals, key hash and modifier are then applied in that order.
                        content.A();
                        if (content.f()) {
                            content.E(nodeFactory);
                        } else {
                            content.n();
                        }
                        Function2<ComposeUiNode, J0.r_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        F.z_2.p(setMeasurePolicy, content, columnPolicy);
                        Function2<ComposeUiNode, a0.n_2, Unit> setLocals = ComposeUiNode.Companion.e;
                        F.z_2.p(setLocals, content, columnLocals);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
                        // The key hash is written only on the f() path or when the stored value
                        // differs from columnKeyHash. This avoids rewriting an equal value.
                        if (content.f() || !Intrinsics.areEqual(content.u(), columnKeyHash)) {
                            ComposeNodeHelper.createNode(columnKeyHash, content, columnKeyHash, setKeyHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.c;
                        F.z_2.p(setModifier, content, columnMaterialized);
                        LansalorModel model = item;
                        String zikrTitle = model.getZikrTitle();
                        long titleColor = ThemeKt.colors(content).text;
                        Modifier titleModifier = androidx.compose.foundation.layout.l_2.b(PaddingKt.j(companion2,
                                DimensionUtils.dp(content, 10), DimensionUtils.dp(content, 5), 0.0F, 0.0F, 12), 1.0F);
                        S0.q_2 baseStyle = S.u_2.a(content).j;
                        // The title is 16sp with titleWeight. The zikr below is 22sp with another
                        // weight and ConfigCache.zikrTextColor instead of the theme text colour.
                        long titleSize = DimensionUtils.sp(16, content, 6);
                        X0.q_2 titleWeight = X0.q_2.B;
                        S0.q_2 titleStyle = S0.q_2.a(baseStyle, 0L, titleSize, titleWeight, null, 0L, 0L, null, null, 16777209);
                        TextKt.b(zikrTitle, titleModifier, titleColor, 0L, null, null, 0L, new d1.g_2(2), 0L, 0, false, 0, 0,
                                titleStyle, content, 0, 0, 65016);
                        String zikr = model.getZikr();
                        long zikrColor = ConfigCache.zikrTextColor;
                        Modifier zikrModifier = androidx.compose.foundation.layout.l_2.b(PaddingKt.j(companion2,
                                DimensionUtils.dp(content, 10), DimensionUtils.dp(content, 7), 0.0F, 0.0F, 12), 1.0F);
                        S0.q_2 zikrStyle = S0.q_2.a(S.u_2.a(content).j, 0L, DimensionUtils.sp(22, content, 6), X0.q_2.e,
                                null, 0L, 0L, null, null, 16777209);
                        TextKt.b(zikr, zikrModifier, zikrColor, 0L, null, null, 0L, new d1.g_2(2), 0L, 0, false, 0, 0,
                                zikrStyle, content, 384, 0, 65016);
                        // This group wraps only the translation block. It is closed by content.F()
                        // whether or not the text was drawn.
                        content.M(-64362162);
                        // An empty translation draws nothing, so the card holds just the title and
                        // zikr.
                        if (model.getZikrTranslation().length() > 0) {
                            String zikrTranslation = model.getZikrTranslation();
                            long translationColor = ThemeKt.colors(content).text;
                            Modifier translationModifier = androidx.compose.foundation.layout.l_2.b(PaddingKt.j(companion2,
                                    DimensionUtils.dp(content, 10), DimensionUtils.dp(content, 5), 0.0F, 0.0F, 12), 1.0F);
                            S0.q_2 translationStyle = S0.q_2.a(S.u_2.a(content).j, 0L, DimensionUtils.sp(16, content, 6),
                                    titleWeight, null, 0L, 0L, null, null, 16777209);
                            TextKt.b(zikrTranslation, translationModifier, translationColor, 0L, null, null, 0L,
                                    new d1.g_2(2), 0L, 0, false, 0, 0, translationStyle, content, 0, 0, 65016);
                        }
                        content.F();
                        androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
                                m0.b_2.a_2.j, content, 0);
                        int rowKeyHash = content.G();
                        a0.X_2 rowLocals = content.m();
                        Modifier rowMaterialized = ComposedModifierKt.c(content, companion2);
                        if (content.j() == null) {
                            Mg.w_2.e();
                            throw null;
                        }
                        content.A();
                        if (content.f()) {
                            content.E(nodeFactory);
                        } else {
                            content.n();
                        }
                        F.z_2.p(setMeasurePolicy, content, rowPolicy);
                        F.z_2.p(setLocals, content, rowLocals);
                        if (content.f() || !Intrinsics.areEqual(content.u(), rowKeyHash)) {
                            ComposeNodeHelper.createNode(rowKeyHash, content, rowKeyHash, setKeyHash);
                        }
                        F.z_2.p(setModifier, content, rowMaterialized);
                        // showAddButton also decides below whether the count line appears. The two
                        // are always opposite: add mode has a button but no count.
                        Object empty = Composer.Companion.a;
                        boolean showAddButton = addMode;
                        if (showAddButton) {
                            content.M(-1303203950);
                            content.M(1204888945);
                            boolean itemChanged = content.x(model);
                            Function1<? super LansalorModel, Unit> addCallback = onAdd;
                            // The add lambda is recreated when either the model or onAdd changes.
                            // Otherwise a tap would pass a stale model or use an old callback.
                            boolean addChanged = itemChanged | content.L(addCallback);
                            Object addAction = content.u();
                            if (addChanged || addAction == empty) {
                                addAction = new LansalorAddAction(addCallback, model);
                                content.o(addAction);
                            }
                            Function0 onAddClick = (Function0) addAction;
                            content.F();
                            // The third argument is false once the model is already a favourite.
                            androidx.compose.material.j_2.a(onAddClick, null, !model.isFavourite(),
                                    i0.a_2.c(-1585986854, new FavouriteIconContent(model), content), content, 24576, 10);
                            content.F();
                        } else {
                            content.M(-1302489927);
                            content.M(1204910629);
                            Function1<? super Integer, Unit> editCallback = onEdit;
                            // The edit and delete lambdas each hold their own callback and the
                            // model. Each is rebuilt when either of those changes.
                            boolean editChanged = content.L(editCallback) | content.x(model);
                            Object editAction = content.u();
                            if (editChanged || editAction == empty) {
                                editAction = new LansalorEditAction(editCallback, model);
                                content.o(editAction);
                            }
                            Function0 onEditClick = (Function0) editAction;
                            content.F();
                            androidx.compose.material.j_2.a(onEditClick, null, false, ComposeIcons.tintedIcon, content, 24576, 14);
                            content.M(1204926983);
                            Function1<? super Integer, Unit> deleteCallback = onDelete;
                            boolean deleteChanged = content.L(deleteCallback) | content.x(model);
                            Object deleteAction = content.u();
                            if (deleteChanged || deleteAction == empty) {
                                deleteAction = new LansalorDeleteAction(deleteCallback, model);
                                content.o(deleteAction);
                            }
                            Function0 onDeleteClick = (Function0) deleteAction;
                            content.F();
                            androidx.compose.material.j_2.a(onDeleteClick, null, false, ComposeIcons.labeledIcon, content, 24576, 14);
                            content.F();
                        }
                        content.M(1204944940);
                        if (!showAddButton) {
                            // The count line joins the item's lansalor count and zikr count using
                            // "Count: " and "/".
                            String countText = TextJoin.join(model.getLansalorCount(), model.getZikrCount(), "Count: ", "/");
                            long countColor = ThemeKt.colors(content).text;
                            Modifier countModifier = androidx.compose.foundation.layout.l_2.b(PaddingKt.j(companion2,
                                    DimensionUtils.dp(content, 10), DimensionUtils.dp(content, 10), 0.0F, 0.0F, 12), 1.0F);
                            S0.q_2 countStyle = S0.q_2.a(S.u_2.a(content).j, 0L, DimensionUtils.sp(12, content, 6), null,
                                    null, 0L, 0L, null, null, 16777213);
                            TextKt.b(countText, countModifier, countColor, 0L, null, null, 0L, new d1.g_2(6), 0L, 0, false,
                                    0, 0, countStyle, content, 0, 0, 65016);
                        }
                        content.F();
                        // Two p() calls match the two node openings, the column and then the row.
                        // Removing one would nest later siblings inside the wrong node.
                        content.p();
                        content.p();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 1572864, 24);
            // The captured add mode is written back, so the restart lambda gets the defaulted
            // value rather than the raw argument.
            isAddMode = addMode;
            restartModifier = companion;
        }
        // When a scope is returned, a later recomposition reruns LansalorItem through
        // LansalorItemRestart. It receives the same changed and defaults values, with
        // restartModifier as the modifier.
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new LansalorItemRestart(item, restartModifier, onAdd, onEdit, onDelete, onLansalorItemClick, isAddMode,
                    changed, defaults);
        }
    }

    /**
     * Placeholder shown when there are no items. It draws a full-width image with 10dp side
     * padding and a 14sp message, 50dp below the top.
     */
    public static final void EmptyState(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(263748236);
        // It is skipped only when changed is 0 and composerImpl.i() is true. Any non-zero changed
        // value forces a redraw.
        if (changed == 0 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier columnModifier = PaddingKt.j(androidx.compose.foundation.layout.l_2.c, 0.0F,
                    DimensionUtils.dp(composerImpl, 50), 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    m0.b_2.a_2.n, composerImpl, 54);
            int keyHash = composerImpl.P;
            a0.X_2 locals = composerImpl.S();
            Modifier materialized = ComposedModifierKt.c(composerImpl, columnModifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, composerImpl, columnPolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composerImpl, locals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.u(), keyHash)) {
                NodeHelper.createNode(keyHash, composerImpl, keyHash, setKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composerImpl, materialized);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier imageModifier = PaddingKt.j(androidx.compose.foundation.layout.l_2.b(companion, 1.0F),
                    DimensionUtils.dp(composerImpl, 10), 0.0F, DimensionUtils.dp(composerImpl, 10), 0.0F, 10);
            ImageKt.a(P0.b_2.a(2131232048, composerImpl, 0), null, imageModifier, null, J0.d_2.a_2.b, 0.0F, null,
                    composerImpl, 24624, 104);
            String message = Mg.d0_2.d(composerImpl, 2132019520);
            long textColor = ThemeKt.colors(composerImpl).text;
            Modifier textModifier = androidx.compose.foundation.layout.l_2.b(companion, 1.0F);
            S0.q_2 textStyle = S0.q_2.a(S.u_2.a(composerImpl).i, 0L, DimensionUtils.sp(14, composerImpl, 6), null, null,
                    0L, 0L, null, null, 16777213);
            TextKt.b(message, textModifier, textColor, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, textStyle,
                    composerImpl, 48, 0, 65016);
            // Closes the column node that was opened by composerImpl.A() above.
            composerImpl.W(true);
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new EmptyStateRestart(changed);
        }
    }
}
