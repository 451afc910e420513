/*
 * Base type for update outcomes such as SuccessResult; it declares no members.
 */
package unnamed;

public abstract class UpdateResult {
}
