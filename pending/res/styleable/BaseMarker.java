/*
 * Abstract base implementing InspirationRepositoryImpl.Callback that adds no members of its own.
 */
package res.styleable;

public abstract class BaseMarker implements InspirationRepositoryImpl.Callback {}
