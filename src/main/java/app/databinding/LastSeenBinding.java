/*
 * Binds the surah and para list screen together with its last-seen row. setSurah and setViewModel
 * store values and set bits 2 and 4. executeBindings registers the view model's selectedLastSeen
 * ObservableField as local field 0, so any change to it sets bit 1 through onFieldChange and leads
 * to a rebind. From the LastSeenModel it fills titleView with the para number if present, else the
 * surat number. It shows the row only for the fifteen- and sixteen-line sources, and fills the
 * text views from name arrays in AllahNameData indexed by number minus one. The adapter goes to
 * ayahList, and a click on the row posts CLICK_ON_LAST_SEEN to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.SurahLastSeen;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.OneTimeValue;
import app.data.AllahNameData;
import app.quran.adapter.SurahAndParahAdapter2;
import app.ui.listeners.ClickListener;

public final class LastSeenBinding extends SurahListBinding2 implements ClickListener.ClickHandler {
    /**
     * Created empty here; the static block lower in the class adds slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llLastSeen;
    public final CustomTextView tvSurahAyat;
    public final ClickListener mCallback1;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 8.
     */
    public long mDirtyFlags = -1L;

    public LastSeenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LastSeenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title, 6 the list, 5 the subtitle and 3 the name view; slot 1 is the
        // last-seen row and 4 its ayat text.
        super(bindingComponent, root, (CustomTextView)bindings[2], (RecyclerView)bindings[6], (CustomTextView)bindings[5], (CustomTextView)bindings[3]);
        CustomTextView titleText = (CustomTextView)bindings[2];
        LinearLayout layout = (LinearLayout)bindings[7];
        this.titleView.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        LinearLayout lastSeenLayout = (LinearLayout)bindings[1];
        this.llLastSeen = lastSeenLayout;
        lastSeenLayout.setTag((Object)null);
        CustomTextView surahAyat = (CustomTextView)bindings[4];
        this.tvSurahAyat = surahAyat;
        surahAyat.setTag((Object)null);
        this.ayahList.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setSurah(SurahAndParahAdapter2 surah) {
        this.surah = surah;
        synchronized(this) {
            // Bit 2 lies in mask 10 but not in mask 13, so a new adapter is set on ayahList while
            // the last-seen texts are not recomputed.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(SurahAndParahViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 lies in mask 13, so a new view model re-registers selectedLastSeen and
            // refreshes the last-seen views.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Only one ClickListener, with id 1, exists, so sourceId is not checked; with no view
        // model the click is dropped.
        SurahAndParahViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.events.setValue(new OneTimeValue<>(QuranEvents.CLICK_ON_LAST_SEEN));
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SurahAndParahAdapter2 surah = this.surah;
        SurahAndParahViewModel viewModel = this.viewModel;
        // 13 is bit 1 (selectedLastSeen changed) plus bit 4 (view model) plus bit 8 (full rebind).
        long lastSeenFlags = dirtyFlags & 13L;
        String numberText = null;
        ObservableField lastSeenField;
        LastSeenModel lastSeen;
        String paraNumber;
        boolean noParaNumber;
        if (lastSeenFlags != 0L) {
            if (viewModel != null) {
                lastSeenField = viewModel.selectedLastSeen;
            } else {
                lastSeenField = null;
            }

            // Registering the field as local field 0 routes its change notifications to
            // onFieldChange.
            this.updateRegistration(0, lastSeenField);
            if (lastSeenField != null) {
                lastSeen = (LastSeenModel)lastSeenField.get();
            } else {
                lastSeen = null;
            }

            if (lastSeen != null) {
                paraNumber = lastSeen.getParaNumber();
            } else {
                paraNumber = null;
            }

            // The text "null" counts as a missing para number, just like a real null.
            if (paraNumber == null || "null".equals(paraNumber)) {
                noParaNumber = true;
            } else {
                noParaNumber = false;
            }

            // 32 marks the surat-number branch and 16 the para branch; only bit 32 is read below,
            // to decide whether getSuratNumber is called.
            if (lastSeenFlags != 0L) {
                if (noParaNumber) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            noParaNumber = false;
            lastSeenField = null;
            lastSeen = null;
            paraNumber = null;
        }

        // For example, with para number null (or the text "null") and surat number "2", the title
        // shows "2". With para "5", it shows "5".
        String suratNumber = (dirtyFlags & 32L) != 0L && lastSeen != null ? lastSeen.getSuratNumber() : null;
        long bindFlags = 13L & dirtyFlags;
        if (bindFlags != 0L) {
            numberText = noParaNumber ? suratNumber : paraNumber;
        }

        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, numberText);
            // The last-seen row is only shown for the line-based Quran sources.
            View lastSeenLayout = this.llLastSeen;
            if (lastSeen != null) {
                String source = lastSeen.getSource();
                lastSeenLayout.setVisibility("FIFTEEN_LINE_QURAN".equals(source) || "SIXTEEN_LINE_QURAN".equals(source) ? View.VISIBLE : View.GONE);
            } else {
                // With no entry, the row is hidden too.
                lastSeenLayout.setVisibility(View.GONE);
            }

            CustomTextView ayahView = this.tvSurahAyat;
            // Line-based sources show a string resource, "#" and the position. Other sources with
            // a para number show the English surah name, " : " and the ayat number; for example
            // surat "2", ayat 255 gives surahNamesEnglish[1] + " : 255". Only a real null para
            // number takes the SurahLastSeen branch here, building a "SURAH" entry for its display
            // ayat number; the text "null" does not.
            try {
                LastSeenModel seen = (LastSeenModel)lastSeenField.get();
                if (seen != null) {
                    if (!"SIXTEEN_LINE_QURAN".equals(seen.getSource())
                            && !"FIFTEEN_LINE_QURAN".equals(seen.getSource())) {
                        if (seen.getParaNumber() != null) {
                            String seenSurat = seen.getSuratNumber();
                            if (seenSurat != null) {
                                ayahView.setText(AllahNameData.surahNamesEnglish[Integer.parseInt(seenSurat) - 1] + " : " + seen.getAyatNumber());
                            }
                        } else {
                            SurahLastSeen surahLastSeen = new SurahLastSeen(String.valueOf(seen.getSuratNumber()),
                                    seen.getAyatNumber(), "SURAH", seen.getPosition(), seen.getTimeStamp());
                            ayahView.setText(ayahView.getContext().getString(2132017365) + surahLastSeen.getDisplayAyatNumber());
                        }
                    } else {
                        ayahView.setText(ayahView.getContext().getString(2132018888) + "#" + seen.getPosition());
                    }
                }
            } catch (Exception e) {
                // A missing or malformed last-seen entry leaves the text unchanged.
            }

            // Line-based sources leave this text as it was. Otherwise a usable para number picks
            // paraNames[para - 1] and a missing one picks surahNamesEnglish[surat - 1]; for
            // example para "30" gives paraNames[29].
            TextView surahNameView = this.subtitleView;
            try {
                LastSeenModel seen = (LastSeenModel)lastSeenField.get();
                if (seen != null && !"FIFTEEN_LINE_QURAN".equals(seen.getSource())
                        && !"SIXTEEN_LINE_QURAN".equals(seen.getSource())) {
                    if (seen.getParaNumber() != null && !"null".equals(seen.getParaNumber())) {
                        String[] paraNames = AllahNameData.paraNames;
                        String seenPara = seen.getParaNumber();
                        surahNameView.setText(paraNames[Integer.parseInt(seenPara) - 1]);
                    } else {
                        String seenSurat = seen.getSuratNumber();
                        if (seenSurat != null) {
                            surahNameView.setText(AllahNameData.surahNamesEnglish[Integer.parseInt(seenSurat) - 1]);
                        }
                    }
                }
            } catch (Exception e) {
                // A missing or malformed last-seen entry leaves the text unchanged.
            }

            // Makes the same choice as for subtitleView, but reads the Urdu arrays paraNamesUrdu
            // and surahNamesUrdu.
            TextView paraNameView = this.nameView;
            try {
                LastSeenModel seen = (LastSeenModel)lastSeenField.get();
                if (seen != null && !"FIFTEEN_LINE_QURAN".equals(seen.getSource())
                        && !"SIXTEEN_LINE_QURAN".equals(seen.getSource())) {
                    if (seen.getParaNumber() != null && !"null".equals(seen.getParaNumber())) {
                        String[] paraTitles = AllahNameData.paraNamesUrdu;
                        String seenPara = seen.getParaNumber();
                        paraNameView.setText(paraTitles[Integer.parseInt(seenPara) - 1]);
                    } else {
                        String seenSurat = seen.getSuratNumber();
                        if (seenSurat != null) {
                            paraNameView.setText(AllahNameData.surahNamesUrdu[Integer.parseInt(seenSurat) - 1]);
                        }
                    }
                }
            } catch (Exception e) {
                // A missing or malformed last-seen entry leaves the text unchanged.
            }
        }

        if ((8L & dirtyFlags) != 0L) {
            // The click listener is attached only on a full rebind (bit 8).
            this.llLastSeen.setOnClickListener(this.mCallback1);
        }

        // 10 is bit 2 (surah adapter) plus bit 8.
        if ((dirtyFlags & 10L) != 0L) {
            this.ayahList.setAdapter(surah);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 8, which lies in all three masks (13, 10 and 8), so every
            // view is refreshed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, selectedLastSeen, is ever registered.
        return localFieldId != 0 ? false : this.onChangeViewModelLastSeen((ObservableField<LastSeenModel>)object, fieldId);
    }

    private boolean onChangeViewModelLastSeen(ObservableField<LastSeenModel> lastSeen, int fieldId) {
        // fieldId 0 is a change of the whole value; setting bit 1 makes the next pass reread the
        // entry.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        SparseIntArray ids = sViewsWithIds;
        // Static blocks run in source order during class initialization, after the field
        // initializer, so slot 7 is in the table before any constructor calls mapBindings.
        ids.put(2131362864, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 and 98 are the ids setSurah and setViewModel report; any other id returns false.
        if (variableId == 5) {
            setSurah((SurahAndParahAdapter2) variable);
        }
        else if (variableId == 98) {
            setViewModel((SurahAndParahViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
