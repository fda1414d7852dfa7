/*
 * Declares one method, getLifecycle, which returns a value of type h.
 */
package unnamed;

/**
 * Implemented by objects that expose a lifecycle.
 */
public interface j {
    h getLifecycle();
}
