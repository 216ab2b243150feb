/*
 * Click handler that passes the captured winner's video value to the onPlay callback and returns
 * Unit.
 */
package app.lanrolix;

import com.quatalin.core.models.Winner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WinnerPlayClick implements Function0 {
    public final Function1 $onPlay;
    public final Winner $winner;

    public WinnerPlayClick(Function1 function1, Winner winner) {
        this.$onPlay = function1;
        this.$winner = winner;
    }

    @Override
    public final Object invoke() {
        // The video is read when the click happens, not when the handler is created.
        String winnerVideo = this.$winner.getWinnerVideo();
        this.$onPlay.invoke(winnerVideo);
        return Unit.INSTANCE;
    }
}
