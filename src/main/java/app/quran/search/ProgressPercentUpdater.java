/*
 * Writes a download progress percentage into the fragment's loadingDialog message, using the
 * host's string resource with the number and a percent sign as the argument; for example, 42
 * becomes "42%". Nothing happens when there is no loading dialog.
 */
package app.quran.search;

import android.app.ProgressDialog;

import com.quatalin.quran.search.QuranSearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;

public final class ProgressPercentUpdater implements Function1 {
    public final QuranSearchFragment quranSearchFragment;
    public final FragmentActivity host;

    public ProgressPercentUpdater(QuranSearchFragment quranSearchFragment, FragmentActivity host) {
        this.quranSearchFragment = quranSearchFragment;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer progressPercent = (Integer) obj;
        ProgressDialog progressDialog = this.quranSearchFragment.loadingDialog;
        // StartDownloadClickListener assigns loadingDialog only when the fragment has an activity,
        // and this check covers the case where it had none.
        if (progressDialog != null) {
            progressDialog.setMessage(this.host.getString(2132017786, progressPercent + "%"));
        }
        return Unit.INSTANCE;
    }
}
