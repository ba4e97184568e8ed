/*
 * Holds one shared AltPayloadFactory that AltWrapperFactory uses as its mapper source.
 */
package app.mapping.altpayload;

public abstract class AltPayloadHolder {
    public static final AltPayloadFactory factory = new AltPayloadFactory();
}
