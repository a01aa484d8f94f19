/*
 * Holds one DelegatingLifecycleWrapper, created with the holder and never replaced.
 */
package unnamed;

public final class DelegateHolder2 {

    public final DelegatingLifecycleWrapper gateway;


    public DelegateHolder2() {
        this.gateway = new DelegatingLifecycleWrapper();
    }
}
