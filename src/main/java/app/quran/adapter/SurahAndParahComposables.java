/*
 * Exposes one shared ComposableLambdaImpl whose body, ContentLambda, draws QuickToolsCard.
 */
package app.quran.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.quatalin.quran.surahAndParah.QuickToolsViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahAndParahComposables {
    /**
     * Shared single instance that shows the last-seen header with its default modifier and view model.
     */
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1614917914, false, ContentLambda.instance);

    /**
     * Stateless singleton body. It skips when the low two flag bits equal 2 and the composer is
     * skipping; otherwise it calls QuickToolsCard with null for both leading arguments, 0 and 3.
     */
    public static final class ContentLambda implements Function2 {
        public static final ContentLambda instance = new ContentLambda();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                QuickToolsViewKt.QuickToolsCard(null, null, composer, 0, 3);
            }
            return Unit.INSTANCE;
        }
    }
}
