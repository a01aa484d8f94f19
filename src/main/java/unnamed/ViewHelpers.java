/*
 * Static helpers sharing no mutable state. They cover a composable lambda built once at class
 * load, a restartable composable that wraps its two arguments in a nested composable lambda, a
 * reflective lookup of the WebView support-library provider factory, a versioned parse of a
 * protobuf message from a stream, and a float clamp that records whether clamping was exact.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.webkit.WebView;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class ViewHelpers {
    public static final ComposableLambda DEFAULT_CONFIG;

    static {
        ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2((byte) 3);
        // A fixed key and false tracking flag keep one lambda instance shared by every caller.
        DEFAULT_CONFIG = ComposableLambdaKt.composableLambdaInstance(-169217922, false, composeContentLambda2);
    }

    public static final void RenderContent(HairStackDetector hairStackDetector, Function0 factory2, Composer composer, int i) {
        StartRestartGroup group = (StartRestartGroup) composer;
        group.c0(-1959593954);
        // Change flags pack two arguments. The first uses 4 when changed and 2 when unchanged, and
        // the second uses 32 and 16.
        int i2 = (group.h(hairStackDetector) ? 4 : 2) | i | (group.h(factory2) ? 32 : 16);
        // The body is skipped only when both arguments are unchanged, which is the (i2 & 19) == 18
        // pattern, and skipping is allowed.
        if (group.R(i2 & 1, (i2 & 19) != 18)) {
            ComposeHelpers.a(qj7.a.a(rga.a), g2g.p(572083422, new a27(hairStackDetector, factory2), group), group, 56);
        } else {
            group.U();
        }
        EventDispatcher3 scope = group.s();
        if (scope != null) {
            // The restart lambda keeps the original flags i so recomposition replays the same
            // call.
            scope.d = new a27(hairStackDetector, factory2, i);
        }
    }

    // RenderBadge (the hair panel's tab button) stands in HairPanelParts.

    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // API 28 and later take the loader from g70.G(). Older releases call WebView's hidden
        // static getFactory() and use the loader of the returned object's class. A reflection
        // failure on that older path goes to Assertions.r, and the method returns null.
        ClassLoader classLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = g70.G();
        } else {
            Object factory;
            try {
                Method getFactory = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                getFactory.setAccessible(true);
                factory = getFactory.invoke(null, new Object[0]);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Assertions.r(e);
                return null;
            }
            classLoader = factory.getClass().getClassLoader();
        }
        // The glue class is loaded without running its static initializer. Failures at this step
        // propagate as the declared exceptions.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    /**
     * Takes ownership of the stream and always closes it. Returns the stored version together with
     * the message, or with null when the version is incompatible.
     */
    public static final ObjectPair2 parseFrom(InputStream inputStream) {
        try {
            ObjectPair2 result;
            try {
                MetadataVersionSet version = Colors.e(inputStream);
                MetadataVersionSet expected = eu1.f;
                ListKey message;
                // Only parse the message when the stored version is compatible with the expected one.
                if (version.b == 0 ? expected.b == 0 && version.c == expected.c : version.b == expected.b && version.c <= expected.c) {
                    t95 t = ComposeUtils2.a(dmc.a);
                    ItemsParser itemsParser = ListKey.l;
                    ym2 input = new ym2(inputStream);
                    z3 parsed = (z3) itemsParser.b(input, t);
                    try {
                        // Checks that parsing ended at the end of the stream rather than on a
                        // stray tag. The partial message is attached to the exception.
                        input.a(0);
                    } catch (InvalidProtocolBufferException e) {
                        e.a = parsed;
                        throw e;
                    }
                    // A message missing required fields is rejected the same way, carrying the
                    // partial result.
                    if (!parsed.isInitialized()) {
                        UninitializedMessageException cause = new UninitializedMessageException();
                        InvalidProtocolBufferException e = new InvalidProtocolBufferException(cause.getMessage());
                        e.a = parsed;
                        throw e;
                    }
                    message = (ListKey) parsed;
                } else {
                    message = null;
                }
                result = new ObjectPair2(message, version);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    rik.c(inputStream, e);
                }
            }
            inputStream.close();
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from parsing or closing leave the method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clamps f to [0, 1]. The clamped value is kept only if it is within 1.05e-6 of f, otherwise
     * NaN is stored. Returns 1 when a real value was stored and 0 for NaN. Example: 1.0000005
     * stores 1.0 and returns 1, while 1.5 or -0.2 stores NaN and returns 0.
     */
    public static final int clampAndStore(float f, float[] fArr, int i) {
        float f2;
        if (f < 0.0f) {
            f2 = 0.0f;
        } else {
            f2 = f;
        }
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        // A NaN input fails both bounds checks and this comparison, so NaN is stored and 0
        // returned.
        if (Math.abs(f2 - f) > 1.05e-6f) {
            f2 = Float.NaN;
        }
        fArr[i] = f2;
        return !Float.isNaN(f2) ? 1 : 0;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Erased cast: the original throwable is rethrown with its own type.
        throw (T) throwable;
    }
}
