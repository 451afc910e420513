package unnamed;

import java.util.Set;

import okhttp3.CertificatePinner;

/** OkHttp's CertificatePinner for the given pins; HttpClient enforces it on every TLS connection. */
public final class PinningPolicy {
    final CertificatePinner pinner;

    public PinningPolicy(Set<CertificatePin> pins, Object certificateChainCleaner) {
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (CertificatePin pin : pins) {
            builder.add(pin.host, pin.pin);
        }
        pinner = builder.build();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PinningPolicy && pinner.equals(((PinningPolicy) other).pinner);
    }

    @Override
    public int hashCode() {
        return pinner.hashCode();
    }
}
