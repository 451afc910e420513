/* Stand-in for kotlin.coroutines.Continuation under a name library code uses; the same type as xn (see README.md). */
package unnamed;

public interface ResumeHandle extends Continuation {
}
