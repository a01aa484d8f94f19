/*
 * Generated-message class holding a mode enum, a repeated landmarks list and a oneof slot that
 * carries either a SessionInfo or a TrackInfo. value and valueCase together encode the oneof: 1
 * means SessionInfo, 2 means TrackInfo and 0 means unset. Each getter returns its type's default
 * instance unless its own case is set. dynamicMethod supplies new instances, builders and the
 * schema object to the GeneratedMessage4 runtime. The parseFrom methods use that runtime, starting
 * from the registered DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzihu;

import java.util.List;
import java.util.Objects;

public final class FaceDetectorOptions extends GeneratedMessage4 {
  public FaceDetectorOptions() {
    this.landmarks = ProtoArrayList.EMPTY;
  }

  private int bitField;
  private Object value;
  private int mode;
  private ProtoList landmarks;
  private int valueCase = 0;

  public SessionInfo getSessionInfo() {
    if (valueCase == 1) {
      return (SessionInfo) value;
    }
    return SessionInfo.getDefaultInstance();
  }

  public void setSessionInfo(SessionInfo value) {
    Objects.requireNonNull(value);
    this.value = value;
    // Setting one oneof member replaces the other: after setSessionInfo, getTrackInfo returns the
    // default TrackInfo.
    valueCase = 1;
  }

  public TrackInfo getTrackInfo() {
    if (valueCase == 2) {
      return (TrackInfo) value;
    }
    return TrackInfo.getDefaultInstance();
  }

  public void setTrackInfo(TrackInfo value) {
    Objects.requireNonNull(value);
    this.value = value;
    valueCase = 2;
  }

  public FaceMode getMode() {
    FaceMode result = FaceMode.forNumber(mode);
    // forNumber yields null for numbers the enum does not know, and such stored values read back
    // as UNSUPPORTED.
    return result == null ? FaceMode.UNSUPPORTED : result;
  }

  /**
   * Sets the mode for the detector.
   */
  public void setMode(FaceMode value) {
    mode = value.number;
    // Bit 0 of bitField records that mode was set explicitly.
    bitField |= 0x00000001;
  }

  public List getLandmarks() {
    return landmarks;
  }

  public void addAllLandmarks(ProtoList values) {
    ProtoList list = this.landmarks;
    // An immutable list is first replaced by mutableCopyWithCapacity with twice its size, which is
    // 0 for an empty list. The result is stored back into landmarks before the values are added.
    if (!((AbstractProtoList) list).mutable) {
      int size = list.size();
      list = ((ProtoArrayList) list).mutableCopyWithCapacity(size + size);
      this.landmarks = list;
    }
    AbstractBuilder.addAll(values, list);
  }

  public static FaceDetectorOptionsBuilder newBuilder() {
    return (FaceDetectorOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static FaceDetectorOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static FaceDetectorOptions parseFrom(
      byte[] data,
      Singleton extensionRegistry)
      throws zzihu {
    GeneratedMessage4 parsedMessage = GeneratedMessage4.parseFrom(
        DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    GeneratedMessage4.checkInitialized(parsedMessage);
    return (FaceDetectorOptions) parsedMessage;
  }

  public static FaceDetectorOptions parseFrom(CodedInput input) {
    GeneratedMessage4 parsedMessage = GeneratedMessage4.parseFrom(
        DEFAULT_INSTANCE, input, Singleton.EMPTY);
    GeneratedMessage4.checkInitialized(parsedMessage);
    return (FaceDetectorOptions) parsedMessage;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessage4 arg) {
    switch (ProtoMethods.methodType(method)) {
      case 3:
        return new FaceDetectorOptions();
      case 4:
        return new FaceDetectorOptionsBuilder(DEFAULT_INSTANCE);
      case 2:
        Object[] objects = {
            "",
            "",
            "",
            SessionInfo.class,
            TrackInfo.class,
            "",
            EnumVerifiers.FACE_MODE,
            ""
        };
        return new MessageInfo2(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 0:
      case 1:
      default:
        break;
    }
    return null;
  }

  /**
   * Declared before the static block, so it is initialized by the time the block registers it.
   */
  private static final FaceDetectorOptions DEFAULT_INSTANCE = new FaceDetectorOptions();

  static {
    GeneratedMessage4.registerDefaultInstance(FaceDetectorOptions.class, DEFAULT_INSTANCE);
  }
}
