/*
 * Renders the liquify fragment's bottom panel inside the app theme and builds the fragment's mesh
 * controller on first composition. render is a restartable composable that decides from its
 * changed flags whether to run, and it registers itself to be re-called on recomposition. Its
 * Content lambda reuses the fragment's liquifyController when one is set. Otherwise it sizes a
 * vertex grid from the bitmap and the reported texture limit, fills the grid, hooks the undo and
 * redo LiveData to the fragment, and stores the controller on the fragment. The controller, the
 * State's int value and a tool-pick callback then go to LiquifyPanel.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.MutableLiveData;

/** The liquify tool's bottom panel (LiquifyFragment). */
public abstract class LiquifyComposables {
    /**
     * The panel under the app theme, as the optimization panel's ThemedSurface puts its content.
     */
    public static final void render(State state, LiquifyFragment liquify, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1321675530);
        int dirty;
        // Bits 6 carry the caller's knowledge of the state argument; when they are 0, the composer
        // is asked and 4 (changed) or 2 (same) is set.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The fragment uses the same scheme in bits 0x30, compared by instance: 32 means changed
        // and 16 means same.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(liquify) ? 32 : 16;
        }
        // Work is skipped only when the masked flags equal 0x92, which needs the "same" codes 2
        // and 16 for both arguments, and the low force bit is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeWrapper.wrap(AppUtils.composableLambda(-1768254919, new Content(liquify, state), composerImpl),
                    composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the composer re-calls render with the same arguments, with changed
            // | 1 requesting a forced run.
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                render(state, liquify, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The panel's content. */
    public static final class Content implements Function2 {
        public final LiquifyFragment captured;
        public final State secondCaptured;

        public Content(LiquifyFragment first, State second) {
            this.captured = first;
            this.secondCaptured = second;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            Object captured = this.captured;
            Object second = this.secondCaptured;
            LiquifyFragment liquifyFragment = (LiquifyFragment) captured;
            State alphaState2 = (State) second;
            Composer composerArg5 = (Composer) p1;
            int bits5 = (Integer) p2;
            // A value of 2 in bits 3 means the caller reports nothing changed, so the body may be
            // skipped unless bit 1 forces it.
            boolean changed5 = (bits5 & 3) != 2;
            ComposerImpl composerimpl4 = (ComposerImpl) composerArg5;
            if (composerimpl4.shouldExecute(changed5, bits5 & 1)) {
                // This block runs when the fragment change check is true or the read value
                // equals Composer.Companion.getEmpty(). On any other pass the previously read value is
                // cast and used.
                boolean fragmentChanged = composerimpl4.changed(liquifyFragment);
                Object controllerValue = composerimpl4.rememberedValue();
                if (fragmentChanged || controllerValue == Composer.Companion.getEmpty()) {
                    // A controller already on the fragment is reused as it is, so the grid below
                    // is built once per fragment rather than on every pass.
                    LiquifyMeshController meshController = liquifyFragment.liquifyController;
                    if (meshController == null) {
                        meshController = new LiquifyMeshController(new LiquifyFragmentLambda(liquifyFragment, (byte) 1));
                        int bw = liquifyFragment.getImageFixContent().getManipulatedContent().getWidth();
                        int bh = liquifyFragment.getImageFixContent().getManipulatedContent().getHeight();
                        meshController.clipBounds.set(0, 0, bw, bh);
                        meshController.bounds.set(0.0F, 0.0F, (float) bw, (float) bh);
                        meshController.sourceBounds.setEmpty();
                        // The pixel size is packed with width in the high half and height in the
                        // low half; only the 100-column cap below reads it again, for its
                        // height-to-width ratio.
                        long size = ((long) bw << 32) | (bh & 0xFFFFFFFFL);
                        int maxCells = 1600;

                        // Pick the mesh cell budget from the reported limit.
                        Long checkGpuMaxTexture = AlignmentCompanion.getMaxTextureSize();
                        long maxTexSize = checkGpuMaxTexture != null ? checkGpuMaxTexture.longValue() : 0L;

                        // No reported size counts as 0 and keeps 1600 cells; a limit of 4096 falls
                        // in the >3000 band and allows 2500, and 8192 allows 7225.
                        if (maxTexSize > 7000L) {
                            maxCells = 7225;
                        } else if (maxTexSize > 5500L) {
                            maxCells = 4225;
                        } else if (maxTexSize > 3000L) {
                            maxCells = 2500;
                        }

                        float width = 8.0F;
                        // The integer size as a float size (Compose's IntSize.toSize), written out.
                        long axisProgressRect = ((long) Float.floatToRawIntBits((float) bw) << 32) | (Float.floatToRawIntBits((float) bh) & 0xFFFFFFFFL);
                        // The grid gets one cell per 8 pixels when that leaves more than 2 cells
                        // on both axes; otherwise the counts stay at one cell per pixel.
                        float axisAngleRadians = Float.intBitsToFloat((int) (axisProgressRect >> 32)) / width;

                        float height = 8.0F;
                        float height8 = Float.intBitsToFloat((int) (axisProgressRect & 0xFFFFFFFFL)) / height;

                        if (axisAngleRadians > 2.0F && height8 > 2.0F) {
                            axisProgressRect = ((long) Float.floatToRawIntBits(axisAngleRadians) << 32) | Float.floatToRawIntBits(height8) & 0xFFFFFFFFL;
                        }

                        float progressDirection = 100.0F;

                        // More than 100 columns are cut to 100, and rows are set to height * 100 /
                        // width to keep the aspect; rows alone are not capped here.
                        if (Float.intBitsToFloat((int) (axisProgressRect >> 32)) > progressDirection) {
                            axisProgressRect = ((long) Float.floatToRawIntBits(progressDirection) << 32)
                                    | Float.floatToRawIntBits((int) (size & 0xFFFFFFFFL) * 100.0F / (int) (size >> 32)) & 0xFFFFFFFFL;
                        }

                        float progressFloat = Float.intBitsToFloat((int) (axisProgressRect >> 32));
                        float axisProgressRect2 = Float.intBitsToFloat((int) (axisProgressRect & 0xFFFFFFFFL));

                        // Over budget, both counts shrink by the square root of budget over
                        // product, so their product lands near the budget. For a 4000x3000 image
                        // with a 4096 limit: 500x375, then 100x75, then 7500 > 2500 gives a factor
                        // of about 0.577, or about 57.7x43.3.
                        if ((progressFloat * axisProgressRect2) > (float) maxCells) {
                            progressFloat = Float.intBitsToFloat((int) (axisProgressRect >> 32));
                            progressDirection = Float.intBitsToFloat((int) (axisProgressRect & 0xFFFFFFFFL));
                            axisAngleRadians = (float) Math.sqrt((double) ((float) maxCells / (progressFloat * progressDirection)));
                            // Both axes times the factor (Compose's Size.times), written out.
                            axisProgressRect = ((long) Float.floatToRawIntBits(progressFloat * axisAngleRadians) << 32) | (Float.floatToRawIntBits(progressDirection * axisAngleRadians) & 0xFFFFFFFFL);
                        }

                        // Truncation toward zero turns 57.7 and 43.3 into 57 and 43.
                        int cellsXFloat = (int) Float.intBitsToFloat((int) (axisProgressRect >> 32));
                        meshController.cellsX = cellsXFloat;
                        int cellsYFloat = (int) Float.intBitsToFloat((int) (axisProgressRect & 0xFFFFFFFFL));
                        meshController.cellsY = cellsYFloat;

                        // The mesh size check may change the counts. Both fields and the vertex total
                        // below use its result, not the truncated floats.
                        long axisAngleRadians2 = MeshSizeConstraint.getAlignmentLinePosition(meshController.cellsX, meshController.cellsY);
                        int cellsXLong = (int) (axisAngleRadians2 >> 32);
                        meshController.cellsX = cellsXLong;
                        int cellsYLong = (int) (axisAngleRadians2 & 0xFFFFFFFFL);
                        meshController.cellsY = cellsYLong;
                        // The total is two floats (x, y) per vertex, with n + 1 vertex lines for n
                        // cells; if the check keeps 57 by 43, that is 58 * 44 * 2 = 5104 floats.
                        int totalVerts = (cellsYLong + 1) * (cellsXLong + 1) * 2;

                        // An existing array of the right length is kept and overwritten below; a
                        // null or wrong-sized one is replaced by a new zeroed array.
                        if (meshController.origVerts != null) {
                            float[] origVertsArray = meshController.getOrigVerts();

                            if (origVertsArray.length != totalVerts) {
                                meshController.origVerts = new float[totalVerts];
                            }
                        } else {
                            meshController.origVerts = new float[totalVerts];
                        }

                        if (meshController.verts != null) {
                            float[] vertsArray = meshController.getVerts();

                            if (vertsArray.length != totalVerts) {
                                meshController.verts = new float[totalVerts];
                            }
                        } else {
                            meshController.verts = new float[totalVerts];
                        }

                        int axisProgressRect3 = 0;

                        // Lay out an evenly spaced vertex grid over the image.
                        if (meshController.cellsY >= 0) {
                            // Vertex k = i * (cellsX + 1) + j is stored row by row at 2k and 2k +
                            // 1, with x = j * width / cellsX, so the last column lands exactly on
                            // the right edge. origVerts receives the same values as verts, and
                            // negative counts skip the loops.
                            for (int i = 0; i < 1 + meshController.cellsY; ++i) {
                                float texCoord = (float) (i * bh) / meshController.cellsY;
                                if (meshController.cellsX >= 0) {
                                    for (int j = 0; j < 1 + meshController.cellsX; ++j) {
                                        float axisProgressRect4 = (float) (j * bw) / meshController.cellsX;
                                        float[] vertsArray = meshController.getVerts();
                                        int axis = axisProgressRect3 * 2;
                                        vertsArray[axis] = axisProgressRect4;
                                        float[] origVertsArray = meshController.getOrigVerts();
                                        origVertsArray[axis] = meshController.getVerts()[axis];
                                        float[] retState = meshController.getVerts();
                                        int pos = axis + 1;
                                        retState[pos] = texCoord;
                                        float[] origVertsArray2 = meshController.getOrigVerts();
                                        origVertsArray2[pos] = meshController.getVerts()[pos];
                                        ++axisProgressRect3;
                                    }
                                }
                            }
                        }

                        ((MeshStorage) meshController.storageFlow.getValue()).reset();
                        meshController.meshDirty = false;
                        meshController.setTransform(liquifyFragment.getImageFixContent().displayMatrix);
                        // One kind-2 lambda, which sets the fragment's modified flag and compare
                        // button from hasVisibleSteps, is handed to both history observers (kinds
                        // 0 and 1). observeForever keeps them registered without a lifecycle
                        // owner.
                        LiquifyFragmentLambda updateUndoRedoLambda = new LiquifyFragmentLambda(liquifyFragment, (byte) 2);
                        MutableLiveData liveUndoData = meshController.getHistoryFlow().primary();
                        HistoryCallback undoOb = new HistoryCallback(liquifyFragment, updateUndoRedoLambda, (byte) 0);
                        ObserverAdapter undoObserver = new ObserverAdapter(undoOb, (byte) 3);
                        liveUndoData.observeForever(undoObserver);
                        MutableLiveData liveRedoData = meshController.getHistoryFlow().secondary();
                        HistoryCallback redoOb = new HistoryCallback(liquifyFragment, updateUndoRedoLambda, (byte) 1);
                        ObserverAdapter redoObserver = new ObserverAdapter(redoOb, (byte) 3);
                        liveRedoData.observeForever(redoObserver);
                        // The first tool's hint, for the controller's current mode, before the
                        // fragment field is set.
                        liquifyFragment.showHintFor(meshController.revisionCounter.getIntValue(), meshController);
                        // The controller is stored last, so the reuse check above finds it on
                        // every later composition for this fragment.
                        liquifyFragment.liquifyController = meshController;
                    }

                    // The controller is remembered in the slot even when it came from the
                    // fragment, so later passes with the same fragment skip this block.
                    composerimpl4.updateRememberedValue(meshController);
                    controllerValue = meshController;
                }
                LiquifyMeshController liquifyController = (LiquifyMeshController) controllerValue;
                // Reading the State's value here makes this content recompose when the value
                // changes; the int is LiquifyPanel's second argument.
                int value = ((Number) alphaState2.getValue()).intValue();
                boolean fragmentChanged2 = composerimpl4.changedInstance(liquifyFragment);
                Object onControllerChange = composerimpl4.rememberedValue();
                // The tool-pick callback is kept across passes and rebuilt only when the fragment
                // instance changes; it passes the picked mode and controller to showHintFor and
                // returns its Boolean.
                if (fragmentChanged2 || onControllerChange == Composer.Companion.getEmpty()) {
                    onControllerChange = new LiquifyChangeLambda(liquifyFragment, (byte) 21);
                    composerimpl4.updateRememberedValue(onControllerChange);
                }
                LiquifyPanelComposables.LiquifyPanel(liquifyController, value, (Function2) onControllerChange, composerimpl4, 64);
            } else {
                composerimpl4.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
