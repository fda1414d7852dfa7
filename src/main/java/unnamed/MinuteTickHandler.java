package unnamed;

import java.util.Date;

/** Each minute moves the guide's current time. */
final class MinuteTickHandler implements fcq {
    private final EpgFragment owner;

    MinuteTickHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o) {
        owner.binding.epgList.setCurrentTime(new Date().getTime());
    }
}
