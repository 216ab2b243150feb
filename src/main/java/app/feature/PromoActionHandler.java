/*
 * A Function1 callback whose kind selects one of three unrelated handlers. Each one casts the
 * stored context and the argument to its own types and returns Unit. Kind 0 reacts to countdown
 * events for a PromoViewModel, and kind 1 refills a TafseerDialogFragment's list. Any other kind
 * handles one-shot QuranEvents for a QuranSearchActivity. A kind paired with the wrong context
 * type fails with ClassCastException at the cast.
 */
package app.feature;

import kotlin.jvm.functions.Function1;

import app.data.OneTimeValue;
import app.player.BaseItem;
import app.player.DefaultInstance;
import app.player.TickEvent;
import app.translation.TafseerDialogFragment;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QuranParams;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.search.QuranSearchActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class PromoActionHandler implements Function1 {
    public final int kind;
    public final Object context;

    public PromoActionHandler(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Object context = this.context;
        switch (this.kind) {
            case 0:
                PromoViewModel promoViewModel = (PromoViewModel) context;
                BaseItem item = (BaseItem) obj;
                // Countdown ticks lower the remaining seconds; the finish event records the promo view
                if (item instanceof TickEvent) {
                    // countdownState and countdown are the same flow object, so this reads the
                    // value it then lowers. The decrement stops at 0, so 5 ticks take it from 5 to
                    // 0 and it never goes negative.
                    if (((Number) promoViewModel.countdownState.getValue()).intValue() > 0) {
                        MutableStateFlow<Integer> mutableStateFlowCountdown = promoViewModel.countdown;
                        mutableStateFlowCountdown.setValue(Integer.valueOf(((Number) mutableStateFlowCountdown.getValue()).intValue() - 1));
                    }
                } else {
                    // Any event that is not a tick must be DefaultInstance, otherwise
                    // NoWhenBranchMatchedException is thrown.
                    if (!item.equals(DefaultInstance.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Passing false records the action as "viewed" rather than "skipped".
                    promoViewModel.recordPromoEvent(false);
                }
                return Unit.INSTANCE;
            case 1:
                TafseerDialogFragment tafseerDialogFragment = (TafseerDialogFragment) context;
                List list = (List) obj;
                // Clearing and then adding replaces the whole contents, so the adapter is told
                // that the full data set changed.
                tafseerDialogFragment.items.clear();
                ArrayList arrayList = tafseerDialogFragment.items;
                arrayList.addAll(list);
                RecyclerView.Adapter adapter = tafseerDialogFragment.adapter;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                QuranSearchActivity activity = (QuranSearchActivity) context;
                OneTimeValue<QuranEvents> oneTimeValue = (OneTimeValue) obj;
                // A null result skips all handling, so each wrapped event acts at most through
                // this path.
                QuranEvents quranEventsContentIfUnhandled = oneTimeValue.getContentIfUnhandled();
                if (quranEventsContentIfUnhandled != null) {
                    switch (quranEventsContentIfUnhandled) {
                        case SET_READING_QURAN_PARAMS:
                            QuranViewModel quranViewModel = activity.getQuranViewModel();
                            quranViewModel.quranSearchParams = activity.getSearchViewModel().getQuranSearchParams();
                            // The selected position is clamped to at least 0, so -1 opens at index
                            // 0.
                            quranViewModel.setParamsAndIndex(new QuranParams(ReadingQuranEnum.SEARCH, 1, Math.max(0, activity.getSearchViewModel().getSelectedPosition())));
                            ObservableBoolean translationSelected = quranViewModel.isTranslationVisible();
                            ObservableBoolean tafseerSelected = quranViewModel.isTafseerVisible();
                            // For ARABIC or a null selection, the visibility flags are left as
                            // they are. Otherwise the tafseer flag decides which flag is turned on
                            // and which field stores the choice.
                            if (activity.getSearchViewModel().selectedTranslation.getValue() != TranslationAndTafseer.ARABIC) {
                                TranslationAndTafseer translationAndTafseer = activity.getSearchViewModel().selectedTranslation.getValue();
                                if (translationAndTafseer != null) {
                                    if (translationAndTafseer.getTafseer()) {
                                        tafseerSelected.set(true);
                                        translationSelected.set(false);
                                        quranViewModel.selectedTafseer.set(translationAndTafseer);
                                    } else {
                                        translationSelected.set(true);
                                        tafseerSelected.set(false);
                                        quranViewModel.getCurrentTranslation().set(translationAndTafseer);
                                    }
                                }
                            }
                            // The verses are set only after the params and the selection are in
                            // place, and then navigation visibility is refreshed.
                            quranViewModel.getVerses().set(activity.getSearchViewModel().getQuranModels());
                            quranViewModel.updateNavigationVisibility();
                            break;
                        case CLEAR_VERSES_LIST:
                            activity.getQuranViewModel().getVerses().set(new ArrayList());
                            break;
                        // Any other event is consumed and ignored.
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
