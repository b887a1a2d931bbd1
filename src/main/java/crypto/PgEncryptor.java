package crypto;

/**
 * Encryptor of the payment gateway's request values. The callers only create it; nothing is
 * encrypted through it.
 */
public class PgEncryptor {
}
