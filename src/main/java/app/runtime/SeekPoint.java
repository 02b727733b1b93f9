/*
 * The factories fix the type code: ofStart gives 0 with the same start sentinel as UNSET and the
 * position as end, ofEnd gives -2, ofRange gives -1, and UNSET is -3 with end -1.
 */
package app.runtime;

// Immutable result of a search: a type code and two positions.
public final class SeekPoint {
  public static final SeekPoint UNSET = new SeekPoint(-3, -9223372036854775807L, -1L);

  public final long endPosition;
  public final long startPosition;
  public final int type;


  public SeekPoint(int type, long startPosition, long endPosition) {

    this.type = type;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
  }

  public static SeekPoint ofStart(long startPosition) {

    return new SeekPoint(0, -9223372036854775807L, startPosition);
  }

  public static SeekPoint ofEnd(long startPosition, long endPosition) {

    return new SeekPoint(-2, startPosition, endPosition);
  }

  /**
   * The left position is stored as startPosition and the right one as endPosition.
   */
  public static SeekPoint ofRange(long leftStartPosition, long rightStartPosition) {

    return new SeekPoint(-1, leftStartPosition, rightStartPosition);
  }
}
