/*
 * Lets the decoder's PARTIAL_IMAGE option decide: returning true keeps a partially decoded image,
 * while false makes ImageDecoder fail with the exception.
 */
package unnamed;

import android.graphics.ImageDecoder;

/**
 * 图片解析监听器 用于处理异常或部分解析的情况
 *
 */
public final class PartialImageIgnorer implements ImageDecoder.OnPartialImageListener {
    public final ImageSourceDecoder owner;

    public PartialImageIgnorer(ImageSourceDecoder decoder) {
        this.owner = decoder;
    }

    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return ((Boolean) OptionLookup.get(owner.options, ImageOptionKeys.PARTIAL_IMAGE)).booleanValue();
    }
}
