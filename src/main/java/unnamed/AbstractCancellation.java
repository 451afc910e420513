package unnamed;

import java.util.concurrent.CancellationException;

// Base class for cancellation exceptions
public abstract class AbstractCancellation extends CancellationException {}
