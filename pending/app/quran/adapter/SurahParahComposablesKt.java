/*
 * Builds the Compose pieces of the surah and para chapter screen: a card action row, a header that
 * resumes the last-read position and the last-played audio, an image with a caption, a lazy
 * chapter list and a small label. Each function opens a restart group and builds a dirty bitmask
 * by comparing its arguments with the composer. It skips its body when every argument is unchanged
 * and the composer allows skipping, and it registers a restart lambda that carries the same
 * arguments. ImageWithCaption calls LocalizedText for its caption.
 */
package app.quran.adapter;

import androidx.compose.runtime.MutableState;
import a0.W_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.alriro.callbacks.ContentEventHandler;
import app.prayer.ThemeColors;
import theme.CardSurface;

import com.quatalin.Islam360;
import com.quatalin.core.common.enums.QuranChapterListSource;
import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.SurahLastSeen;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.ComposeJava;

public final class SurahParahComposablesKt {

    /**
     * Wraps an action row in CardSurface. The arguments go to ActionButtonRow inside a remembered
     * composable lambda. Only name, contentDescription and onClick are checked for null; modifier,
     * title, subtitle and caption may be null as far as this function checks.
     */
    public static final void LabeledIconButton(Modifier modifier, String name, String title, String subtitle, String caption, int iconRes, String contentDescription, Function0 onClick, Composer composer, int changed) {
        int dirty;
        Function0 clickHandler;
        String subtitleText;
        Composer composerImpl;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer groupComposer = composer.startRestartGroup(864235271);
        // Each argument owns a three-bit slot in dirty, starting at bit 1. The lower value of a
        // slot (2, 16, 128, ...) means unchanged, and the next one (4, 32, 256, ...) means
        // changed. These flags are ORed with the caller's own flags.
        dirty = (groupComposer.changed(modifier) ? 4 : 2) | changed;
        dirty |= groupComposer.changed(name) ? 32 : 16;
        dirty |= groupComposer.changed(title) ? 256 : 128;
        dirty |= groupComposer.changed(subtitle) ? 2048 : 1024;
        dirty |= groupComposer.changed(caption) ? 16384 : 8192;
        dirty |= groupComposer.changed(iconRes) ? 131072 : 65536;
        dirty |= groupComposer.changed(contentDescription) ? 1048576 : 524288;
        clickHandler = onClick;
        dirty |= groupComposer.changedInstance(clickHandler) ? 8388608 : 4194304;
        // 4793490 is the sum of all eight unchanged flags, 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304, and the mask adds bit 0. The body is skipped only when all eight
        // arguments are unchanged, bit 0 is clear and the composer is skipping.
        if ((4793491 & dirty) != 4793490 || !groupComposer.getSkipping()) {
            CardSurface.Content(ComposableLambdaKt.rememberComposableLambda(1751943360, true, new ActionButtonRow(modifier, onClick, name, title, iconRes, contentDescription, subtitle, caption), groupComposer, 54), groupComposer, 6);
            composerImpl = groupComposer;
            subtitleText = subtitle;
        } else {
            groupComposer.skipToGroupEnd();
            composerImpl = groupComposer;
            subtitleText = subtitle;
        }
        // endRestartGroup gives null when the body read nothing that can invalidate it. Otherwise
        // the scope gets a lambda built from the same arguments and flags, so this function can be
        // recomposed on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionCardContent(modifier, name, title, subtitleText, caption, iconRes, contentDescription, clickHandler, changed));
        }
    }

    /**
     * Shows the resume header. It collects lastSeen and lastPlayedAudio from the view model and
     * turns each into a title and a position subtitle. It then renders them through
     * ResumeCardContent inside a full-width Surface.
     */
    public static final void LastSeenHeader(Modifier modifier, SurahAndParahViewModel surahAndParahViewModel, Composer composer, int changed) {
        Modifier modifier2;
        SurahAndParahViewModel surahAndParahViewModel2;
        Composer groupComposer = composer.startRestartGroup(-954234409);
        // 0x16 sets bits 1, 2 and 4, and 0x13 keeps bits 0, 1 and 4, so the result is 18 exactly
        // when bit 0 of changed is clear. In that case, if the composer is skipping, both
        // arguments count as unchanged and the body is skipped.
        if (((changed | 0x16) & 0x13) == 18 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
            modifier2 = modifier;
            surahAndParahViewModel2 = surahAndParahViewModel;
        } else {
            groupComposer.startDefaults();
            // The passed modifier and view model are kept only when bit 0 of changed is set and
            // the stored defaults are still valid. In every other case the view model is looked up
            // from the ViewModelStoreOwner and the modifier becomes Modifier.Companion, whatever
            // the caller passed.
            if ((changed & 1) != 0 && !groupComposer.getDefaultsInvalid()) {
                groupComposer.skipToGroupEnd();
                modifier2 = modifier;
                surahAndParahViewModel2 = surahAndParahViewModel;
            } else {
                // Resolves the view model from the current ViewModelStoreOwner
                groupComposer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(groupComposer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras creationExtras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    creationExtras = CreationExtras.Empty.INSTANCE;
                }
                KClass modelClass = Reflection.getOrCreateKotlinClass(SurahAndParahViewModel.class);
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                groupComposer.startReplaceableGroup(1673618944);
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
                ViewModelProvider viewModelProvider;
                if (hasDefaultFactory) {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    ViewModelProvider.Factory defaultFactory = ((HasDefaultViewModelProviderFactory) owner)
                            .getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullParameter(viewModelStore, "store");
                    Intrinsics.checkNotNullParameter(defaultFactory, "factory");
                    viewModelProvider = new ViewModelProvider(viewModelStore, defaultFactory, creationExtras);
                } else {
                    // In this branch the owner is not a HasDefaultViewModelProviderFactory, so
                    // both checks below take their else side: the factory comes from C2.b_2.a and
                    // the extras are CreationExtras.Empty.
                    ViewModelProvider.Factory defaultFactory;
                    if (hasDefaultFactory) {
                        defaultFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                    } else {
                        defaultFactory = C2.b_2.a;
                    }
                    CreationExtras creationExtras2;
                    if (hasDefaultFactory) {
                        creationExtras2 = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                    } else {
                        creationExtras2 = CreationExtras.Empty.INSTANCE;
                    }
                    Intrinsics.checkNotNullParameter(defaultFactory, "factory");
                    Intrinsics.checkNotNullParameter(creationExtras2, "extras");
                    viewModelProvider = new ViewModelProvider(owner.getViewModelStore(), defaultFactory, creationExtras2);
                }
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                String qualifiedName = modelClass.x();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the fixed prefix plus the qualified class name, so it is the same
                // string on every composition for this class.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
                ViewModel viewModel = viewModelProvider.a.a(modelClass, key);
                groupComposer.endReplaceableGroup();
                groupComposer.endReplaceGroup();
                surahAndParahViewModel2 = (SurahAndParahViewModel) viewModel;
                modifier2 = Modifier.Companion;
            }
            groupComposer.endDefaults();
            MutableStateFlow audioFlow = surahAndParahViewModel2.lastPlayedAudio;
            MutableStateFlow<LastSeenModel> lastSeenFlow = surahAndParahViewModel2.lastSeen;
            // collectAsState turns each flow into Compose state, so a new value on lastPlayedAudio
            // or lastSeen recomposes this header.
            MutableState audioState = (MutableState) SnapshotStateKt.collectAsState(audioFlow, null, groupComposer, 0, 1);
            MutableState lastSeenState = (MutableState) SnapshotStateKt.collectAsState(lastSeenFlow, null, groupComposer, 0, 1);
            LastSeenModel lastSeenValue = (LastSeenModel) lastSeenState.getValue();
            String lastSeenPosition = null;
            String paraNumber;
            // The last-seen index prefers the para number, then falls back to the surah number,
            // then to 1 when there is no model. Integer.parseInt throws NumberFormatException on a
            // non-numeric string. Example: a null paraNumber and a suratNumber of "2" give index
            // 2.
            if (lastSeenValue == null || (paraNumber = lastSeenValue.getParaNumber()) == null) {
                LastSeenModel lastSeenFallback = (LastSeenModel) lastSeenState.getValue();
                if (lastSeenFallback != null) {
                    paraNumber = lastSeenFallback.getSuratNumber();
                } else {
                    paraNumber = null;
                }
            }
            int lastSeenIndex;
            if (paraNumber != null) {
                lastSeenIndex = Integer.parseInt(paraNumber);
            } else {
                lastSeenIndex = 1;
            }
            LastPlayAudioModel audioValue = (LastPlayAudioModel) audioState.getValue();
            Integer paraId;
            int audioIndex;
            // The audio index follows the same order with integers: paraId, else the surah number,
            // else 1 when nothing has played.
            if (audioValue != null && (paraId = audioValue.getParaId()) != null) {
                audioIndex = paraId;
            } else {
                LastPlayAudioModel audioFallback = (LastPlayAudioModel) audioState.getValue();
                if (audioFallback != null) {
                    audioIndex = audioFallback.getSuratNumber();
                } else {
                    audioIndex = 1;
                }
            }
            String[] surahNames = G5.c_2.g(groupComposer).getStringArray(2130903073);
            String[] paraNames = G5.c_2.g(groupComposer).getStringArray(2130903066);
            LastPlayAudioModel audioForTitle = (LastPlayAudioModel) audioState.getValue();
            // The title comes from the para names when the model has a para id or number, and from
            // the surah names otherwise; it is null when there is no model. The arrays count from
            // zero and the indexes from one, so index 1 reads element 0. An index past the array
            // length throws ArrayIndexOutOfBoundsException.
            String audioTitle = audioForTitle != null
                    ? audioForTitle.getParaId() != null ? paraNames[audioIndex - 1] : surahNames[audioIndex - 1] : null;
            LastSeenModel lastSeenForTitle = (LastSeenModel) lastSeenState.getValue();
            String lastSeenTitle = lastSeenForTitle != null
                    ? lastSeenForTitle.getParaNumber() != null ? paraNames[lastSeenIndex - 1] : surahNames[lastSeenIndex - 1] : null;
            LastPlayAudioModel audioForPosition = (LastPlayAudioModel) audioState.getValue();
            String audioPosition;
            // A position is built only for a returning user: W_2.a receives the surah number, the
            // ayat number and a " : " separator. A missing model or a new user leaves it null.
            if (audioForPosition != null && !audioForPosition.getNewUser()) {
                audioPosition = W_2.a(audioForPosition.getSuratNumber(), audioForPosition.getAyatnumber(), " : ");
            } else {
                audioPosition = null;
            }
            // stringResource is a composable call that runs only when the position is null, so it
            // sits in its own replace group. This keeps the slot table aligned whether or not the
            // call runs.
            groupComposer.startReplaceGroup(1055333731);
            String audioSubtitle = audioPosition == null ? StringResources_androidKt.stringResource(2132018833, groupComposer, 0) : audioPosition;
            groupComposer.endReplaceGroup();
            LastSeenModel lastSeenForPosition = (LastSeenModel) lastSeenState.getValue();
            // For a returning user, C6.r_2.d receives the surah number, " : " and an ayat part.
            // The ayat part is SurahLastSeen's display ayat number when the source is QURAN and no
            // para number is set, and the stored ayat number otherwise. It is an empty string when
            // lastSeenFlow, which is read directly here rather than through the state, holds null.
            if (lastSeenForPosition != null && !lastSeenForPosition.getNewUser()) {
                String suratNumber = lastSeenForPosition.getSuratNumber();
                LastSeenModel current = lastSeenFlow.getValue();
                lastSeenPosition = C6.r_2.d(suratNumber, " : ",
                        current != null
                        ? surahAndParahViewModel2.chapterListSource.get() == QuranChapterListSource.QURAN && current.getParaNumber() == null
                        ? String.valueOf(new SurahLastSeen(String.valueOf(current.getSuratNumber()),
                        current.getAyatNumber(), "SURAH", current.getPosition(), current.getTimeStamp())
                        .getDisplayAyatNumber()) : current.getAyatNumber() : "");
            }
            groupComposer.startReplaceGroup(1055337283);
            String lastSeenSubtitle = lastSeenPosition == null ? StringResources_androidKt.stringResource(2132018833, groupComposer, 0) : lastSeenPosition;
            groupComposer.endReplaceGroup();
            ComposeJava.Surface(SizeKt.fillMaxWidth(modifier2, 1.0f), null, ThemeColors.current(groupComposer).surfaceColor, 0L, null, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1628161811, true, new ResumeCardContent(modifier2, surahAndParahViewModel2, lastSeenState, lastSeenTitle, lastSeenSubtitle, audioState, audioTitle, audioSubtitle), groupComposer, 54),
                    groupComposer, 1572864, 58);
        }
        // The restart lambda gets the resolved modifier and view model, not the caller's
        // originals.
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LastSeenHeaderLambda(modifier2, surahAndParahViewModel2, changed));
        }
    }

    /**
     * Lays out an image, a spacer padded by 3 and a localized caption in a column centered on both
     * axes. The column is padded by 10 around the given modifier.
     */
    public static final void ImageWithCaption(int textRes, int descriptionRes, int imageRes, Modifier modifier, Composer composer, int changed) {
        int dirty;
        Composer composerImpl;
        Composer groupComposer = composer.startRestartGroup(555249445);
        dirty = (groupComposer.changed(textRes) ? 4 : 2) | changed;
        dirty |= groupComposer.changed(descriptionRes) ? 32 : 16;
        dirty |= groupComposer.changed(imageRes) ? 256 : 128;
        dirty |= groupComposer.changed(modifier) ? 2048 : 1024;
        // 1170 is 2 + 16 + 128 + 1024, the unchanged flags of all four arguments, and 1171 adds
        // bit 0. The body is skipped only when all four are unchanged, bit 0 is clear and the
        // composer is skipping.
        if ((dirty & 1171) != 1170 || !groupComposer.getSkipping()) {
            Modifier paddedModifier = ComposeJava.padding(modifier, 10);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), groupComposer, 54);
            int compoundKeyHash = groupComposer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = groupComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(groupComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The column node is created on the first insertion and reused after that. Its measure
            // policy, locals, key hash and modifier are then written to it, and the key hash is
            // written only when it is new or differs from the remembered value.
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(constructor);
            } else {
                groupComposer.useNode();
            }
            ComposeJava.set(groupComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(groupComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (groupComposer.getInserting() || !Intrinsics.areEqual(groupComposer.rememberedValue(), compoundKeyHash)) {
                ComposeJava.set(groupComposer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(groupComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // (dirty >> 6) & 14 moves imageRes's flags from bits 7 and 8 down to the first
            // argument's slot, so painterResource sees whether the id changed.
            Painter painter = PainterResources_androidKt.painterResource(imageRes, groupComposer, (dirty >> 6) & 14);
            Context context = Islam360.AppContextHolder.getAppContext();
            // The content description is null whenever the application context holder returns
            // null.
            androidx.compose.foundation.ImageKt.Image(painter, context != null ? context.getString(descriptionRes) : null, null, null, null, 0.0f, null, groupComposer, 0, 124);
            SpacerKt.Spacer(ComposeJava.padding(Modifier.Companion, 3), groupComposer, 0);
            // dirty & 14 passes textRes's own slot, so LocalizedText can skip when the id is
            // unchanged.
            LocalizedText(textRes, groupComposer, dirty & 14);
            composerImpl = groupComposer;
            composerImpl.endNode();
        } else {
            groupComposer.skipToGroupEnd();
            composerImpl = groupComposer;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedLambda(textRes, descriptionRes, imageRes, modifier, changed));
        }
    }

    /**
     * Shows the chapters in a lazy column that fills the width, with 10 top and bottom padding and
     * evenly spaced items. The item content is a ContentEventHandler built from list.
     */
    public static final void ChapterList(Modifier modifier, List list, Composer composer, int changed) {
        int dirty;
        Composer composerImpl;
        Intrinsics.checkNotNullParameter(list, "list");
        Composer groupComposer = composer.startRestartGroup(-558081385);
        // ORing 6 fills both flags of the modifier slot, so the modifier is not compared; only the
        // list instance is.
        dirty = changed | 6;
        dirty |= groupComposer.changedInstance(list) ? 32 : 16;
        // 19 keeps bits 0, 1 and 4, and 18 is bit 1 plus the list's unchanged flag 16. The body is
        // skipped when the list instance is unchanged, bit 0 is clear and the composer is
        // skipping.
        if ((dirty & 19) != 18 || !groupComposer.getSkipping()) {
            groupComposer.startReplaceGroup(1485493118);
            boolean listChanged = groupComposer.changedInstance(list);
            Object rememberedContent = groupComposer.rememberedValue();
            // The handler is remembered. It is rebuilt only on the first composition or when a
            // different list instance arrives.
            if (listChanged || rememberedContent == Composer.Companion.getEmpty()) {
                rememberedContent = new ContentEventHandler(list);
                groupComposer.updateRememberedValue(rememberedContent);
            }
            Function1 content = (Function1) rememberedContent;
            groupComposer.endReplaceGroup();
            LazyDslKt.b(ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 10, 0.0f, 10), null, null, Arrangement.INSTANCE.getSpaceEvenly(), null, null, false, content, groupComposer, 24576, 238);
            // The body never applies the passed modifier, and the restart lambda receives
            // Modifier.Companion in its place.
            modifier = Modifier.Companion;
            composerImpl = groupComposer;
        } else {
            groupComposer.skipToGroupEnd();
            composerImpl = groupComposer;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListLambda(modifier, list, changed));
        }
    }

    /**
     * Renders the string resource textRes at width 53 and 10 sp, in the theme text color, styled
     * from the Material body2 typography.
     */
    public static final void LocalizedText(int textRes, Composer composer, int changed) {
        int dirty;
        Composer composerImpl;
        Composer groupComposer = composer.startRestartGroup(-917356004);
        // When the caller left textRes's slot empty, the composer is asked whether the id changed.
        // A caller that already filled the slot, as ImageWithCaption does, is taken at its word.
        if ((changed & 6) == 0) {
            if (groupComposer.changed(textRes)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Low bits of exactly 2 mean the id is unchanged and no forced run was asked for; this is
        // the only case in which the body may be skipped.
        if ((dirty & 3) != 2 || !groupComposer.getSkipping()) {
            ComposeJava.M3Text(StringResources_androidKt.stringResource(textRes, groupComposer, 0), ComposeJava.width(Modifier.Companion, 53), ThemeColors.current(groupComposer).textColor, TextUnitKt.getSp(10), null, FontWeight.C, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 2, 0, null, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBody2(), groupComposer, 199728, 3072, 56784);
            composerImpl = groupComposer;
        } else {
            groupComposer.skipToGroupEnd();
            composerImpl = groupComposer;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderContent(textRes, changed));
        }
    }
}
