/*
 * Pairs a pack's session id and error code with its PackStatus, whose status field can still be
 * changed.
 */
package app.oblanex;

public final class PackRecord {
  public final PackStatus packState;
  public final int errorCode;
  public final int sessionId;


  public PackRecord(int sessionId, int errorCode, PackStatus packState) {
    this.sessionId = sessionId;
    this.errorCode = errorCode;
    this.packState = packState;
  }
}
