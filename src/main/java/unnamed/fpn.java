/*
 * greenrobot's EventBus under its obfuscated name: a() is getDefault, a(Object) register, b(Object) unregister,
 * c(Object) post.
 * Subscribers mark their methods with the real org.greenrobot.eventbus.Subscribe.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class fpn {
    private static final fpn DEFAULT = new fpn(EventBus.getDefault());
    private final EventBus bus;

    private fpn(EventBus bus) {
        this.bus = bus;
    }

    public static fpn a() {
        return DEFAULT;
    }

    public void a(Object subscriber) {
        bus.register(subscriber);
    }

    public void b(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void c(Object event) {
        bus.post(event);
    }
}
