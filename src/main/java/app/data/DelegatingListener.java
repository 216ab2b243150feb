package app.data;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranDetailViewModel;

import java.util.List;

import app.namaz.ui.StatusCallback;

/**
 * One delegate, two roles: tab configuration needs a QuranDetailViewModel and onSuccess needs a
 * StatusCallback. A mismatch throws ClassCastException.
 */
public final class DelegatingListener implements OnSuccessListener, com.google.android.material.tabs.c_2.b_2 {
	public final Object delegate;

	public DelegatingListener(Object delegate) {
		this.delegate = delegate;
	}

	@Override
	public void c(TabLayout.g_2 tab, int position) {
		List<QuranModel> list = ((QuranDetailViewModel) this.delegate).quranList.items;
		QuranModel quranModel = null;
		if (list != null) {
			quranModel = (QuranModel) kotlin.collections.a_2.R(position, list);
		}
		// With no list or no entry at this position, the tab text is left unchanged.
		if (quranModel != null) {
			// Label is the Urdu surah name, " - ", then the ayat number.
			String tabName = quranModel.getSuratNameUrdu() + " - " + quranModel.getAyatNumber();
			tab.a(tabName);
		}
	}

	@Override
	public void onSuccess(Object o) {
		((StatusCallback) this.delegate).invoke(o);
	}
}
