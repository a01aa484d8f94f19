package unnamed;

import android.graphics.BitmapShader;
import android.graphics.Shader;

import kotlin.jvm.functions.Function0;

/**
 * The focus engine's shader over its initial bitmap: the eraser stroke paints the untouched photo
 * back through it (SliderRenderer.shaderHolder).
 */
public final class FocusShaderFactory implements Function0 {
    public final SliderRenderer renderer;

    public FocusShaderFactory(SliderRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Object invoke() {
        return new BitmapShader(renderer.initialBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
}
