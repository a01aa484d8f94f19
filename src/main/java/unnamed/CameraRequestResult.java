/*
 * Wraps one finished capture request: the session, the platform request, the request info and
 * three metadata maps arrive from the constructor and are never reassigned. Setting lookups merge
 * the maps in a fixed precedence, and typed extras either return the platform request or ask the
 * session for its capture session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;

public final class CameraRequestResult implements FrameInfo {
   public final CameraSession session;
   public final CaptureRequest captureRequest;
   public final Map parameters;
   public final Map results;
   public final Map overrides;
   public final ArrayMap physicalResults;
   public final boolean partial;
   public final StreamRequest requestInfo;
   public final long timestamp;

   /**
    * getClass() serves as a null check on the session, request, results and overrides; parameters,
    * physical results and request info are stored unchecked.
    */
   public CameraRequestResult(CameraSession session, CaptureRequest captureRequest, Map parameters, Map results, Map overrides, ArrayMap physicalResults, boolean isPartialResult, StreamRequest requestInfo, long timestamp) {
      session.getClass();
      captureRequest.getClass();
      results.getClass();
      overrides.getClass();
      this.session = session;
      this.captureRequest = captureRequest;
      this.parameters = parameters;
      this.results = results;
      this.overrides = overrides;
      this.physicalResults = physicalResults;
      this.partial = isPartialResult;
      this.requestInfo = requestInfo;
      this.timestamp = timestamp;
   }

   @Override
   public final Map getPhysicalResults() {
      return this.physicalResults;
   }

   @Override
   public final boolean isPartial() {
      return this.partial;
   }

   @Override
   public final Object getExtra(KClassRef type) {
      type.getClass();
      ClassRefFactory factory = ClassRefs.factory;
      // CaptureRequest is answered here. CameraCaptureSession and the class from
      // Logger5.sessionClass() are asked of the session, the latter only on API 31 or later; any
      // other type, or a null answer, gives null.
      if (type.equals(factory.classRef(CaptureRequest.class))) {
         CaptureRequest value = this.captureRequest;
         value.getClass();
         return value;
      }
      boolean isSession = type.equals(factory.classRef(CameraCaptureSession.class));
      ResultSource source = this.session;
      if (isSession) {
         Object extra = source.getExtra(factory.classRef(CameraCaptureSession.class));
         if (extra != null) {
            return extra;
         }
      } else {
         Class sessionClass = Logger5.sessionClass();
         if (type.equals(factory.classRef(sessionClass))) {
            if (Build.VERSION.SDK_INT >= 31) {
               Object extra = source.getExtra(factory.classRef(sessionClass));
               if (extra != null) {
                  return extra;
               }
            } else {
               LogUtils.fail("Check failed.");
            }
         }
      }
      return null;
   }

   @Override
   public final Object getSetting(MetadataKey key) {
      Map attributes = this.requestInfo.attributes;
      key.getClass();
      Map overrides = this.overrides;
      // Precedence is overrides, then request attributes, then results, then parameters;
      // containsKey makes a key mapped to null in an earlier map return null instead of falling
      // through.
      if (overrides.containsKey(key)) {
         return overrides.get(key);
      }
      if (attributes.containsKey(key)) {
         return attributes.get(key);
      }
      Map results = this.results;
      if (results.containsKey(key)) {
         return results.get(key);
      }
      return this.parameters.get(key);
   }

   @Override
   public final Object getSettingOrDefault(MetadataKey key, TagContainer defaultValue) {
      key.getClass();
      Object value = this.getSetting(key);
      // The default is also returned when a map holds the key with a null value.
      if (value == null) {
         return defaultValue;
      }
      return value;
   }

   @Override
   public final StreamRequest getRequest() {
      return this.requestInfo;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }
}
