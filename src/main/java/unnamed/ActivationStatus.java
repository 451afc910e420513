package unnamed;

/**
 * The status screens in the order ActivationStateContent switches on.
 */
public enum ActivationStatus {
    LOADING,
    NEED_ACTIVATION,
    ACTIVATED,
    ACTIVATED_WARNED,
    DEMO_ACTIVE,
    REVOCATION_OVERDUE,
    UNSUPPORTED_DEVICE,
    CLOCK_INVALID,
    NO_NETWORK,
    SERVER_ERROR
}
