package app.quran.search;

import android.app.ProgressDialog;

import com.quatalin.quran.search.QuranSearchFragment;

/**
 * Shows download progress as a percentage in the fragment's loading dialog.
 */
public final class ProgressPercentUpdater implements Jf.l_2 {
    public final QuranSearchFragment quranSearchFragment;
    public final androidx.fragment.app.m_2 host;

    public ProgressPercentUpdater(QuranSearchFragment quranSearchFragment, androidx.fragment.app.m_2 host) {
        this.quranSearchFragment = quranSearchFragment;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer progressPercent = (Integer) obj;
        ProgressDialog progressDialog = this.quranSearchFragment.loadingDialog;
        // When no loading dialog exists, for example because no activity was attached when the
        // download began, updates are dropped.
        if (progressDialog != null) {
            // The percentage gets a percent sign appended, so 42 becomes "42%".
            progressDialog.setMessage(this.host.getString(2132017786, progressPercent + "%"));
        }
        return wf.g_2.a;
    }
}
