package com.quatalin.referralLink;

import kotlin.jvm.functions.Function2;

import app.lanrolix.ReferralComposables;

import kotlin.Unit;

public final class IslamPointCenterContent implements Function2 {
    public final IslamPointCenterFragment fragment;

    public IslamPointCenterContent(IslamPointCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // This uses the same skip rule as the other content lambdas: low bits equal to 2 with
        // composer.i() true emits nothing.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            ReferralComposables.BottomSheet(this.fragment.getViewModel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
