// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

public final class MetadataProvider implements Provider {
    private final Metadata metadata;

    public MetadataProvider(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public Metadata get() {
        return metadata;
    }
}
