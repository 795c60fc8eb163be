package unnamed;

/** The app's resource helper; JTransitActivity takes its instance while it formats a time. */
public final class AppResources {
    public static final AppResources INSTANCE = new AppResources();

    private AppResources() {
    }
}
