/*
 * Builds, once at class initialisation, an ordered list of 19 SourceConfig entries. Each entry
 * ties a name, a collection of names or a pattern to an ordered array of Requirement checks. Rules
 * share requirement instances: BASE appears in every rule but one, which uses SPECIAL instead,
 * while PREFIX and SUFFIX surround a value count. GENERAL and SIMPLE are shared message rules, and
 * three rules also carry a DefaultTypes value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Static table of validation rules.
 *
 * <p>Each rule pairs one or more names with the checks they must pass.</p>
 */
public abstract class ValidationRules {

    public static final List RULES;

    static {
        JavaName singleValue = Names.SINGLE_VALUE;
        CallableRequirement base = CallableRequirement.BASE;

        // ValueCount carries the count each rule expects: 1 here, 2 for the pair and bounded-pair
        // rules, and 3 for the bounded triple.
        ValueCount valueCount1 = new ValueCount(1);
        Requirement[] params0 = { base, valueCount1 };
        SourceConfig rule0 = new SourceConfig(singleValue, params0);

        JavaName pairValue = Names.PAIR_VALUE;
        ValueCount valueCount2 = new ValueCount(2);
        Requirement[] params1 = { base, valueCount2 };
        DefaultTypes primaryDefault = DefaultTypes.PRIMARY;
        // Only this rule, rule 12 and rule 16 pass a DefaultTypes value as the third argument.
        SourceConfig rule1 = new SourceConfig(pairValue, params1, primaryDefault);

        JavaName boundedPair = Names.BOUNDED_PAIR;
        Requirement prefix = Modifiers.PREFIX;
        ValueCount valueCount3 = new ValueCount(2);
        Requirement suffix = Modifiers.SUFFIX;
        // The requirement order is base, prefix, value count, then suffix.
        Requirement[] params2 = { base, prefix, valueCount3, suffix };
        SourceConfig rule2 = new SourceConfig(boundedPair, params2);

        JavaName boundedTriple = Names.BOUNDED_TRIPLE;
        ValueCount valueCount4 = new ValueCount(3);
        Requirement[] params3 = { base, prefix, valueCount4, suffix };
        SourceConfig rule3 = new SourceConfig(boundedTriple, params3);

        JavaName exactPair = Names.EXACT_PAIR;
        // This rule puts a MessageRule with its own failure text in the slot where the bounded
        // rules have a ValueCount.
        MessageRule exactTwoRule = new MessageRule("must have exactly 2 value parameters", (byte)2);
        Requirement[] params4 = { base, prefix, exactTwoRule, suffix };
        SourceConfig rule4 = new SourceConfig(exactPair, params4);

        JavaName baseOnly = Names.BASE_ONLY;
        Requirement[] params5 = { base };
        SourceConfig rule5 = new SourceConfig(baseOnly, params5);

        JavaName booleanGeneral = Names.BOOLEAN_GENERAL;
        MessageRule general = MessageRule.GENERAL;
        BooleanType booleanType = BooleanType.INSTANCE;
        // BooleanType is added only to rule 6 and rule 9.
        Requirement[] params6 = { base, general, prefix, booleanType };
        SourceConfig rule6 = new SourceConfig(booleanGeneral, params6);

        JavaName simpleFirst = Names.SIMPLE_FIRST;
        MessageRule simple = MessageRule.SIMPLE;
        Requirement[] params7 = { base, simple };
        SourceConfig rule7 = new SourceConfig(simpleFirst, params7);

        JavaName simpleSecond = Names.SIMPLE_SECOND;
        Requirement[] params8 = { base, simple };
        SourceConfig rule8 = new SourceConfig(simpleSecond, params8);

        JavaName simpleBoolean = Names.SIMPLE_BOOLEAN;
        Requirement[] params9 = { base, simple, booleanType };
        SourceConfig rule9 = new SourceConfig(simpleBoolean, params9);

        JavaName generalFirst = Names.GENERAL_FIRST;
        Requirement[] params10 = { base, general, prefix };
        SourceConfig rule10 = new SourceConfig(generalFirst, params10);

        JavaName generalSecond = Names.GENERAL_SECOND;
        Requirement[] params11 = { base, general, prefix };
        SourceConfig rule11 = new SourceConfig(generalSecond, params11);

        JavaName specialOnly = Names.SPECIAL_ONLY;
        CallableRequirement special = CallableRequirement.SPECIAL;
        // This is the only rule without BASE; it uses SPECIAL alone and takes the secondary
        // default.
        Requirement[] params12 = { special };
        DefaultTypes secondaryDefault = DefaultTypes.SECONDARY;
        SourceConfig rule12 = new SourceConfig(specialOnly, params12, secondaryDefault);

        JavaName filteredType = Names.FILTERED_TYPE;
        TypeNameFilter typeNameFilter = TypeNameFilter.INSTANCE;
        Requirement[] params13 = { base, typeNameFilter, general, prefix };
        SourceConfig rule13 = new SourceConfig(filteredType, params13);

        // From here on, a rule can cover several names at once through a Collection; the cast
        // selects the constructor that takes a collection.
        Collection generalGroup = (Collection) Names.GENERAL_GROUP;
        Requirement[] params14 = { base, general, prefix };
        SourceConfig rule14 = new SourceConfig(generalGroup, params14);

        Collection simpleGroup = (Collection) Names.SIMPLE_GROUP;
        Requirement[] params15 = { base, simple };
        SourceConfig rule15 = new SourceConfig(simpleGroup, params15);

        // The two tertiary names are grouped into a list here instead of coming from a single
        // Names constant.
        Collection tertiaryNames = (Collection) CollectionUtils2.listOfArray(new JavaName[] { Names.TERTIARY_FIRST, Names.TERTIARY_SECOND });
        Requirement[] params16 = { base };
        DefaultTypes tertiaryDefault = DefaultTypes.TERTIARY;
        SourceConfig rule16 = new SourceConfig(tertiaryNames, params16, tertiaryDefault);

        // Rule 17 mirrors rule 13, with ModifierFilter in place of TypeNameFilter.
        ModifierFilter modifierFilter = ModifierFilter.INSTANCE;
        Requirement[] params17 = { base, modifierFilter, general, prefix };
        Collection filteredGroup = (Collection) Names.FILTERED_GROUP;
        SourceConfig rule17 = new SourceConfig(filteredGroup, params17);

        TypeRef selectedPattern = Names.SELECTED_PATTERN;
        Requirement[] params18 = { base, simple };
        SelectorFunction selector = SelectorFunction.INSTANCE;
        selectedPattern.getClass();
        // The requirements are copied into a fresh array before the pattern-based constructor
        // receives them, so params18 is not the array the rule holds.
        Requirement[] params19 = Arrays.copyOf(params18, params18.length);
        // Rule 18 matches through a TypeRef pattern and a selector, passing null for the name
        // arguments.
        SourceConfig rule18 = new SourceConfig(null, selectedPattern, null, selector, params19);

        // Slots are filled in rule order, so each list position equals its rule number.
        SourceConfig[] rules = new SourceConfig[19];
        rules[0] = rule0;
        rules[1] = rule1;
        rules[2] = rule2;
        rules[3] = rule3;
        rules[4] = rule4;
        rules[5] = rule5;
        rules[6] = rule6;
        rules[7] = rule7;
        rules[8] = rule8;
        rules[9] = rule9;
        rules[10] = rule10;
        rules[11] = rule11;
        rules[12] = rule12;
        rules[13] = rule13;
        rules[14] = rule14;
        rules[15] = rule15;
        rules[16] = rule16;
        rules[17] = rule17;
        rules[18] = rule18;

        RULES = CollectionUtils2.listOfArray(rules);
    }
}
