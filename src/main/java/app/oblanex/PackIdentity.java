/*
 * Holds a status code and a message, both fixed when the object is constructed.
 */
package app.oblanex;

public class PackIdentity {

  public final int statusCode;
  public final String message;

  public PackIdentity(int statusCode, String message) {
    this.statusCode = statusCode;
    this.message = message;

  }

}
