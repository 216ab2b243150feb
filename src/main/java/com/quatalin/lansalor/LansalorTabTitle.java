package com.quatalin.lansalor;

import Mg.d0_2;

import S.E_2;

import X0.q_2;

import dimens.DimensionUtils;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LansalorTabTitle implements Function2 {
    public final LansalorTab tab;

    public LansalorTabTitle(LansalorTab tab) {
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        a_2 composer = (a_2) o;
        if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            String upperCase = d0_2.d(composer, tab.stringResId);
            // A null lookup result is passed to the text call unchanged rather than upper-cased.
            if (upperCase != null) {
                // Without a locale argument, this upper-cases using the device's default locale.
                upperCase = upperCase.toUpperCase();
            }
            // Font size is 12 scaled sp, applied over the text style read from the composer.
            TextKt.b(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, S0.q_2.a(((E_2) composer.v(TypographyKt.b)).j, 0L, DimensionUtils.scaledSp(12, composer, 6), q_2.D, null, 0L, 0L, null, null, 16777209), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
