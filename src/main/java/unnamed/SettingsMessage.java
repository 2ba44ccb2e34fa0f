/*
 * Generated-style message with a boolean flag and an int count. Each static setter writes its
 * field and sets that field's presence bit in bitField0. The static block registers the default
 * instance, newBuilder derives builders from it, and dynamicMethod answers the runtime's numbered
 * requests.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage<SettingsMessage, SettingsMessageBuilder>
    implements MessageOrBuilder {
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  private int bitField0;
  private boolean flag_;
  private int count_;

  static {
    GeneratedMessage.registerDefaultInstance(
        SettingsMessage.class, DEFAULT_INSTANCE);
  }

  private SettingsMessage() {}

  public static SettingsMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Sets bit 0x1; for example, calling setFlag and then setCount on a new message leaves bitField0
   * at 0x3. Setting false still marks the field as present.
   */
  public static void setFlag(SettingsMessage message, boolean value) {
    message.bitField0 |= 0x00000001;
    message.flag_ = value;
  }

  /**
   * Sets bit 0x2 whatever the value, so a count of 0 is still recorded as present.
   */
  public static void setCount(SettingsMessage message, int value) {
    message.bitField0 |= 0x00000002;
    message.count_ = value;
  }

  // Dispatches the generated-message operations by their number.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The switch subtracts one, so method 1 returns the byte 1, 3 the message info, 4 a new
    // message, 5 a new builder and 6 the default instance; method 2 and all other numbers return
    // null.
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
        return new SettingsMessage();
      }
      case 4: {
        return new SettingsMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        return null;
    }
  }
}
