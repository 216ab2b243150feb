/*
 * Receives a back request or a chosen UrduMutradif word.
 */
package app.translation;

import com.quatalin.core.models.UrduMutradif;

public interface UrduMutradifWordListener {
    void onBackPressed();

    void onWordSelected(UrduMutradif urduMutradifWord);
}
