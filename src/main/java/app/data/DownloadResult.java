/*
 * Result values reported while a word-by-word download runs: progress and success for the file
 * download, progress and success for the insertion step, and an error type for each of the two
 * steps. Each subclass carries one field and defines equals, hashCode and toString over it, so
 * results compare by content and print their payload.
 */
package app.data;


import com.quatalin.core.common.enums.WordByWord;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadResult {

    /**
     * Equality uses ==, so two results match only when they hold the very same WordByWord object;
     * hashCode needs that field to be non-null.
     */
    public static final class SuccessfullyInsert extends DownloadResult {
        public final WordByWord wordByWord;

        public SuccessfullyInsert(WordByWord wordByWord) {
            this.wordByWord = wordByWord;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false before any cast.
            if (!(o instanceof SuccessfullyInsert)) {
                return false;
            }
            SuccessfullyInsert other = (SuccessfullyInsert) o;
            return wordByWord == other.wordByWord;
        }

        @Override
        public final int hashCode() {
            return wordByWord.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation uses String.valueOf, so a null wordByWord prints as null
            // instead of throwing.
            return "SuccessfullyInsert(wordByWord=" + wordByWord + ")";
        }
    }

    /**
     * Progress is compared and hashed as a plain int, and Integer.hashCode returns the value
     * itself; QueryExecutionProgress(42) hashes to 42 and equals any other instance holding 42.
     */
    public static final class QueryExecutionProgress extends DownloadResult {
        public final int progress;

        public QueryExecutionProgress(int progress) {
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryExecutionProgress)) {
                return false;
            }
            QueryExecutionProgress other = (QueryExecutionProgress) o;
            return progress == other.progress;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(progress);
        }

        @Override
        public final String toString() {
            return "QueryExecutionProgress(progress=" + progress + ")";
        }
    }

    /**
     * Follows the same == equality and non-null hashing rule as SuccessfullyInsert.
     */
    public static final class FileSuccessfullyDownloaded extends DownloadResult {
        public final WordByWord wordByWord;

        public FileSuccessfullyDownloaded(WordByWord wordByWord) {
            this.wordByWord = wordByWord;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileSuccessfullyDownloaded)) {
                return false;
            }
            FileSuccessfullyDownloaded other = (FileSuccessfullyDownloaded) o;
            return wordByWord == other.wordByWord;
        }

        @Override
        public final int hashCode() {
            return wordByWord.hashCode();
        }

        @Override
        public final String toString() {
            return "FileSuccessfullyDownloaded(wordByWord=" + wordByWord + ")";
        }
    }

    /**
     * Uses the same int equality and hashing as QueryExecutionProgress, so two distinct objects
     * with the same progress are equal.
     */
    public static final class FileDownloadingProgress extends DownloadResult {
        public final int progress;

        public FileDownloadingProgress(int progress) {
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileDownloadingProgress)) {
                return false;
            }
            FileDownloadingProgress other = (FileDownloadingProgress) o;
            return progress == other.progress;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(progress);
        }

        @Override
        public final String toString() {
            return "FileDownloadingProgress(progress=" + progress + ")";
        }
    }

    /**
     * Holds the error as a String message; equals is null-tolerant through Intrinsics.areEqual,
     * but hashCode throws NullPointerException on a null message.
     */
    public static final class ErrorInDownloading extends DownloadResult {
        public final String exception;

        public ErrorInDownloading(String exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorInDownloading)) {
                return false;
            }
            ErrorInDownloading other = (ErrorInDownloading) o;
            if (!Intrinsics.areEqual(exception, other.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            return "ErrorInDownloading(exception=" + exception + ")";
        }
    }

    /**
     * Throwable does not override equals, so Intrinsics.areEqual matches only the same Exception
     * object or two nulls; hashCode needs a non-null exception.
     */
    public static final class ErrorInInsertion extends DownloadResult {
        public final Exception exception;

        public ErrorInInsertion(Exception exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorInInsertion)) {
                return false;
            }
            ErrorInInsertion other = (ErrorInInsertion) o;
            if (!Intrinsics.areEqual(exception, other.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            // Concatenation uses the exception's toString: its class name and, when present, its
            // message.
            return "ErrorInInsertion(exception=" + exception + ")";
        }
    }
}
