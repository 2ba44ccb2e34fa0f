/*
 * Runs its script with its arguments through the JavaScriptBridge when run is called, and
 * registers itself with TaskRegistry as soon as it is constructed.
 */
package unnamed;

public final class CleanupTask extends TrackedTask {
   private final String[] args;
   private final String script;
   public final JavaScriptBridge javascriptBridge;
   public final RequestContext requestContext;

   public CleanupTask(RequestContext requestContext, JavaScriptBridge javascriptBridge, String script, String[] args) {
      super();
      this.requestContext = requestContext;
      this.javascriptBridge = javascriptBridge;
      this.script = script;
      this.args = args;
      TaskRegistry.instance().register(this);
   }

   @Override
   public final void run() {
      try {
         this.javascriptBridge.runScript(this.script, this.args);
      } finally {
         // Because this is in finally, the follow-up is posted even when runScript throws, and the
         // exception still propagates.
         AppHandlers.handler.post(new CleanupFollowUp(this));
      }
   }
}
