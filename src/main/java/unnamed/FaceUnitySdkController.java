/*
 * Static entry point that initialises the FaceUnity native library and sets its log level. setup
 * stores the callback in a shared static field and reports success at once if the library says it
 * is already initialised. Otherwise it logs the version and calls fuSetup with the auth bytes,
 * reporting failure or success through the stored callback. sdkHolder is a lazily created value
 * built from the application provider factory.
 */
package unnamed;

import android.content.Context;

import com.faceunity.wrapper.faceunity;

public abstract class FaceUnitySdkController {
    public static FaceUnityCallback callback;
    public static final LazyValue sdkHolder;

    static {
        SingletonFactory singletonFactory1 = SingletonFactory.applicationProvider;
        LazyValue lazyValue2 = new LazyValue(singletonFactory1, null);
        sdkHolder = lazyValue2;
    }

    public static final void setup(Context context, byte[] auth, FaceUnityCallback callback2) {
        context.getClass();
        callback = callback2;
        SdkConfig config = FaceunityUtils.config;
        int res = faceunity.fuIsLibraryInit();
        CurveUtils.logDebug("KIT_SDKController",
                TextBuilder.surround(res, "fuIsLibraryInit  res:", "  return:").append(res == 1).toString());
        // A result of 1 is treated as already initialised, so success is sent straight to
        // callback2 and fuSetup is not called again.
        if (res == 1) {
            callback2.onSuccess(200, "setup");
            return;
        }
        String val = faceunity.fuGetVersion();
        String str = "fuGetVersion  res:" + val + "  ";
        CurveUtils.logDebug("KIT_SDKController", str);
        val.getClass();
        CurveUtils.logVerbose("KIT_SDKController", "fuSetup    auth:" + auth.length);
        int setupResult = faceunity.fuSetup(new byte[0], auth);
        // A return of 0 from fuSetup counts as failure; the failure callback fires first, then the
        // native error check runs.
        if (setupResult == 0) {
            FaceUnityCallback callback3 = callback;
            if (callback3 != null) {
                callback3.onFailure(10000, "setup failed");
            }
            FaceunityUtils.checkError();
        } else {
            FaceUnityCallback callback3 = callback;
            if (callback3 != null) {
                callback3.onSuccess(200, "setup success");
            }
        }
    }

    public static final void setLogLevel(int logLevel) {
        // A level of 0 ends in an exception; any other value is mapped to the native level before
        // it reaches the library.
        if (logLevel == 0) {
            throw null;
        } else {
            SdkConfig config = FaceunityUtils.config;
            int nativeLevel = LogLevels.toNative(logLevel);
            CurveUtils.logDebug("KIT_SDKController", "fuSetLogLevel    level:" + nativeLevel);
            faceunity.fuSetLogLevel(nativeLevel);
        }
    }
}
