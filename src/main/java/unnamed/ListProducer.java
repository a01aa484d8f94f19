/*
 * Deferred list query: invoke runs a repository query through the owner's service holder and
 * returns the results as a List. kind 0 calls queryPaged and any other value calls queryAll. Both
 * receive the same source, key, page size, offset and sort order captured at construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class ListProducer implements Function0 {
   public final byte kind;
   public final ListOwner this$0;
   public final ListSource thiz;
   public final ListKey key;
   public final int pageSize;
   public final int offset;
   public final SortOrder filter;

   public ListProducer(ListOwner owner, ListSource source, ListKey key, int pageSize, int offset, SortOrder filter, byte kind) {
      this.kind = kind;
      this.this$0 = owner;
      this.thiz = source;
      this.key = key;
      this.pageSize = pageSize;
      this.offset = offset;
      this.filter = filter;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         // toList gives the caller a List whatever Iterable the repository returns. The casts
         // throw ClassCastException if the holder or the repository has another type.
         return CollectionsKt.toList((Iterable) ((ListRepository) ((ServiceHolder) this.this$0.thiz.serviceHolder).repository).queryPaged(this.thiz, this.key, this.pageSize, this.offset, this.filter));
      default:
         return CollectionsKt.toList((Iterable) ((ListRepository) ((ServiceHolder) this.this$0.thiz.serviceHolder).repository).queryAll(this.thiz, this.key, this.pageSize, this.offset, this.filter));
      }
   }
}
