package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * A callable which can be used to call a constructor.
 */
public final class ConstructorCallable extends BaseCallable implements Invocable {
  public final Object outer;

  /**
   * Initializes a callable using the supplied {@code constructor} inside an {@code outer} instance.
   */
  public ConstructorCallable(Constructor<?> constructor, Object outer) {
    super(constructor, constructor.getDeclaringClass(), ReflectUtil.modifiers(constructor));
    this.outer = outer;
  }

  @Override
  public Object call(Object[] args)
      throws IllegalAccessException, InstantiationException, InvocationTargetException {
    args.getClass();
    checkArgCount(args.length + 1);
    Constructor<?> constructor = (Constructor<?>) member;
    CueList spread = new CueList(2);
    spread.add(outer);
    spread.addSpread(args);
    ArrayList list = spread.list;
    return constructor.newInstance(list.toArray(new Object[list.size()]));
  }
}
