/*
 * Holds indexing latency and size statistics as a lite protobuf message with integer fields and
 * one nested tokenization-stats message. The static initializer creates and registers a single
 * default instance. j answers the base class's requests by numeric kind, returning instances, a
 * builder, field metadata or a lazily built parser.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class IndexingStats extends GeneratedMessageLite {
   public static final int DOCUMENT_SIZE_FIELD_NUMBER = 5;
   public static final int DOCUMENT_STORE_LATENCY_MS_FIELD_NUMBER = 2;
   public static final int EMBEDDING_INDEX_LATENCY_MS_FIELD_NUMBER = 12;
   public static final int INDEX_LATENCY_MS_FIELD_NUMBER = 3;
   public static final int INDEX_MERGE_LATENCY_MS_FIELD_NUMBER = 4;
   public static final int INTEGER_INDEX_LATENCY_MS_FIELD_NUMBER = 8;
   public static final int LATENCY_MS_FIELD_NUMBER = 1;
   public static final int LITE_INDEX_SORT_LATENCY_MS_FIELD_NUMBER = 10;
   public static final int METADATA_TERM_INDEX_LATENCY_MS_FIELD_NUMBER = 11;
   private static final IndexingStats DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public static final int QUALIFIED_ID_JOIN_INDEX_LATENCY_MS_FIELD_NUMBER = 9;
   public static final int TERM_INDEX_LATENCY_MS_FIELD_NUMBER = 7;
   public static final int TOKENIZATION_STATS_FIELD_NUMBER = 6;
   /**
    * Presence bits, listed first in the field metadata returned by j ahead of the per-field
    * values.
    */
   private int bitField0_;
   private int documentSize_;
   private int documentStoreLatencyMs_;
   private int embeddingIndexLatencyMs_;
   private int indexLatencyMs_;
   private int indexMergeLatencyMs_;
   private int integerIndexLatencyMs_;
   private int latencyMs_;
   private int liteIndexSortLatencyMs_;
   private int metadataTermIndexLatencyMs_;
   private int qualifiedIdJoinIndexLatencyMs_;
   private int termIndexLatencyMs_;
   private TokenIndexStats tokenizationStats_;

   static {
      IndexingStats instance = new IndexingStats();
      DEFAULT_INSTANCE = instance;
      // Registration lets the base class look up this default instance by class.
      registerDefaultInstance(IndexingStats.class, instance);
   }

   public static IndexingStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object j(int method) {
      // Kinds 0 and 1 give a constant byte 1 and null, and 3 to 5 give a fresh message, a builder
      // over the default instance and the default itself. Unknown kinds go to Errors.unsupported.
      switch(MethodKinds.ordinal(method)) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         // Names follow field-number order after bitField0_, so position 6 holds
         // tokenizationStats_, matching TOKENIZATION_STATS_FIELD_NUMBER.
         Object[] fields = {"bitField0_", "latencyMs_", "documentStoreLatencyMs_", "indexLatencyMs_", "indexMergeLatencyMs_", "documentSize_", "tokenizationStats_", "termIndexLatencyMs_", "integerIndexLatencyMs_", "qualifiedIdJoinIndexLatencyMs_", "liteIndexSortLatencyMs_", "metadataTermIndexLatencyMs_", "embeddingIndexLatencyMs_"};
         return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
      }
      case 3:
         return new IndexingStats();
      case 4:
         return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // Double-checked locking: PARSER is volatile and is read again under the class lock, so
         // racing threads store only one DefaultParser.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(IndexingStats.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultParser();
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      default:
         Errors.unsupported();
         return null;
      }
   }

   public final TokenIndexStats getTokenizationStats() {
      TokenIndexStats stats = this.tokenizationStats_;
      // An unset nested message reads as the TokenIndexStats default instance, so this getter
      // never returns null.
      if (stats == null) {
         stats = TokenIndexStats.getDefaultInstance();
      }

      return stats;
   }
}
