/*
 * Packages a camera set-up call as a Kotlin function with no arguments, so it can be handed on and
 * run later. It captures the context, the camera view, the pen settings state, the coroutine scope
 * and the callback. When invoked, it forwards all five to CameraSetup.initCamera and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import kotlinx.coroutines.CoroutineScope;

public final class CameraInitRunnable implements Function0 {
	/**
	 * Chooses the branch taken in invoke. Case 0 and every other value make the same initCamera
	 * call, so this value has no effect on the outcome.
	 */
	public final byte kind;
	public final Context context;
	public final BeautyCameraXView cameraView;
	public final PenSettingsState state;
	public final CoroutineScope scope;
	public final Function1 callback;

	public CameraInitRunnable(Context context, BeautyCameraXView cameraView, PenSettingsState state, CoroutineScope scope, Function1 callback, byte kind) {
		this.kind = kind;
		this.context = context;
		this.cameraView = cameraView;
		this.state = state;
		this.scope = scope;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		byte var = this.kind;
		Unit unit = Unit.INSTANCE;

		Function1 callback = this.callback;
		CoroutineScope scope = this.scope;
		PenSettingsState state = this.state;
		BeautyCameraXView cameraView = this.cameraView;
		Context context = this.context;

		switch (var) {
			case 0:
				CameraSetup.initCamera(context, cameraView, state, scope, callback);
				return unit;
			default:
				CameraSetup.initCamera(context, cameraView, state, scope, callback);
				return unit;
		}
	}
}
