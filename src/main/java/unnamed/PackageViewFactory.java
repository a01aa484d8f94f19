/*
 * Runs one of three computations for a LazyPackageView, chosen by mode. Mode 0 gathers what the
 * module's provider has for the package into a new list. Mode 1 returns DensityFactory.isEmpty for
 * that provider and package. Any other mode builds the package's member scope. Modes 0 and 1 call
 * assertValid on the module scope before touching the provider.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class PackageViewFactory implements Function0 {

    public final LazyPackageView owner;

    public final byte mode;
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                LazyPackageView receiver = this.owner;
                Scope scope = receiver.moduleScope;
                scope.assertValid();
                AllOfRule provider = (AllOfRule) scope.providerLazy.getValue();
                ComposeRenderer packageName = receiver.packageName;
                provider.getClass();
                packageName.getClass();
                ArrayList contexts = new ArrayList<>();
                // collectInto fills the fresh list, so each call returns a new list.
                provider.collectInto(packageName, contexts);
                return contexts;
            }
            case 1: {
                LazyPackageView receiver = this.owner;
                Scope scope = receiver.moduleScope;
                scope.assertValid();
                return DensityFactory.isEmpty((AllOfRule) scope.providerLazy.getValue(), receiver.packageName);
            }
            default: {
                LazyPackageView receiver = this.owner;
                boolean isEmptyView = (Boolean) LazyValues.read(receiver.emptyRef, LazyPackageView.PROPERTIES[1]);
                ComposeRenderer packageName = receiver.packageName;
                Scope scope = receiver.moduleScope;
                MemberView result;
                // An empty view gets EmptyScopes.INSTANCE, and its fragments are never read.
                if (isEmptyView) {
                    result = EmptyScopes.INSTANCE;
                }
                else {
                    Iterable fragments = (Iterable) (List) LazyValues.read(receiver.fragmentsRef, LazyPackageView.PROPERTIES[0]);
                    ArrayList destination = new ArrayList<>(CollectionUtils.sizeOrDefault(fragments, 10));
                    for (ViewStateProvider fragment : (Iterable<ViewStateProvider>) fragments) {
                        destination.add(fragment.getViewState());
                    }

                    // The SubpackageView goes after every fragment's scope, so subpackages come
                    // last.
                    ArrayList scopes = CollectionsKt.plus(destination, new SubpackageView(scope, packageName));
                    // Example name: "package view scope for a.b in " followed by scope.getName().
                    result = CameraControls.flattenSpans("package view scope for " + packageName + " in " + scope.getName(), scopes);
                }

                return result;
            }
        }
    }

    public PackageViewFactory(LazyPackageView owner, byte b) {
        this.mode = b;
        this.owner = owner;
    }
}
