/*
 * Packs one of three deferred callbacks into a Runnable, picked by the kind byte that each
 * constructor sets. Kinds 0 and 1 forward lists, an index and a follow-up Runnable to the static a
 * and b methods of BrvahAsyncDiffer. Kind 2 delivers a load event to the forwarder's dispatcher
 * listener. The generic fields hold different types for each kind, so run casts them back
 * according to kind.
 */
package unnamed;

import android.util.Pair;

import com.chad.library.adapter.base.diff.BrvahAsyncDiffer;

import java.util.List;

public final class DispatchRunnable3 implements Runnable {
	public final byte kind;
	public final Object data;
	public final Object extra;
	public final Object callback;
	public final Object owner;
	public final int index;

	public DispatchRunnable3(BrvahAsyncDiffer brvahAsyncDiffer, int pos, List list,
							 DiffResult diffResult, Runnable runnable) {
		this.kind = 1;
		this.owner = brvahAsyncDiffer;
		this.index = pos;
		// For kind 1 the diff result sits in extra and the list in data, matching the argument
		// order that run passes to b.
		this.extra = diffResult;
		this.data = list;
		this.callback = runnable;
	}

	public DispatchRunnable3(BrvahAsyncDiffer brvahAsyncDiffer, List list, List list2, int pos,
							 Runnable runnable) {
		this.kind = 0;
		this.owner = brvahAsyncDiffer;
		this.data = list;
		this.extra = list2;
		this.index = pos;
		this.callback = runnable;
	}

	public DispatchRunnable3(MediaSourceEventForwarder forwarder, Pair pair, LoadInfo loadInfo,
							 LoadData loadData, int pos) {
		this.kind = 2;
		this.owner = forwarder;
		this.data = pair;
		this.extra = loadInfo;
		this.callback = loadData;
		this.index = pos;
	}

	@Override
	public final void run() {
		byte kind = this.kind;
		int index = this.index;
		Object callback = this.callback;
		Object extra = this.extra;
		Object data = this.data;
		Object owner = this.owner;
		switch (kind) {
			case 0:
				BrvahAsyncDiffer.a((BrvahAsyncDiffer) owner, (List) data, (List) extra, index, (Runnable) callback);
				return;
			case 1:
				BrvahAsyncDiffer.b(
						(BrvahAsyncDiffer) owner, index, (List) data, (DiffResult) extra,
						(Runnable) callback);
				return;
			default:
				MediaSourceEventForwarder forwarder = (MediaSourceEventForwarder) owner;
				// The pair carries the Integer and PeriodKey that open the onLoadEvent argument
				// list.
				Pair pair = (Pair) data;
				LoadInfo loadInfo = (LoadInfo) extra;
				((LoadEventHandler) forwarder.dispatcher.listener).onLoadEvent(
						(Integer) pair.first, (PeriodKey) pair.second, loadInfo, (LoadData) callback,
						this.index);
				return;
		}
	}
}
