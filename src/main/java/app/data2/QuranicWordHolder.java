/*
 * Exposes two QuranicWordModel values as the first and second word.
 */
package app.data2;

import com.quatalin.core.models.QuranicWordModel;

public interface QuranicWordHolder {
    QuranicWordModel getSecondWord();

    QuranicWordModel getFirstWord();
}
