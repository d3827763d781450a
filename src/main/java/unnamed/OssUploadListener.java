/*
 * The upload outcome: the resulting URL on completion, or an error text.
 */
package unnamed;

public interface OssUploadListener {
    void onComplete(String url);

    void onFailure(String error);
}
