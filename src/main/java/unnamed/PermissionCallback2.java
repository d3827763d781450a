/*
 * Two-way outcome callback: onSuccess or onFail, both required.
 */
package unnamed;

public interface PermissionCallback2 {

    void onSuccess();

    void onFail();
}
