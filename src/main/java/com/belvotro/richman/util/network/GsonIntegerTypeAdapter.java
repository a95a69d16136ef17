/*
 * Gson adapter for Integer that does not fail on bad input. Reading logs JSON null, booleans,
 * strings and numbers it cannot read, then returns 0 for them. Writing emits 0 for a null Integer,
 * so a null becomes 0 when written and read back.
 */
package com.belvotro.richman.util.network;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonIntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter jsonWriter, Integer integer) throws IOException {
        try {
            if (integer == null) {
                jsonWriter.value(0);
            } else {
                jsonWriter.value(integer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Integer read(JsonReader jsonReader) throws IOException {
        try {
            // Each non-number token is consumed (nextNull, nextBoolean, nextString) before
            // returning, so the reader is left on the following value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                Log.e("TypeAdapter", "null is not a number");
                return 0;
            }
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                Log.e("TypeAdapter", jsonReader.nextBoolean() + " is not a number");
                return 0;
            }
            // Quoted numbers are not parsed: "42" sent as a string still yields 0.
            if (jsonReader.peek() == JsonToken.STRING) {
                Log.e("TypeAdapter", jsonReader.nextString() + " is not a int number");
                return 0;
            }
            // A fractional number such as 1.5, or one outside int range, makes nextInt throw; the
            // catch then skips that value and returns 0.
            return jsonReader.nextInt();
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
            // Any exception from skipValue is swallowed, so the fallback 0 is still returned.
            try {
                jsonReader.skipValue();
            } catch (Exception ignored) {
            }
            return 0;
        }
    }
}
