/*
 * Protobuf-lite message describing how search results are scored and ordered: rank field, sort
 * direction, per-type property weights, scoring expressions, schema alias maps and enabled feature
 * types. Setters record presence in bitField0_, and the repeated fields are shared immutable lists
 * until first modified, then replaced by a mutable copy. The runtime reaches schema info, instance
 * creation, builders and the parser through j.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.Arrays;

public final class ScoringSpec extends com.google.android.icing.protobuf.c {
    /**
     * Field-number constants are the wire tags: rank 1, order 2, weights 3, expression 4, extra
     * expressions 5, alias maps 6, feature types 7.
     */
    public static final int ADDITIONAL_ADVANCED_SCORING_EXPRESSIONS_FIELD_NUMBER = 5;
    public static final int ADVANCED_SCORING_EXPRESSION_FIELD_NUMBER = 4;
    private static final ScoringSpec DEFAULT_INSTANCE;
    public static final int ORDER_BY_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int RANK_BY_FIELD_NUMBER = 1;
    public static final int SCHEMA_TYPE_ALIAS_MAP_PROTOS_FIELD_NUMBER = 6;
    public static final int SCORING_FEATURE_TYPES_ENABLED_FIELD_NUMBER = 7;
    public static final int TYPE_PROPERTY_WEIGHTS_FIELD_NUMBER = 3;
    private static final ListConverter scoringFeatureTypesEnabled_converter_;
    /**
     * Presence bits for the scalar fields: 1 for rankBy_, 2 for orderBy_, 4 for
     * advancedScoringExpression_.
     */
    private int bitField0_;
    private int orderBy_;
    private int rankBy_;
    private int scoringFeatureTypesEnabledMemoizedSerializedSize;
    /**
     * Repeated fields start as the shared empty list; every add method first checks the mutable
     * flag and copies the list when it is not mutable, so the shared instance is never written to.
     */
    private MutableCopyableList typePropertyWeights_;
    private String advancedScoringExpression_ = "";
    private MutableCopyableList additionalAdvancedScoringExpressions_;
    private MutableCopyableList schemaTypeAliasMapProtos_;
    private ProtoIntList scoringFeatureTypesEnabled_;

    static {
        scoringFeatureTypesEnabled_converter_ = new DeviceCapabilityProvider((byte) 8);
        ScoringSpec msg = new ScoringSpec();
        DEFAULT_INSTANCE = msg;
        com.google.android.icing.protobuf.c.u(ScoringSpec.class, msg);
    }

    public ScoringSpec() {
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableCopyableList typePropertyWeights_ = emptyList;
        this.typePropertyWeights_ = typePropertyWeights_;
        this.additionalAdvancedScoringExpressions_ = emptyList;
        this.schemaTypeAliasMapProtos_ = emptyList;
        this.scoringFeatureTypesEnabled_ = ProtoIntArrayList.EMPTY;
    }

    public static ProtoMessageWrapper2 newBuilder() {
        // Builders start from the shared default instance, which the static block also registers
        // with the protobuf runtime.
        return (ProtoMessageWrapper2) DEFAULT_INSTANCE.i();
    }

    public final void addAllAdditionalAdvancedScoringExpressions(Iterable iterable) {
        MutableCopyableList mutableCopyableList = this.additionalAdvancedScoringExpressions_;
        if (!((MutableFlag) mutableCopyableList).isMutable) {
            this.additionalAdvancedScoringExpressions_ = com.google.android.icing.protobuf.c.q(mutableCopyableList);
        }
        MessageLite2.addAll(iterable, this.additionalAdvancedScoringExpressions_);
    }

    public final void addSchemaTypeAliasMapProtos(AliasSchemaTypes aliasSchemaTypes) {
        MutableCopyableList mutableCopyableList = this.schemaTypeAliasMapProtos_;
        if (!((MutableFlag) mutableCopyableList).isMutable) {
            this.schemaTypeAliasMapProtos_ = com.google.android.icing.protobuf.c.q(mutableCopyableList);
        }
        this.schemaTypeAliasMapProtos_.add(aliasSchemaTypes);
    }

    /**
     * Appends the value 1 to the feature-type list, copying it first if it is immutable. The copy
     * gets room for 10 entries when empty and otherwise twice the current size, so 3 entries
     * become a copy with capacity 6 and a mutable flag of true.
     */
    public final void addScoringFeatureTypesEnabled() {
        ProtoIntList featureTypes = this.scoringFeatureTypesEnabled_;
        if (!((MutableFlag) featureTypes).isMutable) {
            int size = featureTypes.size();
            int capacity = size == 0 ? 10 : size * 2;
            ProtoIntArrayList current = (ProtoIntArrayList) featureTypes;
            // A capacity below the current count is rejected through ProtoChecks.illegalArgument,
            // and nothing is added.
            if (capacity < current.count) {
                ProtoChecks.illegalArgument();
                return;
            }
            this.scoringFeatureTypesEnabled_ = new ProtoIntArrayList(Arrays.copyOf(current.values, capacity), current.count, true);
        }
        ((ProtoIntArrayList) this.scoringFeatureTypesEnabled_).addInt(1);
    }

    public final void addTypePropertyWeights(TypePropertyWeights typePropertyWeights) {
        MutableCopyableList mutableCopyableList = this.typePropertyWeights_;
        if (!((MutableFlag) mutableCopyableList).isMutable) {
            this.typePropertyWeights_ = com.google.android.icing.protobuf.c.q(mutableCopyableList);
        }
        this.typePropertyWeights_.add(typePropertyWeights);
    }

    public final void clearAdvancedScoringExpression() {
        this.bitField0_ |= 4;
        this.advancedScoringExpression_ = "";
    }

    public final void setOrderBy(SortDirection sortDirection) {
        // The wire value is 1 for ascending and 0 for descending.
        this.orderBy_ = sortDirection.ascending ? 1 : 0;
        this.bitField0_ |= 2;
    }

    public final void setRankBy(SearchScoreField searchScore) {
        this.rankBy_ = searchScore.value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object j(int i) {
        switch (ProtoMethodKinds.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[13];
                objects[0] = "bitField0_";
                objects[1] = "rankBy_";
                objects[2] = FieldNames.rankByVerifier;
                objects[3] = "orderBy_";
                objects[4] = FieldNames.orderByVerifier;
                objects[5] = "typePropertyWeights_";
                objects[6] = TypePropertyWeights.class;
                objects[7] = "advancedScoringExpression_";
                objects[8] = "additionalAdvancedScoringExpressions_";
                objects[9] = "schemaTypeAliasMapProtos_";
                objects[10] = AliasSchemaTypes.class;
                objects[11] = "scoringFeatureTypesEnabled_";
                objects[12] = FieldNames.featureTypeVerifier;
                // The object array lists fields in wire order: each name is followed, where
                // needed, by its value verifier or element class.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScoringSpec();
            case 4:
                return new ProtoMessageWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes every caller get one shared
                // parser instance, even when the first calls race.
                MessageParser messageParser = PARSER;
                MessageParser parser = messageParser;
                if (messageParser == null) {
                    synchronized (ScoringSpec.class) {
                        MessageParser current = PARSER;
                        parser = current;
                        if (current == null) {
                            DefaultParser defaultInstanceParser = new DefaultParser();
                            PARSER = defaultInstanceParser;
                            parser = defaultInstanceParser;
                        }
                    }
                }
                return parser;
            default:
                Errors.unsupportedOperation();
                return null;
        }
    }
}
