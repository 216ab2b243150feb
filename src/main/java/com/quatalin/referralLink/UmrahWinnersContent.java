/*
 * Compose content for the Umrah winners fragment that draws WinnersComposables.EmptyState for the
 * fragment's ReferralViewModel, unless the composer is skipping under the usual low-bits rule.
 */
package com.quatalin.referralLink;

import kotlin.jvm.functions.Function2;

import app.lanrolix.ReferralViewModel;
import app.lanrolix.WinnersComposables;

import kotlin.Lazy;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class UmrahWinnersContent implements Function2 {
    public final UmrahWinnersFragment fragment;

    public UmrahWinnersContent(UmrahWinnersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // viewModelDelegate is read as a kotlin Lazy, so the view model is created on the
            // first pass that reaches this line.
            WinnersComposables.EmptyState((ReferralViewModel) ((Lazy) this.fragment.viewModelDelegate).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
