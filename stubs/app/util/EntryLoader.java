// Stand-in for an SDK utility package (not available here): loads a named entry.
package app.util;

public final class EntryLoader {
    /** Looks up the class of that name, or null when there is none. */
    public static Object load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
