/*
 * Runs a reflectively resolved method handed over by the MethodInvocationTask superclass and
 * writes the outcome into a shared SignatureInfo builder. The kind byte picks both what is passed
 * to super and the branch taken. Kind 0 packs a three-Long result into an EventRecord. Every other
 * kind stores one long, falling back to -1.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.InputEvent;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class EventInvocationHandler extends MethodInvocationTask {

	public final byte kind;
	public final Map args;
	public final Context context;

    /**
     * Kind 1 selects the second string pair and table entry 120. Any other kind gets the first
     * pair and entry 126.
     */
    public EventInvocationHandler(ScalarSetter target, ProxyHandler delegate, Map map, Context context, ProtocolTable protocolTable, byte b) {
        super(
				b != 1
                        ? "dPrB1FLd/Bbo5RxKgSdvfibnIOv6FMtX1AY/D2kPsF68xRbDLjx5GOOKLLT66SVV"
                        : "vNyRaB4zU49iDzJI9btlnJqCQsi6E6aIS+iXWanlIyAREoli+vP8FFBlQwxQKV4e",
				b != 1
                        ? "W8iCLPrCMGpmWfg7tHbzyws4cx7ybwue/Yte0DtmBT8="
                        : "7M9jM0waRvG3HUTqX6pvU9vQVA2SV4G9z9f3c0DPHGQ=",
				target,
				delegate,
                protocolTable.get(b != 1 ? 126 : 120));
		this.kind = b;
        this.context = context;
        this.args = map;
	}

	@Override
	public final void onMethodFound(Method method, ScalarSetter target) {
		try {
			switch (kind) {
				case 0:
					Object result = method.invoke("", (InputEvent) args.get("evt"), context);
					// Dereferencing result makes a null return fail here with
					// NullPointerException, before the array cast.
					result.getClass();
					Object[] values = (Object[]) result;
					AbstractBuilder builder = EventRecord.newBuilder();
					long longValue = (Long) values[0];
					builder.copyOnWrite();
					((EventRecord) builder.instance).setValue(longValue);
					int primaryType = ProtoRegistry.toEnumNumber(((Long) values[1]).intValue());
					// A zero enum number aborts with NullPointerException, which the outer catch
					// rethrows. The secondary type below follows the same rule.
					if (primaryType == 0) {
						throw null;
					}
					builder.copyOnWrite();
					((EventRecord) builder.instance).setPrimaryType(primaryType);
					int secondaryType = ProtoRegistry.toEnumNumber(((Long) values[2]).intValue());
					if (secondaryType == 0) {
						throw null;
					}
					builder.copyOnWrite();
					((EventRecord) builder.instance).setSecondaryType(secondaryType);
					// Building and storing happen under target's lock, so code synchronizing on
					// the same builder never sees a half-applied update.
					synchronized (target) {
						EventRecord eventRecord = (EventRecord) builder.build();
						target.copyOnWrite();
						((SignatureInfo) target.instance).setEventRecord(eventRecord);
					}
					return;
				default:
					// Stays -1 below API 30 when the "gs" task is absent, unfinished or yields
					// null, and after an interrupt or ExecutionException.
					Long value = -1L;
					try {
						if (Build.VERSION.SDK_INT >= 30) {
							Long fromMethod = (Long) method.invoke("", context);
							if (fromMethod == null) {
								throw null;
							}
							value = fromMethod;
						} else {
							ListenableTask listenableTask = (ListenableTask) args.get("gs");
							// Checking isDone first lets get() return at once instead of blocking.
							if (listenableTask != null && listenableTask.isDone()) {
								SignatureInfo signatureInfo = (SignatureInfo) listenableTask.get();
								if (signatureInfo != null) {
									value = Long.valueOf(signatureInfo.getLongValue());
								}
							}
						}
					} catch (InterruptedException e) {
						// Restores the interrupt flag that catching InterruptedException cleared.
						Thread.currentThread().interrupt();
					} catch (ExecutionException e) {
					}
					synchronized (target) {
						long newValue = value.longValue();
						target.copyOnWrite();
						((SignatureInfo) target.instance).setLongValue(newValue);
					}
					return;
			}
		} catch (Throwable t) {
			// Reflection exceptions such as InvocationTargetException leave unwrapped and
			// undeclared.
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked reflection exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
