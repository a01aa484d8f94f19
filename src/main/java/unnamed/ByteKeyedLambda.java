/*
 * Wraps a WidgetMeasurer as a one-argument Kotlin function: invoke casts its argument to Editor,
 * hands the editor and the measurer to WidgetDispatcher.dispatch, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Every kind, including values outside 0 to 12, makes the same dispatch call and returns
 * Unit.INSTANCE, so kind does not change behavior.
 */
public final class ByteKeyedLambda extends LambdaBase implements Function1 {
	/**
	 * Set once at construction and read only by the switch in invoke.
	 */
	public final byte kind;
    public final WidgetMeasurer block;

	public ByteKeyedLambda(WidgetMeasurer block, byte kind) {
		// 1 matches the single parameter that Function1.invoke takes.
		super(1);
		this.kind = kind;
        this.block = block;
	}

	@Override
	public final Object invoke(Object obj) {
		byte kind = this.kind;
		// A non-Editor argument throws ClassCastException before any dispatch; a null passes the
		// cast.
		Editor editor = (Editor) obj;
		Unit unit = Unit.INSTANCE;
		WidgetMeasurer block = this.block;
		switch (kind) {
			case 0:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 1:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 2:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 3:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 4:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 5:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 6:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 7:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 8:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 9:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 10:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 11:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			case 12:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
			default:
				WidgetDispatcher.dispatch(editor, block);
				return unit;
		}
	}
}
