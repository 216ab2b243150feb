package com.quatalin.referralLink;

import kotlin.jvm.functions.Function2;

import app.lanrolix.ReferralComposables;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class IslamPointCenterContent implements Function2 {
    public final IslamPointCenterFragment fragment;

    public IslamPointCenterContent(IslamPointCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // This uses the same skip rule as the other content lambdas: low bits equal to 2 with
        // composer.getSkipping() true emits nothing.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReferralComposables.BottomSheet(this.fragment.getViewModel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
