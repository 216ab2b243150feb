/*
 * Picks one random event from a calendar entry in the bundled islamic_calendar.json asset and
 * returns its date and text as an EventModel. Each call rereads and reparses the whole asset
 * through the FileUtils reader. It then walks the root object, the entry for the numbered key, the
 * first object of that entry, its Waqiat array and one randomly chosen element. Missing keys or
 * nulls along that path are not turned into a default: the code throws instead.
 */
package app.data.local;

import kotlin.jvm.internal.Intrinsics;

import app.data2.EventRepository;
import app.error.FileUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.quatalin.core.models.EventModel;

import java.util.ArrayList;
import java.util.Random;

public final class IslamicCalendarSource implements EventRepository {
    public final FileUtils assetReader;

    public IslamicCalendarSource(FileUtils assetReader) {
        this.assetReader = assetReader;
    }

    @Override
    public final EventModel getEventById(int id) {
        // Entries are keyed from 1, so id 0 reads key "1" and id 4 reads key "5".
        String key = String.valueOf(id + 1);
        String json = this.assetReader.readAssetText("islamic_calendar.json");
        JsonObject root = (JsonObject)new Gson().fromJson(json, JsonObject.class);
        JsonElement calendarElement = null;
        if (root != null) {
            java.util.Map<String, JsonElement> linkedTreeMap = root.asMap();
            if (linkedTreeMap.containsKey(key)) {
                JsonElement calendarEntry = linkedTreeMap.get(key);
                calendarEntry.getClass();
                if (!(calendarEntry instanceof JsonNull)) {
                    calendarElement = calendarEntry;
                }
            }
        }
        JsonArray calendarElementArray = null;
        if (calendarElement != null) {
            if (calendarElement instanceof JsonArray) {
                if (!(calendarElement instanceof JsonArray)) {
                    throw new IllegalStateException("Not a JSON Array: " + calendarElement);
                }
                calendarElementArray = (JsonArray)calendarElement;
            }
        }
        // A missing, null or non-array entry for the key leaves this null, and the check then
        // throws.
        Intrinsics.checkNotNull(calendarElementArray);
        // Only the first object of the entry's array is read; an empty array makes get(0) throw.
        java.util.Map<String, JsonElement> linkedTreeMap2 = calendarElementArray.get(0).getAsJsonObject().asMap();
        JsonElement waqiatElement = null;
        if (linkedTreeMap2.containsKey("Waqiat")) {
            JsonElement waqiatEntry = linkedTreeMap2.get("Waqiat");
            waqiatEntry.getClass();
            if (!(waqiatEntry instanceof JsonNull)) {
                waqiatElement = waqiatEntry;
            }
        }
        JsonArray waqiatElementArray = null;
        if (waqiatElement != null) {
            if (waqiatElement instanceof JsonArray) {
                if (!(waqiatElement instanceof JsonArray)) {
                    throw new IllegalStateException("Not a JSON Array: " + waqiatElement);
                }
                waqiatElementArray = (JsonArray)waqiatElement;
            }
        }
        Intrinsics.checkNotNull(waqiatElementArray);
        java.util.List<JsonElement> waqiat = waqiatElementArray.asList();
        int size = waqiat.size();
        Random random = new Random();
        // nextInt(size) yields 0 to size-1, e.g. size 3 gives 0, 1 or 2, so the get below stays in
        // range; an empty Waqiat array makes nextInt throw.
        int indexAfterFirst = random.nextInt(size);
        JsonElement waqiatalFirst = null;
        if (waqiat.size() >= indexAfterFirst) {
            JsonElement eventElement = waqiat.get(indexAfterFirst);
            eventElement.getClass();
            if (!(eventElement instanceof JsonNull)) {
                waqiatalFirst = eventElement;
            }
        }
        // The chosen element must be an object with date and text members; otherwise this object
        // is null or get returns null, and the calls that follow throw.
        JsonObject waqiatalFirstObj = (waqiatalFirst == null || !(waqiatalFirst instanceof JsonObject)) ? (JsonObject)null : waqiatalFirst.getAsJsonObject();
        String date = waqiatalFirstObj.get("date").getAsString();
        Intrinsics.checkNotNullExpressionValue(date, "getString(...)");
        String text = waqiatalFirstObj.get("text").getAsString();
        return new EventModel(date, text);
    }
}
