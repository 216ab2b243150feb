/*
 * An empty interface: it declares no members, so implementations owe nothing.
 */
package nn

interface FaqService {

}
