/*
 * Holds a user token, saves a User and a Pair of credential strings, registers an AnalyticsModel
 * listener, clears the session, and navigates to a target class and destination.
 */
package app.data2;

import com.quatalin.core.models.User;

import app.data.AnalyticsModel;

import kotlin.Pair;

public interface UserSession {
    String getUserToken();

    void setAuthListener(AnalyticsModel listener);

    void navigateTo(Class<?> target, String destination);

    void saveUser(User user);

    void clearSession();

    void saveCredentials(Pair<String, String> credentials);
}
