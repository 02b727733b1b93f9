// Stand-in for Firebase Cloud Messaging (not available here): releases what a wakeful intent held.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {
    static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static void completeWakefulIntent(Intent intent) {
        // Releases no wake lock; it only drops the marker extra.
        intent.removeExtra(EXTRA_WAKEFUL_INTENT);
    }
}
