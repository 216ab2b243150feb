/*
 * A value holding the milliseconds left at one countdown tick, compared and hashed by that count
 * alone and printed as OnTick(...).
 */
package app.player;


public final class TickEvent extends BaseItem {
    public final long millisUntilFinished;

    public TickEvent(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two ticks with the same remaining time are equal; for example, two TickEvent(5000)
        // values compare equal.
        return (other instanceof TickEvent) && this.millisUntilFinished == ((TickEvent) other).millisUntilFinished;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.millisUntilFinished);
    }

    @Override
    public String toString() {
        return "OnTick(millisUntilFinished=" + this.millisUntilFinished + ")";
    }
}
