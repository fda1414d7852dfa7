package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The base of a provider: its config, its session, the Retrofit service T built from {@link d()} with the
 * client of {@link c()}, the Gson it parses with, and the status ({@link ProviderStatus}) and error ({@link ProviderError})
 * events it posts on {@link #a}.
 */
public abstract class BaseProvider<T> implements ApiClient {
    /** The status and error events. */
    public final PublishSubject<Object> a = PublishSubject.create();
    /** The session: f its id, b the account name. */
    protected final Session b = new Session();
    /** The running minute ping. */
    protected Disposable c;
    protected final ProviderConfig f;
    /** Injected by App.Component. */
    public Context l;
    protected final OkHttpClient r;
    protected final Gson s = gson();
    protected final T t;

    protected BaseProvider(ProviderConfig config) {
        this.f = config;
        this.r = c();
        this.t = d().create(b());
    }

    /** The app's Gson, built to take each field's JSON name from {@link aqx}. */
    static Gson gson() {
        return new GsonBuilder().setFieldNamingStrategy(field -> {
            aqx name = field.getAnnotation(aqx.class);
            return name != null ? name.a() : field.getName();
        }).create();
    }

    protected abstract Class<T> b();

    protected abstract OkHttpClient c();

    protected abstract Retrofit d() throws IllegalArgumentException;

    protected abstract void F();

    public abstract String a();

    public abstract String c(String str);

    public abstract int l();

    public abstract Flowable<MediaSegment> a(String channelId, String url, long time);

    public abstract Flowable<Program> a(long channelId);

    public abstract Flowable<Program> b(long channelId);

    public abstract Flowable<Program> c(long channelId, long time);

    public abstract Flowable<StreamInfo> B();

    public abstract Flowable<ProgramPage> a(long categoryId, long currentTime, int days);

    public abstract Flowable<PagedList> a(long genreId, int index, int count);

    public abstract Flowable<PagedList> z();

    public abstract Flowable<TvGenre> A();

    public abstract Flowable<Boolean> c(long n);

    public abstract Flowable<StreamAddress.a> a(String tag, String url, boolean fast);

    public abstract Flowable<Boolean> a(List<String> list);

    /** Logs in; the result is the status (21 logged in, 22 refused). */
    public abstract Maybe<Integer> s();

    /** Starts the minute ping of the session. */
    public abstract void y();

    /** Logs out: stops the ping and forgets the session. */
    public Maybe<Integer> t() {
        if (c != null) {
            c.dispose();
        }
        b.a();
        return Maybe.just(0);
    }

    /** Posts a status or error event. */
    protected final void a(Object event) {
        a.onNext(event);
    }

    protected final ProviderConfig f() {
        return f;
    }

    protected final OkHttpClient g() {
        return r;
    }

    protected final String h() {
        return f.baseUrl;
    }

    protected final Gson i() {
        return s;
    }

    /** Whether a session is open. */
    protected final boolean u() {
        return b.f != null;
    }

    protected static final class Session {
        public String b;
        public String f;

        /** Forgets the session. */
        public final void a() {
            b = null;
            f = null;
        }
    }
}
