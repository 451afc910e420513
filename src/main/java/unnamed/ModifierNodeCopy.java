package unnamed;

// Holder of NodeContent whose clone delegates to the base copy
public final class ModifierNodeCopy extends NodeBase implements NodeMarker {
    /**
     * Holds content through NodeBase. clone() yields duplicate() rather than a field-by-field
     * Object.clone copy.
     */
    public ModifierNodeCopy(NodeContent first) {
        super(first);
    }

    // Returns the wrapped content
    @Override
    public final NodeContent getContent() {
        return content;
    }

    // Clones by delegating to the base copy
    @Override
    public final Object clone() {
        return duplicate();
    }
}
