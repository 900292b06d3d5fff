package app.garvolio;

import com.evlanix.massreadings.ui.MassViewModel;

import app.data.mass.MassRepository;

@j8.e_2(
   c = "com.evlanix.massreadings.ui.MassViewModel",
   f = "MassViewModel.kt",
   l = 44,
   m = "getMass"
)
public final class GetMassContinuation extends j8.c_2 {
   public MassRepository cachedMass;
   public Object result;
   public int label;
   public final MassViewModel viewModel;

   public GetMassContinuation(MassViewModel viewModel, h8.d_2<? super GetMassContinuation> continuation) {
      super((h8.d_2)continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object c(Object result) {
      this.result = result;
      // Sets the top bit and keeps the low bits, so the state number survives. This object then
      // re-enters queryReadings as the last argument.
      this.label |= Integer.MIN_VALUE;
      return MassViewModel.queryReadings(viewModel, null, null, this);
   }
}
