// Stand-in for a media/ads/measurement SDK fragment (not available here): builds a message from a starting instance.
package app.runtime;

public class MessageBuilder {
    public final RegistryData message;

    public MessageBuilder(RegistryData message) {
        this.message = message;
    }
}
