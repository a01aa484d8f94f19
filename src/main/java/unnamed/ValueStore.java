package unnamed;

/**
 * Both operations take a u93 continuation as their last argument.
 */
public interface ValueStore {
   Object fetchValue(u93 continuation);

   Object writeValue(OperateResult result, u93 continuation);
}
