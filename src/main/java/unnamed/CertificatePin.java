package unnamed;

/** One SPKI pin ("sha256/<base64>") for a host; a port in the host is not part of the pattern. */
public final class CertificatePin {
    public final String host;
    public final String pin;

    public CertificatePin(String host, String pin) {
        this.host = host.replaceFirst(":\\d+$", "");
        this.pin = pin;
    }
}
