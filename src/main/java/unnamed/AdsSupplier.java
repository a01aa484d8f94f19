/*
 * Supplies an object on each get call: a new zzaww when built with 0, as INSTANCE is, and
 * otherwise the result of FallbackFactory.create(null).
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaww;

import java.util.function.Supplier;

public final class AdsSupplier implements Supplier {
	public static final AdsSupplier INSTANCE = new AdsSupplier(0);
	public final boolean useFallback;

	public AdsSupplier(int i) {
		this.useFallback = i != 0;
	}

	@Override
	public final Object get() {
		if (this.useFallback) {
			return FallbackFactory.create(null);
		}
		return new zzaww();
	}
}
