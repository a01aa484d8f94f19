/*
 * ShapeFactory whose create returns a new RenderTask built from the action handler, the callback
 * and this factory, which carries the ad-source drawer.
 */
package unnamed;

public final class RenderFactory implements ShapeFactory {
    public final AdSource drawer;

    public RenderFactory(String name, DefaultAdSource drawer) {
        this.drawer = drawer;
    }

    @Override // unnamed.ShapeFactory
    public final ListDiffCallback create(ActionHandler3 actionHandler, SliderValue sliderValue, ShapeCallback action) {
        return new RenderTask(actionHandler, action, this);
    }
}
