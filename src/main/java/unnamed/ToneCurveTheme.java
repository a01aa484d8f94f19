package unnamed;

public final class ToneCurveTheme {
    public final long curveColor;
    public final long curveBorderColor;
    public final long pointColor;
    public final long pointBorderColor;
    public final long pointSelectedColor;
    public final long pointSelectedBorderColor;

    public ToneCurveTheme(long curveColor) {
        long borderColor = ytk.d(2581651680L);
        long white = xo2.e;
        long pointBorder = ytk.d(2567903018L);
        long selectedColor = ytk.d(4282217471L);
        this.curveColor = curveColor;
        this.curveBorderColor = borderColor;
        this.pointColor = white;
        this.pointBorderColor = pointBorder;
        this.pointSelectedColor = selectedColor;
        this.pointSelectedBorderColor = this.pointColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToneCurveTheme) {
            ToneCurveTheme toneCurveTheme = (ToneCurveTheme) obj;
            long otherCurveColor = toneCurveTheme.curveColor;
            int m = xo2.m;
            if (e5g.a(this.curveColor, otherCurveColor) && wh4.b(2.0f, 2.0f) && e5g.a(this.curveBorderColor, toneCurveTheme.curveBorderColor) && wh4.b(0.5f, 0.5f)
                    && Float.compare(0.5f, 0.5f) == 0 && wh4.b(6.0f, 6.0f) && e5g.a(this.pointColor, toneCurveTheme.pointColor) && e5g.a(this.pointBorderColor, toneCurveTheme.pointBorderColor)
                    && wh4.b(1.5f, 1.5f) && e5g.a(this.pointSelectedColor, toneCurveTheme.pointSelectedColor) && e5g.a(this.pointSelectedBorderColor, toneCurveTheme.pointSelectedBorderColor) && wh4.b(2.5f, 2.5f)
                    && wh4.b(5.0f, 5.0f) && Float.compare(4.0f, 4.0f) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int m = xo2.m;
        int result = DependencyEvaluationNode.mixFloat(4.0f,
                DependencyEvaluationNode.mixFloat(5.0f,
                DependencyEvaluationNode.mixFloat(2.5f,
                ProtoMethods.mixLong(ProtoMethods.mixLong(DependencyEvaluationNode.mixFloat(1.5f,
                ProtoMethods.mixLong(ProtoMethods.mixLong(DependencyEvaluationNode.mixFloat(6.0f,
                DependencyEvaluationNode.mixFloat(0.5f, DependencyEvaluationNode.mixFloat(0.5f, ProtoMethods.mixLong(DependencyEvaluationNode.mixFloat(2.0f, Long.hashCode(this.curveColor) * 31, 31), 31, this.curveBorderColor), 31), 31), 31), 31, this.pointColor), 31,
                this.pointBorderColor), 31), 31, this.pointSelectedColor), 31, this.pointSelectedBorderColor), 31), 31), 31);
        return Integer.hashCode(256) + result;
    }

    @Override
    public final String toString() {
        String curveColorText = xo2.h(this.curveColor);
        String curveWidthText = wh4.c(2.0f);
        String curveBorderColorText = xo2.h(this.curveBorderColor);
        String curveBorderWidthText = wh4.c(0.5f);
        String pointRadiusText = wh4.c(6.0f);
        String pointColorText = xo2.h(this.pointColor);
        String pointBorderColorText = xo2.h(this.pointBorderColor);
        String pointBorderWidthText = wh4.c(1.5f);
        String pointSelectedColorText = xo2.h(this.pointSelectedColor);
        String pointSelectedBorderColorText = xo2.h(this.pointSelectedBorderColor);
        String pointMinDistanceText = wh4.c(2.5f);
        String clickToleranceText = wh4.c(5.0f);
        StringBuilder sb = StringBuilders.start("ToneCurveTheme(curveColor=", curveColorText, ", curveWidth=", curveWidthText, ", curveBorderColor=");
        zx4.y(sb, curveBorderColorText, ", curveBorderWidth=", curveBorderWidthText, ", curveInactiveAlpha=0.5, pointRadius=");
        zx4.y(sb, pointRadiusText, ", pointColor=", pointColorText, ", pointBorderColor=");
        zx4.y(sb, pointBorderColorText, ", pointBorderWidth=", pointBorderWidthText, ", pointSelectedColor=");
        zx4.y(sb, pointSelectedColorText, ", pointSelectedBorderColor=", pointSelectedBorderColorText, ", pointMinDistance=");
        return zx4.q(sb, pointMinDistanceText, ", clickTolerance=", clickToleranceText,
                ", pointRemoveThresholdMultiplier=4.0, curveSamplingCount=256)");
    }
}
