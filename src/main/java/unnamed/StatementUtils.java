/*
 * Static helpers that bind an argument array to a SQL statement by runtime type, validate a
 * parallelism level, test a point against bounds and wrap executors, plus fixed shape and size
 * constants.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class StatementUtils {
	public static final ShapeToken DEFAULT_CORNER;
	public static final float MAX_SIZE;
	public static final float MIN_SIZE;

	static {
		DEFAULT_CORNER = ShapeToken.CornerFull;
		MIN_SIZE = 8.0F;
		MAX_SIZE = 24.0F;
	}

	/**
	 * A null args array binds nothing; {null, 3, true, "x"} binds null, 3L, 1L and "x" at
	 * positions 1 to 4.
	 */
	public static void bindArguments(SqlStatementBinder statement, Object[] args) {
		if (args != null) {
			Object[] values = args;
			int length = args.length;
			int i = 0;

			while (i < length) {
				Object value = values[i];
				// SQL bind indexes are 1-based
				int index = i + 1;
				if (value == null) {
					statement.bindNull(index);
				} else if (value instanceof byte[]) {
					statement.bindBlob(index, (byte[]) value);
				} else if (value instanceof Float) {
					// Float is widened to double, so 0.1f binds as 0.10000000149011612.
					statement.bindDouble(index, (double) (Float) value);
				} else if (value instanceof Double) {
					statement.bindDouble(index, (double) (Double) value);
				} else if (value instanceof Long) {
					statement.bindLong(index, (long) (Long) value);
				} else if (value instanceof Integer) {
					statement.bindLong(index, (long) (Integer) value);
				} else if (value instanceof Short) {
					statement.bindLong(index, (long) (Short) value);
				} else if (value instanceof Byte) {
					statement.bindLong(index, (long) (Byte) value);
				} else if (value instanceof String) {
					statement.bindString(index, (String) value);
				} else {
					// Types outside the checked list throw IllegalArgumentException; Boolean binds
					// as the long 1 or 0.
					if (!(value instanceof Boolean)) {
						throw new IllegalArgumentException(
								"Cannot bind " + value + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
					}

					boolean flag = (Boolean) value;
					long longValue;
					if (flag) {
						longValue = 1L;
					} else {
						longValue = 0L;
					}

					statement.bindLong(index, longValue);
				}

				++i;
			}
		}

	}

	/**
	 * Values below 1, including 0 and negatives, are reported through LogUtils.illegalArgument, and
	 * the message includes the value.
	 */
	public static final void checkParallelism(int parallelism) {
		String message;
		if (parallelism < 1) {
			message = MiscUtils.appendInt(parallelism, "Expected positive parallelism level, but got ");
			LogUtils.illegalArgument(message);
		}

	}

	/**
	 * All four edges count as inside: bounds from 0,0 to 10,10 contain (10, 10) but not (10.1, 5),
	 * and no point matches when left exceeds right or top exceeds bottom.
	 */
	public static final boolean containsPoint(BodyBounds bounds, float x, float y) {
		float left = bounds.left;
		boolean contains = false;
		if (x <= bounds.right) {
			boolean afterLeft = left <= x;
			if (afterLeft) {
				float top = bounds.top;
				boolean belowTop = top <= y;
				if (belowTop) {
					boolean aboveBottom = y <= bounds.bottom;
					if (aboveBottom) {
						contains = true;
					}
				}
			}
		}

		return contains;
	}

	public static Executor dispatchedExecutor(Executor executor, AbstractBaseHolder2 holder) {
		// A null executor fails here with NullPointerException.
		Objects.requireNonNull(executor);
		Executor result;
		// IdentityFunction.INSTANCE is returned unchanged; any other executor is wrapped in a
		// DelegatingExecutor together with the holder.
		if (executor == IdentityFunction.INSTANCE) {
			result = executor;
		} else {
			result = new DelegatingExecutor(executor, holder, (byte) 1);
		}

		return result;
	}
}
