/*
 * Fluent builder that sets the payload and nested fields of a ProtoMessage.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavq;

public final class ConfigBuilder extends GeneratedBuilder<ProtoMessage, ConfigBuilder>
        implements MessageOrBuilder {
    private ConfigBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public ConfigBuilder(ProtoOptions options) {
        // The options argument is not used; both constructors start from the default instance.
        super(ProtoMessage.getDefaultInstance());
    }

    public final ConfigBuilder setPayload(zzavq payload) {
        // Once a message has been built, copyOnWrite copies the instance so further setter calls
        // leave the built message unchanged.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPayload(instance, payload);

        return this;
    }


    public final ConfigBuilder setNested(ProtoNestedBuilder nested) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setNested(instance, nested.build());

        return this;
    }
}
