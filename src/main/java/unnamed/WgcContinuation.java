/*
 * Resume frame for the owner's refreshPuzzleTypes, which on resumption stores the result and
 * re-enters that method with itself.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WgcContinuation extends ContinuationImpl{
    public final PuzzleTypeRepository owner;
    public Object result;
    public int label;

    public WgcContinuation(PuzzleTypeRepository puzzleRepository, ContinuationImpl completionUtility) {
        super(completionUtility);
        this.owner = puzzleRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so the method reuses this frame rather than making a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshPuzzleTypes(null, this);
    }

    public ArrayList list;
    public boolean flag;
    public StateHolder5 state;
}
