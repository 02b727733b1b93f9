/*
 * Immutable value holding a user agent and its list of used dates, with value equality against any
 * HeartBeatInfo.
 */
package app.heartbeat;

import java.util.List;
import java.util.Objects;

public final class HeartBeatResult extends HeartBeatInfo {
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(String userAgent, List<String> usedDates) {
        // A null userAgent throws NullPointerException here, before any field is set.
        Objects.requireNonNull(userAgent, "Null userAgent");
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the HeartBeatInfo getters, so another HeartBeatInfo subtype with the
        // same user agent and dates counts as equal too.
        if (obj instanceof HeartBeatInfo) {
            HeartBeatInfo other = (HeartBeatInfo) obj;
            if (!this.userAgent.equals(other.getUserAgent()) || !this.usedDates.equals(other.getUsedDates())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The user-agent hash is XORed with 1000003, multiplied by it, then XORed with the list
        // hash; it uses the same two values as equals.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.userAgent;
        String valueOf = String.valueOf(this.usedDates);
        StringBuilder sb = new StringBuilder();
        sb.append("HeartBeatResult{userAgent=");
        sb.append(str);
        sb.append(", usedDates=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
