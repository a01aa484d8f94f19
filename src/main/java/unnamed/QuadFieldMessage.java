/*
 * Message with four ByteString2 fields and a bit field that records which setters have run. The
 * static initializer creates and registers DEFAULT_INSTANCE, which parseFrom and newBuilder both
 * start from. invokeMethod answers method indices with the field layout, a new instance or a
 * builder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzihu;

import java.util.Objects;

public final class QuadFieldMessage extends ProtoMessage {
  private int bitField0;
  private ByteString2 primary_;
  private ByteString2 secondary_;
  private ByteString2 tertiary_;
  private ByteString2 quaternary_;

  /**
   * Fields start as ByteString2.EMPTY with no presence bit set.
   */
  public QuadFieldMessage() {
    ByteString2 empty = ByteString2.EMPTY;
    primary_ = empty;
    secondary_ = empty;
    tertiary_ = empty;
    quaternary_ = empty;
  }

  public static QuadFieldMessage parseFrom(
      byte[] data, Singleton extensionRegistry)
      throws zzihu {
    // Parses the whole array against DEFAULT_INSTANCE and checks ensureInitialized before the
    // cast; parse failures surface as zzihu.
    ProtoMessage message = ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    ProtoMessage.ensureInitialized(message);
    return (QuadFieldMessage) message;
  }

  /**
   * Creates a new builder.
   */
  public static ListenerWrapper newBuilder() {
    return (ListenerWrapper) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object invokeMethod(int methodToInvoke, ProtoMessage arg1) {
    // Only indices 2, 3 and 4 return objects: 2 the MessageLayout, 3 a fresh empty message, 4 a
    // builder. Indices 1 and 5 to 7, and any other, return null.
    switch (ProtoMethods.toMethodIndex(methodToInvoke)) {
      case 1:
        break;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
        };
        String info =
            "";
        return new MessageLayout(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new QuadFieldMessage();
      case 4:
        return new ListenerWrapper(DEFAULT_INSTANCE);
      case 5:
        break;
      case 6:
        break;
      case 7:
        break;
    }
    return null;
  }

  private static final QuadFieldMessage DEFAULT_INSTANCE;
  static {
    // Registration happens at class load, before parseFrom or newBuilder can use DEFAULT_INSTANCE.
    QuadFieldMessage defaultInstance = new QuadFieldMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(QuadFieldMessage.class, defaultInstance);
  }

  public final ByteString2 getPrimary() {
    return primary_;
  }

  public final void setPrimary(ByteString2 value) {
    // requireNonNull throws on null, leaving the field and bit unchanged. Each setter sets its own
    // bit (1, 2, 4 or 8), so after setPrimary and setQuaternary bitField0 is 9.
    primary_ = Objects.requireNonNull(value);
    bitField0 |= 0x00000001;
  }
  public final ByteString2 getSecondary() {
    return secondary_;
  }

  public final void setSecondary(ByteString2 value) {
    secondary_ = Objects.requireNonNull(value);
    bitField0 |= 0x00000002;
  }
  public final ByteString2 getTertiary() {
    return tertiary_;
  }

  public final void setTertiary(ByteString2 value) {
    tertiary_ = Objects.requireNonNull(value);
    bitField0 |= 0x00000004;
  }
  public final ByteString2 getQuaternary() {
    return quaternary_;
  }

  public final void setQuaternary(ByteString2 value) {
    quaternary_ = Objects.requireNonNull(value);
    bitField0 |= 0x00000008;
  }
}
