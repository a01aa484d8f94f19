/*
 * Image of width by height pixels stored row by row in a flat array, four bytes per pixel. The
 * constructor rejects non-positive sizes and any array whose length does not match. crop copies a
 * rectangle one row at a time into a new array and wraps it in a new RasterImage. It returns null
 * when the rectangle is out of bounds or empty.
 */
package unnamed;

public final class RasterImage implements Image2 {
    public final int width;
    public final int height;
    public final byte[] pixels;

    public RasterImage(int width, int height, byte[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        if (width <= 0 || height <= 0) {
            LogUtils.log("Failed requirement.");
            // throw null raises a NullPointerException after logging, so an invalid size aborts
            // construction.
            throw null;
        }
        // The product is computed in long so large sizes cannot overflow int; 100x50 needs exactly
        // 20000 bytes.
        long expected = (long) width * (long) height * 4L;
        if (pixels.length != expected) {
            LogUtils.log("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final RasterImage crop(PixelRect rect) {
        int top = rect.top;
        int left = rect.left;
        if (left >= 0 && top >= 0) {
            int bottom = rect.bottom;
            int right = rect.right;
            // right and bottom may equal the image width and height but not exceed them.
            if (right <= this.width && bottom <= this.height) {
                int h = rect.height();
                if (h > 0) {
                    int w = rect.width();
                    if (w > 0) {
                        int h2 = rect.height();
                        int w2 = rect.width();
                        byte[] bytes = new byte[h2 * w2 * 4];

                        int limit = rect.height();
                        for (int y = 0; y < limit; ++y) {
                            int srcPos = this.width;
                            int rowStart = top + y;
                            srcPos = left + rowStart * srcPos;
                            // Byte offset of pixel (left, top+y). With width 10, left 2, top 3 and
                            // y 0 it is (2+3*10)*4 = 128.
                            srcPos = srcPos * 4;

                            int dstLen = rect.width();
                            // Destination rows are packed with no padding, each rect.width()*4
                            // bytes long, so row y starts at y times that length.
                            int dstPos = dstLen * y * 4;
                            int srcEnd = rect.width() * 4 + srcPos;

                            // Copies one row, from source offset srcPos up to srcEnd, into bytes
                            // at dstPos.
                            ArrayFills.copy(dstPos, this.pixels, srcPos, bytes, srcEnd);
                        }
                        int h3 = rect.height();
                        int w3 = rect.width();
                        RasterImage img = new RasterImage(w3, h3, bytes);
                        return img;
                    }
                }
            }
        }
        // Any failed position or size check ends here, and the caller gets null instead of an
        // exception.
        LogUtils.log("Failed requirement.");
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
