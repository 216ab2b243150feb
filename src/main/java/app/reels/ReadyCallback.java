/*
 * Casts its argument to ExoPlayer, throws if it is null, and returns Unit without doing anything
 * else.
 */
package app.reels;

import com.google.android.exoplayer2.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadyCallback implements Function1 {

    @Override
    public final Object invoke(Object onReady) {
        ExoPlayer receiver = (ExoPlayer) onReady;
        Intrinsics.checkNotNullParameter(receiver, "$this$onReady");
        return Unit.INSTANCE;
    }
}
