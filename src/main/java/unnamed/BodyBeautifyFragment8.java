package unnamed;

import androidx.compose.runtime.Composer;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

/**
 * The editor the body editor table (ShapeHandlerProvider kind 0) makes for four functions: acne
 * (kind 0, type 7), makeup (kind 1, type 14), long legs (kind 2, type 10) and thin body (kind 3,
 * type 12). It exists nowhere in the tree under any name; written with only what the table calls,
 * its constructor: an editor on the chain's base with no panel or tool of its own.
 */
public final class BodyBeautifyFragment8 extends ComposeBeautifyHost {
    public final byte kind;

    public BodyBeautifyFragment8(FragmentBodyBeautifyBinding binding, ZoomableImageView host, ViewConfig config, byte kind) {
        super(binding, host, config);
        this.kind = kind;
    }

    /**
     * No panel: the base's panel is the crop editor's toolbar (it takes this as a BrushShape), which
     * every other editor replaces with its own.
     */
    @Override
    public void ComposeDelegate(int resId, Composer composer, int changed) {
    }
}
