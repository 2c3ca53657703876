package unnamed;

/** Stand-in for DataRanger's start-up config: keeps the app id, the channel and each setting it is given. */
public class aw {
    final String appId;
    final String channel;
    int aValue;
    bb helper;
    boolean aFlag;
    boolean bFlag;
    boolean dFlag;

    public aw(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void a(int value) {
        aValue = value;
    }

    public void a(bb helper) {
        this.helper = helper;
    }

    public void a(boolean flag) {
        aFlag = flag;
    }

    public void b(boolean flag) {
        bFlag = flag;
    }

    public void d(boolean flag) {
        dFlag = flag;
    }
}
