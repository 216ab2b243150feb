/*
 * A callback that receives the selected QariModel.
 */
package app.player;

import com.quatalin.core.models.QariModel;

public interface QariSelectListener {
    void onQariSelected(QariModel qariModel);
}
