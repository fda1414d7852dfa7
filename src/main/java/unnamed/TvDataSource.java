package unnamed;

import com.annimon.stream.Optional;
import com.obretix.mygicaiptv.api.magoware.MagowareApiService;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/** The live channels of a Magoware-shaped middleware: its channel list made into TvChannels. */
public final class TvDataSource {
    final MagowareApiService api;
    final String baseUrl;
    final String auth;
    /** The request running, if any. */
    public Disposable pendingRequest;

    public TvDataSource(MagowareApiService api, String baseUrl, String auth) {
        this.api = api;
        this.baseUrl = baseUrl;
        this.auth = auth;
    }

    /** An icon path of the middleware as a full URL; full URLs stay. */
    public String resolveIconUrl(String icon) {
        if (icon == null || icon.isEmpty() || icon.contains("://")) {
            return icon;
        }
        return baseUrl.replaceAll("/+$", "") + (icon.startsWith("/") ? icon : "/" + icon);
    }

    /** The channel list as one page of TvChannels. */
    public Flowable<PagedList> channels() {
        return api.getChannelList(auth).map(response -> {
            final ChannelMapper mapper = new ChannelMapper(this);
            final PagedList page = new PagedList();
            page.items = new ArrayList<>();
            for (Object entry : Optional.ofNullable((List) response.responseObject).orElse(new ArrayList())) {
                page.items.add((TvChannel) mapper.apply(entry));
            }
            page.limit = page.items.size();
            return page;
        });
    }
}
