package app.random;

import Of.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends a_2 {
   @Override
   public Random e() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      return random;
   }

   /**
    * until is exclusive and must exceed from, so d(1, 7) yields 1 through 6.
    */
   @Override
   public int d(int from, int until) {
      return ThreadLocalRandom.current().nextInt(from, until);
   }
}
