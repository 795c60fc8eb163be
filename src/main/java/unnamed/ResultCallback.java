package unnamed;

public interface ResultCallback {
    void onResult(AdResult result, Object data);
}
