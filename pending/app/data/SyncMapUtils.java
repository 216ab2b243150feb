/*
 * Helpers for preparing sync data: restoreTimestamps rewrites one entry of a caller's map in
 * place, and wrapInNestedMap builds a map at most two levels deep from a slash-separated path and
 * a value. Both are static and keep no state, so they can be called in any order.
 * restoreTimestamps changes the map it is given, while wrapInNestedMap returns a new map on every
 * call.
 */
package app.data;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.quatalin.core.models.SyncModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class SyncMapUtils {

	/**
	 * Returns nothing and changes the map only when three things hold: key is present, the
	 * converted object is one of the twelve SyncModel types below, and that object's timestamp is
	 * non-null. In every other case the original entry is left as it was.
	 */
	public static final void restoreTimestamps(LinkedHashMap map, String key, Class type) {
		if (!map.containsKey(key)) return;

		Object delegate = map.get(key);
		Gson gson = new Gson();
		// The entry goes through these two Gson calls, and the second call is given type. Its
		// result is the object that the branches below test and may store.
		String delegateJson = gson.j(delegate);
		Object syncModel1 = new Gson().d(type, delegateJson);

		// Every branch follows one pattern for its type. It reads the timestamp and skips on null.
		// Otherwise it sets a new Timestamp built from the old one's a and b fields and puts the
		// converted object under key in place of delegate. A SyncModel type with a timestamp that
		// is not listed here is left untouched, so it needs its own branch.
		if (syncModel1 instanceof SyncModel.LastPlayedAudioSurah) {
			Timestamp timeStamp = ((SyncModel.LastPlayedAudioSurah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastPlayedAudioSurah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				// This sits inside the null check, so an entry whose timestamp is null keeps its
				// original value, not the converted object.
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastPlayedAudioParah) {
			Timestamp timeStamp = ((SyncModel.LastPlayedAudioParah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastPlayedAudioParah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastPlayedAudioLineQuranSurah) {
			Timestamp timeStamp = ((SyncModel.LastPlayedAudioLineQuranSurah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastPlayedAudioLineQuranSurah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastPlayedAudioLineQuranParah) {
			Timestamp timeStamp = ((SyncModel.LastPlayedAudioLineQuranParah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastPlayedAudioLineQuranParah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastPlayedAudioWordByWordSurah) {
			Timestamp timeStamp = ((SyncModel.LastPlayedAudioWordByWordSurah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastPlayedAudioWordByWordSurah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastPlayedAudioWordByWordParah) {
			Timestamp timeStamp = ((SyncModel.LastPlayedAudioWordByWordParah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastPlayedAudioWordByWordParah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastSeenQuranSurah) {
			Timestamp timeStamp = ((SyncModel.LastSeenQuranSurah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastSeenQuranSurah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastSeenQuranPara) {
			Timestamp timeStamp = ((SyncModel.LastSeenQuranPara) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastSeenQuranPara) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastSeenLineQuranSurah) {
			Timestamp timeStamp = ((SyncModel.LastSeenLineQuranSurah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastSeenLineQuranSurah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastSeenLineQuranPara) {
			Timestamp timeStamp = ((SyncModel.LastSeenLineQuranPara) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastSeenLineQuranPara) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastSeenWordByWordSurah) {
			Timestamp timeStamp = ((SyncModel.LastSeenWordByWordSurah) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastSeenWordByWordSurah) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		} else if (syncModel1 instanceof SyncModel.LastSeenWordByWordPara) {
			Timestamp timeStamp = ((SyncModel.LastSeenWordByWordPara) syncModel1).getTimeStamp();
			if (timeStamp != null) {
				((SyncModel.LastSeenWordByWordPara) syncModel1).setTimeStamp(new Timestamp(timeStamp.a, timeStamp.b));
				map.put(key, syncModel1);
			}
		}
	}

	/**
	 * A null path or data throws before any work is done.
	 */
	public static final Map wrapInNestedMap(Object data, String path) {
		Intrinsics.checkNotNullParameter(path, "<this>");
		Intrinsics.checkNotNullParameter(data, "data");
		// Splits at every slash, keeps empty pieces and puts no limit on the number of pieces.
		List parts = (List) StringsKt.split(path, new String[]{"/"}, false, 0);
		// An even count nests the value: "prefs/theme" gives {prefs={theme=data}}. Pieces after
		// the first two are dropped, so "a/b/c/d" gives {a={b=data}}. An odd count, as in "prefs"
		// or "a/b/c", keeps the whole path as a single key.
		if (parts.size() % 2 == 0) {
			String docId = (String) parts.get(0);
			String fieldKey = (String) parts.get(1);

			MapBuilder mapBuilder = new MapBuilder();
			mapBuilder.put(docId, (MapsKt.mapOf(new Pair(fieldKey, data))));
			return mapBuilder.b();
		} else {
			return MapsKt.mapOf(new Pair<>(path, data));

		}
	}

}
