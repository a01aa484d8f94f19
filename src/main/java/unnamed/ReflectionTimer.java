/*
 * A deferred action with two kinds. Kind 0 asks a brush, cast to CachedShaderPainter, to create a
 * shader from the stored long. Kind 1 logs the time elapsed since the stored start and then
 * completes a result with true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Brush;

public final class ReflectionTimer implements Function0 {
    public final byte kind;

    public final long startTime;
    public final Object target;

    public ReflectionTimer(long j, SessionResult result) {
        this.kind = 1;
        this.startTime = j;
        this.target = result;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.target;
        long j = this.startTime;
        switch (b) {
            case 0:
                return ((CachedShaderPainter) ((Brush) obj)).createShader(j);
            default:
                SessionResult result = (SessionResult) obj;
                // The elapsed time is now minus start; for example, a start of 1000 and a now of
                // 1250 logs 250.
                LogUtils.log("test_FaceUnity", StringUtil.concatLong(System.currentTimeMillis() - j, "反射成功 耗时："));
                // Completion is skipped when the result has already finished, so repeat calls log
                // again but complete the result only once.
                if (!result.isCompleted()) {
                    result.complete(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    public ReflectionTimer(Brush brush, long j) {
        this.kind = 0;
        this.target = brush;
        this.startTime = j;
    }
}
