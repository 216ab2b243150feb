/*
 * Supplies a value on demand, chosen by variant: variant 0 returns a fixed object, and any other
 * variant looks up a beginTransaction overload on the return type of the Method read from
 * e3.c_2.d.
 */
package drive.tasks;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class TransactionMethodLookup implements Jf.a_2 {
   public final int variant;

   public TransactionMethodLookup(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return wf.g_2.a;
      default:
         // Resolves beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) reflectively; null when unavailable.
         try {
            // Catching Throwable means a missing method (NoSuchMethodException), a missing class
            // or any other error all end in the null below rather than propagating; a null source
            // Method or return type also falls through to null.
            Method sourceMethod = (Method)((wf.d_2)e3.c_2.d).getValue();
            if (sourceMethod != null) {
               Class returnType = sourceMethod.getReturnType();
               if (returnType != null) {
                  return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
               }
            }
         } catch (Throwable ignored) {
         }

         return null;
      }
   }
}
