/*
 * Draws a bitmap image layer, scaled by display density, as a ShapeCallback subclass. The bitmap
 * is looked up first through host.getBitmap by the layer's refId and, failing that, taken from the
 * Asset fetched from the asset source at construction. computeBounds reports the scaled image size
 * mapped through boundsMatrix. drawLayer draws with the parent matrix, and when an effect filter
 * or the passed effects yield paint params, it routes the drawing through a lazily created
 * EffectRenderer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.HashMap;

public final class ImageLayer extends ShapeCallback {
	public EffectRenderer effectRenderer;
	public TaggedPayload effectState;
	public EffectFilter effectFilter;
	public final Asset asset;
	public final CompatPaint paint = new CompatPaint(3, (byte) 0);

	public final Rect srcRect = new Rect();

	public final Rect dstRect = new Rect();

	public final RectF dstRectF = new RectF();

	public ImageLayer(final ActionHandler3 ca, final LayerModel layer) {
		super(ca, layer);
		final String refId = layer.refId;

		final SliderValue am = ca.assetSource;
		// The asset stays null when there is no asset source or no asset under this refId;
		// computeBounds then keeps the base bounds and drawLayer draws nothing.
		asset = (am == null) ? null : (Asset) ((HashMap) am.getAssets()).get(refId);
		// creating layer effects
		if (layerModel.effect != null) {
			effectFilter = new EffectFilter(this, this,
					layerModel.effect);
		}
	}

	@Override
	public final void computeBounds(final RectF out, final Matrix matrix, final boolean applyClip) {
		super.computeBounds(out, matrix, applyClip);
		// Without an asset, keep the bounds from the base class
		if (asset == null) {
			return;
		}
		final float scale = GraphicsUtils2.getDisplayDensity();

		Bitmap bitmap = host.getBitmap(layerModel.refId);
		if (bitmap == null) {

			bitmap = (asset != null) ? asset.bitmap : null;
		}

		// For example, a 100x50 bitmap at density 2 gives bounds 0,0,200,100 before mapping;
		// without any bitmap, the asset's declared size is scaled instead.
		if (bitmap != null) {
			out.set(0, 0, (bitmap.getWidth() * scale), (bitmap.getHeight() * scale));
		} else {
			out.set(0, 0, (asset.width * scale), (asset.height * scale));
		}

		boundsMatrix.mapRect(out);
	}

	@Override
	public final void drawLayer(Canvas canvas, final Matrix parentMatrix, int alpha,
			final PaintParams effects) {

		Bitmap bmp = host.getBitmap(layerModel.refId);
		if (bmp == null) {

			bmp = (asset != null) ? asset.bitmap : null;
		}

		if (bmp == null || bmp.isRecycled() || asset == null) {
			return;
		}

		final float scale = GraphicsUtils2.getDisplayDensity();
		paint.setAlpha(alpha);
		// An effect filter on this layer replaces the effects passed in by the parent, evaluated
		// with the same alpha and matrix.
		final PaintParams blur = (effectFilter != null)
				? effectFilter.evaluate(alpha, parentMatrix)
				: effects;

		srcRect.set(0, 0, bmp.getWidth(), bmp.getHeight());
		// The source covers the whole bitmap, and the destination is its density-scaled size
		// truncated to whole pixels; for example, 33 px at 1.5 gives 49.
		dstRect.set(0, 0, (int) (bmp.getWidth() * scale), (int) (bmp.getHeight() * scale));

		final boolean useEffect = (blur != null);
		if (useEffect) {
			if (effectRenderer == null) {
				effectRenderer = new EffectRenderer();
			}
			if (effectState == null) {
				effectState = new TaggedPayload((byte) 6);
			}
			// The reused effect state is refilled on each draw with a copy of the params carrying
			// this layer's alpha, and the renderer gets the destination rectangle mapped into
			// parent coordinates.
			effectState.count = 0xff;
			effectState.data = null;
			effectState.data = new PaintParams(blur);
			effectState.data.applyAlpha(alpha);
			dstRectF.set(dstRect.left, dstRect.top, (dstRect.right), (dstRect.bottom));
			parentMatrix.mapRect(dstRectF);
			canvas = effectRenderer.begin(canvas, dstRectF, effectState);
		}
		canvas.save();
		canvas.concat(parentMatrix);

		canvas.drawBitmap(bmp, srcRect, dstRect, paint);

		if (useEffect) {
			effectRenderer.end();
			// When the renderer ends in state 4, the method returns without calling
			// canvas.restore.
			if (effectRenderer.state == 4) {
				return;
			}
		}
		canvas.restore();
	}
}
