/*
 * Applies reported video dimensions in one of two ways chosen by kind. Kind 0 patches a pending
 * video format on a metrics listener, and kind 1 passes the dimensions to a video size listener.
 */
package unnamed;

import androidx.media3.common.Format;

public final class FormatUpdateListener implements WindowInsetsListener {
	public final byte kind;
	public final VideoDimensions dimensions;

	public FormatUpdateListener(EventSource source, VideoDimensions dimensions) {
		this.kind = 0;
		this.dimensions = dimensions;
	}

	public FormatUpdateListener(VideoDimensions dimensions) {
		this.kind = 1;
		this.dimensions = dimensions;
	}

	@Override
	public final void invoke(Object param) {
		byte kind = this.kind;
		VideoDimensions dimensions = this.dimensions;
		switch (kind) {
			case 0:
				MetricsEventListener listener = (MetricsEventListener) ((AnalyticsEventListener) param);
				TaggedHolder3 pending = listener.pendingVideoFormat;
				// Nothing changes when no format is pending, or when its height is already known
				// rather than -1.
				if (pending != null) {
					Format format = (Format) pending.first;
					// Fill in the missing size from the reported video dimensions.
					if (format.height == -1) {
						FormatBuilder builder = format.buildUpon();
						builder.width = dimensions.width;
						builder.height = dimensions.height;
						// The rebuilt format replaces the pending one, and the pending entry's
						// string is kept.
						Format updatedFormat = new Format(builder);
						listener.pendingVideoFormat =
								new TaggedHolder3(
										updatedFormat, (String) pending.second, (byte) 3);
					}
				}
				int width = dimensions.width;
				return;

			default:
				((VideoSizeListener) param).onVideoSizeChanged(dimensions);
		}
	}
}
