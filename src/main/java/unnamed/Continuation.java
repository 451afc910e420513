package unnamed;

/** kotlin.coroutines.Continuation under its plain name; the same type as xn. */
public interface Continuation extends xn {
}
