/*
 * Declares no members; it only joins DatabaseHelper's inherited code to the Placeholder type.
 */
package app.data.repository;

import app.data2.Placeholder;
import app.data.local.DatabaseHelper;

public final class UnderstandQuranDataHolder extends DatabaseHelper implements Placeholder {
}
