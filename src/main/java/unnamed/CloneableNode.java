/*
 * Builder subclass wrapping a message instance: getType returns the inherited defaultInstance, and
 * clone returns copyBuilder().
 */
package unnamed;

public final class CloneableNode extends MessageBuilderBase implements DefaultInstanceProvider {
    @Override
    public final MessageBase getType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public CloneableNode(MessageBase instance) {
        super(instance);
    }
}
