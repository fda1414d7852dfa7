/*
 * FlowableOnSubscribe of rxjava 2 under an obfuscated name (the body that fay.a(fba, fau), create, runs).
 */
package unnamed;

public interface fba<T> {
    void a(faz<T> emitter) throws Exception;
}
