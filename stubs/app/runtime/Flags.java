// Stand-in for a media/ads/measurement SDK fragment (not available here): the settings its code reads.
package app.runtime;

public final class Flags {
    public static final StringFlag MATCH_PATTERN = new StringFlag("match_pattern", "");
    public static final StringFlag NAME_LIST = new StringFlag("name_list", "");
    public static final Flag NAME_LIST_MIN_SDK = new Flag("name_list_min_sdk", 21);
    public static final Flag VIDEO_CONTROLLER_ENABLED = new Flag("video_controller_enabled", false);
}
