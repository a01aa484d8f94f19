package unnamed;

public abstract class ThemeDefaults2 {
    public static final ColumnMeasurePolicy2 DEFAULT = new ColumnMeasurePolicy2(LayoutDirection.betweenSpec, AlignmentCompanion.n);

    public static final ColumnMeasurePolicy2 remember(Arrangement arrangement, AlignmentSpec alignmentSpec, Composer composer, int i) {
        if (!EqualityUtils.e(arrangement, LayoutDirection.betweenSpec) || !EqualityUtils.e(alignmentSpec, AlignmentCompanion.n)) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.a0(-1446550657);
            boolean arrangementChanged = (((i & 14) ^ 6) > 4 && composerImpl.f(arrangement)) || (i & 6) == 4;
            boolean changed = arrangementChanged | ((((i & 112) ^ 48) > 32 && composerImpl.f(alignmentSpec)) || (i & 48) == 32);
            Object objectListExtension = composerImpl.M();
            if (changed || objectListExtension == DefaultConstantHolder.defaultConstant) {
                objectListExtension = new ColumnMeasurePolicy2(arrangement, alignmentSpec);
                composerImpl.k0(objectListExtension);
            }
            ColumnMeasurePolicy2 columnMeasurePolicy = (ColumnMeasurePolicy2) objectListExtension;
            composerImpl.q(false);
            return columnMeasurePolicy;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.a0(-1446604504);
        composerImpl2.q(false);
        return DEFAULT;
    }
}
