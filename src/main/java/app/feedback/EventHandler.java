/*
 * Dispatches one observed value to one of four screens, chosen by kind, and returns Unit unless a
 * branch throws. Three kinds unwrap a OneTimeValue and act only when it yields a non-null event:
 * closing a AlriroFragment2; showing download or delete prompts or hiding a dialog in a
 * AlriroBookmarkActivity; or, in a SurahAndParahActivity, filling a Bundle and starting the screen
 * that matches the view model's chapter list source. Kind 2 fills a DalriBexDetailFragment's
 * subtitle and related-words list from a root-word detail and its view model. No state is kept
 * between calls beyond the kind and target fixed at construction.
 */
package app.feedback;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import fd.WordItemAdapter;

import app.actions2.DeleteTranslationClickListener;
import app.actions2.DownloadTranslationClickListener;
import app.data.AppConstants;
import app.data.OneTimeValue;
import app.databinding.WordDetailPanelBinding;

import callback.AbstractCallback;

import com.quatalin.R;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.common.enums.QuranChapterListSource;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.models.ArabicRootWordDetail;
import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.doAndDoNot.DoAndDoNotActvity;
import com.quatalin.alriro.bookmarks.AlriroBookmarkActivity;
import com.quatalin.quran.AyatRecitationActivity;
import com.quatalin.quran.QuranActivity;
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailFragment;
import com.quatalin.quran.pdfquran.PdfQuranActivity;
import com.quatalin.quran.surahAndParah.SurahAndParahActivity;
import com.quatalin.quran.wordbyword.WordByWordActivity;
import com.quatalin.settings.SettingsActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A single Function1 whose behaviour depends on kind. The target and argument types are tied to
 * it: 0 takes a AlriroFragment2 and a OneTimeValue, 1 a AlriroBookmarkActivity and a OneTimeValue,
 * 2 an DalriBexDetailFragment and an ArabicRootWordDetail, and any other kind a
 * SurahAndParahActivity and a OneTimeValue. A mismatched pair fails with ClassCastException.
 */
public final class EventHandler implements Function1 {
    /**
     * kind picks the branch in invoke, and target is the screen that branch acts on; neither
     * changes after construction.
     */
    public final int kind;
    public final Object target;

