/*
 * Manages DRM without supporting any scheme. For content with drmInitData, c returns a holder
 * wrapping a DrmSessionException with code 6001 caused by UnsupportedDrmException. For clear
 * content it returns null. d returns 1 when drmInitData is present and 0 otherwise, and a ignores
 * its arguments.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class UnsupportedDrmSessionManager implements rm4 {

  @Override
  public TypedHolder c(
      MediaPeriodInfo2 eventDispatcher,
      Format format) {
    if (format.drmInitData == null) {
      return null;
    }
    return new TypedHolder(
        new DrmSession.DrmSessionException(6001, new UnsupportedDrmException()),
        (byte) 14);
  }

  @Override
  public void a(Looper playbackLooper, DrmEventListener playerId) {}

  @Override
  public int d(Format format) {
    return format.drmInitData != null ? 1 : 0;
  }
}
