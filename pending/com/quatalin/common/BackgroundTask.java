package com.quatalin.common;

import android.util.Pair;

import com.facebook.GraphRequest;
import com.quatalin.core.common.enums.Language;
import com.quatalin.onboarding.OnBoardingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind decides what first and second must hold, and each case casts them. A mismatched pair throws
 * ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    
    public BackgroundTask(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                final ArrayList callbacks = (ArrayList)this.first;
                final h5.n_2 requests = (h5.n_2)this.second;
                Intrinsics.checkNotNullParameter((Object)requests, "$requests");
                // Each request's own callback runs before any batch callback in requests.d is
                // told.
                for (final Pair pair : (ArrayList<Pair>)callbacks) {
                    final GraphRequest.b_2 callback = (GraphRequest.b_2)pair.first;
                    final Object second = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    callback.a((h5.o_2)second);
                }
                for (final h5.n_2.a_2 batchCallback : (ArrayList<h5.n_2.a_2>)requests.d) {
                    batchCallback.b(requests);
                }
                return;
            }
            default: {
                final n5.h_2 owner = (n5.h_2)this.first;
                final n5.f_2 callback = (n5.f_2)this.second;
                // The body runs only when z5.a_2.b returns false. Throwables go to z5.a_2.a and do
                // not propagate out of run.
                if (!z5.a_2.b(n5.h_2.class)) {
                    try {
                        // Passes a copy of owner.r, so changes to the list made during the call do
                        // not affect the snapshot.
                        owner.d(new ArrayList<>(owner.r), callback);
                    }
                    catch (Throwable t) {
                        z5.a_2.a(n5.h_2.class, t);
                    }
                }
                return;
            }
            case 0: {
                final String s = (String)this.first;
                final OnBoardingActivity activity = (OnBoardingActivity)this.second;
                final Language savedLanguage = LocaleUtils.parseLanguage(s);
                // HINDI and ARABIC match no case, so the stored index stays unchanged for them.
                switch (savedLanguage) {
                case URDU:
                case DEFAULT: {
                    Utilities.saveLanguageIndex(activity, 0);
                    break;
                }
                case ENGLISH: {
                    Utilities.saveLanguageIndex(activity, 1);
                    break;
                }
            }
                // The language string is saved before the locale is applied, whichever index was
                // stored.
                Utilities.setAppLanguage(activity, s);
                LocaleUtils.applyLocale(activity, s);
                return;
            }
        }
    }
}
