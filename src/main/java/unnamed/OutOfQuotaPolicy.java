/*
 * Two constants; declaration order gives RUN_AS_NON_EXPEDITED_WORK_REQUEST ordinal 0 and
 * DROP_WORK_REQUEST ordinal 1.
 */
package unnamed;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,

    DROP_WORK_REQUEST
}
