package unnamed;

public final class FunctionAdapter implements mf6 {

    public final byte kind;
    public final mf6 block;
    public final GroupedParameterState value;

    public FunctionAdapter(mf6 function1, GroupedParameterState groupedParameterState, byte kind) {
        this.kind = kind;
        block = function1;
        value = groupedParameterState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        s6g unit = s6g.a;
        GroupedParameterState groupedParameterState = value;
        mf6 function1 = block;
        SliderState4 sliderState4 = (SliderState4) obj;
        switch (kind) {
            case 0:
                sliderState4.getClass();
                function1.invoke(groupedParameterState);
                return unit;
            default:
                sliderState4.getClass();
                function1.invoke(groupedParameterState);
                return unit;
        }
    }
}
