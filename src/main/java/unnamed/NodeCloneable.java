package unnamed;

// Holder of NodeContent whose clone delegates to the base copy
public final class NodeCloneable extends NodeBase implements NodeMarker {
    /**
     * Content is kept by NodeBase, and getContent returns that same field.
     */
    public NodeCloneable(NodeContent first1) {
        super(first1);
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
