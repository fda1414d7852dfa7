/*
 * Checks that a callback holder written to a Parcel and read back through CREATOR still reaches
 * the original holder's onCallback, either at once or through the given Handler. readBack builds a
 * recording holder, writes it, rewinds the parcel and reads a copy; the tests send on the copy's
 * binder and look at what the original recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCallbackHolderTest {
    private final List<String> received = new ArrayList<>();

    private ServiceCallbackHolder readBack(Handler handler) {
        ServiceCallbackHolder holder = new ServiceCallbackHolder(handler) {
            @Override public void onCallback(int result, Bundle data) {
                received.add(result + ":" + data.getString("k"));
            }
        };
        Parcel parcel = Parcel.obtain();
        holder.writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, because writing leaves the position at the
        // end.
        parcel.setDataPosition(0);
        ServiceCallbackHolder copy = ServiceCallbackHolder.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    @Test
    public void deliversAResultReadBackFromAParcelDirectlyOrThroughItsHandler() throws Exception {
        // With no handler, the result is recorded during send itself.
        readBack(null).binder.send(1, bundle("direct"));
        assertEquals(List.of("1:direct"), received);

        // Pausing the looper keeps the posted delivery queued, so only the first entry exists
        // until idle runs it.
        shadowOf(Looper.getMainLooper()).pause();
        readBack(new Handler(Looper.getMainLooper())).binder.send(2, bundle("posted"));
        assertEquals(1, received.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1:direct", "2:posted"), received);
    }

    @Test
    public void sharesOneBinderAcrossParcels() {
        // The same holder written twice must put the identical binder object into both parcels,
        // not a new binder per write.
        ServiceCallbackHolder holder = new ServiceCallbackHolder((Handler) null);
        Parcel first = Parcel.obtain();
        Parcel second = Parcel.obtain();
        holder.writeToParcel(first, 0);
        holder.writeToParcel(second, 0);
        first.setDataPosition(0);
        second.setDataPosition(0);
        assertTrue(first.readStrongBinder() == second.readStrongBinder());
    }
}
