package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The hair tool's panel settings that its colour stacks share:
 * {@code startTime} is the packed colour the panel marks a picked item
 * with, as the adjust panel's EditorStateHolder.startTime is; {@link #loadColors} gives the hair
 * colour palette.
 */
public final class EditorViewState {
    public final long startTime;
    /** The palette's background (the hair panel's colour, as HairColors.background). */
    public final long background = ColorUtils2.argb(4211081215L);
    /** The palette's list in inspection mode (the none item, then {@link #defaultItem}), made once. */
    public List previewItems;
    /** The palette's default item in inspection mode: a custom colour not chosen yet. */
    public final AbstractMatcher defaultItem = new CustomColorBox();
    /**
     * The photo that the stacks colour (HairStackDetector.detectHair sets it; none before): the
     * palette cells make their colour previews from it, read as a stack's {@code source.bitmap}.
     */
    public final MutableState<Bitmap> bitmap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private List<AbstractMatcher> colors;

    public EditorViewState(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The hair colour palette, read from the app's data file assets/json/hair_colors.json: an array
     * of {"color": "#RRGGBB", "locked": true|false}, in the panel's order. Read once: the palette
     * (HairPaletteParts) asks for it at each composition and marks the picked item by identity.
     */
    public final List<AbstractMatcher> loadColors(Context context) {
        if (colors != null) {
            return colors;
        }
        List<AbstractMatcher> loaded;
        try {
            byte[] bytes;
            try (InputStream input = context.getAssets().open("json/hair_colors.json")) {
                bytes = input.readAllBytes();
            }
            JSONArray items = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
            loaded = new ArrayList<>(items.length());
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                long argb = android.graphics.Color.parseColor(item.getString("color")) & 0xffffffffL;
                loaded.add(new PaletteColor(ColorUtils2.color(argb), item.optBoolean("locked")));
            }
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        colors = loaded;
        return loaded;
    }
}
