// Stand-in for the Firebase heartbeat SDK (not available here): keeps the days on which heartbeats were recorded.
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class HeartBeatInfoStorage {
    public final SharedPreferences preferences;

    public HeartBeatInfoStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences("heartbeat-storage-" + name, Context.MODE_PRIVATE);
    }

    /** The UTC day of the time, as yyyy-MM-dd. */
    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** True unless a heartbeat was already recorded on that day. */
    public boolean shouldSendHeartBeat(long millis) {
        return !formatDate(millis).equals(preferences.getString("last-used-date", null));
    }

    public void updateUsedDates(String date) {
        Set<String> dates = new HashSet<>(preferences.getStringSet("used-dates", new HashSet<>()));
        dates.add(date);
        preferences.edit().putStringSet("used-dates", dates).commit();
    }

    public List<String> getUsedDates() {
        return new ArrayList<>(preferences.getStringSet("used-dates", new HashSet<>()));
    }

    public void clearUsedDates() {
        preferences.edit().remove("used-dates").commit();
    }
}
