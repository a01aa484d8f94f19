/*
 * Seven named states of recomposition progress, from Invalid and Cancelled through the pending,
 * recomposing and applied stages.
 */
package unnamed;

public enum RecomposeStatus {

    Invalid,

    Cancelled,

    InitialPending,

    RecomposePending,

    Recomposing,

    ApplyPending,

    Applied;

}
