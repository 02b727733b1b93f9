/*
 * Converts an ArrayList of Exercise to a JSON string and back, with a new Gson per call;
 * WorkOutDaoImpl uses it to keep a workout's exercises in one text column. Both directions map
 * null to null. Reading rejects malformed JSON and anything after the first value.
 */
package app.qualenex;

import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.Exercise;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

public final class ExerciseListConverter implements Serializable {
    public final ArrayList<Exercise> fromJson(String json) {
        Object result = null;
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new ExerciseListReadToken().getType();
        StringReader stringReader = new StringReader(json);
        JsonReader jsonReader = new JsonReader(stringReader);
        // isEmpty stays true only if peek() reaches end of input before any token; this is how the
        // catch tells an input with no value from a truncated one.
        boolean isEmpty = true;
        // Lenient only while the value is read; the finally block switches back, so the trailing
        // check below is strict.
        jsonReader.setLenient(true);
        try {
            jsonReader.peek();
            isEmpty = false;
            result = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
        } catch (EOFException e) {
            // An empty document yields null.
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
        } finally {
            jsonReader.setLenient(false);
        }
        // A literal null value leaves result null and skips this check, so such input also returns
        // null.
        if (result != null) {
            // Anything after the parsed value is an error.
            try {
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        // The cast relies on Gson building an ArrayList for a List target type.
        return (ArrayList) result;
    }

    public final String toJson(ArrayList<Exercise> exercises) {
        if (exercises == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new ExerciseListWriteToken().getType();
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Null fields of each Exercise are left out of the output instead of being written as
            // null.
            jsonWriter.setSerializeNulls(false);
            gson.toJson(exercises, type, jsonWriter);
            // Flushing before toString makes sure everything written has reached the StringWriter.
            jsonWriter.flush();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return stringWriter.toString();
    }
}
