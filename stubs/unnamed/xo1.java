package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's JavaScript bridge, whose engine is not rebuilt here: the type
 * through which h runs a script with its arguments.
 */
public interface xo1 {
    void h(String script, String[] args);
}
