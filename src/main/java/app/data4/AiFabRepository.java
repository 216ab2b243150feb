package app.data4;

import app.data2.AiFabStore;

import com.quatalin.core.models.AiFabConfig;
import com.quatalin.core.models.TrendingQuestion;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Implementation of {@link app.repository.AiFabRepository} backed by an {@link AiFabStore}.
 *
 * Builds a WhatsApp link whose text is the current trending question the first time it is seen,
 * and a greeting otherwise.
 */
public final class AiFabRepository implements app.repository.AiFabRepository {
   public final AiFabStore dataSource;

   public AiFabRepository(AiFabStore dataSource) {
      super();
      this.dataSource = dataSource;
   }

   @Override
   public final AiFabConfig getAiFabConfig() {
      return this.dataSource.getAiFabConfig();
   }

   @Override
   public final String getAiFabText() {
      try {
         AiFabStore dataSource = this.dataSource;
         TrendingQuestion trendingQuestion = dataSource.getAiFabConfig().getTrendingQuestion();
         String message = "Assalamualaikum.";
         if (trendingQuestion != null) {
            // The id must parse as a decimal int. Otherwise NumberFormatException leaves this
            // method.
            int questionId = Integer.parseInt(trendingQuestion.getId());
            // a question is only used once; after that the greeting is sent again
            if (questionId != dataSource.getAiFabPosition()) {
               dataSource.setAiFabPosition(questionId);
               message = trendingQuestion.getQuestion();
            }
         }
         // Encoded as UTF-8 so spaces and non-ASCII text survive in the query string. Spaces
         // become '+', and "Assalamualaikum." stays unchanged.
         String encodedMessage = URLEncoder.encode(message, StandardCharsets.UTF_8.name());
         // The phone number is formatted in decimal into the phone parameter, and the encoded text
         // is appended after it.
         return String.format("https://api.whatsapp.com/send?phone=%s",
                 Arrays.copyOf(new Object[]{Long.valueOf(923111111360L)}, 1)) + "&text=" + encodedMessage;
      } catch (Throwable undeclared) {
         // Any throwable, including the checked UnsupportedEncodingException declared by encode,
         // is rethrown as is, without wrapping.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final boolean isAiFabEnabled() {
      return this.dataSource.isAiFabEnabled();
   }

   /**
    * The unchecked cast lets a checked throwable leave a method that does not declare it. This
    * never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
