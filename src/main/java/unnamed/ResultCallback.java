/*
 * Reports an asynchronous outcome as either a result object or an exception.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Exception exception);
}
