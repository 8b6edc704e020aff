package tv.torvinia.castermod.network;

/**
 * Thrown when a packet on the custom channel does not follow the protocol, for example an unknown
 * packet id.
 */
public class ProtocolException extends Exception {
    
    /**
     * A checked exception, so callers must catch or declare it.
     */
    public ProtocolException(String message) {
        super(message);
    }
}
