package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * The LUT filter's asset reader (LutFilter.source): checks the name, then reads the LUT from the assets. A missing asset throws its
 * IOException to the caller.
 */
public final class LutAssetLoader implements Function1 {
    public final AssetManager assets;

    public LutAssetLoader(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public final Object invoke(Object obj) {
        String string = (String) obj;
        // The name must be one or more lowercase letters, digits or underscores, so it cannot hold
        // a slash or a dot, and an empty name is rejected.
        Pattern compile = Pattern.compile("[a-z0-9_]+");
        if (!compile.matcher(string).matches()) {
            // An invalid name is only logged, and null is returned.
            LogUtils.warn("Invalid LUT name");
            return null;
        }
        // For the name "warm_01" this opens "ralbenex/lut/warm_01.blut".
        try (InputStream stream = assets.open("ralbenex/lut/" + string + ".blut")) {
            return LutPngReader.readLut(stream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
