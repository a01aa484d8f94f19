/*
 * Unrelated static helpers: a Compose progress indicator, Map equality and formatting by entry
 * set, and a search for out-of-space errors along a cause chain. EMPTY_CACHE and cachedFlag are
 * static state that no method here touches.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class MapUtils {
    public static final CacheHolder EMPTY_CACHE = new CacheHolder((byte)16);
    public static Boolean cachedFlag;

    /**
     * Restartable composable. It picks size 30 for mode 0 and 36 otherwise, and renders the
     * remembered int through Assets.render with a composable content lambda. It also registers
     * itself to be called again with the same arguments on recomposition.
     */
    public static final void ProgressIndicatorContent(ProgressState progressState, Function0 factory2, Composer composer, int n2) {
        factory2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1514099255);
        // Bits 4 or 2 and 32 or 16 record whether each argument changed. The body is skipped only
        // when (n3 & 0x13) is 18 and bit 0 is clear, meaning both arguments are unchanged.
        int n3 = (composerImpl.changed(progressState) ? 4 : 2) | n2 | (composerImpl.changed(factory2) ? 32 : 16);
        if (composerImpl.shouldExecute((n3 & 0x13) != 18, n3 & 1)) {
            MutableState mutableState = ConfigurationUtils.rememberValue(composerImpl);
            int mode = DisplayHelper.currentMode(composerImpl);
            float size = mode == 0 ? 30.0f : 36.0f;
            Assets.render(null, ((Number) mutableState.getValue()).intValue(), size, AppUtils.composable(131384630, new ProgressContent(mode, progressState, size, factory2, mutableState), composerImpl), composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwitchingFunction2(progressState, factory2, n2, (byte)5));
        }
    }

    public static boolean mapEquals(Object object, Map map) {
        if (map == object) {
            return true;
        }
        if (object instanceof Map) {
            Map other = (Map) object;
            // Compares entry sets, so maps of different classes are equal when they hold the same
            // key-value pairs.
            return map.entrySet().equals(other.entrySet());
        }
        return false;
    }

    /**
     * Returns true when this throwable or any cause has a message containing the text; reaching a
     * null cause ends the recursion with false.
     */
    public static final boolean isOutOfSpace(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        String string2 = throwable.getMessage();
        if (string2 != null && StringUtils.contains(string2, "No space left on device", false)) {
            return true;
        }
        return MapUtils.isOutOfSpace(throwable.getCause());
    }

    public static String mapToString(Map map) {
        int n2 = map.size();
        CollectPreconditions.checkNonnegative(n2, "size");
        // Reserves 8 characters per entry, capped at 2^30, using a long multiply; for example 100
        // entries reserve 800.
        StringBuilder stringBuilder = new StringBuilder((int)Math.min((long)n2 * 8L, 0x40000000L));
        stringBuilder.append('{');
        int n3 = 1;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // n3 is 1 only before the first entry, so separators fall between entries; an empty
            // map gives "{}".
            if (n3 == 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(entry.getKey());
            stringBuilder.append('=');
            stringBuilder.append(entry.getValue());
            n3 = 0;
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
