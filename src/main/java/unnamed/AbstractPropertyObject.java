/*
 * Script-style object values that keep named properties in a map and are identified by a class
 * name. setProperty writes to that map, and hasProperty, getPropertyValue and keys read from it.
 * getProperty answers "toString" with the class name and passes every other name to
 * PropertyHolder.invokeMethod. Equality and hashing use only className, so two instances with the
 * same class name are equal whatever their properties hold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractPropertyObject implements JsValue, PropertyHolder {
    public final String className;
    public final HashMap properties = new HashMap();

    public AbstractPropertyObject(String className) {
        this.className = className;
    }

    @Override
    public final void setProperty(String name, JsValue value) {
        // A null value deletes the key instead of storing null, so entries written through this
        // method are never null.
        if (value == null)
            properties.remove(name);
        else
            properties.put(name, value);
    }

    @Override
    public final JsValue getProperty(String name, KeyTemplateBuilder thisObj, ArrayList args) {
        // "toString" is handled before the general lookup and yields the class name as a Name,
        // whatever thisObj and args are.
        if ("toString".equals(name))
            return new Name(className);
        return PropertyHolder.invokeMethod(this, new Name(name), thisObj, args);
    }

    public abstract JsValue call(KeyTemplateBuilder thisObj, List args);

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AbstractPropertyObject))
            return false;
        AbstractPropertyObject other2 = (AbstractPropertyObject)other;
        // With a null className, an object equals only itself, which agrees with hashCode
        // returning 0.
        return className != null ? className.equals(other2.className) : false;
    }

    @Override
    public final int hashCode() {
        return className != null ? className.hashCode() : 0;
    }

    @Override
    public final String getClassName() {
        return className;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return java.lang.Boolean.TRUE;
    }

    @Override
    public JsValue toPrimitive() {
        return this;
    }

    @Override
    public final Iterator keys() {
        return new StringIteratorAdapter(properties.keySet().iterator());
    }

    @Override
    public final boolean hasProperty(String key) {
        return properties.containsKey(key);
    }

    @Override
    public final JsValue getPropertyValue(String key) {
        // A missing key gives JsValue.UNDEFINED rather than null.
        return properties.containsKey(key) ? (JsValue)properties.get(key) : JsValue.UNDEFINED;
    }
}
