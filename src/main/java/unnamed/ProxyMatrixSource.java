/*
 * Exposes a ProxyView's padding matrices through MatrixHolderValue, reusing one Matrix created in
 * the constructor.
 */
package unnamed;

import android.graphics.Matrix;

import com.ralbenex.commont.render.view.ProxyView;

public final class ProxyMatrixSource implements MatrixHolderValue {

    public final Matrix matrix;
    public final ProxyView proxyView;

    public ProxyMatrixSource(ProxyView view) {
        this.proxyView = view;
        this.matrix = new Matrix();
    }

    /**
     * Both getters pass the same Matrix to the view and return it, so a result kept from one call
     * is the object the next call hands over again.
     */
    @Override
    public Matrix getMatrix() {
        proxyView.copyPaddingBaseMatrix(matrix);
        return matrix;
    }

    @Override
    public Matrix getInverseMatrix() {
        proxyView.copyPaddingMatrix(matrix);
        return matrix;
    }
}
