/*
 * Declares no members; implementations share only this type.
 */
package domain

interface VideoQuranService {

}
