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

/**
 * Converts an exercise list to and from JSON text for storage in a single column.
 */
public final class ExerciseListConverter implements Serializable {
    /**
     * A null input returns null.
     */
    public final ArrayList<Exercise> fromJson(String str) {
        Object result = null;
        if (str == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new ExerciseListReadToken().getType();
        StringReader stringReader = new StringReader(str);
        JsonReader jsonReader = new JsonReader(stringReader);
        boolean isEmpty = true;
        jsonReader.setLenient(true);
        try {
            jsonReader.peek();
            // The flag is cleared only after the first token is seen. An EOFException later in the
            // document is therefore rethrown, not treated as empty.
            isEmpty = false;
            result = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
        } catch (EOFException e4) {
            // An empty document yields null.
            if (!isEmpty) {
                throw new JsonSyntaxException(e4);
            }
        } catch (IllegalStateException e4) {
            throw new JsonSyntaxException(e4);
        } catch (IOException e4) {
            throw new JsonSyntaxException(e4);
        } catch (AssertionError e4) {
            throw new AssertionError("AssertionError (GSON 2.8.5): " + e4.getMessage(), e4);
        } finally {
            // Runs even when parsing throws, so the reader's flag never stays set.
            jsonReader.setLenient(false);
        }
        // The trailing-content check is skipped when nothing was parsed.
        if (result != null) {
            // Anything after the parsed value is an error.
            try {
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e4) {
                throw new JsonSyntaxException(e4);
            } catch (IOException e4) {
                throw new JsonIOException(e4);
            }
        }
        return (ArrayList) result;
    }

    /**
     * A null list returns null, which the caller stores as SQL NULL.
     */
    public final String toJson(ArrayList<Exercise> arrayList) {
        if (arrayList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new ExerciseListWriteToken().getType();
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setSerializeNulls(false);
            gson.toJson(arrayList, type, jsonWriter);
            jsonWriter.flush();
        } catch (IOException e4) {
            throw new JsonIOException((Throwable) e4);
        }
        return stringWriter.toString();
    }
}
