/*
 * Interface that adds nothing to BaseContract, so implementing it means implementing BaseContract
 * alone.
 */
package unnamed;

public interface LinkedInterface extends BaseContract {

}
