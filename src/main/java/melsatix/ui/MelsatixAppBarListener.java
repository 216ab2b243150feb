/*
 * Listens to app bar offset changes and fades and scales the activity's logo together as the bar
 * collapses. It reads the binding from the activity on every callback and throws if that binding
 * has not been set yet.
 */
package melsatix.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.dashboard.melsatix.MelsatixActivity;

import app.databinding.MainListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MelsatixAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final MelsatixActivity activity;

    public MelsatixAppBarListener(MelsatixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fades and shrinks the logo as the app bar collapses
        float targetScale = 1 - appBarLayout.getY() / appBarLayout.getTotalScrollRange() * -1;
        MainListBinding binding;

        binding = activity.binding;
        // The binding is read again before each of the three setters, and any null read throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Alpha and both scale axes share one value, so the logo fades and shrinks in step.
        binding.logo.setAlpha(targetScale);

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.logo.setScaleX(targetScale);

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.logo.setScaleY(targetScale);
    }
}
