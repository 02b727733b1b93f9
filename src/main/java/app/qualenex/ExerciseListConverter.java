package app.qualenex;

import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.Exercise;
import v6.m_2;
import v6.r_2;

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
        v6.h_2 gson = new v6.h_2();
        Type type = new ExerciseListReadToken().b;
        StringReader stringReader = new StringReader(str);
        c7.a_2 jsonReader = new c7.a_2(stringReader);
        boolean isEmpty = true;
        jsonReader.s = true;
        try {
            jsonReader.Z();
            // The flag is cleared only after the first token is seen. An EOFException later in the
            // document is therefore rethrown, not treated as empty.
            isEmpty = false;
            result = gson.b(new b7.a_2<>(type)).a(jsonReader);
        } catch (EOFException e4) {
            // An empty document yields null.
            if (!isEmpty) {
                throw new r_2(e4);
            }
        } catch (IllegalStateException e4) {
            throw new r_2(e4);
        } catch (IOException e4) {
            throw new r_2(e4);
        } catch (AssertionError e4) {
            throw new AssertionError("AssertionError (GSON 2.8.5): " + e4.getMessage(), e4);
        } finally {
            // Runs even when parsing throws, so the reader's flag never stays set.
            jsonReader.s = false;
        }
        // The trailing-content check is skipped when nothing was parsed.
        if (result != null) {
            // Anything after the parsed value is an error.
            try {
                if (jsonReader.Z() != 10) {
                    throw new m_2("JSON document was not fully consumed.");
                }
            } catch (c7.c_2 e4) {
                throw new r_2(e4);
            } catch (IOException e4) {
                throw new m_2(e4);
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
        v6.h_2 gson = new v6.h_2();
        Type type = new ExerciseListWriteToken().b;
        StringWriter stringWriter = new StringWriter();
        try {
            c7.b_2 jsonWriter = new c7.b_2(stringWriter);
            jsonWriter.y = false;
            gson.d(arrayList, type, jsonWriter);
        } catch (IOException e4) {
            throw new m_2((Throwable) e4);
        }
        return stringWriter.toString();
    }
}
