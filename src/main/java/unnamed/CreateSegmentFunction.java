/*
 * Function of two arguments that builds a new SegmentNode from a numeric id and the previous
 * segment. The single shared INSTANCE is registered as a reference to
 * SemaphoreSegments.createSegment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionRef implements Function2 {
        public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

        @Override
        public final Object invoke(Object index, Object prev) {
            // The id arrives boxed and may be any Number subtype, so it is narrowed to long here.
            long id = ((Number)index).longValue();
            SegmentNode prevSegment = (SegmentNode) prev;
            int size = SemaphoreSegments.segmentSize;
            return new SegmentNode(id, prevSegment, 0);
        }

        public CreateSegmentFunction(int arity, Class klass, String name, String signature, int kind) {
            super(arity, klass, name, signature, kind);
        }
    }
