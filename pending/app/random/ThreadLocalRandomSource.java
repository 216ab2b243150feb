/*
 * Supplies Kotlin's random API from ThreadLocalRandom, fetching the calling thread's own generator
 * on every call.
 */
package app.random;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
   @Override
   public Random getImpl() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      return random;
   }

   @Override
   public int nextInt(int from, int until) {
      // Throws IllegalArgumentException when from is not below until.
      return ThreadLocalRandom.current().nextInt(from, until);
   }
}
