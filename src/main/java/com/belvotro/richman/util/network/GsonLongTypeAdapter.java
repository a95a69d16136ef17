/*
 * Gson adapter for Long with the same tolerant rules as the Integer adapter: null, boolean and
 * string tokens are consumed, logged and read as 0L, and a null Long is written as 0.
 */
package com.belvotro.richman.util.network;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonLongTypeAdapter extends TypeAdapter<Long>{
    @Override
    public void write(JsonWriter jsonWriter, Long aLong) throws IOException {
        try {
            if (aLong == null) {
                jsonWriter.value(0);
            } else {
                jsonWriter.value(aLong);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Long read(JsonReader jsonReader) throws IOException {
        try {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                Log.e("TypeAdapter", "null is not a number");
                return 0L;
            }
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                Log.e("TypeAdapter", jsonReader.nextBoolean() + " is not a number");
                return 0L;
            }
            // A numeric string such as "123" is not parsed and gives 0L.
            if (jsonReader.peek() == JsonToken.STRING) {
                Log.e("TypeAdapter", jsonReader.nextString() + " is not a int number");
                return 0L;
            }
            // Fractional numbers like 2.5 make nextLong throw and end in the catch below.
            return jsonReader.nextLong();
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
            // The bad value is skipped so the reader stays aligned for the fields after it, and 0L
            // is returned.
            jsonReader.skipValue();
            return 0L;
        }
    }
}
