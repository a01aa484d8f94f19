/*
 * Holds an error's code, message and timestamp on top of FormatSpec, which receives the playback
 * start position and session id in the reverse of this constructor's order.
 */
package unnamed;

public final class ErrorDetail extends FormatSpec {
  public final int code;

  public final String message;

  public final long timestamp;

  public ErrorDetail(String sessionId, int playbackStartPositionMs, int code,
      String message, long timestamp) {
    super(playbackStartPositionMs, sessionId);
    this.code = code;
    this.timestamp = timestamp;
    this.message = message;
  }
}
