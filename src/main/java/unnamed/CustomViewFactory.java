/*
 * Creates views from a Context and an AttributeSet. The fixed create methods return specific
 * button, text and input widgets. createView loads any View subclass by class name and calls its
 * public (Context, AttributeSet) constructor through reflection. Resolved constructors go into a
 * static cache shared by every instance, so a name that resolved once is not looked up by
 * reflection again.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnero.removal.R;

import java.lang.reflect.Constructor;

public class CustomViewFactory {
    /**
     * Keyed by the bare name argument, not the prefixed class name, so the first baseName that
     * resolves a given name decides which class later calls for that name get.
     */
    public static final SimpleMap sConstructorCache = new SimpleMap(0);
    public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] WIDGET_PACKAGE_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
    public final Object[] constructorArgs = new Object[2];

    public CustomInputView createCustomView(Context context, AttributeSet attrs) {
        return new CustomInputView(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public CompoundButtonView createCompoundButton(Context context, AttributeSet attrs) {
        return new CompoundButtonView(context, attrs, 0);
    }

    public RadioButtonView createRadioButton(Context context, AttributeSet attrs) {
        return new RadioButtonView(context, attrs, R.attr.radioButtonStyle);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public final View createView(Context context, String name, String baseName) {
        Constructor constructor;
        SimpleMap constructorCache = sConstructorCache;
        Constructor constructor2 = (Constructor) constructorCache.get(name);
        try {
            if (constructor2 == null) {
                // For example, baseName "android.widget." and name "Button" give
                // "android.widget.Button"; a null baseName treats name as already fully qualified.
                String fullName = (baseName != null) ? baseName.concat(name) : name;
                constructor = Class.forName(fullName, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                constructorCache.put(name, constructor);
            } else {
                constructor = constructor2;
            }
            constructor.setAccessible(true);
            this.constructorArgs[0] = context;
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
