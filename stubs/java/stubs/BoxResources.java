/*
 * Stand-in for the set-top box's framework settings, registered by AppHost: the box has no touch screen, so
 * its config_defaultInTouchMode is false (Robolectric's framework is a phone's, where it is true). A view not
 * attached to a window yet takes its touch mode from it, so the focus a page asks for while it builds its
 * views takes effect, as on the box. Every other resource is read as it is.
 */
package stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(Resources.class)
public class BoxResources extends ShadowResources {
    @RealObject
    private Resources resources;

    @Implementation
    protected boolean getBoolean(int id) {
        return id != com.android.internal.R.bool.config_defaultInTouchMode
                && reflector(ResourcesReflector.class, resources).getBoolean(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        boolean getBoolean(int id);
    }
}
