/*
 * Action of rxjava 2 (io.reactivex.functions.Action) under its obfuscated name: a() is run.
 */
package unnamed;

import io.reactivex.functions.Action;

public interface fcm extends Action {
    void a() throws Exception;

    @Override
    default void run() throws Exception {
        a();
    }
}
