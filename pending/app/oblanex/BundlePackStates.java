/*
 * Describes the download states of a group of packs together with their combined byte total, and
 * rebuilds such a description from a Bundle.
 */
package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BundlePackStates {

  public abstract long getTotalBytes();

  public abstract Map<String, AssetPackState> getPackStates();

  public static AlriroBookmarkActivityBinding fromBundle(
      Bundle bundle, ProgressMap progressMap, SurahAndParahActivityBinding appVersion) {
    // getStringArrayList returns null when "pack_names" is absent, and the loop then throws
    // NullPointerException.
    List<String> packNames = bundle.getStringArrayList("pack_names");
    HashMap<String, AssetPackState> packStates = new HashMap<>();
    for (String packName : packNames) {
      // A pack name listed twice replaces its earlier map entry.
      packStates.put(packName, AssetPackState.b(bundle, packName, progressMap, appVersion, GiftsActivityBinding.INSTANCE));
    }
    // getLong yields 0 when "total_bytes_to_download" is absent.
    long totalBytes = bundle.getLong("total_bytes_to_download");
    return new AlriroBookmarkActivityBinding(totalBytes,packStates);
  }
}
