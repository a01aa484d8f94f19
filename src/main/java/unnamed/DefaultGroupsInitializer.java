/*
 * A Kotlin function-reference object whose invoke fills a ParameterGroupBuilder with default
 * groups 0 to 3 and then a group 4. Each group is stored in builder.groups under its integer key
 * and given a first point whose id is the group number times 100. Groups 2 and 3 also get extra
 * parameters through their own helpers. If any key is already present, it logs a failure and
 * returns null at once, leaving the groups added earlier in this call in the map; otherwise it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

import com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder;

public final class DefaultGroupsInitializer extends FunctionReferenceImpl implements Function1 {
   /**
    * Shared singleton, created once in the static block.
    */
   public static final DefaultGroupsInitializer INSTANCE;

   static {
      // The owner, read only by reflection, was AppUtils2 (a merged file class): the builder's class.
      INSTANCE = new DefaultGroupsInitializer(1, ParameterGroupBuilder.class, "clear", "clear(Lcom/ralbenex/bodybeautify/controller/onekey/data/StyleParameterBuild;)V", 1);
   }

   public DefaultGroupsInitializer(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Called twice on the same builder, the second call finds key 0, logs and returns null without
    * touching the map.
    */
   @Override
   public final Object invoke(Object value) {
      ParameterGroupBuilder builder = (ParameterGroupBuilder)value;
      Integer group0 = 0;
      GroupedParameter first = new GroupedParameter(0);
      LinkedHashMap groups = builder.groups;
      if (groups.containsKey(group0)) {
         LogUtils.fail("GroupedParameter for group 0 already exists. Cannot create another one.");
         return null;
      } else {
         groups.put(group0, first);
         // The point values fall with each group: 70, 60, 50, then 30 for group 3.
         first.addPoint(0, 0.0F, 70.0F);
         Integer group1 = 1;
         GroupedParameter second = new GroupedParameter(1);
         if (groups.containsKey(group1)) {
            LogUtils.fail("GroupedParameter for group 1 already exists. Cannot create another one.");
            return null;
         } else {
            groups.put(group1, second);
            second.addPoint(100, 0.0F, 60.0F);
            Integer group2 = 2;
            GroupTwoParameter third = new GroupTwoParameter(2);
            if (groups.containsKey(group2)) {
               LogUtils.fail("GroupedParameter for group 2 already exists. Cannot create another one.");
               return null;
            } else {
               groups.put(group2, third);
               third.addPoint(200, 0.0F, 50.0F);
               // Group 2 gets its parameters 202 to 204 (GroupTwoParameter's helpers; 202's given value is not in the tree).
               GroupTwoParameter.toJson(third, 1);
               GroupTwoParameter.parseError(third, 3);
               GroupTwoParameter.fillDefaults(third, 3);
               Integer group3 = 3;
               GroupThreeParameter fourth = new GroupThreeParameter(3);
               if (groups.containsKey(group3)) {
                  LogUtils.fail("GroupedParameter for group 3 already exists. Cannot create another one.");
                  return null;
               } else {
                  groups.put(group3, fourth);
                  fourth.addPoint(300, 0.0F, 30.0F);
                  // Group 3 gets parameter 306 up to 20 after 300.
                  GroupThreeParameter.parseError(fourth, 20.0F, 1);
                  // Group 4 goes through builder.addGroup4, so the containsKey checks above do not
                  // guard it.
                  builder.addGroup4(new StyleGroupLambdas((byte)28));
                  return Unit.INSTANCE;
               }
            }
         }
      }
   }
}
