/*
 * Factory interface whose createSource returns a Producer of T.
 */
package types.generic;

import flow.Producer;

public interface SourceProvider<T> {
    Producer<T> createSource();
}
