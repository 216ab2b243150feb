/*
 * One object serves three callbacks: the splash keep-on-screen condition, an RxJava consumer and a
 * download progress listener. Each casts target to a different type, so an instance must be
 * created with a RoutingActivity, a UiEventHandler or a Function1 to match the callback it is used
 * for.
 */
package app.splash.callbacks;

import androidx.core.splashscreen.SplashScreen;

import kotlin.jvm.functions.Function1;

import app.alarm.UiEventHandler;

import android.content.Intent;

import com.downloader.Progress;
import com.quatalin.splash.RoutingActivity;
import com.quatalin.splash.SplashViewModel;

import onboarding.OnboardingState;

import com.downloader.OnProgressListener;
import io.reactivex.functions.Consumer;

public final class SplashCallbacks implements SplashScreen.KeepOnScreenCondition, Consumer, OnProgressListener {
    public final Object target;

    public SplashCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        RoutingActivity activity = (RoutingActivity) target;
        int step = RoutingActivity.INITIAL_STEP;
        Intent intent = activity.getIntent();
        SplashViewModel viewModel = activity.getViewModel();
        OnboardingState onboardingState = viewModel.onboardingState;
        // The computed default applies only when the intent lacks the showSplashScreen extra.
        return intent.getBooleanExtra("showSplashScreen", (onboardingState.isFirstLaunch() || !onboardingState.isCompleted()) && viewModel.getSpentTimeTracker().getStatus());
    }

    @Override
    public void accept(Object it) {
        ((UiEventHandler) target).invoke(it);
    }

    @Override
    public void onProgress(Progress progress) {
        Function1 updateProgress = (Function1) target;
        // An unknown or zero total is skipped, which also avoids dividing by zero.
        if (progress.totalBytes <= 0) return;
        // For example, 512 of 1024 bytes gives 50 and is reported, while 530 gives 51 and is
        // skipped. The same multiple of ten can be reported on several callbacks in a row.
        int percentAchieved = (int) ((double) progress.currentBytes / progress.totalBytes * 100);
        // report progress only at whole tens of percent
        if (percentAchieved % 10 == 0) {
            updateProgress.invoke(percentAchieved);
        }
    }
}
