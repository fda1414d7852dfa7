/*
 * Shared type of DeviceInfoResponse and its builder; no members added.
 */
package unnamed;

public interface DeviceInfoResponseOrBuilder extends
    asy {
}
