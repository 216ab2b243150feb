/*
 * Adapts one delegate to two callback roles: it names tabs from a QuranDetailViewModel's list, and
 * it forwards success results to a StatusCallback.
 */
package app.data;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranDetailViewModel;

import java.util.List;

import app.namaz.ui.StatusCallback;
import kotlin.collections.CollectionsKt;

public final class DelegatingListener implements OnSuccessListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
	public final Object delegate;

	public DelegatingListener(Object delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		// Each method casts delegate to its own type, so calling the other method throws
		// ClassCastException. A missing list or a position past its end leaves the tab text
		// unchanged. Otherwise the text reads "name - 7".
		List<QuranModel> list = ((QuranDetailViewModel) this.delegate).quranList.get();
		QuranModel quranModel = null;
		if (list != null) {
			quranModel = (QuranModel) CollectionsKt.getOrNull(list, position);
		}
		if (quranModel != null) {
			String tabName = quranModel.getSuratNameUrdu() + " - " + quranModel.getAyatNumber();
			tab.setText(tabName);
		}
	}

	@Override
	public void onSuccess(Object o) {
		((StatusCallback) this.delegate).invoke(o);
	}
}
