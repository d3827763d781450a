/*
 * A one-method callback interface whose taskEnd takes no arguments and returns nothing.
 */
package unnamed;

public interface InstallTask {
    void taskEnd();
}
