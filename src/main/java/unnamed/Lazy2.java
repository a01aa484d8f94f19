package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.util.TypedValue;

/**
 * The body editors' tip helper (Lazy2.create and Lazy2.createWithMessage, the
 * editors' tip lazies): the editor's tip manager, and a tip's text.
 */
public final class Lazy2 {
    private Lazy2() {
    }

    /**
     * The editor's tip manager, made once and kept as its gestureHandler: the editor sizes it
     * (getPadding), binds it to its view when it is set up (onRenderReady) and clears it on detach.
     * A manager made after the set-up is sized and bound at once.
     */
    public static DrawableManager create(TransformableContentView editor) {
        DrawableManager manager = editor.gestureHandler;
        if (manager == null) {
            manager = new DrawableManager();
            editor.gestureHandler = manager;
            if (editor.viewInitialized) {
                manager.setSize(editor.getWidth(), editor.getHeight());
                manager.bindView(editor.getHolder().getProxyView());
            }
        }
        return manager;
    }

    /**
     * A tip's text: the string in white on a dark rounded card, at most three quarters of the
     * screen wide. Where it stands is the tip's bounds listener's (the editor's).
     */
    public static TextDrawable createWithMessage(TransformableContentView editor, int resId) {
        Resources resources = editor.getContext().getResources();
        float dp = resources.getDisplayMetrics().density;
        TextDrawable drawable = new TextDrawable(resources, resources.getString(resId), resources.getDisplayMetrics().widthPixels * 3 / 4, 0);
        drawable.getPaint().setColor(Color.WHITE);
        drawable.setTextSize(14.0F, TypedValue.COMPLEX_UNIT_SP);
        PaintDrawable background = new PaintDrawable(0xB3000000);
        background.setCornerRadius(8.0F * dp);
        drawable.background = background;
        drawable.setTextPadding((int) (12.0F * dp), (int) (8.0F * dp), (int) (12.0F * dp), (int) (8.0F * dp));
        return drawable;
    }
}
