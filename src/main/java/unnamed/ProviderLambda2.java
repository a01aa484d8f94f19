/*
 * Zero-argument provider with three modes chosen by kind. Kinds 0 and 1 call the owner's
 * registry.provide with a name, a data source and a PagerStateUpdateTask that holds a HolderRef,
 * then return the value left in that ref. Kind 1 passes a kind-2 lambda as its builder, so
 * resolving the positioner ends in the default branch, which computes bounds from the owner's
 * coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda2 implements Function0 {

	public final byte kind;
	public final ProviderHost owner;
	public final ProviderScope scope;

	public ProviderLambda2(ProviderHost owner, ProviderScope scope, byte kind) {
		this.kind = kind;
		this.owner = owner;
		this.scope = scope;
	}

	@Override
	public final Object invoke() {
		Object holder;
		byte kind = this.kind;
		ProviderScope providerScope = this.scope;
		ProviderHost owner = this.owner;
		switch (kind) {
			case 0:
				DataSource dataSource = owner.dataSource;
				ScopeBuilder builder = new ScopeBuilder(providerScope, (byte) 28);
				HolderRef holderRef = new HolderRef();
				owner.registry.provide("dataBuilder", dataSource, new PagerStateUpdateTask(holderRef, builder, (byte) 16));
				holder = holderRef.value;
				// The holder must have been filled during provide; if it is still null, control
				// goes to dt7.u("result") and then the throw.
				if (holder != null) {
					return (TextContextMenuData) holder;
				}
				dt7.u("result");
				throw null;
			case 1:
				DataSource positionSource = owner.positionSource;
				// The positioner's builder is this same class with kind 2, sharing the owner and
				// scope.
				ProviderLambda2 positioner = new ProviderLambda2(owner, providerScope, (byte) 2);
				HolderRef positionRef = new HolderRef();
				owner.registry.provide("positioner", positionSource, new PagerStateUpdateTask(positionRef, positioner, (byte) 16));
				holder = positionRef.value;
				if (holder != null) {
					return (BoundsHolder) holder;
				}
				dt7.u("result");
				throw null;
			default:
				Point2 anchorPoint = (Point2) owner.coordinates.invoke();
				// An invalid anchor is handled like a missing one and yields BoundsHolder.EMPTY;
				// otherwise the scope's bounds for the anchor are translated by the anchor's
				// offset at 0.
				if (!anchorPoint.isValid()) {
					anchorPoint = null;
				}
				if (anchorPoint == null) {
					return BoundsHolder.EMPTY;
				}
				return providerScope.boundsOf(anchorPoint).translate(anchorPoint.offsetAt(0L));
		}
	}
}
