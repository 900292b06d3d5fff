/*
 * Holds the suspended state of the view model's getMass call; when resumed it records the result
 * and re-enters queryReadings with itself as the continuation.
 */
package app.garvolio;

import com.evlanix.massreadings.ui.MassViewModel;

import app.data.mass.MassRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.evlanix.massreadings.ui.MassViewModel",
   f = "MassViewModel.kt",
   l = 44,
   m = "getMass"
)
public final class GetMassContinuation extends ContinuationImpl {
   public MassRepository repository;
   public Object result;
   public int label;
   public final MassViewModel viewModel;

   public GetMassContinuation(MassViewModel viewModel, Continuation<? super GetMassContinuation> continuation) {
      super((Continuation)continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this frame as resuming, so the called function reuses
      // it rather than wrapping a new continuation.
      this.label |= Integer.MIN_VALUE;
      return viewModel.queryReadings(null, null, this);
   }
}
