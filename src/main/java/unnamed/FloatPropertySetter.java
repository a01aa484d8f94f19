/*
 * One Function1 that writes a float into a TouchHandleOverlay field chosen by mode, then calls
 * invalidate on the host.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FloatPropertySetter implements Function1
{
    public final TouchHandleOverlay detector;
    public final FloatHost consumer;
    public final byte mode;

    public FloatPropertySetter(TouchHandleOverlay touchHandleOverlay, FloatHost floatSink, byte b)
    {
        this.mode = b;
        this.detector = touchHandleOverlay;
        this.consumer = floatSink;
    }

    @Override
    public final Object invoke(Object p0)
    {
        // Mode 0 stores zoom on every call; any other mode stores ratio and notifies the touch
        // handler only when the value actually changed. Both paths invalidate the host.
        switch (this.mode)
        {
        case 0: {
            float p0Float = (Float) p0;

            this.detector.zoom = p0Float;
            this.consumer.invalidate();

            return Unit.INSTANCE;
        }

        default: {
            float p0Float = (Float) p0;

            if (this.detector.ratio != p0Float)
            {
                this.detector.ratio = p0Float;
                this.detector.touchHandler.onRatioChanged();
            }
            this.consumer.invalidate();

            return Unit.INSTANCE;
        }
        }
    }
}
