/*
 * Receives either a chosen ayah number or a chosen UrduMutradif entry.
 */
package app.translation;

import com.quatalin.core.models.UrduMutradif;

public interface UrduMutradifClickListener {
    void onAyahSelected(int ayahNumber);

    void onMutradifSelected(UrduMutradif bean);
}
