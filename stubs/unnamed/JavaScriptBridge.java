package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's JavaScript bridge, whose engine is not rebuilt here: the type
 * through which runScript runs a script with its arguments.
 */
public interface JavaScriptBridge {
    void runScript(String script, String[] args);
}
