/*
 * Recursively turns the next JSON value from a Gson JsonReader into plain Java objects. Arrays
 * become unmodifiable lists and objects become unmodifiable insertion-ordered maps; strings,
 * numbers, booleans and null become String, Double, Boolean and null. Each container case calls
 * readValue once per element, so nesting depth follows the input.
 */
package app.compose;

import checks.StateChecks;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class JsonParser {
    public static final Logger logger = Logger.getLogger(JsonParser.class.getName());

    public JsonParser() {
    }

    /**
     * The reader must sit before a value; for example [1,{"a":null}] yields a list holding 1.0 and
     * a map from a to null.
     */
    public static Object readValue(JsonReader reader) throws IOException {
        StateChecks.checkState("unexpected end of JSON", reader.hasNext());
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                reader.beginArray();
                List<Object> list = new ArrayList<>();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                // Once hasNext is false inside an array, END_ARRAY is the expected next token, and
                // the check's message carries the reader path.
                StateChecks.checkState("Bad token: " + reader.getPath(), reader.peek() == JsonToken.END_ARRAY);
                reader.endArray();
                return Collections.unmodifiableList(list);
            case BEGIN_OBJECT:
                reader.beginObject();
                Map<String, Object> map = new LinkedHashMap<>();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    Object value = readValue(reader);
                    // A repeated key replaces the earlier value but keeps the position where the
                    // key first appeared in the LinkedHashMap.
                    map.put(name, value);
                }
                StateChecks.checkState("Bad token: " + reader.getPath(), reader.peek() == JsonToken.END_OBJECT);
                reader.endObject();
                return Collections.unmodifiableMap(map);
            case STRING:
                return reader.nextString();
            case NUMBER:
                // Every number, whole or not, is read as a double, so 3 comes back as 3.0.
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                StringBuilder sb = new StringBuilder("Bad token: ");
                sb.append(reader.getPath());
                throw new IllegalStateException(sb.toString());
        }
    }
}
