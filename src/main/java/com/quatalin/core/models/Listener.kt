/*
 * Interface with no members, so implementing it needs no methods.
 */
package com.quatalin.core.models

interface Listener {

}
