package unnamed;

/** The builder of SettingsMessage. */
public final class SettingsMessageBuilder extends GeneratedBuilder<SettingsMessage, SettingsMessageBuilder> {
    public SettingsMessageBuilder(ProtoOptions options) {
        super(SettingsMessage.getDefaultInstance());
    }
}
