package unnamed;

/** Job under the name the pointer-input node keeps it by. */
public interface LaunchedJob extends Cancellable {
}
