/*
 * Callback that, on any property change, turns the view model's repeatCount into repeatCountText
 * and reports a repeat_ayat_options event through eventTracker.
 */
package app.quran.ui;

import androidx.databinding.Observable;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import com.quatalin.quran.QuranViewModel;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RepeatCountObserver extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public RepeatCountObserver(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        ContentRouter router = this.viewModel.eventTracker;
        int count = this.viewModel.repeatCount.get();
        // A count of 6 stands for endless repetition.
        if (count == 6) {
            // For 6 the text is a fixed symbol and the event value is the string infinite rather
            // than a number.
            this.viewModel.repeatCountText.set("\u1011");
            LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("repeat_count", "infinite"));
            router.handleEvent(new AnalyticsModel(map, "repeat_ayat_options"));
        } else {
            // Example: count 3 sets the text to "3" and sends the map {repeat_count=3} with an
            // Integer value, whereas the count-6 branch sends a String value.
            this.viewModel.repeatCountText.set(String.valueOf(count));
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("repeat_count", this.viewModel.repeatCount.get());
            LinkedHashMap map = MapsKt.linkedMapOf(pairs);
            router.handleEvent(new AnalyticsModel(map, "repeat_ayat_options"));
        }
    }
}
