package unnamed;

/** The builder of SettingsMessage. */
public final class no0 extends GeneratedBuilder<SettingsMessage, no0> {
    public no0(ProtoOptions options) {
        super(SettingsMessage.getDefaultInstance());
    }
}
