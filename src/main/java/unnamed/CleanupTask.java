package unnamed;

public final class CleanupTask extends TrackedTask {
   private final String[] args;
   private final String script;
   public final xo1 javascriptBridge;
   public final ym1 requestContext;

   public CleanupTask(ym1 requestContext, xo1 javascriptBridge, String script, String[] args) {
      super();
      this.requestContext = requestContext;
      this.javascriptBridge = javascriptBridge;
      this.script = script;
      this.args = args;
      xr.z().b(this);
   }

   @Override
   public final void run() {
      try {
         this.javascriptBridge.h(this.script, this.args);
      } finally {
         AppHandlers.handler.post(new CleanupFollowUp(this));
      }
   }
}
