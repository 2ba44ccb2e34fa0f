package velverel.free.fast.bean;

/** A VPN server: its name and the drawable name of its flag. */
public class ServerItem {

    private final String name;
    private final String flag;

    public ServerItem(String name, String flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }
}
