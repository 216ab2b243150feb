package com.quatalin.common;


import com.quatalin.core.common.enums.Language;
import com.quatalin.onboarding.OnBoardingActivity;



/**
 * kind decides what first and second must hold (0: the language string and the onboarding
 * activity), and the case casts them. A mismatched pair throws ClassCastException.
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
            // Other kinds were the Facebook SDK's GraphRequest batch callbacks, merged into this class
            // (library internals with no public API); nothing in the app starts them.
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
