/*
 * Utility code for this package. It interleaves VIP and regular MaskBean items, reads one JSON
 * element and turns an empty document into a null node, and stores strings and PNG bitmaps in a
 * disk cache. A cache read goes through a snapshot and a cache write through an editor that is
 * committed on success and aborted on failure. It also does lenient "%s" message formatting whose
 * argument rendering never throws from toString.
 */
package unnamed;

import kotlin.io.CloseableKt;

import android.graphics.Bitmap;

import com.ralbenex.database.bean.MaskBean;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CacheUtils {

	/**
	 * Splits the input into VIP and regular items, keeping their order, then fills one output slot
	 * per input position with one of two VipPicker instances. The pickers share the result list,
	 * both source lists, their per-list counters and a common total counter. Each picker's Boolean
	 * return value is ignored.
	 */
	public static final ArrayList interleaveVip(List list) {
		Iterable iterable = (Iterable) list;
		ArrayList vipList = new ArrayList();
		ArrayList regularList = new ArrayList();
		Iterator iterator = iterable.iterator();
		while (iterator.hasNext()) {
			Object item = iterator.next();
			if (((MaskBean) item).isVip()) {
				vipList.add(item);
			} else {
				regularList.add(item);
			}
		}
		ArrayList result = new ArrayList(list.size());
		BoxedInt vipCounter = new BoxedInt();
		BoxedInt regularCounter = new BoxedInt();
		BoxedInt totalCounter = new BoxedInt();
		VipPicker regularFirst = new VipPicker(regularCounter, regularList, result, vipList, vipCounter, totalCounter, (byte) 2);
		VipPicker vipFirst = new VipPicker(vipCounter, vipList, result, regularList, regularCounter, totalCounter, (byte) 3);

		// In each run of five slots the first two use regularFirst; the others use vipFirst
		// while enough VIP items remain for the rest of the run.
		int size = list.size();
		int index = 0;
		while (index < size) {
			int mod = index % 5;
			if (mod < 2) {
				((Boolean) regularFirst.invoke()).booleanValue();
			} else {
				// Count of VIP items not yet consumed, read from vipCounter.
				int remaining = vipList.size() - vipCounter.value;
				// Slot 2 of a run needs 3 remaining VIP items, slot 3 needs 2 and slot 4 needs 1.
				// For example, with 2 VIP items left at slot 2, regularFirst is used.
				if (remaining >= 3 - (mod - 2)) {
					((Boolean) vipFirst.invoke()).booleanValue();
				} else {
					((Boolean) regularFirst.invoke()).booleanValue();
				}
			}
			index++;
		}
		return result;
	}

	/**
	 * EOFException and MalformedJsonException are caught before their supertype IOException, so
	 * they are classed as syntax errors. Any other I/O failure becomes JsonIOException, and a bad
	 * number also counts as a syntax error.
	 */
	public static JsonNode readJsonElement(JsonReader2 reader) {
		// Stays true until the first token could be peeked, so an empty document reads as null
		boolean isEmpty = true;
		try {
			reader.peek();
			isEmpty = false;
			return JsonElementAdapter.read(reader);
		} catch (EOFException e) {
			// An EOF after the first token was peeked means the document was cut short, which is a
			// syntax error.
			if (!isEmpty) {
				throw new JsonSyntaxException(e);
			}
			return JsonNullHolder.INSTANCE;
		} catch (MalformedJsonException e) {
			throw new JsonSyntaxException(e);
		} catch (IOException e) {
			throw new JsonIOException(e);
		} catch (NumberFormatException e) {
			throw new JsonSyntaxException(e);
		}
	}

	/**
	 * Returns the whole cached entry decoded as UTF-8. It returns null if the key is missing or
	 * the lookup, read or snapshot close fails.
	 */
	public static final String readCachedString(DiskCacheStore cache, String key) {
		DiskSnapshot snapshot;
		try {
			snapshot = cache.get(key);
			if (snapshot == null) {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		BufferedSource source;
		String value;
		try {
			// The source is drained fully into its buffer before decoding. A failed close is
			// attached as suppressed to the read error, and the snapshot is still closed.
			source = CutoutGeometry.bufferSource(cache.fileSystem.source(snapshot.getPath()));
			try {
				DataBuffer buffer = source.buffer;
				buffer.writeAll(source.source);
				value = buffer.readUtf8();
			} catch (Throwable e) {
				try {
					source.close();
				} catch (Throwable e2) {
					ThrowableUtils.addSuppressedSafely(e, e2);
				}
				throw e;
			}
		} catch (Throwable e) {
			try {
				CloseableKt.closeFinally(snapshot, e);
				throw e;
			} catch (Exception e3) {
				e3.printStackTrace();
				return null;
			}
		}
		try {
			source.close();
		} catch (Throwable e) {
			// a failing close after a complete read is ignored
		}
		try {
			CloseableKt.closeFinally(snapshot, null);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Writes the bitmap as PNG at quality 100. Nothing is written when the cache gives no editor.
	 * The sink is closed before commit, so the committed file holds the flushed bytes, and any
	 * failure aborts the edit.
	 */
	public static final void writeCachedBitmap(DiskCacheStore cache, String key, Bitmap bitmap) {
		DiskEditor editor = null;
		try {
			editor = cache.edit(key);
			if (editor != null) {
				try {
					HttpBodyWriter sink = CutoutGeometry.bufferSink(cache.fileSystem.sink(editor.getPath(), false));
					try {
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, new OutputStreamSink(sink, (byte) 1));
						sink.flush();
					} catch (Throwable e) {
						try {
							sink.close();
						} catch (Throwable e2) {
							ThrowableUtils.addSuppressedSafely(e, e2);
						}
						throw e;
					}
					sink.close();
					editor.commit();
				} catch (Exception e) {
					e.printStackTrace();
					editor.abort();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null value removes the entry instead of writing. Otherwise it writes the string as UTF-8,
	 * closes the sink, then commits, and any failure aborts the editor if one was obtained.
	 */
	public static final void writeCachedString(DiskCacheStore cache, String key, String value) {
		DiskEditor editor = null;
		try {
			try {
				if (value == null) {
					cache.remove(key);
					return;
				}
				editor = cache.edit(key);
				if (editor == null) {
					return;
				}
				HttpBodyWriter sink = CutoutGeometry.bufferSink(cache.fileSystem.sink(editor.getPath(), false));
				try {
					Charset charset = Charsets.UTF_8;
					if (sink.closed) {
						throw new IllegalStateException("closed");
					}
					sink.buffer.writeString(value, 0, value.length(), charset);
					sink.emitCompleteSegments();
					sink.flush();
				} catch (Throwable e) {
					try {
						sink.close();
					} catch (Throwable e2) {
						ThrowableUtils.addSuppressedSafely(e, e2);
					}
					throw e;
				}
				sink.close();
				editor.commit();
			} catch (Exception e) {
				e.printStackTrace();
				if (editor == null) {
					return;
				}
				editor.abort();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static final ByteKey DEFAULT_BYTE_KEY = new ByteKey((byte) 18);

	public static Writer newStringBuilderWriter(StringBuilder builder) {
		return new BuilderWriter(builder, (byte) 0);
	}

	/**
	 * Each "%s" takes the next argument in order, and leftover arguments go in brackets at the
	 * end. Example: ("a %s b", 1, 2) gives "a ", then "1", then " b", then " [2]", so the result
	 * is "a 1 b [2]". Placeholders left over when arguments run out stay literal.
	 */
	public static String formatMessage(String template, Object... args) {
		StringBuilder builder = new StringBuilder(template.length() + args.length * 16);

		int templateIndex = 0;
		int argIndex = 0;
		while (argIndex < args.length) {
			int placeholderIndex = template.indexOf("%s", templateIndex);
			if (placeholderIndex == -1) {
				break;
			}
			builder.append(template, templateIndex, placeholderIndex);
			builder.append(safeToString(args[argIndex++]));
			templateIndex = placeholderIndex + 2;
		}
		builder.append(template, templateIndex, template.length());
		if (argIndex < args.length) {
			String separator = " [";
			while (argIndex < args.length) {
				builder.append(separator);
				builder.append(safeToString(args[argIndex]));
				argIndex++;
				separator = ", ";
			}
			builder.append(']');
		}

		return builder.toString();
	}

	/**
	 * A null argument gives "null". If toString throws, the failure is logged as a warning and
	 * "<class@identityHash threw ExceptionClass>" is returned. identityHashCode avoids calling the
	 * object's own hashCode.
	 */
	public static String safeToString(Object o) {
		Exception obj;
		if (o == null) {
			return "null";
		}
		try {
			return o.toString();
		} catch (Exception e) {
			obj = e;
		}
		Logger logger = Logger.getLogger("com.google.common.base.Strings");
		StringBuilder builder = new StringBuilder();
		String className = o.getClass().getName();
		String hash = Integer.toHexString(System.identityHashCode(o));
		builder.append(className);
		builder.append('@');
		builder.append(hash);
		Throwable throwable = obj;
		logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(builder.toString()), throwable);
		StringBuilder result = new StringBuilder();
		String throwableClassName = throwable.getClass().getName();
		String objectKey = builder.toString();
		result.append('<');
		result.append(objectKey);
		result.append(" threw ");
		result.append(throwableClassName);
		result.append(">");
		return result.toString();
	}
}
