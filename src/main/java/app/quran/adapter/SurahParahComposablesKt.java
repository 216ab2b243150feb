package app.quran.adapter;

import a0.S_2;
import a0.W_2;
import a0.X_2;
import a0.e0_2;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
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

/**
 * Compose pieces for the surah and para list screen. Each composable registers a restart lambda
 * with its original arguments, so Compose can re-run it on its own.
 */
public final class SurahParahComposablesKt {

    public static final void LabeledIconButton(Modifier modifier, String name, String title, String subtitle, String caption, int iconRes, String contentDescription, Function0 onClick, Composer composer, int changed) {
        int dirty;
        Function0 clickHandler;
        String subtitleText;
        ComposerImpl composerImpl;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl groupComposer = composer.h(864235271);
        // Each argument gets two bits in the dirty mask: the lower value means unchanged and the
        // higher means changed. For example, modifier adds 2 or 4, name 16 or 32, and onClick
        // 4194304 or 8388608.
        dirty = (groupComposer.L(modifier) ? 4 : 2) | changed;
        dirty |= groupComposer.L(name) ? 32 : 16;
        dirty |= groupComposer.L(title) ? 256 : 128;
        dirty |= groupComposer.L(subtitle) ? 2048 : 1024;
        dirty |= groupComposer.L(caption) ? 16384 : 8192;
        dirty |= groupComposer.d(iconRes) ? 131072 : 65536;
        dirty |= groupComposer.L(contentDescription) ? 1048576 : 524288;
        clickHandler = onClick;
        dirty |= groupComposer.x(clickHandler) ? 8388608 : 4194304;
        // This skips only when no checked argument is marked changed and the composer allows
        // skipping. Otherwise the card content is rebuilt.
        if ((4793491 & dirty) != 4793490 || !groupComposer.i()) {
            CardSurface.Content(i0.a_2.c(1751943360, new ActionButtonRow(modifier, onClick, name, title, iconRes, contentDescription, subtitle, caption), groupComposer), groupComposer, 6);
            composerImpl = groupComposer;
            subtitleText = subtitle;
        } else {
            groupComposer.D();
            composerImpl = groupComposer;
            subtitleText = subtitle;
        }
        e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new SectionCardContent(modifier, name, title, subtitleText, caption, iconRes, contentDescription, clickHandler, changed);
        }
    }

    /**
     * Shows the resume cards for the last read position and the last played audio. Unless defaults
     * are already resolved, the view model comes from the current ViewModelStoreOwner and the
     * modifier becomes Modifier.Companion.
     */
    public static final void LastSeenHeader(Modifier modifier, SurahAndParahViewModel surahAndParahViewModel, Composer composer, int changed) {
        Modifier modifier2;
        SurahAndParahViewModel surahAndParahViewModel2;
        ComposerImpl groupComposer = composer.h(-954234409);
        // The OR forces the argument bits, so the test reduces to one rule: skip only when bit 0
        // of changed is clear and the composer allows skipping.
        if (((changed | 0x16) & 0x13) == 18 && groupComposer.i()) {
            groupComposer.D();
            modifier2 = modifier;
            surahAndParahViewModel2 = surahAndParahViewModel;
        } else {
            groupComposer.r0();
            // When bit 0 is set on a later pass, the passed arguments are reused instead of
            // resolving the view model again.
            if ((changed & 1) != 0 && !groupComposer.d0()) {
                groupComposer.D();
                modifier2 = modifier;
                surahAndParahViewModel2 = surahAndParahViewModel;
            } else {
                // Resolves the view model from the current ViewModelStoreOwner
                groupComposer.t(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(groupComposer);
                if (owner == null) {
                    // A composition with no ViewModelStoreOwner cannot hold the view model, so
                    // this fails at once.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras creationExtras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    creationExtras = CreationExtras.Empty.INSTANCE;
                }
                KClass modelClass = Reflection.a.b(SurahAndParahViewModel.class);
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                groupComposer.t(1673618944);
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                // The else branch tests the same flag again. Inside it, the factory is therefore
                // always C2.b_2.a and the extras are always empty.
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
                // Local and anonymous classes have no qualified name, so they cannot form the
                // store key.
                String qualifiedName = modelClass.x();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key depends only on the class name, so callers sharing one store get the
                // same SurahAndParahViewModel instance.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
                ViewModel viewModel = viewModelProvider.a.a(modelClass, key);
                groupComposer.K();
                groupComposer.W(false);
                surahAndParahViewModel2 = (SurahAndParahViewModel) viewModel;
                modifier2 = Modifier.Companion;
            }
            groupComposer.X();
            MutableStateFlow audioFlow = surahAndParahViewModel2.lastPlayedAudio;
            MutableStateFlow<LastSeenModel> lastSeenFlow = surahAndParahViewModel2.lastSeen;
            S_2 audioState = SnapshotStateKt.b(audioFlow, groupComposer);
            S_2 lastSeenState = SnapshotStateKt.b(lastSeenFlow, groupComposer);
            LastSeenModel lastSeenValue = (LastSeenModel) lastSeenState.getValue();
            String lastSeenPosition = null;
            String paraNumber;
            // The para number is preferred, with the surah number as fallback. The value goes
            // through Integer.parseInt, so a non-numeric string throws NumberFormatException. With
            // no last-seen entry the index defaults to 1.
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
            // Audio follows the same order: para id first, then surah number, then 1.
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
            // Indices are 1-based, so para 3 reads paraNames[2]. An index must lie between 1 and
            // the array length, or the lookup throws.
            String audioTitle = audioForTitle != null
                    ? audioForTitle.getParaId() != null ? paraNames[audioIndex - 1] : surahNames[audioIndex - 1] : null;
            LastSeenModel lastSeenForTitle = (LastSeenModel) lastSeenState.getValue();
            String lastSeenTitle = lastSeenForTitle != null
                    ? lastSeenForTitle.getParaNumber() != null ? paraNames[lastSeenIndex - 1] : surahNames[lastSeenIndex - 1] : null;
            LastPlayAudioModel audioForPosition = (LastPlayAudioModel) audioState.getValue();
            String audioPosition;
            // With no audio entry, or for a new user, the subtitle falls back to the placeholder
            // string below.
            if (audioForPosition != null && !audioForPosition.getNewUser()) {
                audioPosition = W_2.a(audioForPosition.getSuratNumber(), audioForPosition.getAyatnumber(), " : ");
            } else {
                audioPosition = null;
            }
            groupComposer.M(1055333731);
            String audioSubtitle = audioPosition == null ? Mg.d0_2.d(groupComposer, 2132018833) : audioPosition;
            groupComposer.W(false);
            LastSeenModel lastSeenForPosition = (LastSeenModel) lastSeenState.getValue();
            // Only an existing entry for a user who is not new gets a position; otherwise the
            // placeholder is used.
            if (lastSeenForPosition != null && !lastSeenForPosition.getNewUser()) {
                String suratNumber = lastSeenForPosition.getSuratNumber();
                // This reads the flow again rather than the state snapshot. For the QURAN source
                // with no para number, the ayat shown comes from
                // SurahLastSeen.getDisplayAyatNumber instead of the stored ayat number.
                LastSeenModel current = lastSeenFlow.getValue();
                lastSeenPosition = C6.r_2.d(suratNumber, " : ",
                        current != null
                        ? surahAndParahViewModel2.chapterListSource.b == QuranChapterListSource.QURAN && current.getParaNumber() == null
                        ? String.valueOf(new SurahLastSeen(String.valueOf(current.getSuratNumber()),
                        current.getAyatNumber(), "SURAH", current.getPosition(), current.getTimeStamp())
                        .getDisplayAyatNumber()) : current.getAyatNumber() : "");
            }
            groupComposer.M(1055337283);
            String lastSeenSubtitle = lastSeenPosition == null ? Mg.d0_2.d(groupComposer, 2132018833) : lastSeenPosition;
            groupComposer.W(false);
            androidx.compose.material.n_2.a(SizeKt.b(modifier2, 1.0f), null, ThemeColors.current(groupComposer).surfaceColor, 0L, null, 0.0f,
                    i0.a_2.c(1628161811, new ResumeCardContent(modifier2, surahAndParahViewModel2, lastSeenState, lastSeenTitle, lastSeenSubtitle, audioState, audioTitle, audioSubtitle), groupComposer),
                    groupComposer, 1572864, 58);
        }
        e0_2 scope = groupComposer.Y();
        if (scope != null) {
            scope.d = new LastSeenHeaderLambda(modifier2, surahAndParahViewModel2, changed);
        }
    }

    /**
     * A column padded by 10 that shows an image above a localized caption. The content description
     * is read from the app context and is null when no context is held.
     */
    public static final void ImageWithCaption(int textRes, int descriptionRes, int imageRes, Modifier modifier, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl;
        ComposerImpl groupComposer = composer.h(555249445);
        dirty = (groupComposer.d(textRes) ? 4 : 2) | changed;
        dirty |= groupComposer.d(descriptionRes) ? 32 : 16;
        dirty |= groupComposer.d(imageRes) ? 256 : 128;
        dirty |= groupComposer.L(modifier) ? 2048 : 1024;
        if ((dirty & 1171) != 1170 || !groupComposer.i()) {
            Modifier paddedModifier = PaddingKt.f(modifier, 10);
            h_2 measurePolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, groupComposer, 54);
            int compoundKeyHash = groupComposer.P;
            X_2 compositionLocalMap = groupComposer.S();
            Modifier materialized = ComposedModifierKt.c(groupComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            groupComposer.A();
            if (groupComposer.O) {
                groupComposer.E(constructor);
            } else {
                groupComposer.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, groupComposer, measurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, groupComposer, compositionLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (groupComposer.O || !Intrinsics.areEqual(groupComposer.u(), compoundKeyHash)) {
                C6.s_2.d(compoundKeyHash, groupComposer, compoundKeyHash, setCompositeKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, groupComposer, materialized);
            // Shifting by 6 moves imageRes's bits (128 or 256) into the first slot (2 or 4) that
            // the painter call expects.
            Painter painter = P0.b_2.a(imageRes, groupComposer, (dirty >> 6) & 14);
            Context context = Islam360.AppContextHolder.getAppContext();
            ImageKt.a(painter, context != null ? context.getString(descriptionRes) : null, null, null, null, 0.0f, null, groupComposer, 0, 124);
            F.z_2.c(groupComposer, PaddingKt.f(Modifier.Companion, 3));
            // Masking with 14 passes textRes's own changed bits through unchanged.
            LocalizedText(textRes, groupComposer, dirty & 14);
            composerImpl = groupComposer;
            composerImpl.W(true);
        } else {
            groupComposer.D();
            composerImpl = groupComposer;
        }
        e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new IndexedLambda(textRes, descriptionRes, imageRes, modifier, changed);
        }
    }

    /**
     * A lazy chapter list that always fills the width with vertical padding of 10. Only the list
     * argument takes part in the skip check.
     */
    public static final void ChapterList(Modifier modifier, List list, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl;
        Intrinsics.checkNotNullParameter(list, "list");
        ComposerImpl groupComposer = composer.h(-558081385);
        // OR-ing 6 marks the modifier as unchanged, so skipping depends only on list.
        dirty = changed | 6;
        dirty |= groupComposer.x(list) ? 32 : 16;
        if ((dirty & 19) != 18 || !groupComposer.i()) {
            groupComposer.M(1485493118);
            boolean listChanged = groupComposer.x(list);
            Object rememberedContent = groupComposer.u();
            // A new content lambda is built on first composition or when list differs from the
            // last call. Otherwise the stored one is reused.
            if (listChanged || rememberedContent == Composer.Companion.a) {
                rememberedContent = new ContentEventHandler(list);
                groupComposer.o(rememberedContent);
            }
            Function1 content = (Function1) rememberedContent;
            groupComposer.W(false);
            LazyDslKt.b(PaddingKt.j(SizeKt.b(Modifier.Companion, 1.0f), 0.0f, 10, 0.0f, 10, 5), null, null, Arrangement.f, null, null, false, content, groupComposer, 24576, 238);
            modifier = Modifier.Companion;
            composerImpl = groupComposer;
        } else {
            groupComposer.D();
            composerImpl = groupComposer;
        }
        e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new ListLambda(modifier, list, changed);
        }
    }

    public static final void LocalizedText(int textRes, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl;
        ComposerImpl groupComposer = composer.h(-917356004);
        // textRes is compared only when the caller has not already reported its state in the bits
        // masked by 6.
        if ((changed & 6) == 0) {
            if (groupComposer.d(textRes)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !groupComposer.i()) {
            TextKt.a(Mg.d0_2.d(groupComposer, textRes), SizeKt.j(Modifier.Companion, 53), ThemeColors.current(groupComposer).textColor, A9.W_2.c(10), FontWeight.C, 0L, new d1.g_2(3), 0L, 0, false, 2, 0, S.u_2.a(groupComposer).j, groupComposer, 199728, 3072, 56784);
            composerImpl = groupComposer;
        } else {
            groupComposer.D();
            composerImpl = groupComposer;
        }
        e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new PlaceholderContent(textRes, changed);
        }
    }
}
