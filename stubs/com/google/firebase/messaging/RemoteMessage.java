// Stand-in for Firebase Cloud Messaging's remote message (not available here): the message as
// delivered, its sender, its data payload and its notification payload. Keys starting "gcm." or
// "google." are the messaging service's own; "gcm.notification.body" carries the body.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    /** A notification payload. */
    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }

    private final Bundle message;

    public RemoteMessage(Bundle message) {
        this.message = message;
    }

    public String getFrom() {
        return message.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : message.keySet()) {
            // Unlike Firebase's RemoteMessage, keys such as collapse_key and message_type stay in
            // the data map here.
            if (!key.startsWith("gcm.") && !key.startsWith("google.") && !key.equals("from")) {
                data.put(key, String.valueOf(message.get(key)));
            }
        }
        return data;
    }

    /** Null when the message has no notification payload. */
    public Notification getNotification() {
        for (String key : message.keySet()) {
            if (key.startsWith("gcm.notification.")) {
                // Keeps only the body; Firebase's Notification also has a title and other fields.
                return new Notification(message.getString("gcm.notification.body"));
            }
        }
        return null;
    }
}
