package unnamed;

import com.google.android.gms.internal.ads.zzavq;

public final class ProtoMessage extends GeneratedMessage<ProtoMessage, ConfigBuilder>
    implements MessageOrBuilder {
  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  private int bitField0;
  private zzavq payload_;
  private ProtoNested nested_;

  static {
    GeneratedMessage.registerDefaultInstance(
        ProtoMessage.class, DEFAULT_INSTANCE);
  }

  private ProtoMessage() {}

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setPayload(ProtoMessage message, zzavq value) {
    message.bitField0 |= 0x00000001;
    message.payload_ = value;
  }

  public static void setNested(ProtoMessage message, ProtoNested value) {
    message.bitField0 |= 0x00000002;
    message.nested_ = value;
  }

  // Dispatches the generated-message operations by their number.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {"", "", ""};
          String info = "";
          return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ProtoMessage();
      }
      case 4: {
        return new ConfigBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        return null;
    }
  }
}
