package app.oblanex;

import app.player.AssetStateListener;

import com.google.android.gms.tasks.Task;

import java.util.List;

/** Interface managing playstore packs. */
public interface PackClient {
  /**
   * Fetches the current download states of the given packs.
   *
   * @return the task which resolves with {@link BundlePackStates} for the packs.
   */
  Task<BundlePackStates> fetchPackStates(List<String> packNames);

  /**
   * Adds the given listener.
   *
   * @param listener the listener to be called.
   */
  void registerListener(AssetStateListener listener);


  /**
   * Returns one pack's state directly, unlike fetchPackStates, which returns a Task.
   */
  AlriroActivityBinding getPackState(String packName);
}
