/*
 * Single-argument function whose behaviour is chosen by kind. Each case casts the argument to the
 * type it expects and returns a transform, a mapped value, a query result, a WebView or Unit.
 * Kinds with no case, such as 7, return Unit, as do the many side-effect cases. Any throwable from
 * a case is rethrown unchanged rather than wrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralbenex.database.bean.GetBackgroundIdBean;

import java.util.ArrayList;
import androidx.compose.foundation.text.selection.OffsetProvider;

public final class SwitchFunction5 implements Function1 {
    public final byte kind;

    public SwitchFunction5(byte kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Erasure makes the cast to T a no-op, so the original object is thrown with its type
        // intact.
        throw (T) t;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0: return Unit.INSTANCE;
                // Kinds 1 and 2 return the argument itself.
                case 1: return arg;
                case 2: return arg;
                case 3:
                    // Kinds 3 and 4 build the same pair: a 100 ms tween slide in combined with a
                    // 100 ms tween slide out.
                    return ContentTransforms.combine(
                            SlideTransitions.enter(AnimationSpecs.tween(100, 0, null, 6), new OffsetProvider((byte) 26)),
                            SlideTransitions.exit(AnimationSpecs.tween(100, 0, null, 6), new OffsetProvider((byte) 26)));
                case 4:
                    return ContentTransforms.combine(
                            SlideTransitions.enter(AnimationSpecs.tween(100, 0, null, 6), new OffsetProvider((byte) 26)),
                            SlideTransitions.exit(AnimationSpecs.tween(100, 0, null, 6), new OffsetProvider((byte) 26)));
                case 5: return Unit.INSTANCE;
                case 6: {
                    // Reads every row of the table into GetBackgroundIdBean objects; the statement
                    // is closed in finally even if a read throws.
                    SqlStatement statement = ((SqlConnection) arg).prepare("SELECT * FROM GetBackgroundIdBean");
                    ArrayList list;
                    try {
                        // Column positions are resolved once by name, so the mapping does not
                        // depend on column order.
                        int classNameIndex = StatementColumns.indexOf(statement, "className");
                        int namesIndex = StatementColumns.indexOf(statement, "names");
                        int classNameUrlIndex = StatementColumns.indexOf(statement, "classNameUrl");
                        int updateTimeIndex = StatementColumns.indexOf(statement, "updateTime");
                        int isDomesticIndex = StatementColumns.indexOf(statement, "isDomestic");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String className = statement.getText(classNameIndex);
                            String names = statement.getText(namesIndex);
                            String classNameUrl = statement.getText(classNameUrlIndex);
                            String updateTime = statement.getText(updateTimeIndex);
                            // isDomestic is stored as a number; any nonzero value after the int
                            // cast reads as true.
                            boolean isDomestic = (int) statement.getLong(isDomesticIndex) != 0;
                            list.add(new GetBackgroundIdBean(className, names, classNameUrl, updateTime, isDomestic));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 8: return ((BackgroundClassification) arg).value;
                case 9: return ((TypedItem5) arg).getKey();
                case 10: return ((TypedItem5) arg).getType();
                // Kind 11 clears the host through HostCleanup; kind 12 calls the host's own
                // dispose.
                case 11: HostCleanup.clear((DisposableHost) arg); return Unit.INSTANCE;
                case 12: ((DisposableHost) arg).dispose(); return Unit.INSTANCE;
                case 13: return Unit.INSTANCE;
                case 14: {
                    // Keeps the low 32 bits as an unsigned value. If they are all set, the int is
                    // -1, and the second mask turns it into 4294967295 instead of a negative long.
                    long value = (int) (((DelayState) arg).packed & 0xffffffffL) & 0xffffffffL;
                    return new PackedLong(value);
                }
                case 15: {
                    long value = (int) (((DelayState) arg).packed & 0xffffffffL) & 0xffffffffL;
                    return new PackedLong(value);
                }
                // Decimal string of the Integer; a null argument fails on unboxing.
                case 16: return String.valueOf(((Integer) arg).intValue());
                case 17: return String.valueOf(((Integer) arg).intValue());
                case 18: {
                    // Fills its parent (-1 is MATCH_PARENT), keeps page navigation inside the view
                    // through a plain WebViewClient, and enables JavaScript.
                    WebView view = new WebView((Context) arg);
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    view.setWebViewClient(new WebViewClient());
                    WebSettings settings = view.getSettings();
                    settings.setLoadWithOverviewMode(true);
                    settings.setUseWideViewPort(false);
                    settings.setJavaScriptEnabled(true);
                    return view;
                }
                case 19: {
                    WebView view = (WebView) arg;
                    // Stops loading before destroy, so the view is torn down without a load in
                    // progress.
                    view.stopLoading();
                    view.destroy();
                    return Unit.INSTANCE;
                }
                case 20: return Unit.INSTANCE;
                case 21: return Unit.INSTANCE;
                case 22: return Unit.INSTANCE;
                // Kinds 23 and 24 each store 0 under a fixed key in the given Bundle.
                case 23: ((Bundle) arg).putInt("\u53bb\u9664\u6c34\u5370", 0); return Unit.INSTANCE;
                case 24: ((Bundle) arg).putInt("\u9ad8\u6e05\u4fdd\u5b58", 0); return Unit.INSTANCE;
                case 25: return Unit.INSTANCE;
                case 26: return Unit.INSTANCE;
                case 27: return Unit.INSTANCE;
                case 28: return Unit.INSTANCE;
                default: return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

}
