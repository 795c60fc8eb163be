/*
 * Exposes the single Defaults.DEFAULT value both as a static constant and through a static getter.
 */
package unnamed;

public final class DefaultHolder {
    @i1iiIii1iiI111
    public static final mmMnnnmmn instance = Defaults.DEFAULT;

    @i1iiIii1iiI111
    public static final mmMnnnmmn getInstance() {
        return instance;
    }
}
