// Stand-in for Firebase Cloud Messaging's remote message (not available here), under the names
// its caller uses: r holds the message as delivered, s() its data payload, t() its notification
// payload, whose field a is the notification's body. Keys starting "gcm." or "google." are the
// messaging service's own; "gcm.notification.body" carries the body.
package r6;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class y_2 {
    /** A notification payload; a is its body. */
    public static final class Notification {
        public final String a;

        Notification(String body) {
            this.a = body;
        }
    }

    public final Bundle r;

    public y_2(Bundle message) {
        this.r = message;
    }

    public Map<String, String> s() {
        Map<String, String> data = new HashMap<>();
        for (String key : r.keySet()) {
            if (!key.startsWith("gcm.") && !key.startsWith("google.") && !key.equals("from")) {
                data.put(key, String.valueOf(r.get(key)));
            }
        }
        return data;
    }

    /** Null when the message has no notification payload. */
    public Notification t() {
        for (String key : r.keySet()) {
            if (key.startsWith("gcm.notification.")) {
                return new Notification(r.getString("gcm.notification.body"));
            }
        }
        return null;
    }
}
