package unnamed;

public final class CutoutContentLambda implements xf6 {
   
   public final byte kind;
   public final ActionTarget state;
   
   public CutoutContentLambda(int variant, ActionTarget state) {
      this.kind = (byte)1;
      this.state = state;
   }
   
   public CutoutContentLambda(ActionTarget state) {
      this.kind = (byte)0;
      this.state = state;
   }
   
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean selectedDefault = true;
      int kind = this.kind;
      s6g unit = s6g.a;
      ActionTarget target = this.state;
      switch(kind) {
      case 0:
         f03 composer = (f03)composerArg;
         boolean shouldRun;
         if ((((Integer)changedArg).intValue() & 3) != 2) {
            shouldRun = true;
         } else {
            shouldRun = false;
         }
         int changedBit = ((Integer)changedArg).intValue() & 1;
         al6 impl = (al6)composer;
         if (impl.R(changedBit, shouldRun)) {
            ModifierCompanion modifier = ModifierCompanion.EMPTY;
            Modifier2 padded = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 26.0F, 7);
            mdd measurePolicy = ldd.a(bd0.h, AlignmentCompanion.defaultAlignment, impl, 6);
            int keyHash = Long.hashCode(impl.T);
            mob locals = impl.l();
            Modifier2 materialized = u3l.f(impl, padded);
            CompositionLocals.companion.getClass();
            impl.e0();
            if (impl.S) {
               impl.k(cg8.l1);
            } else {
               impl.n0();
            }
            ComposeSetter.set(impl, AppHelper.rxTwentyOne, measurePolicy);
            ComposeSetter.set(impl, AppHelper.rxTwenty, locals);
            Integer keyHashBoxed = Integer.valueOf(keyHash);
            ComposeSetter.set(impl, AppHelper.rxTwentyFour, keyHashBoxed);
            ComposeSetter.markUpdated(impl);
            ComposeSetter.set(impl, AppHelper.rxEighteen, materialized);
            CounterHolder selection = target.selectedIndex;
            CloneModeResources resources = target.resources;
            boolean firstSelected = selectedDefault;
            if (selection.getIntValue() != 0) {
               firstSelected = false;
            }
            resources.getClass();
            int iconRes = CloneModeResources.getDrawableRes(1, firstSelected);
            int labelRes = CloneModeResources.getLabelRes(1);
            long color = resources.getColor(firstSelected);
            boolean changed = impl.h(target);
            Object onClick = impl.M();
            Object empty = ComposeEmptyKeys.defaultConstant;
            if (changed || onClick == empty) {
               onClick = new ChipLambda(target, (byte)5);
               impl.k0(onClick);
            }

            PhotoEffectUi.iconChipByResource(modifier, iconRes, labelRes, color, null, true, (if6)onClick, impl, 221190, 0);
            boolean secondSelected;
            if (!firstSelected) {
               secondSelected = true;
            } else {
               secondSelected = false;
            }

            iconRes = CloneModeResources.getDrawableRes(4, secondSelected);
            int secondLabelRes = CloneModeResources.getLabelRes(4);
            color = resources.getColor(secondSelected);
            changed = impl.h(target);
            onClick = impl.M();
            if (changed || onClick == empty) {
               onClick = new ChipLambda(target, (byte)6);
               impl.k0(onClick);
            }

            PhotoEffectUi.iconChipByResource(modifier, iconRes, secondLabelRes, color, null, true, (if6)onClick, impl, 221190, 0);
            impl.q(true);
         } else {
            impl.U();
         }
         break;
      case 1:
         f03 rowComposer = (f03)composerArg;
         ((Integer)changedArg).intValue();
         PhotoEffectUi.ToggleRow(target, rowComposer, BitUtils.changedFlags(71));
      }

      return unit;
   }
}
