/*
 * Reply whose result list carries an encryption key string.
 */
package unnamed;

public final class KeyResponse extends ApiResponse<KeyResponse.EncryptionKeyData> {
    public static final class EncryptionKeyData {
        @aqx(a = "encryption_key")
        public String encryptionKey;
    }
}
