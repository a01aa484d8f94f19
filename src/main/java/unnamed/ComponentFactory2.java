/*
 * Lazy factory for MaterialViewModel dependencies, chosen by the byte passed to the constructor. A
 * value of 0 builds a ContextRepository. A value of 1 builds an image loader wired to a
 * ViewModelCallback. A value of 2 maps the host's tab ids to function view models. Any other value
 * returns the database instance. Every branch reads the host's context at call time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Application;

import com.ralbenex.database.TelsaTecDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ComponentFactory2 implements Function0 {
    public final byte factoryType;
    public final MaterialViewModel host;

    public ComponentFactory2(MaterialViewModel materialViewModel, byte factoryType) {
        this.factoryType = factoryType;
        this.host = materialViewModel;
    }

    @Override
    public final Object invoke() {
        // Each call to invoke builds a new object, except the database branch, which returns
        // whatever getDatabase returns.
        switch (this.factoryType) {
            case 0: {
                return new ContextRepository(this.host.getContext());
            }
            case 1: {
                return BitmapUtilsKt.buildImageLoader(this.host.getContext(), new ViewModelCallback(this.host, (byte) 4)).build();
            }
            case 2: {
                // Each tab id keeps the view model from the first SearchFunction that returns
                // non-null, and tabs no function claims are dropped. For example, tabs [3, 7]
                // where only 3 is claimed yield a one-element list.
                Iterable iterable = (Iterable) this.host.tabs;
                Collection collection = (Collection) new ArrayList();
                for (Object element : iterable) {
                    int function = ((Number) element).intValue();
                    FunctionViewModel viewModel = null;
                    Application context = this.host.getContext();
                    List<SearchFunction> functions = this.host.functions.getFunctions();
                    int size = ((Collection) functions).size();
                    for (int i = 0; i < size; ++i) {
                        Object obj = functions.get(i);
                        SearchFunction searchFunction = (SearchFunction) obj;
                        FunctionViewModel candidate = searchFunction.createViewModel(context, function);
                        if (candidate == null) {
                            continue;
                        }
                        viewModel = candidate;
                        break;
                    }
                    if (viewModel != null) {
                        collection.add(viewModel);
                    }
                }
                return (List) collection;
            }
        }
        // Reached for every factoryType other than 0, 1 and 2, including negative byte values.
        return TelsaTecDatabase.lockSentinel.getDatabase(this.host.getContext());
    }

}
