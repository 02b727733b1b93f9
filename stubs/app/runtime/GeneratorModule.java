// Stand-in for a media/ads/measurement SDK fragment (not available here): makes id generators.
package app.runtime;

public final class GeneratorModule implements Provider {
    public IdGenerator create() {
        return new IdGenerator();
    }

    @Override
    public Object get() {
        return create();
    }
}
