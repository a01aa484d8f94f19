/*
 * Builds a new object from the welcome page content on each invoke, with nothing cached. Kind 0
 * gives a TextLayoutFactory from the validated source, style and density; any other kind gives a
 * DensityDelegate4 around the whole content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyStateProvider implements Function0 {
    public final byte kind;
    public final WelcomePageContent state;

    public LazyStateProvider(WelcomePageContent welcomePageContent, byte b) {
        this.kind = b;
        this.state = welcomePageContent;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        WelcomePageContent welcomePageContent = this.state;
        switch (b) {
            case 0:
                return new TextLayoutFactory(ProtoValidation.validate(welcomePageContent.source), welcomePageContent.style, welcomePageContent.density);
            default:
                return new DensityDelegate4(welcomePageContent);
        }
    }
}
