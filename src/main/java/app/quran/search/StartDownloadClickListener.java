/*
 * On a dialog click, it shows a loading dialog when the fragment has an activity and stores it as
 * loadingDialog, which ProgressPercentUpdater later updates. It then asks the repository to
 * download the view model's selectedAlriro with success, error and update callbacks, and finally
 * dismisses the clicked dialog.
 */
package app.quran.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.adapters.NoOpDialogClickListener;
import app.alarm.ErrorHandler;
import app.alriro.callbacks.ViewModelUpdateCallback;

import com.quatalin.quran.search.QuranSearchFragment;
import com.quatalin.quran.search.QuranSearchViewModel;

/**
 * Starts downloading the selected alriro book and shows a loading dialog.
 */
public final class StartDownloadClickListener implements DialogInterface.OnClickListener {
    public final QuranSearchFragment quranSearchFragment;

    public StartDownloadClickListener(QuranSearchFragment quranSearchFragment) {
        this.quranSearchFragment = quranSearchFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QuranSearchFragment quranSearchFragment = this.quranSearchFragment;
        Context context = quranSearchFragment.getActivity();
        // Without an activity no loading dialog is shown, but the download below still starts.
        if (context != null) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            quranSearchFragment.loadingDialog = progressDialog;
            progressDialog.setMessage(context.getString(2132017785));
            // -2 is DialogInterface.BUTTON_NEGATIVE, so the loading dialog gets a negative button
            // labelled from a string resource.
            progressDialog.setButton(-2, progressDialog.getContext().getResources().getString(2132017468), new NoOpDialogClickListener());
            progressDialog.show();
        }
        QuranSearchViewModel searchViewModel = quranSearchFragment.getSearchViewModel();
        searchViewModel.alriroRepository.downloadAlriro(searchViewModel.selectedAlriro, new DownloadSuccessHandler(searchViewModel), new ErrorHandler(searchViewModel, 2), new ViewModelUpdateCallback(searchViewModel, 1));
        dialogInterface.dismiss();
    }
}
