/*
 * Intercepts the back press on the home fragment and shows a non-cancelable exit confirmation
 * dialog built from a data-bound layout instead. Its two buttons get ExitCancelClickListener and
 * ExitConfirmClickListener, each holding the dialog.
 */
package app.dashboard.ui3;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads.AdViewHelper;
import app.databinding.DashboardBinding2;

import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.dashboard.HomeFragment;

import kotlin.Lazy;

public final class HomeBackPressCallback extends OnBackPressedCallback {

    public final HomeFragment fragment;

    public HomeBackPressCallback(HomeFragment homeFragment) {
        // true enables the callback at once, so back presses reach it as soon as it is registered.
        super(true);
        this.fragment = homeFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        HomeFragment homeFragment = this.fragment;
        DashboardViewModel viewModel = homeFragment.getViewModel2();
        AdViewHelper adViewHelper = homeFragment.getAdLoader();
        AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.requireContext());
        // Inflated with no parent and not attached, so the builder's setView takes the root.
        ViewDataBinding inflated = DataBindingUtil.inflate(homeFragment.getLayoutInflater(), 2131558812, null, false, null);
        DashboardBinding2 binding = (DashboardBinding2) inflated;
        AlertDialog dialog = builder.setView(binding.getRoot()).create();
        // Back presses and outside taps cannot close the dialog, so only the two buttons can.
        dialog.setCancelable(false);
        dialog.show();
        binding.setViewModel(viewModel);
        binding.setDialogListener(adViewHelper);
        binding.setActivity(homeFragment.requireActivity());
        // Both listeners get the same dialog instance that was just shown.
        binding.secondaryButton.setOnClickListener(new ExitCancelClickListener(dialog));
        binding.primaryButton.setOnClickListener(new ExitConfirmClickListener(homeFragment, dialog));
    }
}
