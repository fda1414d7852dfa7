package unnamed;

import org.greenrobot.eventbus.EventBus;

/** greenrobot's EventBus. */
public final class fpn {
    private static final fpn DEFAULT = new fpn(EventBus.getDefault());
    final EventBus bus;

    fpn(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault */
    public static fpn a() {
        return DEFAULT;
    }

    /** register */
    public final void a(Object subscriber) {
        bus.register(subscriber);
    }

    /** post */
    public final void c(Object event) {
        bus.post(event);
    }
}
