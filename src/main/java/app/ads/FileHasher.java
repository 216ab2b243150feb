/*
 * Reads a file through a buffered stream in 8192-byte chunks and feeds each chunk to an MD5
 * digest. It returns the digest as a lowercase hex string, or null when the file cannot be opened
 * or read.
 */
package app.ads;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes MD5 fingerprints of files as hex strings.
 */
public final class FileHasher {

    /**
     * Calculates the MD5 hash of the given file.
     */
    public static String computeMd5(File file) {
        MessageDigest md = null;

        byte[] read = new byte[8192];

        try {
            md = MessageDigest.getInstance("MD5");

            InputStream initialStream = new FileInputStream(file);

            BufferedInputStream inputStream = new BufferedInputStream(initialStream);
            try {
                int count = 0;

                while ((count = inputStream.read(read)) > 0) {
                    md.update(read, 0, count);
                }
            } finally {
                // Closing in finally releases the file even when a read throws.
                inputStream.close();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // BigInteger(1, ...) treats the digest as positive, and the width is the digest length
        // times two. For MD5's 16 bytes that gives %032x, so leading zero bytes stay as zeros.
        return String.format("%0" + (md.getDigestLength() * 2) + "x", new BigInteger(1, md.digest()));
    }
}
