/*
 * Computes the file digests and encodings used to build upload requests: a SHA1 key prefixed with
 * a chunk count, an MD5 hex string, an HMAC-SHA1 signature, and hex and URL encoding. The
 * file-hash methods read in 1024-byte blocks and return null if any step throws.
 */
package com.melrovan.meeting.utils;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hash and encoding utilities for file uploads.
 */
public class HashUtils {
  private static final String TAG = HashUtils.class.getSimpleName();

  /**
   * Lowercase alphabet used by toHex.
   */
  public static final char[] HEX_DIGITS = {
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

  /**
   * @return Sha1 hash of the file contents, or chunk sha1 hash if the file is larger than 4 MB
   */
  public static String getFileHash(File file) {
    // Only files strictly larger than 4194304 bytes take the chunked path. Both forms are 4 count
    // bytes plus a 20-byte digest, so 24 bytes encode to 32 Base64 characters.
    return file.length() > 4194304L ? getChunkedSha1Hash(file) : getSha1Hash(file);
  }

  /**
   * Each 4194304-byte chunk gets its own SHA1, and the outer SHA1 runs over those chunk digests in
   * order. A 10 MB file has chunks of 4, 4 and 2 MB, so the count is 3 and the prefix bytes are 03
   * 00 00 00.
   */
  public static String getChunkedSha1Hash(File file) {
    String ret = null;
    InputStream fileInput = null;
    try {
      int bufferSize = 1024;
      MessageDigest sha1 = MessageDigest.getInstance("SHA1");
      MessageDigest chunkSha1 = MessageDigest.getInstance("SHA1");

      fileInput = new BufferedInputStream(new FileInputStream(file));
      byte[] buf = new byte[bufferSize];
      int numBytesChunk = 0;
      int numChunks = 0;
      while (true) {
        int numBytes = fileInput.read(buf);
        if (numBytes == -1)
          break;
        numBytesChunk += numBytes;
        chunkSha1.update(buf, 0, numBytes);
        // A chunk closes when its running count reaches exactly 4194304. Its digest feeds the
        // outer hash, and a fresh digester starts the next chunk.
        if (4194304 == numBytesChunk) {
          sha1.update(chunkSha1.digest());
          chunkSha1 = MessageDigest.getInstance("SHA1");
          numBytesChunk = 0;
          numChunks++;
        }
      }
      // A trailing partial chunk counts as one more chunk. A size that is an exact multiple leaves
      // zero here and adds nothing.
      if (0 != numBytesChunk) {
        sha1.update(chunkSha1.digest());
        numChunks++;
      }
      byte[] digest = sha1.digest();
      // The chunk count is written as 4 little-endian bytes ahead of the digest.
      byte[] chunks = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(numChunks).array();
      ret = Base64.encodeToString(
              ByteBuffer.allocate(digest.length + chunks.length).put(chunks, 0, chunks.length)
                      .put(digest, 0, digest.length).array(), Base64.URL_SAFE | Base64.NO_WRAP);
    } catch (Exception e) {
      // Any failure leaves ret null, and the finally block still closes the stream.
      e.printStackTrace();
    } finally {
      if (fileInput != null) {
        try {
          fileInput.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return ret;
  }

  /**
   * SHA1 of the whole file, prefixed with a little-endian chunk count of 1, in URL-safe Base64.
   */
  public static String getSha1Hash(File file) {
    String ret = null;
    InputStream fileInput = null;
    try {
      MessageDigest sha1 = MessageDigest.getInstance("SHA1");

      fileInput = new BufferedInputStream(new FileInputStream(file));
      byte[] buf = new byte[1024];
      while (true) {
        int numBytes = fileInput.read(buf);
        if (numBytes == -1)
          break;
        sha1.update(buf, 0, numBytes);
      }
      byte[] digest = sha1.digest();
      // A fixed count of 1 gives the same 24-byte layout as the chunked form.
      byte[] numChunks = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(1).array();
      ret = Base64.encodeToString(
          ByteBuffer.allocate(digest.length + 4).put(numChunks, 0, 4).put(digest, 0, digest.length).array(),
          Base64.URL_SAFE | Base64.NO_WRAP);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (fileInput != null) {
        try {
          fileInput.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return ret;
  }

  /**
   * Both strings are turned into bytes with the platform default charset. Returns the raw 20-byte
   * MAC and lets key and algorithm exceptions propagate.
   */
  public static byte[] hmacSha1(String key, String value)
      throws InvalidKeyException, NoSuchAlgorithmException {
    SecretKeySpec signingKey;
    signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
    Mac mac = Mac.getInstance("HmacSHA1");
    mac.init(signingKey);
    return mac.doFinal(value.getBytes());
  }

  public static String getMd5Hex(File file) {
    byte[] digest = digestFile(file, "MD5");
    // Null when the file could not be read, otherwise 32 lowercase hex characters.
    return digest == null ? null : toHex(digest);
  }
  /**
   * Return the digest bytes of the file contents.
   */
  public static byte[] digestFile(File file, String alg) {
    byte[] digest = null;
    byte[] buf = new byte[1024];
    int count;
    InputStream fileInputStream = null;
    try {
      fileInputStream = new FileInputStream(file);
      MessageDigest digester = MessageDigest.getInstance(alg);
      // Stops at the first read that returns 0 or -1.
      for (count = 0; (count = fileInputStream.read(buf)) > 0;) {
        digester.update(buf, 0, count);
      }
     fileInputStream.close();
      digest = digester.digest();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (fileInputStream != null) {
        try {
          fileInputStream.close();
        } catch (IOException ex) {
        }
      }
    }

    return digest;
  }

  /**
   * Emits each byte as two characters, high nibble first, so 0xA5 becomes "a5". Masking avoids
   * sign extension of negative bytes.
   */
  public static String toHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++) {
      sb.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
      sb.append(HEX_DIGITS[bytes[i] & 0xf]);
    }
    return sb.toString();
  }

  /**
   * Uses form encoding, so spaces become "+". If the charset is rejected, the input is returned
   * unchanged.
   */
  public static String urlEncode(String s) {
    try {
      s = URLEncoder.encode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return s;
  }
}
