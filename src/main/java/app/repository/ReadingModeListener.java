/*
 * Empty marker interface that declares no methods to implement.
 */
package app.repository;

public interface ReadingModeListener {

}
