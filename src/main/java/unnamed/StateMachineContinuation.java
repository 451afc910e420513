/*
 * Stores a suspended StateMachine's locals between resumptions and re-enters run with itself when
 * resumed.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
   public int label;
   public BitmapImage image;
   public Object[] items;
   public int index;
   public int count;
   public Object result;
   public final StateMachine stateMachine;

   public StateMachineContinuation(StateMachine sm, ContinuationImpl cont) {
      super(cont);
      this.stateMachine = sm;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit leaves the low bits of label, the saved step, unchanged while marking
      // this entry into run as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.run(this);
   }
}
