/*
 * Each emission sets the guide list's current time to the device clock, in milliseconds; the value
 * emitted is ignored.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.Date;

/** Each minute moves the guide's current time. */
final class MinuteTickHandler implements Consumer {
    private final EpgFragment owner;

    MinuteTickHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        owner.binding.epgList.setCurrentTime(new Date().getTime());
    }
}
