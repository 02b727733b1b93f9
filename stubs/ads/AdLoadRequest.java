// Stand-in for the Google Mobile Ads SDK (not available here): an ad request.
package ads;

public final class AdLoadRequest {
    /**
     * The builder is ignored here.
     */
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
