/*
 * Turns one callback object into four handlers, chosen by the kind value fixed at construction. A
 * settings branch drives a progress dialog and toasts from a three-state result. An alriro branch
 * turns a selected list into absolute audio URLs and play entries, then posts a one-shot play
 * request and resets the play state. A bookmark branch opens add or remove sheets, and the last
 * branch binds a context as a Koin singleton in the module it receives.
 */
package app.ui.callbacks;

import app.alriro.callbacks.PlayAlriroState;

import app.player.PlayerBundleHelper;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.quatalin.common.Utilities;
import com.quatalin.core.common.Result2;
import com.quatalin.core.common.ResultKt;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroInfo;
import com.quatalin.core.models.AlriroPlayType;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.ItemModel;
import com.quatalin.core.models.PlayAlriroOptions;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.AlriroDetailViewModel;
import com.quatalin.quran.AyatDetailFragment;
import com.quatalin.quran.collection.AddBookmarkBottomSheet;
import com.quatalin.quran.collection.RemoveBookmarkBottomSheet;
import com.quatalin.quran.wordbyword.WordByWordFragment;
import com.quatalin.settings.SettingsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

import app.data.AppHelpersKt;
import app.data.OneTimeValue;
import app.analytics.util.TransportComponentFactory;
import events.AddBookmarkEvent;
import events.AyatBookmarkEvent;
import events.BookmarkSelectedEvent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import androidx.core.os.BundleKt;
import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

