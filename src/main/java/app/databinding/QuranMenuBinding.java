/*
 * Binds a Quran menu card to a QuranViewModel, turning taps into view-model events and keeping
 * labels, icons and visibility in step with observed state. Each clickable view gets a
 * ClickHandler carrying a source id, and onClick switches on that id to post a QuranEvents value,
 * open a dialog or call a view-model method. Dirty bits record what changed: 1 for isReadingQuran,
 * 2 for tajweedSeen and 4 for hasPlayItem (all set by onFieldChange), 8 for a new view model and
 * 16 for invalidateAll. executeBindings takes and clears these bits, re-registers the observed
 * values and updates only the views whose inputs are dirty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.BookmarkUiModel;
import com.quatalin.core.models.QariModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.quran.QuranViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.databinding.Callbacks.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.AnalyticsModel;
import app.data.AppConstants;
import app.data.OneTimeValue;
import app.quran.ui.ShareAudio2;
import app.quran.ui.SubscriptionDialogState;
import app.repository.ShareAudioRepository;
import androidx.appcompat.content.res.AppCompatResources;

public final class QuranMenuBinding extends QuranBinding implements ClickHandler.ClickCallback {

	/**
	 * Only bits 1 to 16 are stored here. executeBindings ORs larger bits such as 64, 256 and 16384
	 * into its local copy only, to remember which way a derived boolean went.
	 */
	public long mDirtyFlags;
	public final AppCompatImageButton closeButton;
	public final LinearLayout rootWordsLayout;
	public final LinearLayout rootWordsExpandedLayout;
	public final ImageView tajweedIcon;
	public final TextView tajweedText;
	public final LinearLayout recitationLayout;
	public final LinearLayout bookmarkLayout;
	public final LinearLayout playLayout;
	public final LinearLayout notesLayout;
	public final LinearLayout lastSeenLayout;
	public final LinearLayout detailLayout;
	public final LinearLayout shareLayout;
	public final LinearLayout ayatRecitationLayout;
	/**
	 * Each handler's number is the source id onClick receives, so callbackN triggers case N of the
	 * switch.
	 */
	public final ClickHandler callback8;
	public final ClickHandler callback4;
	public final ClickHandler callback3;
	public final ClickHandler callback11;
	public final ClickHandler callback9;
	public final ClickHandler callback5;
	public final ClickHandler callback12;
	public final ClickHandler callback10;
	public final ClickHandler callback6;
	public final ClickHandler callback13;
	public final ClickHandler callback1;
	public final ClickHandler callback7;
	public final ClickHandler callback2;
	public final ClickHandler callback14;

	public QuranMenuBinding(DataBindingComponent component, View root) {
		// The private constructor reads 19 slots from the mapped array, casting each to its view
		// type.
		this(component, root, ViewDataBinding.mapBindings(component, root, 19, null, null));
	}

	private QuranMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (TextView) bindings[3], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[18]);
		// Starts with every bit set; invalidateAll at the end of the constructor then replaces the
		// value with 16.
		this.mDirtyFlags = -1L;
		this.titleText.setTag(null);
		this.firstLayout.setTag(null);
		this.secondLayout.setTag(null);
		this.thirdLayout.setTag(null);
		((CardView) bindings[0]).setTag(null);
		this.closeButton = (AppCompatImageButton) bindings[1];
		this.closeButton.setTag(null);
		this.rootWordsLayout = (LinearLayout) bindings[10];
		this.rootWordsLayout.setTag(null);
		this.rootWordsExpandedLayout = (LinearLayout) bindings[11];
		this.rootWordsExpandedLayout.setTag(null);
		this.tajweedIcon = (ImageView) bindings[15];
		this.tajweedIcon.setTag(null);
		this.tajweedText = (TextView) bindings[16];
		this.tajweedText.setTag(null);
		this.recitationLayout = (LinearLayout) bindings[17];
		this.recitationLayout.setTag(null);
		this.bookmarkLayout = (LinearLayout) bindings[2];
		this.bookmarkLayout.setTag(null);
		this.playLayout = (LinearLayout) bindings[4];
		this.playLayout.setTag(null);
		this.notesLayout = (LinearLayout) bindings[5];
		this.notesLayout.setTag(null);
		this.lastSeenLayout = (LinearLayout) bindings[6];
		this.lastSeenLayout.setTag(null);
		this.detailLayout = (LinearLayout) bindings[7];
		this.detailLayout.setTag(null);
		this.shareLayout = (LinearLayout) bindings[8];
		this.shareLayout.setTag(null);
		this.ayatRecitationLayout = (LinearLayout) bindings[9];
		this.ayatRecitationLayout.setTag(null);
		this.fourthLayout.setTag(null);
		setRootTag(root);
		this.callback8 = new ClickHandler(this, 8);
		this.callback4 = new ClickHandler(this, 4);
		this.callback3 = new ClickHandler(this, 3);
		this.callback11 = new ClickHandler(this, 11);
		this.callback9 = new ClickHandler(this, 9);
		this.callback5 = new ClickHandler(this, 5);
		this.callback12 = new ClickHandler(this, 12);
		this.callback10 = new ClickHandler(this, 10);
		this.callback6 = new ClickHandler(this, 6);
		this.callback13 = new ClickHandler(this, 13);
		this.callback1 = new ClickHandler(this, 1);
		this.callback7 = new ClickHandler(this, 7);
		this.callback2 = new ClickHandler(this, 2);
		this.callback14 = new ClickHandler(this, 14);
		// Queues the first full bind, and click listeners are attached only during a pass where
		// bit 16 is set.
		invalidateAll();
	}

	@Override
	public final void setViewModel(QuranViewModel quranViewModel) {
		this.viewModel = quranViewModel;
		synchronized (this) {
			// Bit 8 makes every view-model-derived value be re-read on the next pass; 98 is also
			// the id setVariable accepts.
			this.mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(98);
		requestRebind();
	}

	@Override
	public final void onClick(View view, int sourceId) {
		// Every case reads this.viewModel at click time and does nothing when none is set; each
		// event is wrapped in a OneTimeValue before being posted.
		switch (sourceId) {
			case 1: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.CLOSE_MAIN_MENU));
				}
			}
			break;
			case 2: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					ObservableField<QuranModel> observableField = viewModel.selectedQuranModel;
					if (observableField != null) {
						QuranModel model = observableField.get();
						// get() can return null when no verse is selected, and
						// checkNotNullParameter then throws before any bookmark or close event is
						// posted.
						Intrinsics.checkNotNullParameter(model, "model");
						observableField.set(model);
						viewModel.bookmarkEvent.setValue(new OneTimeValue<>(model));
						viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.CLOSE_MAIN_MENU));
					}
				}
			}
			break;
			case 3: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.PLAY));
				}
			}
			break;
			case 4: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.NAV_TO_NOTES));
				}
			}
			break;
			case 5: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.setLastSeen();
				}
			}
			break;
			case 6: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.navToDetailScreen();
				}
			}
			break;
			case 7: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.SHARE));
				}
			}
			break;
			case 8: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.NAV_TO_AYAT_RECITATION));
				}
			}
			break;
			case 9: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.showRootWords(false);
				}
			}
			break;
			case 10: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.showRootWords(true);
				}
			}
			break;
			case 11: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					MutableLiveData dialogEvent = viewModel.dialogEvent;
					ShareAudioRepository shareAudioRepository = viewModel.shareAudioRepository;
					QuranModel quranModel = viewModel.selectedQuranModel.get();
					QariModel qariModel = (QariModel) viewModel.selectedQari.getValue();
					// Nothing is posted unless both a verse and a qari are selected.
					if (qariModel != null && quranModel != null) {
						ShareAudioModel createShareAudio = shareAudioRepository.createShareAudio(quranModel, qariModel);
						// When isSharedToday reports true, the share dialog state is posted with
						// the built model; otherwise a SubscriptionDialogState built from two
						// resource ids is posted.
						if (shareAudioRepository.isSharedToday(createShareAudio.getSource())) {
							dialogEvent.setValue(new OneTimeValue<>(new ShareAudio2(createShareAudio)));
						} else {
							dialogEvent.setValue(new OneTimeValue<>(new SubscriptionDialogState(2132018868, 2132019845)));
						}
					}
				}
			}
			break;
			case 12: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.NAV_WORD_BY_WORD));
				}
			}
			break;
			case 13: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					MutableLiveData tajweedMode = viewModel.tajweedSeen;
					if (tajweedMode != null) {
						// The LiveData must hold a value, because unboxing a null Boolean throws.
						// The inverse becomes the chosen mode, and the reader takes it (tajweedQuranStart).
						boolean booleanValue = !(Boolean) tajweedMode.getValue();
						viewModel.tajweedSeen.setValue(booleanValue);
						viewModel.tajweedQuranStart();
						viewModel.restoreAudioState();
						viewModel.trackTajweedQuran("ayat_menu", booleanValue);
						viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.CLOSE_MAIN_MENU));
					}
				}
			}
			break;
			case 14: {
				QuranViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.OPEN_TAJWEED_RULES_BOTTOM_SHEET));
					// The analytics event is named read_tajweed_rules with a single source entry
					// of ayat_menu, and is sent after the bottom-sheet event is posted.
					AnalyticsModel analyticsModel = new AnalyticsModel(MapsKt.mapOf(new Pair<>("source", "ayat_menu")), "read_tajweed_rules");
					viewModel.eventTracker.handleEvent(analyticsModel);
				}
			}
			break;
			default:
				break;
		}
	}

	@Override
	public final void executeBindings() {
		// The bits are copied and cleared under the lock, so a change arriving during this pass
		// sets a fresh bit for a later pass instead of being lost.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		QuranViewModel viewModel = this.viewModel;
		boolean show;
		boolean is_ayah;
		String str2;
		Drawable drawable;
		ObservableBoolean hasPlayItem;
		boolean zVal2;
		String str4;
		// Mask 31 covers all five stored bits; when none is set, every derived value keeps its
		// null or false default.
		if ((dirtyFlags & 31L) != 0L) {
			// Mask 25 is bits 1, 8 and 16: isReadingQuran changed, a new view model, or a full
			// invalidation.
			if ((dirtyFlags & 25L) != 0L) {
				MutableLiveData isReadingQuranLive = viewModel != null ? viewModel.isReadingQuran : null;
				// Registered as local field 0, so a change to this LiveData reaches onFieldChange
				// case 0 and sets bit 1; with no view model, null is registered.
				updateLiveDataRegistration(0, isReadingQuranLive);
				// safeUnbox maps a missing value to false, so rootWordsLayout stays hidden until
				// isReadingQuran holds true.
				show = ViewDataBinding.safeUnbox((isReadingQuranLive != null) ? (Boolean) isReadingQuranLive.getValue() : null);
			} else {
				show = false;
			}
			// Mask 30 is bits 2, 4, 8 and 16, broader than the icon's mask 26 because is_ayah also
			// feeds the recitation visibility below.
			if ((dirtyFlags & 30L) != 0L) {
				MutableLiveData ayatMenuMode = viewModel != null ? viewModel.tajweedSeen : null;
				updateLiveDataRegistration(1, ayatMenuMode);
				is_ayah = ViewDataBinding.safeUnbox((ayatMenuMode != null) ? (Boolean) ayatMenuMode.getValue() : null);
				if ((dirtyFlags & 26L) != 0L) {
					dirtyFlags |= (is_ayah) ? 263168L : 131584L;
				}
				if ((dirtyFlags & 30L) != 0L) {
					// Bit 16384 marks tajweedSeen as true; further down it forces a read of
					// hasPlayItem even when only bit 2 is dirty.
					dirtyFlags |= (is_ayah) ? 16384L : 8192L;
				}
				if ((dirtyFlags & 26L) != 0L) {
					// Both the text and the icon resource are picked by is_ayah, and both are
					// applied together under mask 26.
					str2 = is_ayah ? this.tajweedText.getResources().getString(2132018945) : this.tajweedText.getResources().getString(2132017525);
					int res = is_ayah ? 2131232163 : 2131232016;
					drawable = AppCompatResources.getDrawable(this.tajweedIcon.getContext(), res);
				} else {
					str2 = null;
					drawable = null;
				}
			} else {
				str2 = null;
				drawable = null;
				is_ayah = false;
			}
			long playFlags = dirtyFlags & 28L;
			// Mask 28 is bits 4, 8 and 16.
			if (playFlags != 0L) {
				if (viewModel != null) {
					hasPlayItem = viewModel.hasPlayItem;
				} else {
					hasPlayItem = null;
				}
				// Local field 2 is this ObservableBoolean, matched by case 2 in onFieldChange.
				updateRegistration(2, hasPlayItem);
				if (hasPlayItem != null) {
					zVal2 = hasPlayItem.get();
				} else {
					zVal2 = false;
				}
				if (playFlags != 0L) {
					// Bit 64 marks hasPlayItem as true and is one half of mask 320 used for the
					// route check.
					dirtyFlags |= (zVal2) ? 64L : 32L;
				}
			} else {
				hasPlayItem = null;
				zVal2 = false;
			}
			long bookmarkFlags = dirtyFlags & 24L;
			// Mask 24 is bits 8 and 16. Neither selectedQuranModel nor the bookmark flow is
			// registered for observation, so this title changes only after setViewModel or
			// invalidateAll.
			if (bookmarkFlags != 0L) {
				BookmarkUiModel value;
				if (viewModel != null) {
					QuranModel quranModel = viewModel.selectedQuranModel.get();
					MutableStateFlow<BookmarkUiModel> bookmarkFlow;
					if (quranModel != null && (bookmarkFlow = quranModel.getBookmarkStatus()) != null) {
						value = bookmarkFlow.getValue();
					} else {
						value = null;
					}
					// With a view model present but no model or flow value, a default
					// BookmarkUiModel supplies the state.
					if (value == null) {
						value = new BookmarkUiModel();
					}
				} else {
					value = null;
				}
				boolean state = false;
				if (value != null) {
					state = value.getState();
				}
				if (bookmarkFlags != 0L) {
					dirtyFlags |= (state) ? 1048576L : 524288L;
				}
				// The title uses one of two string resources chosen by the bookmark state; with no
				// view model, state stays false.
				str4 = this.titleText.getResources().getString(state ? 2132019096 : 2132017411);
			} else {
				str4 = null;
			}
		} else {
			str2 = null;
			drawable = null;
			str4 = null;
			hasPlayItem = null;
			is_ayah = false;
			show = false;
			zVal2 = false;
		}
		// When only bit 2 is dirty, mask 28 skipped the earlier read and zVal2 is still false. For
		// example, dirty 2 with tajweedSeen true sets 16384 and reaches this block, so visible
		// below uses the real hasPlayItem.
		if ((dirtyFlags & 16384L) != 0L) {
			if (viewModel != null) {
				hasPlayItem = viewModel.hasPlayItem;
			}
			updateRegistration(2, hasPlayItem);
			if (hasPlayItem != null) {
				zVal2 = hasPlayItem.get();
			}
			if ((dirtyFlags & 28L) != 0L) {
				dirtyFlags |= (zVal2) ? 64L : 32L;
			}
		}
		long ayahFlags = dirtyFlags & 30L;
		boolean visible;
		if (ayahFlags != 0L) {
			// visible is tajweedSeen && hasPlayItem, and bit 256 records a true result.
			visible = is_ayah ? zVal2 : false;
			if (ayahFlags != 0L) {
				dirtyFlags |= (visible) ? 256L : 128L;
			}
		} else {
			visible = false;
		}
		boolean is;
		// Mask 320 is 256 | 64. sourceScreen is compared with QURAN_ROUTE only when visible or
		// hasPlayItem is true; otherwise is stays false.
		if ((dirtyFlags & 320L) != 0L) {
			String sourceRoute;
			if (viewModel != null) {
				sourceRoute = viewModel.sourceScreen;
			} else {
				sourceRoute = null;
			}
			if (sourceRoute != null) {
				is = sourceRoute.equals(AppConstants.QURAN_ROUTE);
			} else {
				is = false;
			}
		} else {
			is = false;
		}
		long playFlags = dirtyFlags & 28L;
		boolean visible_rec;
		if (playFlags != 0L) {
			// visible_rec is hasPlayItem && route matched, and bit 4096 records a true result.
			visible_rec = zVal2 ? is : false;
			if (playFlags != 0L) {
				dirtyFlags |= (visible_rec) ? 4096L : 2048L;
			}
		} else {
			visible_rec = false;
		}
		long recitationFlags = dirtyFlags & 30L;
		if (recitationFlags != 0L) {
			// is narrows to tajweedSeen && hasPlayItem && route matched, and bit 65536 records a
			// true result.
			if (!visible) {
				is = false;
			}
			if (recitationFlags != 0L) {
				dirtyFlags |= (is) ? 65536L : 32768L;
			}
		} else {
			is = false;
		}
		boolean subscribed;
		// Mask 69632 is 65536 | 4096, so isSubscribed is asked only when one of those two combined
		// conditions is already true.
		if ((dirtyFlags & 69632L) != 0L && viewModel != null) {
			subscribed = viewModel.getUserRepository().isSubscribed();
		} else {
			subscribed = false;
		}
		long firstFlags = dirtyFlags & 28L;
		// firstLayout shows when hasPlayItem is true, the source route matches and the user is
		// subscribed; tajweedSeen plays no part.
		boolean visible_first = firstFlags != 0L && visible_rec ? subscribed : false;
		long showRecitationFlags = dirtyFlags & 30L;
		// subscribed is reused as the recitationLayout flag and stays true only if is holds too.
		// Example: with tajweedSeen false, hasPlayItem true, the route matching and subscribed
		// true, firstLayout is shown and recitationLayout hidden.
		if (showRecitationFlags == 0L || !is) {
			subscribed = false;
		}
		if ((dirtyFlags & 24L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, str4);
		}
		if (firstFlags != 0L) {
			BindingAdapters.setVisibilityFromFlag(this.firstLayout, visible_first);
		}
		// Listeners are attached only under bit 16, so setting a new view model does not reattach
		// them; each handler reads this.viewModel at click time instead.
		if ((dirtyFlags & 16L) != 0L) {
			this.firstLayout.setOnClickListener(this.callback13);
			this.secondLayout.setOnClickListener(this.callback11);
			this.thirdLayout.setOnClickListener(this.callback12);
			this.closeButton.setOnClickListener(this.callback1);
			this.rootWordsLayout.setOnClickListener(this.callback9);
			this.rootWordsExpandedLayout.setOnClickListener(this.callback10);
			this.bookmarkLayout.setOnClickListener(this.callback2);
			this.playLayout.setOnClickListener(this.callback3);
			this.notesLayout.setOnClickListener(this.callback4);
			this.lastSeenLayout.setOnClickListener(this.callback5);
			this.detailLayout.setOnClickListener(this.callback6);
			this.shareLayout.setOnClickListener(this.callback7);
			this.ayatRecitationLayout.setOnClickListener(this.callback8);
			this.fourthLayout.setOnClickListener(this.callback14);
		}
		// rootWordsLayout visibility follows the unboxed isReadingQuran value computed under the
		// same mask.
		if ((dirtyFlags & 25L) != 0L) {
			BindingAdapters.setVisibilityFromFlag(this.rootWordsLayout, show);
		}
		if ((dirtyFlags & 26L) != 0L) {
			BindingAdapters.setDrawable(this.tajweedIcon, drawable);
			TextViewBindingAdapter.setText(this.tajweedText, str2);
		}
		if (showRecitationFlags != 0L) {
			BindingAdapters.setVisibilityFromFlag(this.recitationLayout, subscribed);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs; bit 16 alone satisfies every mask tested in
			// executeBindings.
			this.mDirtyFlags = 16L;
		}
		requestRebind();
	}

	// Marks the dirty bit of the observed field that changed
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		LiveData isReadingQuranLive;
		LiveData ayatMenuMode;
		ObservableBoolean hasPlayItem;
		// Local ids 0, 1 and 2 map to bits 1, 2 and 4, matching the registration slots in
		// executeBindings. Only fieldId 0 marks a bit, and other field ids or local ids return
		// false without marking anything.
		switch (localFieldId) {
			case 0:
				isReadingQuranLive = (LiveData) object;
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.mDirtyFlags |= 1L;
				}
				return true;
			case 1:
				ayatMenuMode = (LiveData) object;
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.mDirtyFlags |= 2L;
				}
				return true;
			case 2:
				hasPlayItem = (ObservableBoolean) object;
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.mDirtyFlags |= 4L;
				}
				return true;
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the id setViewModel announces; any other id returns false.
        if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
