// Stand-in for a media/ads/measurement SDK fragment (not available here): an MP4 box that holds others.
package app.runtime;

import java.nio.ByteBuffer;

public abstract class ContainerBox {
    public DataSource dataSource;
    public long startPosition;
    public long endPosition;
    public BoxParser parser;

    public abstract void parseDetails();

    public abstract void parse(DataSource reader, ByteBuffer buffer, long size, BoxParser parent);
}
