/*
 * Converts database background records into list-screen objects inside a Kotlin suspend lambda
 * whose behaviour is fixed by a kind byte. Kind 0 takes a BackgroundBean and returns a
 * BaseListItem built from the bean plus the owner's item context, after asking it to check its
 * disk cache. Any other kind takes a GetBackgroundIdBean and returns a BackgroundClassification
 * whose label and numeric code depend on the bean's class name. The coroutine machinery calls
 * create to get a fresh copy holding the input, then invokeSuspend produces the result without
 * ever suspending.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.ralbenex.database.bean.BackgroundBean;
import com.ralbenex.database.bean.GetBackgroundIdBean;
import com.zalnero.removal.R;

import java.util.Objects;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One class serves both mappings; kind is fixed per instance and carried into every copy made by
 * create, and owner supplies the Android context and item context both branches need.
 */
public final class BackgroundSuspendMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create on the fresh copy, then read once by invokeSuspend; the constructor leaves
    * it null.
    */
   public Object input;
   public final byte kind;
   public final ListItemScope owner;

   public BackgroundSuspendMapper(ListItemScope owner, Continuation continuation, byte kind) {
      // Arity 2 matches Function2: the bean plus the continuation.
      super(2, continuation);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      byte kind = this.kind;
      ListItemScope owner = this.owner;
      switch (kind) {
         case 0: {
            BackgroundSuspendMapper mapper = new BackgroundSuspendMapper(owner, continuation, (byte) 0);
            mapper.input = input;
            return mapper;
         }
         default: {
            BackgroundSuspendMapper mapper = new BackgroundSuspendMapper(owner, continuation, (byte) 1);
            mapper.input = input;
            return mapper;
         }
      }
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The first argument is cast to the bean type for this kind, so passing the other bean type
      // throws ClassCastException; Unit is passed as the resumed result because the body starts
      // fresh.
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            return ((BackgroundSuspendMapper) create((BackgroundBean) o, (Continuation) o1)).invokeSuspend(unit);
         default:
            return ((BackgroundSuspendMapper) create((GetBackgroundIdBean) o, (Continuation) o1)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      ListItemScope owner = this.owner;
      Object input = this.input;
      switch (kind) {
         case 0: {
            BackgroundBean bean = (BackgroundBean) input;
            // Rethrows if the resume result carries a failure, before any bean field is read.
            ResultKt.throwOnFailure(result);
            ListItemContext itemContext;
            // The owner's item context is read once and used both as the context argument and as
            // the source of the metadata argument.
            BaseListItem item = new BaseListItem(bean.getId(), bean.getSmall(), bean.getBig(), bean.getViewNum(), bean.isLock(),
                  bean.getType(), itemContext = owner.itemContext, false, itemContext.metadata);
            // Uses the owner's Android context, so owner.context must be set before this lambda
            // runs.
            item.checkDiskCache(owner.context);
            return item;
         }
         default: {
            GetBackgroundIdBean bean = (GetBackgroundIdBean) input;
            ResultKt.throwOnFailure(result);
            Context context = owner.context;
            String className = bean.getClassName();
            // string switch on the class name, compiled to hash code checks
            int hashCode = className.hashCode();
            // Three names get fixed codes: "Collection" keeps its own class name as label with
            // code 5, "Color" takes the one_color string with code 1, and "Import" takes the
            // one_import_image string with "+" appended and code 0.
            if (hashCode != -2100928571) {
               if (hashCode != 65290051) {
                  if (hashCode == 252152510 && className.equals("Collection")) {
                     return new BackgroundClassification(bean.getClassName(), bean.getClassName(), 5);
                  }
               } else if (className.equals("Color")) {
                  return new BackgroundClassification(Objects.requireNonNull(context.getString(R.string.one_color)),
                        bean.getClassName(), 1);
               }
            } else if (className.equals("Import")) {
               return new BackgroundClassification(Enums.appendSuffix(context.getString(R.string.one_import_image), "+"), bean.getClassName(), 0);
            }
            String name;
            // Every other class name, including one whose hash matches but whose text differs,
            // gets code 2 and a label picked from the parsed names, or "" when pick returns null.
            return new BackgroundClassification((name = LocalizedNames.pick(NameParser.parse(bean.getNames()))) == null ? "" : name, bean.getClassName(), 2);
         }
      }
   }
}
