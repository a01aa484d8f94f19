/*
 * Pairs an input stream with a metadata object so both can be passed or returned together.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;

import java.io.InputStream;

public final class StreamWithMetadata {
   public final zzcch metadata;
   public final InputStream stream;

   public StreamWithMetadata(InputStream stream, zzcch metadata) {
      this.stream = stream;
      this.metadata = metadata;
   }
}
