/*
 * Acts as a zero-argument Kotlin function whose result is chosen by the type byte. Type 0 returns
 * Lazy2.create for the fragment, and type 2 returns a new BodyDetectTask. Type 1 builds a "noBody"
 * tip, attaches it to the fragment's renderer and returns it. Any other type returns
 * Lazy2.createWithMessage with the body-not-detected string.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;
import com.zalnero.removal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BodyDetectProvider implements Function0 {
    public final byte type;
    public final ReshapeComposeFragment contextObj;
    public BodyDetectProvider(ReshapeComposeFragment contextObj, byte type) {
        this.type = type;
        this.contextObj = contextObj;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            default:
                return Lazy2.createWithMessage(this.contextObj, R.string.beautify_body_not_detect);
            case 1: {
                DrawableManager manager = (DrawableManager) this.contextObj.rendererLazy.getValue();
                ReshapeComposeFragment host = this.contextObj;
                // BodyTaskCallback case 17: the tip's drawable sits centred at the top,
                // 8 dp below the edge.
                Function3 callback = (p1, p2, p3) -> {
                    // OffsetDrawable.f = TextDrawable.centerAt (setOffset in the hair editor's same
                    // tip placement, SwitchLambda4 25).
                    TextDrawable drawable = (TextDrawable) p1;
                    int width = (Integer) p2;
                    ((Integer) p3).getClass();
                    drawable.getClass();
                    // Worked example: a width of 1080 px, 8 dp resolving to 21 px and a 60 px tall
                    // tip put the centre at (540, 51).
                    int centerX = width / 2;
                    int margin = DimenUtils.dp2px(host.getContext(), 8.0f);
                    drawable.centerAt(centerX, drawable.getIntrinsicHeight() / 2 + margin);
                    return Unit.INSTANCE;
                };
                // Type 3 has no case of its own, so this nested provider takes the default branch
                // and yields the body-not-detected message value.
                BodyDetectProvider provider = new BodyDetectProvider(this.contextObj, (byte) 3);
                Tip tip = new Tip("noBody", null, Integer.MAX_VALUE, 3000L, provider, callback);
                manager.attachDrawable(tip);
                return tip;
            }
            case 2:
                return new BodyDetectTask(this.contextObj);
            case 0:
                return Lazy2.create(this.contextObj);
        }
    }
}
