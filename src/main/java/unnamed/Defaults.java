package unnamed;

public final class Defaults {
    /**
     * One instance, made when the class loads, shared by every caller.
     */
    public static final mmMnnnmmn DEFAULT = new mmMnnnmmn();

    private Defaults() {
    }
}
