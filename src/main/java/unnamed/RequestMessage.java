/*
 * Generated-style message that holds a string label, an int type, a repeated entries list and a
 * nested options message, with bitField0 for presence bits. The static block registers the shared
 * default instance with GeneratedMessage when the class loads, and dynamicMethod answers the
 * runtime's numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawy;

public final class RequestMessage extends GeneratedMessage<RequestMessage, RequestMessageBuilder>
    implements MessageOrBuilder {
  private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
  private int bitField0;
  private String label_ = "";
  private int type_;
  private ProtobufList entries_ =
      GeneratedMessage.emptyList();
  private RequestOptions options_;

  static {
    GeneratedMessage.registerDefaultInstance(
        RequestMessage.class, DEFAULT_INSTANCE);
  }

  private RequestMessage() {}

  public static RequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches the generated-message operations by their number.
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The switch subtracts one, so method 1 returns the byte 1, 3 builds the message info from the
    // field table, 4 makes a new empty message, 5 a new builder and 6 the default instance; method
    // 2 and every other number return null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {"", "", "", zzawy.zzc(), "", ""};
          String info = "";
          return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new RequestMessage();
      }
      case 4: {
        return new RequestMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        return null;
    }
  }
}
