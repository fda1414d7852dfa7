/*
 * Emits the converted result of the stored URL once and then completes, so a subscriber receives
 * exactly one item.
 */
package unnamed;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/** TulixEpgProvider's lambda: emits the URL it was given as the found one. */
final class FoundUrlSource implements FlowableOnSubscribe<StreamAddress.a> {
    private final TulixEpgProvider provider;
    private final String url;

    FoundUrlSource(TulixEpgProvider provider, String url) {
        this.provider = provider;
        this.url = url;
    }

    @Override
    public final void subscribe(FlowableEmitter<StreamAddress.a> emitter) throws Exception {
        // The item is emitted before onComplete; reversing the two would complete the stream
        // empty.
        TulixEpgProvider.emitFoundUrl(emitter, TulixEpgProvider.toUrlResult(url));
        emitter.onComplete();
    }
}
