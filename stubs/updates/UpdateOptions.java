// Stand-in for Play in-app updates (not available here): the kind of update flow asked for.
package updates;

public final class UpdateOptions {
    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions withType(int type) {
        return new UpdateOptions(type);
    }
}