    /**
     * The pair is stored without any check, so a wrong target type only shows up when invoke casts
     * it.
     */
    public EventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * kind is read on every call, so an instance always runs the same branch; obj is cast inside
     * each branch and never checked beforehand.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                // The fragment is dismissed for any non-null event; which AlriroEvents value
                // arrived is not looked at.
                if (((AlriroEvents) ((OneTimeValue) obj).getContentIfUnhandled()) != null) {
                    ((AlriroFragment2) obj2).dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                AlriroBookmarkActivity alriroBookmarkActivity = (AlriroBookmarkActivity) obj2;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                int defaultIndex = AlriroBookmarkActivity.DEFAULT_INDEX;
                // Only three events are handled; a null result or any other event leaves the
                // screen as it is.
                AlriroEvents alriroEvents = (AlriroEvents) oneTimeValue.getContentIfUnhandled();
                if (alriroEvents != null) {
                    switch (alriroEvents) {
                        case ASK_TO_DOWNLOAD_ALRIRO_TRANSLATION:
                            // Yes hands the activity to DownloadTranslationClickListener; No has
                            // no listener, so it only closes the prompt, as AlertDialog buttons do
                            // by default.
                            new AlertDialog.Builder(alriroBookmarkActivity).setTitle("Alert").setMessage(alriroBookmarkActivity.getString(R.string.want_download_alriro_translation)).setPositiveButton(android.R.string.yes, new DownloadTranslationClickListener(alriroBookmarkActivity)).setNegativeButton(android.R.string.no, null).show();
                            break;
                        case ASK_TO_DELETE_ALRIRO_TRANSLATION:
                            // Built in the same way as the download prompt, but with the delete
                            // message and DeleteTranslationClickListener behind Yes.
                            new AlertDialog.Builder(alriroBookmarkActivity).setTitle("Alert").setMessage(alriroBookmarkActivity.getString(R.string.want_delete_alriro_translation)).setPositiveButton(android.R.string.yes, new DeleteTranslationClickListener(alriroBookmarkActivity)).setNegativeButton(android.R.string.no, null).show();
                            break;
                        case HIDE_DOWNLOADING_DIALOG:
                            // The dialog is read from the activity's appCompatDelegate field and
                            // may be null, so it is dismissed only when present.
                            androidx.appcompat.app.AlertDialog downloadingDialog = alriroBookmarkActivity.appCompatDelegate;
                            if (downloadingDialog != null) {
                                downloadingDialog.dismiss();
                            }
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                DalriBexDetailFragment dalriBexDetailFragment = (DalriBexDetailFragment) obj2;
                ArabicRootWordDetail arabicRootWordDetail = (ArabicRootWordDetail) obj;
                // binding must already be set; when it is null, the else branch throws
                // UninitializedPropertyAccessException through the Kotlin intrinsic.
                WordDetailPanelBinding binding = dalriBexDetailFragment.binding;
                if (binding != null) {
                    // Keep one result per ayat to count the ayats
                    HashSet ayatIds = new HashSet<>();
                    ArrayList distinctResults = new ArrayList<>();
                    for (ArabicWithTranslation result : (Iterable<ArabicWithTranslation>) dalriBexDetailFragment.getViewModel().getRootWords()) {
                        // HashSet.add returns false for an ayat id it already holds, so only the
                        // first result per ayat is kept; results with ayat ids 7, 7 and 12 leave
                        // two entries.
                        if (ayatIds.add(result.getQuran().getAyatId())) {
                            distinctResults.add(result);
                        }
                    }
                    // For a root with 12 occurrences and 3 derived forms over ayat ids 7, 7 and
                    // 12, the second line reads "3 derived forms in 2 Ayats".
                    binding.subtitleText.setText("Root " + arabicRootWordDetail.getName() + " was found " + arabicRootWordDetail.getOccurrences() + " times in\n" + arabicRootWordDetail.getDerivedWordsCount() + " derived forms in " + distinctResults.size() + " Ayats");
                    ArrayList items = dalriBexDetailFragment.getViewModel().getHeaderItems();
                    // The list shows the view model's header items, not distinctResults; the
                    // AbstractCallback listener is attached before the adapter is set on the
                    // recycler.
                    WordItemAdapter wordItemAdapter = new WordItemAdapter(items);
                    AbstractCallback callback = new AbstractCallback();
                    wordItemAdapter.addListener(callback);
                    binding.relatedRecycler.setAdapter(wordItemAdapter);
                    // 0 is View.VISIBLE and 8 is View.GONE; with zero derived forms neither list's
                    // visibility is changed, so whichever was showing stays.
                    if (arabicRootWordDetail.getDerivedWordsCount() > 0) {
                        View recyclerView = binding.relatedRecycler;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rootsRecycleView");
                        recyclerView.setVisibility(0);
                        View recyclerView2 = binding.recycler;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "exactSimilarRecyclerView");
                        recyclerView2.setVisibility(8);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the intrinsic always throws; it only ends the branch
                    // under Java's rules for completing a method.
                    throw null;
                }
                return Unit.INSTANCE;
            default:
                SurahAndParahActivity surahAndParahActivity = (SurahAndParahActivity) obj2;
                OneTimeValue oneTimeValue2 = (OneTimeValue) obj;
                int initialIndex = SurahAndParahActivity.INITIAL_INDEX;
                // The bundle is filled before the event is read, so every screen started below
                // gets source and chapter_number, even when its branch adds nothing.
                Bundle bundle = new Bundle();
                ReadingQuranEnum readingQuranEnum = ReadingQuranEnum.SURAH;
                // Page 1 of the view pager selects PARA and any other page keeps SURAH; page 0
                // gives SURAH.
                if (surahAndParahActivity.getBinding().viewPager.getCurrentItem() == 1) {
                    readingQuranEnum = ReadingQuranEnum.PARA;
                }
                // source is stored as a Serializable enum, so a receiving screen must read it back
                // with getSerializable.
                bundle.putSerializable("source", readingQuranEnum);
                SurahAndParahModel selectedSurah = surahAndParahActivity.getViewModel().selectedModel;
                // With no selected model this stores the text "null", not a missing key; the
                // last-seen and last-played branches overwrite this key.
                bundle.putString("chapter_number", String.valueOf(selectedSurah != null ? Integer.valueOf(selectedSurah.getNumber()) : null));
                // Every branch reads the view model at the moment of the event, so it follows the
                // current chapter source and last-seen or last-played data.
                QuranEvents quranEvents = (QuranEvents) oneTimeValue2.getContentIfUnhandled();
                if (quranEvents != null) {
                    switch (quranEvents) {
                        case CLICK_ON_LAST_SEEN:
                            // The chapter source picks the target screen; a null or unlisted
                            // source leaves intent null, and the bundle is still filled but
                            // nothing is started.
                            QuranChapterListSource quranChapterListSource = (QuranChapterListSource) surahAndParahActivity.getViewModel().chapterListSource.get();
                            Intent intent = null;
                            if (quranChapterListSource != null) {
                                switch (quranChapterListSource) {
                                    case QURAN:
                                        intent = new Intent(surahAndParahActivity, QuranActivity.class);
                                        bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.QURAN_ROUTE);
                                        break;
                                    case _15_LINE_QURAN:
                                        intent = new Intent(surahAndParahActivity, QuranActivity.class);
                                        bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.FIFTEEN_LINE_QURAN_ROUTE);
                                        break;
                                    case WORD_BY_WORD_QURAN:
                                        intent = new Intent(surahAndParahActivity, WordByWordActivity.class);
                                        break;
                                    case _16_LINE_PDF_QURAN:
                                        bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_PDF_SIXTEEN_LINE_QURAN);
                                        intent = new Intent(surahAndParahActivity, PdfQuranActivity.class);
                                        break;
                                    case _15_LINE_PDF_QURAN:
                                        bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_PDF_FIFTEEN_LINE_QURAN);
                                        intent = new Intent(surahAndParahActivity, PdfQuranActivity.class);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Para mode passes the current tab and the last-seen para number;
                            // surah mode passes the last-seen surah number. A null last-seen model
                            // stores the text "null".
                            if (readingQuranEnum == ReadingQuranEnum.PARA) {
                                bundle.putInt("CURRENT_TAB", surahAndParahActivity.getBinding().viewPager.getCurrentItem());
                                LastSeenModel lastSeenModel = (LastSeenModel) surahAndParahActivity.getViewModel().lastSeen.getValue();
                                bundle.putString("chapter_number", String.valueOf(lastSeenModel != null ? lastSeenModel.getParaNumber() : null));
                            } else {
                                LastSeenModel lastSeenModel2 = (LastSeenModel) surahAndParahActivity.getViewModel().lastSeen.getValue();
                                bundle.putString("chapter_number", String.valueOf(lastSeenModel2 != null ? lastSeenModel2.getSuratNumber() : null));
                            }
                            // Only surah mode with the QURAN source positions by ayat number;
                            // every other pairing of mode and source uses the stored position.
                            if (readingQuranEnum == ReadingQuranEnum.SURAH && surahAndParahActivity.getViewModel().chapterListSource.get() == QuranChapterListSource.QURAN) {
                                LastSeenModel lastSeenModel3 = (LastSeenModel) surahAndParahActivity.getViewModel().lastSeen.getValue();
                                if (lastSeenModel3 != null) {
                                    String ayatNumber = lastSeenModel3.getAyatNumber();
                                    if (ayatNumber != null) {
                                        // parseInt turns "12" into index 12 and throws
                                        // NumberFormatException for text that is not a whole
                                        // number.
                                        bundle.putInt("index", Integer.parseInt(ayatNumber));
                                        Log.d("ayatNumber", ayatNumber.toString());
                                    }
                                }
                            } else {
                                LastSeenModel lastSeenModel4 = (LastSeenModel) surahAndParahActivity.getViewModel().lastSeen.getValue();
                                if (lastSeenModel4 != null) {
                                    int position = lastSeenModel4.getPosition();
                                    bundle.putInt("index", position);
                                    Log.d("position", String.valueOf(position));
                                }
                            }
                            // The screen starts only when a source matched above, and the whole
                            // bundle goes with it as extras.
                            if (intent != null) {
                                intent.putExtras(bundle);
                                surahAndParahActivity.startActivity(intent);
                            }
                            break;
                        case CLICK_ON_LAST_PLAY:
                            Intent intent2 = null;
                            // With no last-played model the bundle keeps only the shared keys,
                            // intent2 stays null and nothing is started.
                            LastPlayAudioModel lastPlayAudioModel = (LastPlayAudioModel) surahAndParahActivity.getViewModel().lastPlayedAudio.getValue();
                            if (lastPlayAudioModel != null) {
                                QuranChapterListSource lastPlaySource = (QuranChapterListSource) surahAndParahActivity.getViewModel().chapterListSource.get();
                                if (lastPlaySource != null) {
                                    switch (lastPlaySource) {
                                        case QURAN:
                                            intent2 = new Intent(surahAndParahActivity, QuranActivity.class);
                                            bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.QURAN_ROUTE);
                                            // Surah mode takes chapter_number and index from the
                                            // surah and ayat number; para mode uses the current
                                            // tab, the para id and the stored index.
                                            if (readingQuranEnum != ReadingQuranEnum.PARA) {
                                                bundle.putString("chapter_number", String.valueOf(lastPlayAudioModel.getSuratNumber()));
                                                bundle.putInt("index", lastPlayAudioModel.getAyatnumber());
                                                break;
                                            } else {
                                                bundle.putInt("CURRENT_TAB", surahAndParahActivity.getBinding().viewPager.getCurrentItem());
                                                bundle.putString("chapter_number", String.valueOf(lastPlayAudioModel.getParaId()));
                                                // A null stored index is passed as 0.
                                                Integer playIndex = lastPlayAudioModel.getIndex();
                                                bundle.putInt("index", playIndex != null ? playIndex.intValue() : 0);
                                                break;
                                            }
                                        case _15_LINE_QURAN:
                                            intent2 = new Intent(surahAndParahActivity, QuranActivity.class);
                                            bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.FIFTEEN_LINE_QURAN_ROUTE);
                                            // The 15-line route always uses the ayat number and
                                            // surah number whatever the list mode, and adds
                                            // PARA_ID only when a para id is set.
                                            bundle.putInt("index", lastPlayAudioModel.getAyatnumber());
                                            Integer paraId = lastPlayAudioModel.getParaId();
                                            if (paraId != null) {
                                                bundle.putInt("PARA_ID", paraId.intValue());
                                            }
                                            bundle.putString("chapter_number", String.valueOf(lastPlayAudioModel.getSuratNumber()));
                                            break;
                                        case WORD_BY_WORD_QURAN:
                                            intent2 = new Intent(surahAndParahActivity, WordByWordActivity.class);
                                            if (readingQuranEnum != ReadingQuranEnum.PARA) {
                                                // Surah 9 has one taken off the ayat number, so ayat
                                                // 5 of surah 9 gives index 4 while ayat 5 of surah 2
                                                // gives 5.
                                                int ayatIndex = lastPlayAudioModel.getAyatnumber() - (lastPlayAudioModel.getSuratNumber() == 9 ? 1 : 0);
                                                bundle.putString("chapter_number", String.valueOf(lastPlayAudioModel.getSuratNumber()));
                                                bundle.putInt("index", ayatIndex);
                                                break;
                                            } else {
                                                bundle.putString("chapter_number", String.valueOf(lastPlayAudioModel.getParaId()));
                                                Integer paraIndex = lastPlayAudioModel.getIndex();
                                                bundle.putInt("index", paraIndex != null ? paraIndex.intValue() : 0);
                                                break;
                                            }
                                        // Sources with no case here, such as the PDF ones, leave
                                        // intent2 null, so nothing starts even though the extras
                                        // below are still written.
                                        default:
                                            break;
                                    }
                                }
                                // These extras are written for every last-played model, whichever
                                // source matched, and ayatId only when it is set.
                                bundle.putBoolean("IS_LAST_PLAY_CARD", true);
                                Integer ayatId = lastPlayAudioModel.getAyatId();
                                if (ayatId != null) {
                                    bundle.putInt("ayatId", ayatId.intValue());
                                }
                            }
                            // Launch needs both a last-played model and a matching source;
                            // otherwise the prepared bundle is discarded.
                            if (intent2 != null) {
                                intent2.putExtras(bundle);
                                surahAndParahActivity.startActivity(intent2);
                            }
                            break;
                        case NAVIGATE_TO_SETTINGS:
                            // Settings is opened without the prepared bundle.
                            surahAndParahActivity.startActivity(new Intent(surahAndParahActivity, SettingsActivity.class));
                            break;
                        case NAVIGATE_TO_READING_QURAN:
                            // Each source below starts its screen with the bundle built before the
                            // event, so chapter_number here is still the selected model's number.
                            QuranChapterListSource quranChapterListSource2 = (QuranChapterListSource) surahAndParahActivity.getViewModel().chapterListSource.get();
                            // A null source skips the switch, so nothing happens.
                            if (quranChapterListSource2 != null) switch (quranChapterListSource2) {
                                case QURAN:
                                    Intent intent5 = new Intent(surahAndParahActivity, QuranActivity.class);
                                    bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.QURAN_ROUTE);
                                    // Only the QURAN route passes the current tab to its screen.
                                    bundle.putInt("CURRENT_TAB", surahAndParahActivity.getBinding().viewPager.getCurrentItem());
                                    intent5.putExtras(bundle);
                                    surahAndParahActivity.startActivity(intent5);
                                    return Unit.INSTANCE;
                                case _15_LINE_QURAN:
                                    Intent intent6 = new Intent(surahAndParahActivity, QuranActivity.class);
                                    bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.FIFTEEN_LINE_QURAN_ROUTE);
                                    intent6.putExtras(bundle);
                                    surahAndParahActivity.startActivity(intent6);
                                    break;
                                case UPDATE_TITLE:
                                    // count holds a string resource id for getString; a null count
                                    // changes nothing.
                                    Integer num = (Integer) surahAndParahActivity.getViewModel().count.get();
                                    if (num != null) {
                                        int intValue = num.intValue();
                                        // The text goes to the title when it is visible (0 is
                                        // View.VISIBLE), otherwise to the subtitle.
                                        if (surahAndParahActivity.getBinding().titleText.getVisibility() == 0) {
                                            surahAndParahActivity.getBinding().titleText.setText(surahAndParahActivity.getString(intValue));
                                            return Unit.INSTANCE;
                                        }
                                        surahAndParahActivity.getBinding().subtitleText.setText(surahAndParahActivity.getString(intValue));
                                        return Unit.INSTANCE;
                                    }
                                    return Unit.INSTANCE;
                                case DO_AND_DO_NOT:
                                    Intent intent7 = new Intent(surahAndParahActivity, DoAndDoNotActvity.class);
                                    intent7.putExtras(bundle);
                                    surahAndParahActivity.startActivity(intent7);
                                    return Unit.INSTANCE;
                                case WORD_BY_WORD_QURAN:
                                    Intent intent8 = new Intent(surahAndParahActivity, WordByWordActivity.class);
                                    intent8.putExtras(bundle);
                                    surahAndParahActivity.startActivity(intent8);
                                    return Unit.INSTANCE;
                                case RECITATION:
                                    Intent intent9 = new Intent(surahAndParahActivity, AyatRecitationActivity.class);
                                    if (readingQuranEnum == ReadingQuranEnum.SURAH) {
                                        SurahAndParahModel surahAndParahModel = surahAndParahActivity.getViewModel().selectedModel;
                                        if (surahAndParahModel != null) {
                                            surahAndParahModel.getNumber();
                                        }
                                        SurahAndParahModel surahAndParahModel2 = surahAndParahActivity.getViewModel().selectedModel;
                                        if (surahAndParahModel2 != null) {
                                            surahAndParahModel2.getNumber();
                                        }
                                    } else {
                                        SurahAndParahModel surahAndParahModel3 = surahAndParahActivity.getViewModel().selectedModel;
                                        if (surahAndParahModel3 != null) {
                                            surahAndParahModel3.getNumber();
                                        }
                                    }
                                    // The recitation screen receives only the shared bundle of
                                    // source and chapter_number.
                                    intent9.putExtras(bundle);
                                    surahAndParahActivity.startActivity(intent9);
                                    return Unit.INSTANCE;
                                case _16_LINE_PDF_QURAN:
                                    Intent intent10 = new Intent(surahAndParahActivity, PdfQuranActivity.class);
                                    // Both PDF layouts open the same activity and are told apart
                                    // only by the DESTINATION_KEY value.
                                    bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_PDF_SIXTEEN_LINE_QURAN);
                                    intent10.putExtras(bundle);
                                    surahAndParahActivity.startActivity(intent10);
                                    return Unit.INSTANCE;
                                case _15_LINE_PDF_QURAN:
                                    Intent intent11 = new Intent(surahAndParahActivity, PdfQuranActivity.class);
                                    bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_PDF_FIFTEEN_LINE_QURAN);
                                    intent11.putExtras(bundle);
                                    surahAndParahActivity.startActivity(intent11);
                                    return Unit.INSTANCE;
                            }
                            // Reached after the 15-line case, a null source or an unlisted one;
                            // every other matched case has already returned.
                            break;
                        default:
                            break;
                    }
                }
                // Also reached when getContentIfUnhandled gives null, in which case the call does
                // nothing beyond building the bundle.
                return Unit.INSTANCE;
        }
    }
}
