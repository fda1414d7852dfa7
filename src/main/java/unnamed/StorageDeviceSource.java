/*
 * Emits the storage devices found at subscribe time one by one and then completes, so each
 * subscriber reads the volume list afresh.
 */
package unnamed;

import com.obretix.mygicaiptv.App;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Emits the storage devices of the box, then completes. */
public final class StorageDeviceSource implements ObservableOnSubscribe<StorageDevices.Device> {
    public static final StorageDeviceSource INSTANCE = new StorageDeviceSource();

    @Override
    public void subscribe(ObservableEmitter<StorageDevices.Device> emitter) {
        // App.get() supplies the context; when there are no removable volumes, the stream just
        // completes empty.
        for (StorageDevices.Device device : StorageDevices.list(App.get())) {
            emitter.onNext(device);
        }
        emitter.onComplete();
    }
}
