/*
 * Adds app-specific helpers to the library base fragment: it gets services from the application
 * singleton, navigates to activities or fragments using the shared enter and exit animations, and
 * shows alert dialogs. Each navigation helper calls getActivity(), so use them only while the
 * fragment is attached. An optional listener is told when the framework attaches the fragment.
 */
package com.quatalin.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.service.ServiceFactory;
import com.avialdo.android.views.BaseView;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.dialogFragment.AlertDialogFragment;
import com.quatalin.listener.DialogClickListener;

public class BaseFragment extends com.avialdo.android.fragments.BaseFragment {

    /**
     * Package-visible so code in this package can set it before attachment; while null, onAttach
     * runs only the framework logic.
     */
    OnFragmentAttachedListener onFragmentAttachedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (onFragmentAttachedListener == null) return;
        // Called after super.onAttach, so the listener receives a fragment that is already
        // attached to its context.
        this.onFragmentAttachedListener.onAttached(this);
    }

    @Override
    protected ServiceFactory getServiceFactory() {
        return Islam360.getInstance().getServiceFactory();
    }

    public <T> void changeActivity(Class<T> c, Bundle bundle) {
        Intent intent = new Intent(getActivity(), c);
        // A null bundle starts the activity with no extras; unlike the class-only overload, the
        // current activity is not finished.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public <T> void changeActivity(Class<T> c) {
        startActivity(new Intent(getActivity(), c));
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        // Finishing after the start removes this activity, so Back does not return to it.
        getActivity().finish();
    }

    public void changeFragment(Fragment fragment, String TAG) {
        // Replaces whatever is in R.id.container and records the step as "back." plus the tag, so
        // Back reverses it with the pop animations; e.g. TAG "home" becomes back-stack entry
        // "back.home".
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.container, fragment, TAG)
                .addToBackStack("back." + TAG)
                .commit();
    }

    public interface OnFragmentAttachedListener {
        void onAttached(BaseFragment fragment);
    }

    public <T> void changeActivity(Class<T> c, boolean showDialog) {
        startActivity(new Intent(getActivity(), c));
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public <T> void changeActivity(Intent intent, boolean showDialog) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public <T> void changeActivity(Intent intent) {
        // Finishes the current activity after starting the new one, like the class-only overload.
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        getActivity().finish();
    }

    public void showDialog(String title, String message, String btnText, DialogClickListener listener) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(title, message, btnText, listener);
        // Every dialog from these helpers uses the parent fragment manager and the fixed tag
        // "Dialog".
        alertDialogFragment.show(getFragmentManager(), "Dialog");
    }

    public void showDialog(String title, String message, DialogClickListener listener) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(title, message, listener);
        alertDialogFragment.show(getFragmentManager(), "Dialog");
    }

    public void showDialogForTafseer(String title, String message, String btnText, DialogClickListener listener) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstanceForTextDetails(title, message, btnText, listener);
        alertDialogFragment.show(getFragmentManager(), "Dialog");
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return null;
    }
}
