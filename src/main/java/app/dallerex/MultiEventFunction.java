/*
 * Dispatches on caseId and returns Unit for every caseId, including unlisted ones. The share
 * branch unwraps a ShareAudioModel from its argument, finds which share items are checked, and
 * turns that selection into an analytics map whose keys and insertion order shape the logged
 * event. Quran shares look at three item orders, 1 for the reciter, 2 for translation and 3 for
 * tafseer. Other sources instead log book, kitab, language and number fields read from the sheet's
 * alriro view model.
 */
package app.dallerex;

import app.data.AnalyticsModel;
import app.data.AppHelpersKt;
import app.data.OneTimeValue;

import kotlin.jvm.functions.Function1;

import app.share.ShareAudioBottomSheet;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import com.quatalin.core.models.ShareAudioItemModel;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.quran.ShareAudioViewModel;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// MultiEventFunction — Function1 callbacks, dispatched by caseId.
//   case 1: Toast "Could not load the video" on a player error
//   case 2: ShareAudioBottomSheet — logs a share_audio / share_alriro_audio analytics event
//   (the player-view binding and the dashboard's player state are done inline by DallerexPdfActivity and DashboardActivity)
public final class MultiEventFunction implements Function1 {
    public final int caseId;
    public final Object target;

    public MultiEventFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0) {
        switch (caseId) {
            case 1: {
                Context ctx = (Context) target;
                // The literal 1 is the duration argument, which Toast treats as LENGTH_LONG.
                Toast.makeText(ctx, "Could not load the video", 1).show();
                return Unit.INSTANCE;
            }
            case 2: {
                ShareAudioBottomSheet sheet = (ShareAudioBottomSheet) target;
                // p0 must be a OneTimeValue wrapping a ShareAudioModel; null content ends the
                // branch with nothing logged.
                ShareAudioModel model = (ShareAudioModel) ((OneTimeValue) p0).getContentIfUnhandled();
                if (model == null) return Unit.INSTANCE;
                String reciter;
                String str;
                ShareAudioItemModel surahItem;
                // Any source other than "quran" is logged as a alriro share.
                if (Objects.equals(model.getSource(), "quran")) {
                    // The first checked item with order 1 supplies the reciter; later matches are
                    // ignored, and no match gives not_selected.
                    Iterator<ShareAudioItemModel> surahIterator = model.getShareAudioItemModel().iterator();
                    while (true) {
                        if (!surahIterator.hasNext()) {
                            surahItem = null;
                            break;
                        }
                        ShareAudioItemModel it = surahIterator.next();
                        // Both conditions must hold; an unchecked order-1 item is skipped and the
                        // search goes on.
                        if (it.getOrder() == 1 && it.isChecked().get()) {
                            surahItem = it;
                            break;
                        }
                    }
                    ShareAudioItemModel surah = surahItem;
                    if (surah == null) {
                        // A missing reciter item and a reciter item without secondary text both
                        // log not_selected.
                        reciter = "not_selected";
                    } else {
                        // The secondary text is compared against strings from the sheet's context
                        // resources, so a match depends on the text those resources give for the
                        // current configuration.
                        String sec = surah.getSecondaryTextString();
                        if (sec != null) {
                            Context ctx = sheet.requireContext();
                            if (sec.equals(ctx.getString(2132019031))) {
                                str = "BILAL";
                            } else if (sec.equals(ctx.getString(2132018652))) {
                                str = "MISHARY";
                            } else if (sec.equals(ctx.getString(2132018749))) {
                                str = "NAEEM_UR_RAHMAN";
                            } else if (sec.equals(ctx.getString(2132019487))) {
                                str = "TAYYAB";
                            } else if (sec.equals(ctx.getString(2132017250))) {
                                str = "AL_SUDAIS";
                            } else if (sec.equals(ctx.getString(2132017249))) {
                                str = "AL_SHURAIM";
                            } else if (sec.equals(ctx.getString(2132017236))) {
                                str = "AL_AJAMI";
                            } else if (sec.equals(ctx.getString(2132017239))) {
                                str = "AL_GHAMADI";
                            } else if (sec.equals(ctx.getString(2132017240))) {
                                str = "AL_HUDAFIY";
                            } else if (sec.equals(ctx.getString(2132017244))) {
                                str = "AL_MATROOD";
                            } else if (sec.equals(ctx.getString(2132017245))) {
                                str = "AL_MUEAQLY";
                            } else if (sec.equals(ctx.getString(2132017247))) {
                                str = "AL_RIFAI";
                            } else if (sec.equals(ctx.getString(2132017248))) {
                                str = "AL_SHATRI";
                            } else if (sec.equals(ctx.getString(2132017261))) {
                                str = "ALI_BASAFAR";
                            } else if (sec.equals(ctx.getString(2132018274))) {
                                str = "IBRAHIM";
                            } else if (sec.equals(ctx.getString(2132018586))) {
                                str = "KHALIL";
                            } else if (sec.equals(ctx.getString(2132018741))) {
                                str = "AYOUB";
                            } else if (sec.equals(ctx.getString(2132017168))) {
                                str = "BASIT";
                            } else if (sec.equals(ctx.getString(2132017243))) {
                                str = "RAAD_AL_KURDI";
                            } else if (sec.equals(ctx.getString(2132019032))) {
                                str = "QARI_UBAID_UR_REHMAN";
                            } else {
                                // Text that matches none of the twenty strings logs an empty
                                // reciter, unlike a null text, which logs not_selected.
                                str = "";
                            }
                            reciter = str;
                        } else {
                            reciter = "not_selected";
                        }
                    }
                    // reciter is reused below for the translation value once this pair has
                    // captured it.
                    Pair arabicPair = new Pair("with_arabic", reciter);
                    Iterator<ShareAudioItemModel> translationIterator = model.getShareAudioItemModel().iterator();
                    while (true) {
                        if (!translationIterator.hasNext()) {
                            surahItem = null;
                            break;
                        }
                        ShareAudioItemModel next = translationIterator.next();
                        if (next.getOrder() == 2 && next.isChecked().get()) {
                            surahItem = next;
                            break;
                        }
                    }
                    ShareAudioItemModel translation = surahItem;
                    // A checked order-2 item is not enough on its own: it also needs an integer
                    // secondary text before the metadata's translation display name is used, and a
                    // null name still gives not_selected.
                    if (translation != null && translation.getSecondaryTextInt() != null) {
                        String trans = AppHelpersKt.getDisplayName(model.getMetaData().getTranslations());
                        reciter = trans == null ? "not_selected" : trans;
                    } else {
                        reciter = "not_selected";
                    }
                    Pair translationPair = new Pair("with_translation", reciter);
                    // surahItem is cleared before the tafseer search, so a failed search leaves
                    // null rather than the translation item.
                    surahItem = null;
                    for (ShareAudioItemModel tafseerItem : model.getShareAudioItemModel()) {
                        if (tafseerItem.getOrder() == 3 && tafseerItem.isChecked().get()) {
                            surahItem = tafseerItem;
                            break;
                        }
                    }
                    ShareAudioItemModel tafseer = surahItem;
                    if (tafseer == null) {
                        str = "not_selected";
                    } else if (tafseer.getSecondaryTextInt() == null) {
                        str = "not_selected";
                    } else {
                        String value = AppHelpersKt.getDisplayName(model.getMetaData().getTafseer());
                        str = value == null ? "not_selected" : value;
                    }
                    Integer ayahNum = model.getSubTitleInt();
                    // linkedMapOf keeps insertion order, so the parameters stay in the order
                    // with_arabic, with_translation, with_tafseer, surah_number, ayat_number.
                    Map map = MapsKt.linkedMapOf(arabicPair, translationPair, new Pair("with_tafseer", str), new Pair("surah_number", model.getTitleInt()), new Pair("ayat_number", ayahNum));
                    ShareAudioViewModel shareAudioViewModel = sheet.getShareViewModel();
                    // share_audio is the event name paired with the map in the AnalyticsModel.
                    AnalyticsModel analyticsModel = new AnalyticsModel(map, "share_audio");
                    shareAudioViewModel.repository.logEvent(analyticsModel);
                } else {
                    // This branch logs the alriro view model's source field, not the model's own
                    // source.
                    Pair sourcePair = new Pair("source", sheet.getAlriroViewModel().source);
                    Integer bookId = sheet.getAlriroViewModel().getBookNumber();
                    Pair bookPair = new Pair("book_id", bookId);
                    // kitab_id is the stored kitab index when the book number is 2 and one more
                    // than the index otherwise, so book 1 with index 0 logs 1 while book 2 with
                    // index 0 logs 0.
                    Map alriroMap = MapsKt.linkedMapOf(sourcePair, bookPair, new Pair("kitab_id", Integer.valueOf(sheet.getAlriroViewModel().getBookNumber() == 2 ? sheet.getAlriroViewModel().getKitabIndex() : sheet.getAlriroViewModel().getKitabIndex() + 1)), new Pair("language_id", sheet.getAlriroViewModel().selectedAlriroLanguage.getAlriroLanguageId()), new Pair("alriro_number", model.getSubTitleInt()));
                    ShareAudioViewModel alriroShareViewModel = sheet.getShareViewModel();
                    AnalyticsModel alriroAnalyticsModel = new AnalyticsModel(alriroMap, "share_alriro_audio");
                    // Both branches log through the share view model's repository and differ only
                    // in the event name and the map.
                    alriroShareViewModel.repository.logEvent(alriroAnalyticsModel);
                }
                return Unit.INSTANCE;
            }
            // Any caseId other than 1 or 2, including 0, does nothing and returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
