/*
 * Install states an asset can report, from not installed through downloading to moved.
 */
package com.quatalin.core;

public enum AssetsStatus {
   UNKNOWN,
   NOT_INSTALLED,
   PENDING,
   WAITING_FOR_WIFI,
   DOWNLOADING,
   TRANSFERRING,
   COMPLETED,
   FAILED,
   CANCELED,
   MOVING_TO_DESTINATION,
   MOVED
}
