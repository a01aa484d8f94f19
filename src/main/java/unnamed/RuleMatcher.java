/*
 * Matches a list of target requirements one-to-one against the stored rules. match tries every
 * assignment of rules to targets, in the order permute generates them, and returns the first
 * assignment in which each target accepts its rule. Rules are added with addRule and kept in
 * insertion order. The search grows factorially with the rule count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class RuleMatcher {
   /**
    * Raw list of FieldRequirement objects; its size must equal the target count for match to find
    * anything.
    */
   public final ArrayList rules = new ArrayList();

   // Collects every arrangement of distinct indices below count into out.
   public static void permute(ArrayList out, int count, int[] indices, int position) {
      // When every slot is filled the array is cloned, because later branches overwrite the same
      // indices array; with count 3 and three slots, out receives 6 arrays, starting [0,1,2] and
      // [0,2,1].
      if (position >= indices.length) {
         out.add((int[])indices.clone());
      } else {
         for(int candidate = 0; candidate < count; ++candidate) {
            boolean free = true;

            int previous;
            boolean differs;
            // A candidate is free only if no earlier position already holds it.
            for(previous = 0; previous < position; ++previous) {
               if (candidate == indices[previous]) {
                  differs = false;
               } else {
                  differs = true;
               }

               free &= differs;
            }

            if (free) {
               indices[position] = candidate;
               permute(out, count, indices, position + 1);
            }
         }
      }

   }

   public final void addRule(FieldRequirement rule) {
      this.rules.add(rule);
   }

   public final List match(ArrayList targets) {
      // Empty targets yield an empty list even when rules exist; a size mismatch yields null.
      if (targets.isEmpty()) {
         return new ArrayList();
      } else if (targets.size() != this.rules.size()) {
         return null;
      } else {
         ArrayList rules = this.rules;
         int ruleCount = rules.size();
         ArrayList permutations = new ArrayList();
         // The index array has ruleCount slots and values below ruleCount, so each entry is a full
         // permutation.
         permute(permutations, ruleCount, new int[ruleCount], 0);
         FieldRequirement[] assigned = new FieldRequirement[targets.size()];
         Iterator iterator = permutations.iterator();

         while(true) {
            boolean hasNext = iterator.hasNext();
            boolean matchedValue = true;
            if (!hasNext) {
               // Null means no permutation lets every rule fit its target.
               return null;
            }

            int[] permutation = (int[])iterator.next();
            boolean allMatch = true;

            for(int ruleIndex = 0; ruleIndex < rules.size(); ++ruleIndex) {
               if (permutation[ruleIndex] < targets.size()) {
                  FieldRequirement rule = (FieldRequirement)rules.get(ruleIndex);
                  FieldRequirement target = (FieldRequirement)targets.get(permutation[ruleIndex]);
                  boolean matches;
                  // A rule fits a target when the target's bound.limit is no greater than the
                  // rule's, the types are equal, and the modes are equal or either is DEFAULT; for
                  // example target limit 5 and rule limit 8 with both modes DEFAULT fit if the
                  // types agree.
                  if (target.bound.limit <= rule.bound.limit && target.type == rule.type && (rule.mode == MatchMode.DEFAULT || target.mode == MatchMode.DEFAULT || target.mode == rule.mode)) {
                     matches = true;
                  } else {
                     matches = false;
                  }

                  if (allMatch && matches) {
                     allMatch = matchedValue;
                  } else {
                     allMatch = false;
                  }

                  if (!allMatch) {
                     break;
                  }

                  // assigned is reused across permutations, so a failed attempt can leave partial
                  // entries; a successful one overwrites every slot because it covers every
                  // target, and slot i ends up holding the rule given to target i.
                  assigned[permutation[ruleIndex]] = (FieldRequirement)rules.get(ruleIndex);
               }
            }

            if (allMatch) {
               // The returned list is a fixed-size view over assigned.
               return Arrays.asList(assigned);
            }
         }
      }
   }
}
