/*
 * Six-method contract: handle an AnalyticsModel, clear, give a title, navigate by class and
 * string, set a User, and show a dialog from a string pair.
 */
package app.analytics2;

import app.data.AnalyticsModel;

import com.quatalin.core.models.User;

import kotlin.Pair;

public interface ContentRouter {
    void handleEvent(AnalyticsModel analyticsModel);

    void clear();

    String getTitle();

    void navigate(Class<?> cls, String str);

    void setUser(User user);

    void showDialog(Pair<String, String> pair);
}
