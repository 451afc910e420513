package unnamed;

/** An item of a per-item button list (ComposeContentLambda kind 5); it carries nothing the callers read. */
public final class ItemData {
}
