package com.quatalin.lansalor;

import dimens.DimensionUtils;

import app.lansalor.ui.BackClickAction2;
import app.lansalor.ui.LansalorViewModel;

import app.prayer.ThemeColors;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import canvas.E_2;
import canvas.M_2;
import canvas.h0_2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.accompanist.pager.PagerState;
import com.quatalin.profiledeletion.ProfileDeletionScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;

public final class LansalorScreen implements Function3 {
    public final LansalorViewModel viewModel;
    public final Modifier modifier;

    public LansalorScreen(LansalorViewModel viewModel, Modifier modifier) {
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        // This three-argument form tests bits 0 and 4 (mask 17, expecting 16), not the two-bit
        // test used by the two-argument screens.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() returns null, this aborts before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This A() is closed by the last p(), after the pager. So the header box, tabs and
            // pager are all children of this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when f() is true or the stored value differs, so an
            // unchanged value is not rewritten.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash))
                ComposeJava.set(composer, keyHash, setKeyHash);

            ComposeJava.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // The header fills the width, uses the theme background colour and is 170 scaled dp
            // tall.
            Modifier headerModifier = ComposeJava.height(
                    BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            E_2.a_2.a(ThemeColors.current(composer).backgroundColor), RectangleShapeKt.getRectangleShape(), 1.0f),
                    DimensionUtils.scaledDp(composer, 170));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This second A() is closed by the p() right after the image. Everything between
            // belongs to the header box.
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(constructor);
            else
                composer.useNode();

            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash))
                ComposeJava.set(composer, boxKeyHash, setKeyHash);

            ComposeJava.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(2132017163, composer, 0);
            Modifier titleModifier = ComposeJava.background(Modifier.Companion, M_2.h, h0_2.a);
            composer.startReplaceGroup(-730759465);
            // Reuses the remembered back action unless the view model changed.
            boolean changed = composer.changedInstance(viewModel);
            Object onBack = composer.rememberedValue();

            if (changed || onBack == Composer.Companion.getEmpty()) {
                onBack = new BackClickAction2(viewModel);
                composer.updateRememberedValue(onBack);
            }
            composer.endReplaceGroup();

            ProfileDeletionScreensKt.TopAppBar(title, titleModifier, (Function0) onBack, composer, 48, 0);
            float imageHeight = DimensionUtils.scaledDp(composer, 140);
            // Image sizing starts from the caller's modifier, not the header's, so that modifier
            // affects only the image.
            Modifier sizedModifier = ComposeJava.width(modifier, imageHeight);
            Modifier centerAlignedModifier = BoxScopeInstance.INSTANCE.align(sizedModifier, Alignment.Companion.getBottomCenter());
            // Only the bottom side gets padding, 10 scaled dp; the other three sides stay 0.
            Modifier contentModifier = ComposeJava.padding(centerAlignedModifier,
                    0.0F, 0.0F, 0.0F, DimensionUtils.scaledDp(composer, 10));
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232315, composer, 0), null, contentModifier, null, ContentScale.Companion.getFit(), 0.0F, null, composer, 24624, 104);
            // This closes the header box so the tabs below are emitted into the column, not the
            // box.
            composer.endNode();
            // Tabs and LansalorPager both receive this list in this order and share one pager
            // state.
            List tabs = CollectionsKt.listOf(new LansalorTab[]{LansalorTab.ViewTab.instance, LansalorTab.CountTab.instance});
            PagerState pagerState = com.google.accompanist.pager.b_2.a(composer, 0);
            LansalorViewKt.Tabs(tabs, pagerState, composer, 6);
            LansalorViewKt.LansalorPager(tabs, pagerState, viewModel, composer, 6);
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
