/*
 * Wraps an Android CountDownTimer whose Ticker reports through one callback: each tick as a
 * TickEvent with the milliseconds left, and the end as DefaultInstance.INSTANCE.
 */
package app.player;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountDownWrapper {

    /**
     * The countdown runs only after start is called on this timer; constructing the wrapper does
     * not start it.
     */
    public final Ticker timer;

    public CountDownWrapper(long millisInFuture, long countDownInterval, Function1<? super BaseItem, Unit> function1) {
        this.timer = new Ticker(millisInFuture, countDownInterval, function1);
    }

    public static final class Ticker extends CountDownTimer {

        public final Function1<BaseItem, Unit> callback;

        public Ticker(long millisInFuture, long countDownInterval, Function1<? super BaseItem, Unit> function1) {
            super(millisInFuture, countDownInterval);
            this.callback = (Function1<BaseItem, Unit>) function1;
        }

        @Override
        public void onFinish() {
            this.callback.invoke(DefaultInstance.INSTANCE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            this.callback.invoke(new TickEvent(millisUntilFinished));
        }
    }
}
