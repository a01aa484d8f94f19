/*
 * Serves as the SuspendFrame passed back to PuzzleViewModel.renderPuzzle when that call resumes,
 * and its public fields carry values for renderPuzzle between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

public final class TransformContinuation extends SuspendFrame {
    public int stateBits;
    public Context innerBounds;
    public RenderInput input;
    public List items;
    public List pieces;
    public LayoutSpec layout;
    public Size size;
    public DrawRegion region;
    public Bitmap bitmap;
    public Canvas canvas;
    public float[] outputHolder;
    public Matrix matrix;
    public PieceTransform transform;
    public Iterator pixelIterator;
    public Iterator rowIterator;
    public PiecePair firstPair;
    public PiecePair secondPair;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;
    public int pieceIndex;
    public int pieceCount;
    public int rowIndex;
    public int columnIndex;
    public float scale;
    public Object result;
    public final PuzzleViewModel parent;

    public TransformContinuation(PuzzleViewModel viewModel, SuspendFrame continuation) {
        super(continuation);
        this.parent = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the value this frame was resumed with, so renderPuzzle can read it.
        this.result = result;
        // Sets bit 31 (Integer.MIN_VALUE) and leaves the lower bits intact, so renderPuzzle
        // receives both the flag and the other state bits.
        this.stateBits |= Integer.MIN_VALUE;
        // Passes null, three false flags and 0 as arguments, together with this frame.
        return this.parent.renderPuzzle(
                null,
                false,
                false,
                false,
                0,
                this
        );
    }
}
