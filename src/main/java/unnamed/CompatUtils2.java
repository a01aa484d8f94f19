/*
 * Static helpers that wrap Android platform calls for autofill view structures, notifications,
 * audio focus, color spaces, bitmaps, display capabilities and camera capture options, often
 * choosing a code path by SDK level. The class holds no instance state; the shared mutable state
 * is the static audioManager cache plus the logger settings and LogClock.lastTimeMillis, which
 * logWithElapsed reads and updates. decodeBitmapFile is the longest path: it checks the image
 * bounds, decodes, converts to sRGB, then calls findVisibleBounds when no region is given, logging
 * each stage through logWithElapsed. sendTextClassificationIntent hands every failure to
 * sneakyThrow so that checked exceptions leave it unwrapped.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public abstract class CompatUtils2 {
  /**
   * Cached AudioManager filled by getAudioManager (directly, or through the background task it
   * launches), which is synchronized so concurrent callers see one value.
   */
  public static AudioManager audioManager;

  public static void applyAutofillHints(
    ViewStructure addViewStructure, String[] hints) {
    addViewStructure.setAutofillHints(hints);
  }

  public static void applyAutofillId(
    ViewStructure addViewStructure, AutofillId autofillId, int virtualViewId) {
    addViewStructure.setAutofillId(autofillId, virtualViewId);
  }

  public static void applyAutofillType(
    ViewStructure addViewStructure, int autofillType) {
    addViewStructure.setAutofillType(autofillType);
  }

  public static void applyAutofillValue(
    ViewStructure addViewStructure, AutofillValue autofillValue) {
    addViewStructure.setAutofillValue(autofillValue);
  }

  public static void applyDataIsSensitive(
    ViewStructure addViewStructure, boolean dataIsSensitive) {
    addViewStructure.setDataIsSensitive(dataIsSensitive);
  }

  public static void applyPasswordInputType(
    ViewStructure withAutofillOptions) {
    // text class with password variation
    withAutofillOptions.setInputType(129);
  }

  /**
   * The option is only touched when the pixel HDR+ quirk is registered and the capture config
   * carries a capture mode. Mode 0 writes TRUE under the quirk key and mode 1 writes FALSE. Any
   * other mode, or a missing option, leaves the builder unchanged, so earlier settings survive.
   */
  public static final void applyHdrPlusMode(CaptureOptionsBuilder captureRequestBuilder, CaptureConfig cameraChar) {
    int value;
    if (((ImageCapturePixelHDRPlusQuirk) QuirkRegistry.getQuirks().get(ImageCapturePixelHDRPlusQuirk.class)) != null) {
      ConfigOption key = CaptureConfig.CAPTURE_MODE;
      if (cameraChar.hasOption(key)) {
        value = (Integer) cameraChar.getOption(key);
        if (value == 0) {
          captureRequestBuilder.options.putOption(CaptureOptions.fromKey(CaptureRequestKeys.quirkKey()), Boolean.TRUE);
        } else if (value == 1) {
          captureRequestBuilder.options.putOption(CaptureOptions.fromKey(CaptureRequestKeys.quirkKey()), Boolean.FALSE);
        }
      }
    }
  }

  public static void abandonAudioFocus(
    AudioManager abandonAudioFocusCompat, AudioFocusHolder audioFocusHolder) {
    AudioManager abandonAudioFocusRequest = abandonAudioFocusCompat;
    Object focusRequest = null;
    // From API 26 the stored AudioFocusRequest must be passed back for abandoning; older levels
    // abandon by the same listener that was used to request focus.
    if (Build.VERSION.SDK_INT >= 26) {
      focusRequest = audioFocusHolder.focusRequest;
      // Serves as a null check, so a holder without a request fails here with a
      // NullPointerException rather than inside the platform call.
      focusRequest.getClass();
      abandonAudioFocusRequest.abandonAudioFocusRequest((AudioFocusRequest) focusRequest);
    } else {
      abandonAudioFocusRequest.abandonAudioFocus(audioFocusHolder.focusListener);
    }
    return;
  }

  // clipCanvasOutRect is in CropDrawProxy (its one caller).

  public static Notification createChannelNotification(Context context, NotificationManager manager, Notification notification, String channelId, String channelName) {
    // Creating a channel whose id already exists keeps the importance the user chose, so the
    // importance is read back afterwards instead of being assumed to be the default.
    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    manager.createNotificationChannel(channel);
    // A channel the user has switched off yields null, and the caller is expected to skip posting.
    if (manager.getNotificationChannel(channelId).getImportance() == NotificationManager.IMPORTANCE_NONE) {
      return null;
    }
    // Rebuilds the given notification through a builder so that the channel id can be attached;
    // the input notification is not modified.
    Notification.Builder builder = Notification.Builder.recoverBuilder(context, notification);
    builder.setChannelId(channelId);
    return builder.build();
  }

  public static final Bitmap createBitmapWithColorSpace(int width, int height, int format, ColorSpaceSpec gamut) {
    Bitmap.Config config = AccessibilityUtils.toBitmapConfig(format);
    ColorSpace rgb = null;

    // Each named constant maps straight to the matching platform ColorSpace. Matching is
    // sequential, so the first equal constant wins.
    if (ValueUtils.equal(gamut, CurveFunctions.SRGB)) {
      rgb = ColorSpace.get(ColorSpace.Named.SRGB);
    } else if (ValueUtils.equal(gamut, CurveFunctions.ACES)) {
      rgb = ColorSpace.get(ColorSpace.Named.ACES);
    } else if (ValueUtils.equal(gamut, CurveFunctions.ACESCG)) {
      rgb = ColorSpace.get(ColorSpace.Named.ACESCG);
    } else if (ValueUtils.equal(gamut, CurveFunctions.ADOBE_RGB)) {
      rgb = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
    } else if (ValueUtils.equal(gamut, CurveFunctions.BT2020)) {
      rgb = ColorSpace.get(ColorSpace.Named.BT2020);
    } else if (ValueUtils.equal(gamut, CurveFunctions.BT709)) {
      rgb = ColorSpace.get(ColorSpace.Named.BT709);
    } else if (ValueUtils.equal(gamut, CurveFunctions.CIE_LAB)) {
      rgb = ColorSpace.get(ColorSpace.Named.CIE_LAB);
    } else if (ValueUtils.equal(gamut, CurveFunctions.CIE_XYZ)) {
      rgb = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    } else if (ValueUtils.equal(gamut, CurveFunctions.DCI_P3)) {
      rgb = ColorSpace.get(ColorSpace.Named.DCI_P3);
    } else if (ValueUtils.equal(gamut, CurveFunctions.DISPLAY_P3)) {
      rgb = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    } else if (ValueUtils.equal(gamut, CurveFunctions.EXTENDED_SRGB)) {
      rgb = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
    } else if (ValueUtils.equal(gamut, CurveFunctions.LINEAR_EXTENDED_SRGB)) {
      rgb = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    } else if (ValueUtils.equal(gamut, CurveFunctions.LINEAR_SRGB)) {
      rgb = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
    } else if (ValueUtils.equal(gamut, CurveFunctions.NTSC_1953)) {
      rgb = ColorSpace.get(ColorSpace.Named.NTSC_1953);
    } else if (ValueUtils.equal(gamut, CurveFunctions.PRO_PHOTO_RGB)) {
      rgb = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    } else if (ValueUtils.equal(gamut, CurveFunctions.SMPTE_C)) {
      rgb = ColorSpace.get(ColorSpace.Named.SMPTE_C);
    } else {
      ColorSpace cs34 = null;
      // Conversions for API 34 and 36 are tried in that order, and the 36 one only when 34 gave
      // nothing.
      if (Build.VERSION.SDK_INT >= 34) {
        cs34 = Api34Compat.toColorSpace(gamut);
      }
      ColorSpace cs36 = null;
      if (cs34 == null && Build.VERSION.SDK_INT >= 36) {
        cs36 = Api36Compat.toColorSpace(gamut);
      }
      if (cs34 != null) {
        rgb = cs34;
      } else if (cs36 != null) {
        rgb = cs36;
      } else if (gamut instanceof Curve) {
        // A Curve supplies its own white point, primaries and transfer description, so a custom
        // ColorSpace.Rgb is built from them.
        float[] fArr = ((Curve) gamut).whitePoint.toArray();
        CurveParams curveParams = ((Curve) gamut).transferParameters;
        ColorSpace.Rgb.TransferParameters transferParameters = null;
        // Without parametric coefficients the curve falls through to the function-based
        // constructor below, which uses oetf/eotf adapters and the curve's min and max range.
        if (curveParams != null) {
          transferParameters = new ColorSpace.Rgb.TransferParameters(
              curveParams.coefA,
              curveParams.coefB,
              curveParams.coefC,
              curveParams.coefD,
              curveParams.coefE,
              curveParams.coefF,
              curveParams.gamma);
        }

        float[] transform = ((Curve) gamut).transform;
        if (transferParameters != null) {
          ApiFactory.checkApi();

          ColorSpace.Rgb cs = new ColorSpace.Rgb(
              gamut.name,
              ((Curve) gamut).primaries,
              fArr,
              transferParameters);

          // A NaN first element marks a curve with no explicit transform. When one is present and
          // differs from the matrix the platform derived from primaries and white point, the space
          // is rebuilt from the transform so the stored matrix is used exactly.
          if (!Float.isNaN(transform[0])) {
            if (!Arrays.equals(cs.getTransform(), transform)) {
              ApiFactory.checkApi();
              cs = new ColorSpace.Rgb(
                  gamut.name,
                  transform,
                  transferParameters);
            }
          }
          rgb = cs;
        } else {
          ApiFactory.checkApi();

          rgb = new ColorSpace.Rgb(
              gamut.name,
              ((Curve) gamut).primaries,
              fArr,
              new TransferFunctionAdapter(((Curve) gamut).oetf, (byte) 0),
              new TransferFunctionAdapter(((Curve) gamut).eotf, (byte) 1),
              ((Curve) gamut).min,
              ((Curve) gamut).max);
        }
      } else {
        // Any other gamut type falls back to sRGB, so the bitmap always receives a non-null color
        // space.
        rgb = ColorSpace.get(ColorSpace.Named.SRGB);
      }
    }

    // Passing null display metrics and true for hasAlpha yields a mutable bitmap with an alpha
    // channel in the chosen space.
    return Bitmap.createBitmap(null, width, height, config, true, rgb);
  }

  public static void createNotificationChannel(
    NotificationManager createNotificationChannel, NotificationChannel notificationChannel) {
    createNotificationChannel.createNotificationChannel(notificationChannel);
  }

  public static Icon createAdaptiveIcon(
    Bitmap createWithAdaptiveBitmap) {
    return Icon.createWithAdaptiveBitmap(createWithAdaptiveBitmap);
  }

  public static final Value decodeBitmapFile(String path, PixelBounds suggestedRoi, ObjectPair2 suggestedSize) {
    path.getClass();

    // Stage logs go under the fixed "Makeup" tag; each line also shows the time since the previous
    // log entry.
    logWithElapsed("Makeup", "decode start", new Object[]{suggestedRoi, suggestedSize});

    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass reads only the header dimensions, so oversized files are rejected before any
    // pixel memory is allocated.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);

    int width = options.outWidth;
    // Both sides must fall in 1..4096 inclusive. A failed header read leaves outWidth at -1 and
    // also lands in the failure at the end.
    if (1 <= width && width < 4097) {
      int height = options.outHeight;
      if (1 <= height && height < 4097) {
        if (suggestedSize != null) {
          Integer boxed = width;
          Integer boxed2 = options.outHeight;
          ObjectPair2 optionsSize = new ObjectPair2(boxed, boxed2);
          // The caller's expected size is compared as a (width, height) pair; for example,
          // expecting (512, 512) for a 512x640 file fails and returns null.
          if (!suggestedSize.equals(optionsSize)) {
            LogUtils.fail("Image dimensions do not match Point annotation");
            return null;
          }
        }

        BitmapFactory.Options decOptions = new BitmapFactory.Options();
        decOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decOptions);
        if (bitmap != null) {
          logWithElapsed("Makeup", "decode bitmap", new Object[]{bitmap});
        } else {
          // A decode can still return null after a valid header, for instance on corrupt pixel
          // data.
          LogUtils.fail("Required value was null.");
          return null;
        }

        // From here on the method owns the decoded bitmap and recycles it on any thrown error
        // before rethrowing.
        try {
          if (Build.VERSION.SDK_INT >= 26) {
            ColorSpace cs = bitmap.getColorSpace();
            // getPixels returns colors in sRGB, so copying them into a fresh default-space
            // ARGB_8888 bitmap converts a wide-gamut decode to sRGB. The array holds width*height
            // ints, e.g. 4096*4096 pixels use 64 MiB.
            if (cs != null && !cs.isSrgb()) {
              Bitmap rgb = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), decOptions.inPreferredConfig);
              rgb.getClass();
              try {
                int[] iArr = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                rgb.setPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
              } catch (Throwable e) {
                // The new bitmap is recycled if the copy fails, so neither bitmap is left
                // allocated after the error.
                rgb.recycle();
                throw e;
              }
              bitmap.recycle();
              bitmap = rgb;
            }
          }

          logWithElapsed("Makeup", "decode complete", new Object[0]);

          PixelBounds visible = suggestedRoi;
          if (suggestedRoi == null) {
            // Without a caller region the bounds are computed from alpha; that result is null when
            // nothing is visible.
            visible = findVisibleBounds(bitmap);
          }

          return new Value(bitmap, visible);
        } catch (Throwable e) {
          bitmap.recycle();
          throw e;
        }
      }
    }

    LogUtils.fail("Failed requirement.");
    return null;
  }

  // Logs the message with the time passed since the previous log entry, restoring the logger state afterwards.
  private static void logWithElapsed(String tag, String message, Object[] args) {
    // The current level and depth are captured before the enabled check and written back under the
    // same values while logging. In the finally block, the saved values are restored only if
    // nothing else changed them in between.
    byte level = LogUtils.config().level;
    byte depth = LogUtils.config().depth;
    if (!LogUtils.config().enabled) {
      return;
    }
    byte savedLevel;
    byte savedDepth;
    synchronized (LogUtils.config()) {
      savedLevel = LogUtils.config().level;
      savedDepth = LogUtils.config().depth;
    }
    LogUtils.config().level = level;
    LogUtils.config().depth = depth;
    try {
      long currentTimeMillis = System.currentTimeMillis();
      long last = LogClock.lastTimeMillis;
      ElapsedTime elapsed;
      // Elapsed time is shown only when a previous timestamp exists (at least 1) and is not in the
      // future. For example, last=1000 and now=1250 gives a 250 ms suffix, while last=0 gives no
      // suffix.
      if (1L <= last && last <= currentTimeMillis) {
        long raw = TimeConversions.toRawDuration(currentTimeMillis - LogClock.lastTimeMillis, TimeUnitKind.MILLISECONDS);
        elapsed = new ElapsedTime(raw);
      } else {
        elapsed = null;
      }
      // The suffix is a fixed marker followed by the formatted duration, appended to the message,
      // which becomes the first log argument ahead of the caller's args.
      String suffix = elapsed != null ? " -->\u8017\u65f6 : ".concat(ElapsedTime.format(elapsed.rawValue)) : "";
      ArgumentList list = new ArgumentList(2);
      list.add(message.concat(suffix));
      list.addAll(args);
      Object[] array = new Object[list.items.size()];
      LogUtils.log(tag, list.items.toArray(array));
      // The clock is advanced only after a successful log call, so the next entry measures from
      // this one.
      LogClock.lastTimeMillis = currentTimeMillis;
    } finally {
      synchronized (LogUtils.config()) {
        if (LogUtils.config().level == level && LogUtils.config().depth == depth) {
          LogUtils.config().level = savedLevel;
          LogUtils.config().depth = savedDepth;
        }
      }
    }
  }

  public static boolean isHdrSupported(Context context) {
    boolean v = false;
    Object o = context.getSystemService("display");
    // Display 0 is the default display; a missing display service or display counts as no HDR.
    Display display = o != null ? ((DisplayManager)o).getDisplay(0) : null;
    if (display != null && display.isHdr()) {
      Display.HdrCapabilities caps = display.getHdrCapabilities();
      if (caps != null) {
        for (int supportedType : caps.getSupportedHdrTypes()) {
          // Only HDR type 1 in the supported list makes the result true; a display that reports
          // HDR with other types returns false.
          if (supportedType == 1) {
            v = true;
            break;
          }
        }

      }
    }

    return v;
  }

  public static void mergeScreenLayoutFlags( Configuration base, Configuration update, Configuration out) {
    // wide color gamut bits
    int baseWideGamut = ApiCompat.getColorMode(base) & 3;
    int updateWideGamut = ApiCompat.getColorMode(update) & 3;
    if(baseWideGamut != updateWideGamut) {
      // Bits are only ORed into out and never cleared. For example, base=1 and update=2 in the low
      // pair sets bit value 2 in out, and any bits already in out stay.
      ApiCompat.setColorMode(out, ApiCompat.getColorMode(out) | updateWideGamut);
    }

    // HDR bits
    int baseHdr = ApiCompat.getColorMode(base) & 0xc;
    int updateHdr = ApiCompat.getColorMode(update) & 0xc;
    if(baseHdr != updateHdr) {
      ApiCompat.setColorMode(out, ApiCompat.getColorMode(out) | updateHdr);
    }

  }

  public static final int getBitmapAllocationSize(Bitmap $this$allocationByteCount) {
    // Size queries on a recycled bitmap throw, and the message includes the dimensions and config
    // for diagnosis.
    if ($this$allocationByteCount.isRecycled()) {
      int width = $this$allocationByteCount.getWidth();
      int height = $this$allocationByteCount.getHeight();
      Bitmap.Config config = $this$allocationByteCount.getConfig();
      String message = "Cannot obtain size for recycled bitmap: " + $this$allocationByteCount + " [" + width + " x " + height + "] + " + config;
      throw new IllegalStateException(message.toString());
    } 
    try {
      return $this$allocationByteCount.getAllocationByteCount();
    } catch (Exception e) {
      // Fallback estimate: pixel count times bytes per pixel, with 4 for unlisted configs. For
      // example, 100x50 RGB_565 gives 5000*2 = 10000 bytes.
      int height = $this$allocationByteCount.getWidth() * $this$allocationByteCount.getHeight();
      Bitmap.Config config = $this$allocationByteCount.getConfig();
      int bytesPerPixel = 4;
      if (config == Bitmap.Config.ALPHA_8) {
        bytesPerPixel = 1;
      } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
        bytesPerPixel = 2;
      } else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
        bytesPerPixel = 8;
      } 
      return height * bytesPerPixel;
    } 
  }

  public static synchronized AudioManager getAudioManager(Context context) {
    Context applicationContext = context.getApplicationContext();
    if (applicationContext != null) {
      audioManager = null;
    }

    AudioManager audioManager1 = audioManager;
    if (audioManager1 != null) return audioManager1;
    else {
      Looper mainLooper = Looper.myLooper();
      // On a thread with its own non-main looper, the service is fetched on the background
      // executor while this thread blocks on the latch. The static field is read afterwards, so
      // the task must set it before releasing the latch.
      if (mainLooper != null && mainLooper != Looper.getMainLooper()) {
        SimpleLatch countDownLatch = new SimpleLatch(1);
        AudioFrameUtil.getBackgroundExecutor().execute(new ContextTask(applicationContext, countDownLatch, (byte) 3));
        countDownLatch.await();
        audioManager1 = audioManager;
        audioManager1.getClass();
        return audioManager1;
      }

      // On the main thread or a thread without a looper, the service is fetched directly, cached,
      // and null-checked before returning.
      Object systemService = applicationContext.getSystemService(Context.AUDIO_SERVICE);
      audioManager = (AudioManager) systemService;
      systemService.getClass();
      return (AudioManager) systemService;
    }
  }

  public static AutofillId getViewAutofillId(
    View getAutofillId) {
    return getAutofillId.getAutofillId();
  }

  public static AutofillValue createAutofillTextValue(String charSequence) {
    return AutofillValue.forText(ValueUtils.asText(charSequence));
  }

  public static AutofillValue createAutofillToggleValue(
    boolean b) {
    return AutofillValue.forToggle(b);
  }

  public static float[] getColorMatrixArray(
    ColorMatrixColorFilter colorMatrixArray) {
    ColorMatrix matrix = new ColorMatrix();
    colorMatrixArray.getColorMatrix(matrix);
    return matrix.getArray();
  }

  public static NotificationChannel getNotificationChannelById(
    NotificationManager notificationChannelById, String notificationChannelId) {
    return notificationChannelById.getNotificationChannel(notificationChannelId);
  }

  public static float getHorizontalScrollFactor(
    ViewConfiguration scaledHorizontalScrollFactor) {
    return scaledHorizontalScrollFactor.getScaledHorizontalScrollFactor();
  }

  public static float getVerticalScrollFactor(
    ViewConfiguration scaledVerticalScrollFactor) {
    return scaledVerticalScrollFactor.getScaledVerticalScrollFactor();
  }

  public static boolean isNotificationChannelEnabled(
    NotificationManager areNotificationsEnabled, String notificationChannelId) {
    // An unknown channel id counts as enabled; only a channel whose importance is IMPORTANCE_NONE
    // reports false.
    NotificationChannel notificationChannel = areNotificationsEnabled.getNotificationChannel(notificationChannelId);
    if (notificationChannel == null) {
      return true;
    } else if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
      return false;
    } else {
      return true;
    }
  }

  public static final boolean isHardwareConfig( Bitmap.Config config0) {
    // HARDWARE exists only from API 26, so older levels always return false.
    if (Build.VERSION.SDK_INT >= 26 && config0 == Bitmap.Config.HARDWARE) {
      return true;
    }

    return false;
  }

  public static boolean moveFileReplacing(File demoFile, 
    File destFile) {
    boolean b = false;
    try {
      // An existing destination is overwritten. An IOException returns false, while unchecked
      // exceptions still propagate.
      Files.move(demoFile.toPath(), destFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
      b = true;
    }catch (IOException ignore) {
    }
    return b;
  }

  public static void invalidateParentDescendant(
    ComposeView2 parent) {
    ViewParent v = parent.getParent();
    // A view that is not attached to a parent triggers no invalidation.
    if(v != null) {
      v.onDescendantInvalidated(parent, parent);
    }

    return;
  }

  public static final void fillAutofillValues( AutofillHost composeView2, SparseArray values) {
    AutofillNodeTree composeAutofillTree = composeView2.autofillTree;
    // An empty autofill tree returns at once. Otherwise each entry of the sparse array is
    // converted and handled by its key id.
    if (!(composeAutofillTree.nodes.isEmpty())) {
      int i = 0;
      for (int s = values.size(); i < s; ++i) {
        int id = values.keyAt(i);
        AutofillValue v = AutofillCompat.toAutofillValue(values.get(id));
        if (v.isText()) {
          v.getTextValue().toString();
          // For text values, a node registered under the id leads to the PlatformCompat call and
          // ends the loop; ids without nodes are skipped.
          Object node = composeAutofillTree.nodes.get(id);
          if (node != null) {
            PlatformCompat.throwClassCastException();
            return;
          }
        } else {
          // Date, list and toggle values each throw UnimplementedOperationError on the first
          // occurrence, leaving later entries unprocessed.
          if (v.isDate()) {
            throw new UnimplementedOperationError("An operation is not implemented: b/138604541: Add onFill() callback for date");
          }

          if (!v.isList()) {
            if (v.isToggle()) {
              throw new UnimplementedOperationError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
            }
          } else {
            throw new UnimplementedOperationError("An operation is not implemented: b/138604541: Add onFill() callback for list");
          }
        }
      }

      return;
    }
  }

  public static int requestAudioFocusCompat( AudioManager requestAudioFocus, AudioFocusHolder audioFocusHolder) {
    int result = 0;
    AudioManager manager = requestAudioFocus;
    if (Build.VERSION.SDK_INT >= 26) {
      Object focusRequest = audioFocusHolder.focusRequest;
      focusRequest.getClass();
      // From API 26 the holder's stored request is converted and submitted, and the platform
      // result code is returned.
      result = manager.requestAudioFocus(ApiCompat.toAudioFocusRequest(focusRequest));
    } else {
      AudioManager.OnAudioFocusChangeListener mFocusListener = audioFocusHolder.focusListener;
      AudioAttributesWrapper audioAttributes = audioFocusHolder.attributes;
      audioAttributes.getClass();
      int audioFocusGain = audioFocusHolder.audioFocusGain;
      // The legacy request uses stream 3 together with the holder's listener and gain; the
      // attributes are only null-checked on this path.
      int stream_type = 3;
      if (Build.VERSION.SDK_INT >= 26) {
        try {
          int mCurrentStreamType = audioAttributes.getAudioAttributes().getVolumeControlStream();
          if (mCurrentStreamType != Integer.MIN_VALUE) {
            stream_type = mCurrentStreamType;
          }
        } catch (RuntimeException ignored) {
        }
      }

      result = manager.requestAudioFocus(mFocusListener, stream_type, audioFocusGain);
    }

    return result;
  }

  public static final PixelBounds findVisibleBounds( Bitmap $this$findVisibleBounds) {
    // pixels with a higher alpha count as visible
    int alpha8Threshold = 10;

    // One row-sized buffer is reused per row, so memory stays at width ints regardless of height.
    int[] pixelValues = new int[$this$findVisibleBounds.getWidth()];
    int n = $this$findVisibleBounds.getWidth();
    int n2 = $this$findVisibleBounds.getHeight();
    int top = 0;
    int start = 0;
    int down = $this$findVisibleBounds.getHeight();

    int index;
    for(index = 0; index < down; ++index) {
      $this$findVisibleBounds.getPixels(pixelValues, 0, $this$findVisibleBounds.getWidth(), 0, index, $this$findVisibleBounds.getWidth(), 1);
      int rowWidth = pixelValues.length;
      
      for(int x = 0; x < rowWidth; ++x) {
        // The top byte of each ARGB int is the alpha, so only alpha 11..255 counts as visible.
        if (pixelValues[x] >>> 24 > alpha8Threshold) {
          n = Math.min(n, x);
          n2 = Math.min(n2, index);
          top = Math.max(top, x + 1);
          // Left and top start at the full width and height and can only shrink; right and bottom
          // start at 0 and only grow, and both are exclusive. For example, in a 4x3 bitmap with
          // only pixel (1,2) visible, the result is (1, 2, 2, 3).
          start = index + 1;
        }
      }
    }

    // When no pixel passes, right stays 0 and cannot exceed left, so an empty or fully transparent
    // bitmap fails and returns null.
    if (top > n && start > n2) {
      PixelBounds b = new PixelBounds(n, n2, top, start);
      return b;
    } else {
      LogUtils.fail("Material has no visible pixels");
      return null;
    }
  }

  public static void sendTextClassificationIntent(
    Context context, TextClassification classification) {
    try {
      // Different texts get different request codes, so their PendingIntents stay distinct, while
      // FLAG_UPDATE_CURRENT refreshes the extras of one with a matching code.
      int requestCode = 0;  // hash of the text, 0 without text
      String text = classification.getText();
      if (text != null) {
        requestCode = text.hashCode();
      }

      Intent intent = classification.getIntent();
      PendingIntent pending = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      // From API 34 sending goes through the compat helper with options; older levels call send()
      // directly.
      if (Build.VERSION.SDK_INT >= 34) {
        Api34Compat.sendWithOptions(pending);
      } else {
        pending.send();
      }
    } catch (Throwable thrown) {
      // Every throwable, including a checked CanceledException, is rethrown unchanged instead of
      // being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The generic cast is erased at runtime, so the original throwable escapes as is. The
    // RuntimeException return type lets callers write throw and keep the compiler's flow analysis
    // satisfied.
    throw (T) thrown;
  }
}
