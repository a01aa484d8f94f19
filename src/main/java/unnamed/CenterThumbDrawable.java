package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ralbenex.codeutils.AppContextHolder;
import com.zalnero.removal.R;

import kotlin.jvm.functions.Function0;

/**
 * The handle of a before/after divider (ThumbLine), 36 dp square, or null without its drawable.
 * Moved out of AiImageFactory (case 24).
 */
public final class CenterThumbDrawable implements Function0<Drawable> {
    public final Context context;

    public CenterThumbDrawable(Context context) {
        this.context = context;
    }

    @Override
    public final Drawable invoke() {
        Context context = this.context;
        Drawable centerThumb = context.getDrawable(R.drawable.icon_center_thumb);
        if (centerThumb == null) {
            return null;
        }
        // Bounds are 36dp square, converted with the application's metrics rather than
        // this context's.
        centerThumb.setBounds(0, 0, DisplayUnits.dpToPx(AppContextHolder.INSTANCE.getApplication(), 36.0f), DisplayUnits.dpToPx(AppContextHolder.INSTANCE.getApplication(), 36.0f));
        return centerThumb;
    }
}
