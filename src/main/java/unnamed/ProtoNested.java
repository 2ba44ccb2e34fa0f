package unnamed;

public final class ProtoNested extends GeneratedMessage<ProtoNested, ProtoNestedBuilder>
    implements MessageOrBuilder {
  private static final ProtoNested DEFAULT_INSTANCE = new ProtoNested();

  static {
    GeneratedMessage.registerDefaultInstance(
        ProtoNested.class, DEFAULT_INSTANCE);
  }

  private ProtoNested() {}

  public static ProtoNested getDefaultInstance() {
    return DEFAULT_INSTANCE;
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
          return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", null);
      }
      case 3: {
        return new ProtoNested();
      }
      case 4: {
        return new ProtoNestedBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        return null;
    }
  }
}
