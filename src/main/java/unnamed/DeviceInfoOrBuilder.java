/*
 * Common type for DeviceInfo and its Builder; it declares no members of its own.
 */
package unnamed;

public interface DeviceInfoOrBuilder extends asy {
}
