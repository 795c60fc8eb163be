package unnamed;

/** Told when a full-screen ad is over: closed by the user, or not filled at all. */
public interface AdCallback {
    void onClose();
}