/**
 * One callback class serving several screens. The kind value decides how target and the argument
 * are cast: 0 is settings results, 1 is alriro playback, 2 is ayat bookmark events, and any other
 * value registers a Context in a DI module. A mismatched target and kind fails with
 * ClassCastException.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke. Any value other than 0, 1 or 2 reaches the
     * DI branch.
     */
    public final int kind;
    /**
     * The receiver for the selected branch: a SettingsFragment, an AlriroDetailFragment, a
     * Fragment or a Context, matching kind.
     */
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Result2 result2 = (Result2) obj;
                // An error dismisses any dialog that is showing, then toasts the exception's
                // message.
                if (result2 instanceof Result2.Error) {
                    Dialog dialog = settingsFragment.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Utilities.showToast(settingsFragment.getActivity(), ((Result2.Error) result2).exception.getMessage());
                } else if (result2 instanceof Result2.Loading) {
                    // Each Loading result builds a new dialog and stores it in the fragment, so a
                    // later Error or Success dismisses the most recently stored one.
                    ProgressDialog progressDialog = new ProgressDialog(settingsFragment.getActivity());
                    settingsFragment.progressDialog = progressDialog;
                    progressDialog.setMessage(settingsFragment.getString(2132019120));
                    Dialog dialog2 = settingsFragment.progressDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                } else {
                    // Result2 is handled as exactly Error, Loading or Success, and any other
                    // subtype throws NoWhenBranchMatchedException.
                    if (!(result2 instanceof Result2.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Dialog dialog3 = settingsFragment.progressDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    // The success toast uses one string resource when the result carries data and
                    // another when it does not.
                    String string = settingsFragment.getString(ResultKt.hasData(result2) ? 2132019024 : 2132018815);
                    Intrinsics.checkNotNull(string);
                    Utilities.showToast(settingsFragment.getActivity(), string);
                }
                return Unit.INSTANCE;
            case 1:
                AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) this.target;
                // The first element of the triple is the list of AlriroWithTranslation and the
                // second is the play type. The third element is not read here.
                Triple triple = (Triple) obj;
                // An empty alriro list does nothing, and the play state is left as it is.
                if (!((Collection) triple.getFirst()).isEmpty()) {
                    AlriroDetailViewModel viewModel = alriroDetailFragment.getViewModel();
                    List list = (List) triple.getFirst();
                    AlriroPlayType alriroPlayType = (AlriroPlayType) triple.getSecond();
                    // Holds the display names of all books in enum order, so an enum index found
                    // below maps a book to its name.
                    AlriroEnum[] values = AlriroEnum.values();
                    ArrayList arrayList = new ArrayList(values.length);
                    for (AlriroEnum alriroEnum : values) {
                        String string2 = alriroDetailFragment.getString(alriroEnum.getNameResourceId());
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        arrayList.add(string2);
                    }
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(list, "list");
                    Intrinsics.checkNotNullParameter(alriroPlayType, "playType");
                    Iterable iterable = (List) list;
                    // Capacity is the list size, or 10 when the iterable is not a Collection.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) it.next();
                        AlriroEnum[] values2 = AlriroEnum.values();
                        int length = values2.length;
                        int i = 0;
                        // Finds the book of this alriro and builds its play entry
                        while (true) {
                            // Every alriro must belong to a book whose number matches a
                            // AlriroEnum. Otherwise this throws and nothing is played.
                            if (i >= length) {
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                            AlriroEnum alriroEnum2 = values2[i];
                            if (alriroEnum2.getNumber() == alriroWithTranslation.getAlriro().getBookNo()) {
                                // The translation URL is built first and stays the default.
                                String alriroUrl = AppHelpersKt.getAlriroUrl(alriroEnum2, alriroWithTranslation.getAlriro().getAlriroNo(), alriroWithTranslation.getTranslations().getLanguageId());
                                // ONLY_TRANSLATION and ARABIC_WITH_TRANSLATION keep the
                                // translation URL. Only ARABIC replaces it with the Arabic-only
                                // URL for the same alriro number.
                                switch (alriroPlayType) {
                                    case ONLY_TRANSLATION:
                                    case ARABIC_WITH_TRANSLATION:
                                        break;
                                    case ARABIC:
                                        alriroUrl = alriroEnum2.getArabicUrl(alriroWithTranslation.getAlriro().getAlriroNo());
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // Prefixes the relative path with the fixed base address, giving
                                // an absolute audio URL.
                                String concatStrings = TransportComponentFactory.concatStrings("https://islam360.app/islam360/", alriroUrl);
                                int alriroNo = alriroWithTranslation.getAlriro().getAlriroNo();
                                int kitabId = alriroWithTranslation.getAlriro().getKitabId();
                                int bookNo = alriroWithTranslation.getAlriro().getBookNo();
                                // This second scan looks for the same book number in the same enum
                                // order, so it stops at the index the outer loop matched, and i2
                                // is not -1 when used.
                                AlriroEnum[] values3 = AlriroEnum.values();
                                int length2 = values3.length;
                                int i2 = 0;
                                while (true) {
                                    if (i2 >= length2) {
                                        i2 = -1;
                                        break;
                                    }
                                    if (values3[i2].getNumber() == alriroWithTranslation.getAlriro().getBookNo()) {
                                        break;
                                    }
                                    i2++;
                                }
                                // The icon comes from the feature item at bookNo - 1. For example,
                                // book 3 reads index 2, so the feature list must have an entry at
                                // that position.
                                arrayList2.add(new AlriroInfo(concatStrings, alriroNo, kitabId, bookNo, (String) arrayList.get(i2), ((ItemModel) viewModel.translationCache.getFeatureItems().get(alriroWithTranslation.getAlriro().getBookNo() - 1)).getIconId()));
                                break;
                            }
                            i++;
                        }
                    }
                    // The request is always sent as ONLY_TRANSLATION. The chosen play type only
                    // shaped each URL above.
                    AlriroPlayType alriroPlayType2 = AlriroPlayType.ONLY_TRANSLATION;
                    // A missing tab position becomes 0 and a missing repeat count becomes 1.
                    Integer tabPosition = (Integer) viewModel.mutableTabPosition.getValue();
                    Integer repeatCount = (Integer) viewModel.mutableRepeatCount.getValue();
                    viewModel.mutablePlayRequest.setValue(new OneTimeValue(new PlayAlriroState(new PlayAlriroOptions(arrayList2, alriroPlayType2, tabPosition != null ? tabPosition.intValue() : 0, repeatCount != null ? repeatCount.intValue() : 1))));
                    // After the request is posted, the play state is reset to an empty list with
                    // ARABIC_WITH_TRANSLATION and the default language.
                    viewModel.mutablePlayState.setValue(new Triple(EmptyList.INSTANCE, AlriroPlayType.ARABIC_WITH_TRANSLATION, Language.DEFAULT));
                }
                return Unit.INSTANCE;
            case 2:
                // The ayat detail or word-by-word screen whose ayat bookmark was tapped: the sheet opens over it.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                AyatBookmarkEvent ayatBookmarkEvent = (AyatBookmarkEvent) obj;
                // An add event opens the add sheet and a selected event opens the remove sheet,
                // each with the ayat id under the key AyatId. Other event types do nothing.
                if (ayatBookmarkEvent instanceof AddBookmarkEvent) {
                    AddBookmarkBottomSheet addBookmarkBottomSheet = new AddBookmarkBottomSheet();
                    addBookmarkBottomSheet.setArguments(BundleKt.bundleOf(new Pair("AyatId", ((AddBookmarkEvent) ayatBookmarkEvent).ayatId)));
                    // Both sheets are shown in the target's child fragment manager and tagged with
                    // WordByWordFragment's simple name, whichever screen the target is.
                    addBookmarkBottomSheet.show(fragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(WordByWordFragment.class).getSimpleName());
                } else if (ayatBookmarkEvent instanceof BookmarkSelectedEvent) {
                    RemoveBookmarkBottomSheet removeBookmarkBottomSheet = new RemoveBookmarkBottomSheet();
                    removeBookmarkBottomSheet.setArguments(BundleKt.bundleOf(new Pair("AyatId", ((BookmarkSelectedEvent) ayatBookmarkEvent).ayatId)));
                    removeBookmarkBottomSheet.show(fragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(WordByWordFragment.class).getSimpleName());
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.target;
                Module dynamicModule = (Module) obj;
                // The argument is the receiver module of a Koin module block.
                Intrinsics.checkNotNullParameter(dynamicModule, "$this$module");
                // Registers the context as a singleton; an Application is bound to Context as well
                if (context instanceof Application) {
                    // The definition ignores scope and parameters and returns the captured
                    // context.
                    kotlin.jvm.functions.Function2 applicationContextDefinition = (scope, parameters) -> context;
                    Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The singleton is defined in the root scope with Application as its primary
                    // type, no name qualifier and no secondary types yet.
                    BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Application.class), null, applicationContextDefinition, kind, emptyList);
                    SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                    dynamicModule.indexPrimaryType(singleInstanceFactory);
                    KClass secondaryType = Reflection.getOrCreateKotlinClass(Context.class);
                    // Context is added as a secondary type, and a second mapping key points to the
                    // same factory. The key is Context's full class name, then "::", then the
                    // qualifier, so resolving Context yields the same Application instance.
                    beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), secondaryType));
                    String str = KClassExtKt.getFullName(secondaryType) + "::" + qualifier;
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                    dynamicModule.getMappings().put(str, singleInstanceFactory);
                } else {
                    // A context that is not an Application is handed to the helper in a singleton
                    // definition with Context as its type.
                    PlayerBundleHelper.registerEntry(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Context.class), null, (kotlin.jvm.functions.Function2) (scope, parameters) -> context, Kind.Singleton, EmptyList.INSTANCE), dynamicModule);
                }
                return Unit.INSTANCE;
        }
    }
}
