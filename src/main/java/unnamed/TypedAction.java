/*
 * Composable lambda invoked with a Composer and an Integer. The type picks one of three
 * composables, and each receives the stored modifier, value, start and end.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TypedAction implements Function2 {
	public final byte type;
	public final Modifier scope;
	public final Object value;
	public final long start;
	public final long end;

	public TypedAction(Modifier scope, Object value, long start, long end, int index, byte type) {
		this.type = type;
		this.scope = scope;
		this.value = value;
		this.start = start;
		this.end = end;
	}

	@Override // unnamed.BinaryInvoker
	public final Object invoke(Object obj, Object obj2) {
		byte type = this.type;
		Unit unit = Unit.INSTANCE;
		switch (type) {
			// value must be a WebPage here, a String in case 1 and a Function0 in the default
			// case.
			case 0:
				((Integer) obj2).getClass();
				AdUrlHelper.PageIndicator(this.scope, (WebPage) this.value, this.start, this.end, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1797505));
				return unit;
			case 1:
				((Integer) obj2).getClass();
				TextHelper.text(this.scope, (String) this.value, this.start, this.end, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
				return unit;
			default:
				((Integer) obj2).getClass();
				SearchComposables.showProgress(this.scope, (Function0) this.value, this.start, this.end, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
		}
	}
}
