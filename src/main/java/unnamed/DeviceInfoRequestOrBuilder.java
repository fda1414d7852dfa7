/*
 * Shared type of DeviceInfoRequest and its builder; it declares nothing more.
 */
package unnamed;

public interface DeviceInfoRequestOrBuilder extends
    asy {
}
