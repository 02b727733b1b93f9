package app.runtime;

import java.nio.ByteBuffer;

// Container box of type "moov".
public final class MovieBox extends ContainerBox implements Box {
  public final String boxType;

  public MovieBox() {
    this.boxType = "moov";
  }

  @Override
  public final String getType() {
    return this.boxType;
  }

  @Override
  public final void parseDetails() {
  }

  // Records where the box content lies in the source and skips past it.
  @Override
  public final void parse(DataSource reader, ByteBuffer buffer, long size, BoxParser parent) {
    reader.position();
    buffer.remaining();
    buffer.remaining();
    dataSource = reader;
    startPosition = reader.position();
    // Skips size bytes, so endPosition equals startPosition plus size.
    reader.seek(reader.position() + size);
    endPosition = reader.position();
    parser = parent;
  }
}
